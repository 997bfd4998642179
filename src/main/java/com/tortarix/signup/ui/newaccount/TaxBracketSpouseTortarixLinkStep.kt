/*
 * Shows a signup step that collects an email address and reports progress to its owner only
 * through the onResult callback. onCreate injects dependencies and then builds the product metrics
 * publisher from the injected factory. Each onShow first emits ResetRequirement, then sets up the
 * toolbar, hides the watermark and wires the email input's submit action. Submitting shows a
 * loading state, hides the keyboard and emits SatisfyRequirement with the email and the metrics
 * publisher. onHide detaches the submit action.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.tortarix.Mockable
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupNewAccountSpouseTortarixLinkBinding
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.views.hideKeyboard
import javax.inject.Inject
import com.tortarix.colorsystem.R as colorR

@Mockable
open class TaxBracketSpouseTortarixLinkStep(
  private val onResult: (TaxBracketSpouseTortarixLinkResult) -> Unit
) : Step<SignupNewAccountSpouseTortarixLinkBinding>(SignupNewAccountSpouseTortarixLinkBinding::inflate) {

  @Inject
  internal lateinit var inputManager: InputMethodManager

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var slideTransitionHelper: SlideTransitionHelper

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  /**
   * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  override fun onCreate(context: Context) {
    // Injection has to come before the next statement, which reads the injected factory; if
    // injector() returns null nothing is injected and that read throws.
    SignUpComponentProvider.injector()?.inject(this)
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("signup-funnel"), PageName("mifu-ls-tax-addtnl-partner-wf-email-address")
    )
  }

  override fun onShow(
    context: Context,
    binding: SignupNewAccountSpouseTortarixLinkBinding
  ) {
    // Emitted on every show, before any submission, so the callback sees a reset before any later
    // SatisfyRequirement from this showing.
    onResult(TaxBracketSpouseTortarixLinkResult.ResetRequirement)
    initToolbar()
    binding.flowWatermark.hideWatermark()
    // The !! throws if the input submits a null value.
    binding.emailInput.onSubmit { saveWashSaleEmail(it!!) }
  }

  override fun onHide(context: Context, binding: SignupNewAccountSpouseTortarixLinkBinding) {
    // Stops submissions from reaching this step while it is hidden.
    binding.emailInput.onSubmitAction = null
  }

  fun saveWashSaleEmail(washSaleEmail: String) {
    // Both viewBinding!! and view!! in hideKeyboard require the view to exist, so call this only
    // while shown; nothing here re-enables touch events.
    viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
    hideKeyboard()
    onResult(TaxBracketSpouseTortarixLinkResult.SatisfyRequirement(washSaleEmail, productMetricsPublisher))
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    // The color is resolved from a theme attribute against the current view, which view!! requires
    // to be present.
    toolbarHelper.setToolbarConfig(ToolbarConfig(
      colorRes = themer.getColorRes(colorR.attr.colorToolkitSurface, view!!),
      theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
    ))
  }

  fun hideKeyboard() = inputManager.hideKeyboard(view!!)
}
