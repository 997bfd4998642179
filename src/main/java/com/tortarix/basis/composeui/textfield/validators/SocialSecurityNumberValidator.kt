/*
 * Checks an SSN string and, on each failing call, sets message to match the rule that failed.
 */
package com.tortarix.basis.composeui.textfield.validators

import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams

class SocialSecurityNumberValidator :
  ToolkitTextFieldParams.Validator.AbstractErrorValidator<String>(
    message = SOCIAL_SECURITY_ERROR_MESSAGE_LENGTH
  ) {
  override fun isValid(data: String): Boolean {
    // The leading-9 test runs first, so "9" alone gets the ITIN message instead of the length
    // message, and "" gets the length message.
    return when {
      data.startsWith("9") -> {
        message = SOCIAL_SECURITY_ERROR_MESSAGE_STARTS_WITH_9
        false
      }

      data.length != SOCIAL_SECURITY_NUMBER_LENGTH -> {
        message = SOCIAL_SECURITY_ERROR_MESSAGE_LENGTH
        false
      }

      else -> true
    }
  }
}
