/*
 * Checks that the whole string matches the EmailRegexValidator email pattern, compiling a new
 * Regex for each check.
 */
package com.tortarix.basis.composeui.textfield.validators

import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams
import com.tortarix.basis.ui.input.validators.EmailRegexValidator

class EmailValidator :
  ToolkitTextFieldParams.Validator.ErrorValidator<String>(
    message = "Enter a valid email address",
    isValidLambda = { emailAddress ->
      Regex(EmailRegexValidator.EMAIL_REGEX).matches(emailAddress)
    }
  )
