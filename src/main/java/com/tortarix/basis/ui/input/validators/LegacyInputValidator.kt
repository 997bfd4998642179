package com.tortarix.basis.ui.input.validators

/**
 * Convert a raw input into a valid or invalid result.
 */
public fun interface LegacyInputValidator<T> {
  /**
   * Unlike InputValidator, the result carries no converted value, only pass or fail.
   */
  public fun validate(value: T?): LegacyValidatorResult
}
