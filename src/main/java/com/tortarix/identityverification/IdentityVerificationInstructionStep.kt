/*
 * Shows the identity verification instruction screen and runs the instructionConfirm callback when
 * the continue button is pressed. onShow sets the step up in a fixed order: it injects the
 * dependencies, builds a page-scoped metrics publisher, and then calls onSubscribe. onSubscribe
 * records a page view, connects the button, and configures the toolbar. Each step reads lateinit
 * properties that the step before it assigned.
 */
package com.tortarix.identityverification

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.blend.Blend
import com.tortarix.identityverification.databinding.IdentityVerificationInstructionBinding
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import javax.inject.Inject

@Mockable
open class IdentityVerificationInstructionStep(val instructionConfirm: () -> Unit) :
    Step<IdentityVerificationInstructionBinding>(IdentityVerificationInstructionBinding::inflate) {

  /**
   * These properties are set only by the inject call in onShow. If injector() returns null, the
   * safe call skips injection, and the first later read of any of them throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var themer: Themer
  @Inject internal lateinit var animator: Blend
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  /**
   * This property is not injected. onShow builds it from the factory using this screen's category
   * and page name.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  override fun onShow(context: Context, binding: IdentityVerificationInstructionBinding) {
    super.onShow(context, binding)
    // This call must come first, because the next statement reads productMetricsPublisherFactory.
    IdentityVerificationComponentProvider.injector()?.inject(this)
    productMetricsPublisher =
        productMetricsPublisherFactory.create(
            PageCategory("idv-flow"), PageName("idv-liveness-id-info"))
    onSubscribe(context)
  }

  /**
   * Calling this before onShow has assigned productMetricsPublisher throws.
   */
  fun onSubscribe(context: Context) {
    productMetricsPublisher.publishPageView()

    // viewBinding!! throws NullPointerException if this runs while the step has no binding.
    viewBinding!!.continueButton.setPrimaryOnClickListener { confirmButton() }
    initToolbar()
  }

  private fun initToolbar() {
    // view!! requires the step's view to exist, because the color attribute is resolved against
    // it.
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes =
          themer.getColorRes(
            com.tortarix.colorsystem.R.attr.colorToolkitSurface,
            view!!,
          ),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
      )
    )
  }

  internal fun confirmButton() {
    instructionConfirm()
  }
}
