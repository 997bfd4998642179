/*
 * Orders validators so every ErrorValidator sorts ahead of any WarningValidator. Every other pair,
 * including nulls, compares as equal, so a stable sort keeps their original relative order.
 */
package com.tortarix.basis.composeui.textfield

import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.Validator
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.Validator.ErrorValidator
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.Validator.WarningValidator

private object InvalidValidatorOrder : Comparator<Validator<*>?> {
  override fun compare(left: Validator<*>?, right: Validator<*>?): Int = when {
    left is ErrorValidator<*> && right is WarningValidator<*> -> -1
    left is WarningValidator<*> && right is ErrorValidator<*> -> 1
    else -> 0
  }
}
