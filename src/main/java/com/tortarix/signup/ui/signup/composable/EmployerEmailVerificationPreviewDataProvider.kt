package com.tortarix.signup.ui.signup.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams
import com.tortarix.signup.ui.signup.EmployerEmailVerification
import com.tortarix.signup.ui.signup.EmployerEmailVerificationState

/**
 * Supplies sample states to Compose previews, one rendered preview per element of values.
 */
internal class EmployerEmailVerificationPreviewDataProvider :
  PreviewParameterProvider<EmployerEmailVerificationState> {
  /**
   * The three states differ only in verification (UNVERIFIED, POLLING, VERIFIED), so each preview
   * shows how that one field changes the screen. All callbacks are no-ops and inputValidators
   * is always empty, so none of these previews covers a validator.
   */
  override val values = sequenceOf(
    EmployerEmailVerificationState(
      employerName = "Airtable",
      verificationState = EmployerEmailVerification.UNVERIFIED,
      input = ToolkitTextFieldParams.InputValidationResult.Unvalidated("myemail@emaildomain.com"),
      inputValidators = listOf(),
      onInputChanged = { _, _ -> },
      onSendEmail = { },
      onResendEmail = { },
      onEditEmailAddress = { },
      onContinue = { },
      navBarBack = { },
    ),
    EmployerEmailVerificationState(
      employerName = "Airtable",
      verificationState = EmployerEmailVerification.POLLING,
      input = ToolkitTextFieldParams.InputValidationResult.Unvalidated("myemail@emaildomain.com"),
      inputValidators = listOf(),
      onInputChanged = { _, _ -> },
      onSendEmail = { },
      onResendEmail = { },
      onEditEmailAddress = { },
      onContinue = { },
      navBarBack = { },
    ),
    EmployerEmailVerificationState(
      employerName = "Airtable",
      verificationState = EmployerEmailVerification.VERIFIED,
      input = ToolkitTextFieldParams.InputValidationResult.Unvalidated("myemail@emaildomain.com"),
      inputValidators = listOf(),
      onInputChanged = { _, _ -> },
      onSendEmail = { },
      onResendEmail = { },
      onEditEmailAddress = { },
      onContinue = { },
      navBarBack = { },
    )
  )
}
