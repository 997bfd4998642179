/*
 * Checks the length first and then RoutingNumberChecksum, and rewrites the inherited message on
 * each failure so that it names the rule that failed.
 */
package com.tortarix.basis.composeui.textfield.validators

import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams
import com.tortarix.basis.ui.input.validators.RoutingNumberChecksum

private const val ROUTING_NUMBER_LENGTH = 9
private const val ROUTING_SECURITY_ERROR_MESSAGE_LENGTH = "Routing number must be 9 digits"
private const val ROUTING_NUMBER_ERROR_MESSAGE_VALID = "Enter a valid routing number"

class RoutingNumberValidator :
  ToolkitTextFieldParams.Validator.AbstractErrorValidator<String>(
    message = ROUTING_NUMBER_ERROR_MESSAGE_VALID
  ) {
  /**
   * The message is overwritten on every call, so read it after the latest isValid: "12345" leaves
   * the length text, while nine characters with a bad checksum leave the generic text.
   */
  override fun isValid(data: String): Boolean {
    return if (data.length != ROUTING_NUMBER_LENGTH) {
      message = ROUTING_SECURITY_ERROR_MESSAGE_LENGTH
      false
    } else if (!RoutingNumberChecksum.checksum(data)) {
      message = ROUTING_NUMBER_ERROR_MESSAGE_VALID
      false
    } else {
      true
    }
  }
}
