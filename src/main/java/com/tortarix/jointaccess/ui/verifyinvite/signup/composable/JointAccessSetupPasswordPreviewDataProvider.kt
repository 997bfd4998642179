/*
 * Supplies one sample UiState for Compose previews: email and password inputs start Unvalidated
 * with fixed text, neither is blocklisted, and every callback does nothing.
 */
package com.tortarix.jointaccess.ui.verifyinvite.signup.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccessSetupPasswordStep

internal class JointAccessSetupPasswordPreviewDataProvider :
  PreviewParameterProvider<JointAccessSetupPasswordStep.UiState> {

  /**
   * Compose renders one preview per value, so this single-element sequence gives one variant, and
   * each state added here adds another.
   */
  override val values: Sequence<JointAccessSetupPasswordStep.UiState> =
    sequenceOf(
      JointAccessSetupPasswordStep.UiState(
        emailInput = ToolkitTextFieldParams.InputValidationResult.Unvalidated(
          data = "secondary@mail.example"
        ),
        onEmailInputChanged = { _, _ -> },
        isEmailBlocklisted = { false },
        passwordInput = ToolkitTextFieldParams.InputValidationResult.Unvalidated(
          data = "password"
        ),
        isPasswordBlocklisted = { false },
        onPasswordInputChanged = { _, _ -> },
        privacyPolicy = {},
        termsOfUse = {},
        exit = {},
        createAccount = { _, _, _ -> Unit }
      )
    )
}
