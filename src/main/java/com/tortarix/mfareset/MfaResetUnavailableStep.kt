/*
 * Shows the screen for when MFA reset is unavailable and offers the user a button to call support.
 * Each time the step is shown, it logs a page view, shows the toolbar with the surface colour and
 * a fixed theme, and sets the action bar elevation to zero. The support action itself is not built
 * in here: it is the callback supplied when the step is created.
 */
package com.tortarix.mfareset

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.mfareset.databinding.MfaResetUnavailableBinding
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class MfaResetUnavailableStep @AssistedInject constructor(
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted
  private val callSupport: () -> Unit,
) : Step<MfaResetUnavailableBinding>(MfaResetUnavailableBinding::inflate) {

  /**
   * Lazy, so the publisher is created on first use in onShow rather than at construction, and
   * later shows reuse that same instance.
   */
  private val productEventPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory
      .create(PageCategory("mfa-reset"), PageName("login-via-support-mfa-reset"))
  }

  override fun onShow(context: Context, binding: MfaResetUnavailableBinding) {
    // Runs on every show, so showing the step again logs another page view.
    productEventPublisher.publishPageView()
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        shown = true,
        colorRes = themer.getColorRes(
          com.tortarix.colorsystem.R.attr.colorToolkitSurface,
          binding.root
        ),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
      ),
    )
    toolbarHelper.zeroActionBarElevation()

    // Tapping the primary button only calls the callSupport callback; what it does is decided by
    // whoever created the step.
    binding.callSupport.setPrimaryOnClickListener {
      callSupport()
    }
  }
}
