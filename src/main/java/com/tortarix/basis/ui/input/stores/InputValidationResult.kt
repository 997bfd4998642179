/*
 * Models the outcome of checking input as a valid value, a valid value with a warning text, an
 * error message, or not yet checked. Callers should test isCurrentValueValid before reading
 * currentValue, which throws for the two non-valid states.
 */
package com.tortarix.basis.ui.input.stores

sealed class InputValidationResult<out T> {
  data class Valid<out T>(val value: T) : InputValidationResult<T>()
  class Unvalidated<out T>() : InputValidationResult<T>() {
    /**
     * Unvalidated holds no data, so any two instances are equal and share one hash code.
     */
    override fun equals(other: Any?) = other is Unvalidated<*>
    override fun hashCode() = javaClass.hashCode()
  }

  data class ValidWithInfo<out T>(val value: T, val warningText: String) :
    InputValidationResult<T>()
  data class Invalid<out T>(val errorMessage: String) : InputValidationResult<T>()

  val isCurrentValueValid: Boolean
    get() = when (this) {
      is Valid, is ValidWithInfo -> true
      is Invalid, is Unvalidated -> false
    }

  val currentValue: T
    get() {
      return when (this) {
        is Invalid -> throw IllegalStateException("Can not getValue when result is Invalid")
        is Unvalidated -> throw IllegalStateException("Can not getValue when result is Unvalidated")
        is Valid -> this.value
        is ValidWithInfo -> this.value
      }
    }
}
