/*
 * Shows the result screen after a check is sent, driven entirely by a SendCheckSuccessModel.
 * onCreate injects the metrics publisher and toolbar helper, and onShow needs both, so it must run
 * after onCreate. onShow sets the toolbar, then fills the headline, button, optional description
 * and icon from the model.
 */
package com.tortarix.check.sendcheck

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.check.CheckComponent
import com.tortarix.check.CheckComponentProvider
import com.tortarix.common.databinding.CommonSuccessBinding
import com.tortarix.core.R
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.ui.setDescription
import com.tortarix.ui.setHeadline
import com.tortarix.ui.setImageIcon
import com.tortarix.ui.setMainButton
import com.tortarix.ui.setSingleColorImageView
import com.tortarix.ui.startConfetti
import com.tortarix.ui.startImageIconAnimation
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.SingleColorDrawable

import javax.inject.Inject

@Mockable
open class SendCheckSuccessStep(
  val cashSuccessModel: SendCheckSuccessModel
) : Step<CommonSuccessBinding>(CommonSuccessBinding::inflate) {

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  override fun onCreate(context: Context) {
    // If injector() returns null nothing is injected, and the first read of either lateinit
    // property in onShow throws UninitializedPropertyAccessException.
    CheckComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context, binding: CommonSuccessBinding) {
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(false, R.color.toolbarBlack))
    binding.root.tag = "SendCheckSuccess"
    binding.setHeadline(cashSuccessModel.headlineRes)
    // On click the metric event is published first, then the model's action runs.
    binding.setMainButton(cashSuccessModel.buttonTextRes) {
      opsMetricsPublisher.publishEvent("fast-cash", "send-check-confirmation")
      cashSuccessModel.primaryAction.invoke()
    }
    // Only the review variants carry a message; for Recurring and OneTime this is null and
    // setDescription is never called.
    if (cashSuccessModel.messageText != null) {
      binding.setDescription(cashSuccessModel.messageText)
    }
    // Any ToolkitDrawable that is neither subtype matches no branch, and no icon is set.
    when (cashSuccessModel.icon) {
      is SingleColorDrawable -> binding.setSingleColorImageView(
          cashSuccessModel.icon
      )
      is MulticolorDrawable -> {
        binding.setImageIcon(cashSuccessModel.icon)
        // Confetti and the icon animation run only for multicolor icons, which in the model are
        // the two scheduled variants.
        binding.startConfetti()
        binding.startImageIconAnimation()
      }
    }
  }

  /**
   * Returns true for every back press and does nothing else.
   */
  override fun onBackPressed(): Boolean = true
}
