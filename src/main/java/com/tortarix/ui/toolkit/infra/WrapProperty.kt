package com.tortarix.ui.toolkit.infra

import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

/**
 * Utility class to handle property setting side effects. Can be used like so:
 * ```
 *           var enabled: Boolean by wrapProperty { binding::enabled }
 *           var description by wrapProperty { binding.descriptionRowScreen::description }
 *           var description2 by wrapProperty(
 *               sideEffect = { newDescription -> binding.descriptionRowScreen.isVisible = newDescription.isNullOrBlank().not() }
 *           ) { binding.descriptionRowScreen::description }
 * ```
 */
class WrapProperty<T>(
    private val getWrappedProperty: () -> KMutableProperty0<T>,
    val sideEffect: ((T) -> Unit)?,
) {
    /**
     * The property reference is fetched on every access, so a replaced target is picked up.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        getWrappedProperty().get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // The side effect runs only after the set succeeds, and receives the new value.
        getWrappedProperty().set(value)
        sideEffect?.invoke(value)
    }
}

/**
 * sideEffect comes first so the property lambda can be passed as a trailing lambda.
 */
fun <T> wrapProperty(
    sideEffect: ((T) -> Unit)? = null, getWrappedProperty: () -> KMutableProperty0<T>,
) =
    WrapProperty(getWrappedProperty, sideEffect)
