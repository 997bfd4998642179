/*
 * Binds a withdrawal code-verification screen to its view model. It sets the title and resend
 * button according to the kind of MFA device, and sends code input and button taps to the view
 * model, with each tap logging a metric first. It then collects the view model's flows in the
 * given scope and writes code text, button states, error text and snackbar messages back into the
 * views.
 */
package com.tortarix.withdrawalverification

import androidx.core.view.isVisible
import com.tortarix.ViewModelPresenter
import com.tortarix.model.MfaDevice
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import com.tortarix.withdrawalverification.databinding.WithdrawalVerificationMfaBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WithdrawalVerificationMfaPresenter(
  private val mfaDevice: MfaDevice,
  private val snackbarDisplayer: SnackbarDisplayer,
  private val contactUs: () -> Unit,
) :
  ViewModelPresenter<WithdrawalVerificationMfaBinding, WithdrawalVerificationMfaViewModel> {
  override fun present(
    scope: CoroutineScope,
    viewBinding: WithdrawalVerificationMfaBinding,
    viewModel: WithdrawalVerificationMfaViewModel,
  ) {
    with(viewBinding) {
      val context = root.context

      pageNavBar.title = " "
      // A DefaultEmptyMfaDevice leaves the title and resend button visibility as the layout set
      // them.
      when (mfaDevice) {
        is MfaDevice.GeneratorMfaDevice -> {
          title.text = context.getString(R.string.withdrawal_verification_mfa_auth_app_title)
          resendCode.isVisible = false
        }
        is MfaDevice.SmsMfaDevice -> {
          title.text =
            context.getString(
              R.string.withdrawal_verification_mfa_sms_title,
              mfaDevice.lastFour,
            )
          resendCode.isVisible = true
        }
        is MfaDevice.DefaultEmptyMfaDevice -> {}
      }

      // Each input event is converted to a String before the view model gets it.
      codeEntry.setInputEventListener { viewModel.onCodeEntryChanged(entry = it.toString()) }
      // copy replaces only the named fields. The collectors below also use copy, so input type,
      // placeholder, display text and error text are all kept across updates.
      codeEntry.viewModel =
        codeEntry.viewModel.copy(
          inputType = 2,
          placeholderText = context.getString(R.string.withdrawal_verification_mfa_code_placeholder),
        )

      mfaConfirm.setOnClickListener {
        viewModel.onConfirmClickedMetric()
        viewModel.onConfirmClicked(context = context)
      }

      resendCode.setOnClickListener {
        viewModel.onResendCodeClickedMetric()
        viewModel.onResendCodeClicked()
      }

      contactSupport.setOnClickListener {
        viewModel.onContactUsClickedMetric()
        contactUs()
      }

      // Each flow gets its own launch because collect suspends while the flow is active, so a
      // second collect in the same coroutine would not start.
      scope.launch {
        viewModel.codeEntry.collect { code ->
          codeEntry.viewModel = codeEntry.viewModel.copy(displayText = code)
        }
      }

      scope.launch {
        viewModel.confirmButtonEnabled.collect { isEnabled ->
          mfaConfirm.isEnabled = isEnabled
        }
      }

      scope.launch {
        viewModel.resendCodeButtonEnabled.collect { isEnabled ->
          resendCode.isEnabled = isEnabled
        }
      }

      scope.launch {
        viewModel.errorMessage.collect { errorMessage ->
          codeEntry.viewModel = codeEntry.viewModel.copy(errorText = errorMessage)
        }
      }

      scope.launch {
        // Null messages are ignored, so a null emission shows no snackbar.
        viewModel.toastMessage.collect { message ->
          if (message != null) {
            snackbarDisplayer.showLongSnackbarTitleOnly(root, message)
          }
        }
      }
    }
  }
}
