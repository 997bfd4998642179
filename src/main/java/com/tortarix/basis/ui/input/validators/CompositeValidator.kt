/*
 * Joins a list of validators of one type into a single InputValidator by passing each validate
 * call to validateAll on that list.
 */
package com.tortarix.basis.ui.input.validators

import com.tortarix.basis.ui.input.stores.InputValidationResult

class CompositeValidator<T>(private val validators: List<InputValidator<T, T>>) : InputValidator<T, T> {
  override fun validate(partialValue: T): InputValidationResult<T> {
    return validators.validateAll(partialValue)
  }
}
