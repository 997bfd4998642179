package com.tortarix.signup.ui.signup.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams
import com.tortarix.signup.ui.signup.EmployerEmailVerification
import com.tortarix.signup.ui.signup.EmployerEmailVerificationState

/**
 * Supplies sample states to Compose previews, one rendered preview per element of values.
 */
private class EmployerEmailVerificationPreviewDataProvider :
  PreviewParameterProvider<EmployerEmailVerificationState> {
  /**
   * The three states differ only in verification (UNVERIFIED, POLLING, VERIFIED), so each preview
   * shows how that one field changes the screen. All callbacks are no-ops and linkedEmails is
   * always empty, so none of these previews covers a non-empty email list.
   */
  override val values = sequenceOf(
    EmployerEmailVerificationState(
      companyName = "Airtable",
      verification = EmployerEmailVerification.UNVERIFIED,
      emailInputText = ToolkitTextFieldParams.InputValidationResult.Unvalidated("myemail@emaildomain.com"),
      linkedEmails = listOf(),
      onInputValueChange = { },
      onSubmitEmailForVerification = { },
      onUpdateEmail = { },
      onChangeEmail = { },
      onDeleteEmail = { },
      goToNextViewEnabled = { },
    ),
    EmployerEmailVerificationState(
      companyName = "Airtable",
      verification = EmployerEmailVerification.POLLING,
      emailInputText = ToolkitTextFieldParams.InputValidationResult.Unvalidated("myemail@emaildomain.com"),
      linkedEmails = listOf(),
      onInputValueChange = { },
      onSubmitEmailForVerification = { },
      onUpdateEmail = { },
      onChangeEmail = { },
      onDeleteEmail = { },
      goToNextViewEnabled = { },
    ),
    EmployerEmailVerificationState(
      companyName = "Airtable",
      verification = EmployerEmailVerification.VERIFIED,
      emailInputText = ToolkitTextFieldParams.InputValidationResult.Unvalidated("myemail@emaildomain.com"),
      linkedEmails = listOf(),
      onInputValueChange = { },
      onSubmitEmailForVerification = { },
      onUpdateEmail = { },
      onChangeEmail = { },
      onDeleteEmail = { },
      goToNextViewEnabled = { },
    )
  )
}
