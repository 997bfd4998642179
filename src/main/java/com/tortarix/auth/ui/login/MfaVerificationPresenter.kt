/*
 * Binds the MFA code screen: it sets up the toolbar, forwards checkbox, text and button events to
 * the view model, and mirrors the view model's flows back into the views. Listeners are installed
 * first, then one coroutine per flow keeps a view in sync until the scope is cancelled.
 */
package com.tortarix.auth.ui.login

import com.tortarix.ViewModelPresenter
import com.tortarix.auth.databinding.AuthMfaVerificationBinding
import com.tortarix.colorsystem.R
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MfaVerificationPresenter(
    private val toolbarHelper: ToolbarHelper,
    private val themer: Themer
) : ViewModelPresenter<AuthMfaVerificationBinding, MfaVerificationViewModel> {
    override fun present(scope: CoroutineScope, viewBinding: AuthMfaVerificationBinding, viewModel: MfaVerificationViewModel) {
        val context = viewBinding.root.context
        // The toolbar color is looked up from a theme attribute against the root view.
        toolbarHelper.setToolbarConfig(
            ToolbarConfig(
                shown = true,
                colorRes = themer.getColorRes(R.attr.colorToolkitSurface, viewBinding.root),
                theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
            )
        )
        toolbarHelper.zeroActionBarElevation()
        viewBinding.rememberDevice.setOnChecked { viewModel.onRememberDeviceCheckChanged(it) }
        viewBinding.codeEntry.setInputEventListener { viewModel.onCodeEntryChanged(it.toString()) }
        // copy keeps the entry's other fields, so the input type and placeholder set here survive
        // because the collectors below also copy from the current value.
        viewBinding.codeEntry.viewModel = viewBinding.codeEntry.viewModel.copy(
            inputType = 2,
            placeholderText = context.getString(com.tortarix.auth.R.string.auth_mfa_code_placeholder)
        )
        // The clicked view's context is handed over at click time.
        viewBinding.mfaConfirm.setOnClickListener { viewModel.onConfirmClicked(it.context) }
        viewBinding.resendCode.setOnClickListener { viewModel.onResendCodeClicked(it.context) }
        viewBinding.mfaReset.setOnClickListener { viewModel.onMfaResetClicked() }

        // Each flow gets its own coroutine because collect suspends while the flow stays active,
        // so collecting them one after another in a single coroutine would stall at the first.
        scope.launch {
            viewModel.title.collect { title ->
                viewBinding.title.text = title
            }
        }
        scope.launch {
            // Display text here and error text below update the same entry model, each copying its
            // latest value so one does not wipe the other's field.
            viewModel.codeEntry.collect { codeEntry ->
                viewBinding.codeEntry.viewModel = viewBinding.codeEntry.viewModel.copy(displayText = codeEntry)
            }
        }
        scope.launch {
            viewModel.rememberDeviceChecked.collect { isChecked ->
                viewBinding.rememberDevice.checked = isChecked
            }
        }
        scope.launch {
            viewModel.confirmButtonEnabled.collect { isEnabled ->
                viewBinding.mfaConfirm.isEnabled = isEnabled
            }
        }
        scope.launch {
            viewModel.resendCodeButtonEnabled.collect { isEnabled ->
                viewBinding.resendCode.isEnabled = isEnabled
            }
        }
        scope.launch {
            viewModel.errorMessage.collect { errorMessage ->
                viewBinding.codeEntry.viewModel = viewBinding.codeEntry.viewModel.copy(errorText = errorMessage)
            }
        }
    }
}
