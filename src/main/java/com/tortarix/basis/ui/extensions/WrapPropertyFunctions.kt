@file:JvmName("WrapPropertyKt")

package com.tortarix.basis.ui.extensions

import kotlin.reflect.KMutableProperty0

/**
 * Kotlin delegates allow you to implement a custom getter and setter
 * that can read and optionally write to a property.
 *
 * This function builds a delegate that maps a new property to a property that already exists.
 * wrapProperty optionally runs a side effect when the property is set.
 */
fun <T> wrapProperty(
  sideEffect: ((T) -> Unit)? = null,
  getWrappedProperty: () -> KMutableProperty0<T>
): WrapProperty<T> {
  // The lambda is called on every get and set, so the wrapped property is resolved at access time.
  return WrapProperty(getWrappedProperty, sideEffect)
}
