/*
 * Step shown before the selfie capture. It inflates its binding, then injects its dependencies on
 * show. After injection it builds a metrics publisher for the selfie info page. It then wires the
 * continue button to the explanationConfirm callback, records a page view, and configures the
 * toolbar. The calls must run in that order.
 */
package com.tortarix.identityverification

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.blend.Blend
import com.tortarix.colorsystem.R
import com.tortarix.identityverification.databinding.IdentityVerificationSelfieInstructionBinding
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import javax.inject.Inject

@Mockable
class SelfieInstructionStep(val explanationConfirm: () -> Unit) :
  Step<IdentityVerificationSelfieInstructionBinding>({
    IdentityVerificationSelfieInstructionBinding.inflate(it)
  }) {

  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var themer: Themer
  @Inject internal lateinit var animator: Blend
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  // Not injected. It is set by initEventPublisher and must be set before publishPageView runs.
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  override fun onShow(
    context: Context,
    binding: IdentityVerificationSelfieInstructionBinding
  ) {
    super.onShow(context, binding)
    // If injector() returns null nothing is injected, and the next lateinit reads throw
    // UninitializedPropertyAccessException.
    IdentityVerificationComponentProvider.injector()?.inject(this)
    initEventPublisher()
    onSubscribe(context)
  }

  fun initEventPublisher() {
    productMetricsPublisher =
      productMetricsPublisherFactory.create(
        PageCategory("idv-flow"),
        PageName("idv-liveness-selfie-info")
      )
  }

  fun onSubscribe(context: Context) {
    // Relies on viewBinding being non-null here; otherwise !! throws.
    viewBinding!!.continueButton.setPrimaryOnClickListener { continueButton() }
    productMetricsPublisher.publishPageView()
    initToolbar()
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    // The surface colour is resolved from a theme attribute against the current view, which must
    // be non-null.
    toolbarHelper.setToolbarConfig(ToolbarConfig(
        colorRes = themer.getColorRes(R.attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      ))
  }

  internal fun continueButton() {
    // Hands control back to the owner through the constructor callback.
    explanationConfirm()
  }
}
