/*
 * Wraps a lambda as a LegacyInputValidator and reduces a LegacyValidatorResult to a Boolean that
 * is true only for Valid.
 */
package com.tortarix.basis.ui.input.validators

public fun <T> createSimpleValidator(
  validate: (T?) -> LegacyValidatorResult,
): LegacyInputValidator<T> =
    object : LegacyInputValidator<T> {
      override fun validate(value: T?): LegacyValidatorResult = validate.invoke(value)
    }

public fun LegacyValidatorResult.isValid(): Boolean {
  return when (this) {
    is LegacyValidatorResult.Valid -> true
    is LegacyValidatorResult.Invalid -> false
  }
}
