/*
 * Property delegate that returns the lazy value until a setter assigns a replacement, which then
 * wins.
 */
package com.tortarix.views

import kotlin.reflect.KProperty

class MutableBindViewDelegate<out T>(private val lazy: Lazy<T>) {
  private var value: T? = null

  operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value ?: lazy.value

  operator fun setValue(thisRef: Any?, property: KProperty<*>, value: @UnsafeVariance T) {
    this.value = value
  }
}
