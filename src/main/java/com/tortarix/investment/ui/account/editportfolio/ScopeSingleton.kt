/*
 * Lazily creates and caches one instance per delegate by reflection, for use behind delegated
 * properties.
 */
package com.tortarix.investment.ui.account.editportfolio

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A property delegate that holds one instance of [T] for the object that declares the property.
 * The instance is made on the first read with [T]'s no-argument constructor, which may be
 * non-public (as it is for RxRelay's relays), and every later read returns that same instance.
 */
internal class ScopeSingleton<T : Any>(private val type: Class<T>) : ReadOnlyProperty<Any, T> {

  private var instance: T? = null

  /**
   * getDeclaredConstructor throws if T has no no-argument constructor; thisRef is ignored, so the
   * cache belongs to the delegate itself.
   */
  override fun getValue(thisRef: Any, property: KProperty<*>): T =
    instance ?: type.getDeclaredConstructor().apply { isAccessible = true }.newInstance().also {
      instance = it
    }
}

/**
 * Reified helper, so callers need not pass the class.
 */
internal inline fun <reified T : Any> ScopeSingleton(): ScopeSingleton<T> = ScopeSingleton(T::class.java)
