/*
 * Supplies Compose preview samples for the secondary person's email field state.
 */
package com.tortarix.signup.ui.newaccount.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams
import com.tortarix.signup.ui.newaccount.SecondaryPersonEmailState
import kotlin.sequences.sequenceOf

class SecondaryPersonEmailPreviewProvider : PreviewParameterProvider<SecondaryPersonEmailState> {
    /**
     * Three samples, all Unvalidated: an empty field, a text with no @ sign, and an address-shaped
     * value, so previews show raw input without any validation verdict.
     */
    override val values = sequenceOf(
        SecondaryPersonEmailState(
            ToolkitTextFieldParams.InputValidationResult.Unvalidated("")
        ),
        SecondaryPersonEmailState(
            ToolkitTextFieldParams.InputValidationResult.Unvalidated("sdfg")
        ),
        SecondaryPersonEmailState(
            ToolkitTextFieldParams.InputValidationResult.Unvalidated("jane.doe@mail.example")
        )
    )
}
