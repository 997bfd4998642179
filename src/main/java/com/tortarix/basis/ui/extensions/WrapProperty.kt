/*
 * Delegate that forwards reads and writes to a property the lambda resolves anew on every access.
 * Each write then passes the new value to the optional side effect, even when the value is
 * unchanged.
 */
package com.tortarix.basis.ui.extensions

import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

class WrapProperty<T>(
  private val getWrappedProperty: () -> KMutableProperty0<T>,
  val sideEffect: ((T) -> Unit)?
) {
  operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
    return getWrappedProperty().get()
  }

  operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
    getWrappedProperty().set(newValue)
    sideEffect?.invoke(newValue)
  }
}
