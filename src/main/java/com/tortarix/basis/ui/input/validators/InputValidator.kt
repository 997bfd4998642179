package com.tortarix.basis.ui.input.validators

import com.tortarix.basis.ui.input.stores.InputValidationResult

/**
 * The variance lets a validator that accepts a supertype stand in where narrower input is
 * expected.
 */
fun interface InputValidator<in Input, out Output> {
  /**
   * Convert a raw input into a specific output or an error message. Can be used to reformat input
   * values in addition to validation, such as in credit card numbers, Social Security numbers, etc.
   */
  fun validate(partialValue: Input): InputValidationResult<Output>
}
