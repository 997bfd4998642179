/*
 * Accepts exactly ten digits whose first and fourth digits are 2–9, so "2125550123" passes and
 * "(212) 555-0123" fails.
 */
package com.tortarix.basis.composeui.textfield.validators

import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams

class PhoneNumberValidator :
  ToolkitTextFieldParams.Validator.ErrorValidator<String>(
    message = PHONE_NUMBER_ERROR_MESSAGE,
    isValidLambda = { number ->
      Regex("^[2-9]\\d{2}[2-9]\\d{6}$").matches(number)
    }
  )
