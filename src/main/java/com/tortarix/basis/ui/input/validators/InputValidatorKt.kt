/*
 * Combines validators that keep the value's type: validateAll runs each one on the same starting
 * value and returns the lowest-ranked result.
 */
package com.tortarix.basis.ui.input.validators

import com.tortarix.basis.ui.input.stores.InputValidationResult

fun <T> CompositeValidator(
  vararg validators: InputValidator<T, T>,
): InputValidator<T, T> =
    CompositeValidator(validators.toList())

fun <T> List<InputValidator<T, T>>.validateAll(
  startingValue: T,
): InputValidationResult<T> {
  if (isEmpty()) {
    return InputValidationResult.Valid(startingValue)
  }
  // Outputs are not chained, and the stable sort keeps list order on ties, so [Valid, Invalid,
  // Unvalidated] yields the Invalid.
  return map { it.validate(startingValue) }
    .sortedBy { it.displayRanking }
    .first()
}

private val <T> InputValidationResult<T>.displayRanking: Int
  get() = when (this) {
    is InputValidationResult.Unvalidated -> 0
    is InputValidationResult.Invalid -> 0
    is InputValidationResult.ValidWithInfo -> 1
    is InputValidationResult.Valid -> 2
  }
