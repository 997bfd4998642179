/*
 * Shows the screen that confirms multi-factor setup succeeded, with a subtitle picked from the
 * method that was set up. The caller gives the method selection and the done callback for each
 * instance, while the toolbar helper and themer are injected. When shown, it sets up the toolbar
 * first and then binds the confirm button and subtitle. Confirm and back both call done, so the
 * caller decides what finishing does.
 */
package com.tortarix.mfasetup.ui

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.colorsystem.R.attr
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.mfasetup.R
import com.tortarix.mfasetup.databinding.MfaSetupSuccessBinding
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
public open class MfaSetupSuccessStep @AssistedInject constructor(
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  @Assisted private val mfaMethodSelection: MfaMethodSelection,
  @Assisted private val done: () -> Unit,
) : Step<MfaSetupSuccessBinding>(MfaSetupSuccessBinding::inflate) {
  // Back finishes the flow the same way as the confirm button.
  override fun onBackPressed(): Boolean {
    done()
    // Returning true reports that this step consumed the back press.
    return true
  }

  override fun onShow(context: Context, binding: MfaSetupSuccessBinding) {
    setUpToolbar(binding)
    with(binding) {
      mfaSetupSuccessConfirm.setPrimaryOnClickListener {
        done()
      }
      subtitle.textRes = getSubtitleForMfaMethod(mfaMethodSelection)
    }
  }

  private fun getSubtitleForMfaMethod(mfaMethodSelection: MfaMethodSelection): Int {
    // The when has no else branch, so a new MfaMethodSelection case will not compile until it is
    // given a subtitle here.
    return when (mfaMethodSelection) {
      MfaMethodSelection.SMS -> R.string.mfa_setup_two_factor_enabled_sms_subtitle
      MfaMethodSelection.AUTHENTICATOR -> R.string.mfa_setup_two_factor_enabled_authenticator_subtitle
    }
  }

  private fun setUpToolbar(binding: MfaSetupSuccessBinding) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(
      shown = true,
      colorRes = themer.getColorRes(attr.colorToolkitSurface, binding.root),
      theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
    ))
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarNavigationIcon(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_close_singlecolor)
  }
}
