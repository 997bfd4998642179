package com.tortarix.basis.composeui.textfield

import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.Validator
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.Validator.AbstractErrorValidator
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.Validator.ErrorValidator
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.Validator.WarningValidator

/**
 * Works like the plain error-before-warning ordering, but AbstractErrorValidator instances also
 * rank ahead of WarningValidator ones. Pairs of errors, pairs of warnings, nulls and unrelated
 * types compare equal, so a stable sort leaves them where they were.
 */
internal object InvalidValidatorOrderWithAbstract : Comparator<Validator<*>?> {
  override fun compare(left: Validator<*>?, right: Validator<*>?): Int = when {
    left is ErrorValidator<*> && right is WarningValidator<*> -> -1
    left is WarningValidator<*> && right is ErrorValidator<*> -> 1
    left is AbstractErrorValidator<*> && right is WarningValidator<*> -> -1
    left is WarningValidator<*> && right is AbstractErrorValidator<*> -> 1
    else -> 0
  }
}
