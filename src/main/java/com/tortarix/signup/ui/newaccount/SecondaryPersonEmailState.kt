/*
 * Holds the email input with its validation result, a map named for email addresses known to be
 * invalid, and a submit-error flag. It also holds back, continue and input-change callbacks, each
 * passed the current state; by default all three do nothing.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.InputValidationResult

data class SecondaryPersonEmailState(
    val input: InputValidationResult<String>,
    val knownInvalidEmailAddresses: Map<String, String> = emptyMap(),
    val isSubmitException: Boolean = false,
    val onBack: (state: SecondaryPersonEmailState) -> Unit = {},
    val onContinue: (state: SecondaryPersonEmailState) -> Unit = {},
    val onInputChanged: (state: SecondaryPersonEmailState, input: InputValidationResult<String>) -> Unit = { _, _ -> }
)
