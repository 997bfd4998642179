/*
 * Immutable snapshot of the employer email verification screen: the employer name, the
 * verification progress, the current validated input with its validators, and the callbacks for
 * each user action.
 */
package com.tortarix.signup.ui.signup

import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams

data class EmployerEmailVerificationState(
  val employerName: String,
  val verificationState: EmployerEmailVerification,
  val input: ToolkitTextFieldParams.InputValidationResult<String>,
  val inputValidators: List<ToolkitTextFieldParams.Validator<String>> = emptyList(),
  val onInputChanged: (EmployerEmailVerificationState, ToolkitTextFieldParams.InputValidationResult<String>) -> Unit,
  val onSendEmail: (EmployerEmailVerificationState) -> Unit,
  val onResendEmail: (EmployerEmailVerificationState) -> Unit,
  val onEditEmailAddress: (EmployerEmailVerificationState) -> Unit,
  val onContinue: (EmployerEmailVerificationState) -> Unit,
  val navBarBack: () -> Unit,
)
