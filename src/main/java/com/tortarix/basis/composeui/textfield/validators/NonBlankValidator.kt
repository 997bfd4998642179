/*
 * Fails only when the entered value's toString form is empty, and then shows the fixed "This must
 * not be blank" message.
 */
package com.tortarix.basis.composeui.textfield.validators

import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams

open class NonBlankValidator<T> :
  ToolkitTextFieldParams.Validator.ErrorValidator<T>(
    message = "This must not be blank",
    isValidLambda = { enteredSomething ->
      enteredSomething.toString().isNotEmpty()
    }
  )
