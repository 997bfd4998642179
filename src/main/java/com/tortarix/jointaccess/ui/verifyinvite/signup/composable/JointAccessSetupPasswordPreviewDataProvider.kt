package com.tortarix.jointaccess.ui.verifyinvite.signup.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccessSetupPasswordStep

/**
 * Supplies UiState to Compose previews; the single sequence entry yields one preview variant.
 */
internal class JointAccessSetupPasswordPreviewDataProvider :
  PreviewParameterProvider<JointAccessSetupPasswordStep.UiState> {

  /**
   * Every callback is a no-op, so interacting with the preview changes nothing; email is unlocked
   * and the password toggle is disabled.
   */
  override val values: Sequence<JointAccessSetupPasswordStep.UiState> =
    sequenceOf(
      JointAccessSetupPasswordStep.UiState(
        emailFieldValue = ToolkitTextFieldParams.InputValidationResult.Unvalidated(
          value = "secondary@mail.example"
        ),
        onEmailValueChanged = { _, _ -> },
        emailIsLocked = { false },
        passwordFieldValue = ToolkitTextFieldParams.InputValidationResult.Unvalidated(
          value = "password"
        ),
        passwordVisibilityToggleEnabled = { false },
        onPasswordValueChanged = { _, _ -> },
        onShowTermsAndConditions = {},
        onShowPrivacyPolicy = {},
        onNextSelected = {},
        onBackSelected = { _, _, _ -> Unit }
      )
    )
}
