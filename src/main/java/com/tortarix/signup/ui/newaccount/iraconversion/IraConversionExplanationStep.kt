/*
 * Drives the IRA conversion explanation screen. In onCreate it injects its dependencies and builds
 * a product metrics publisher scoped to this page. On each show it hides the toolbar, swaps the
 * view's copy to the withholding text, and logs a page view plus a warnings impression. The paired
 * IraConversionExplanationView sends its primary button and support-email link back here.
 * Confirming logs a click, shows the loading overlay and subscribes to the injected confirmTask,
 * which hides the overlay once it emits. Back presses are logged before the base step handles
 * them.
 */
package com.tortarix.signup.ui.newaccount.iraconversion

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.email.EmailSender
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.ui.newaccount.TaskResult
import com.tortarix.toaster.Toaster
import io.reactivex.Single
import javax.inject.Inject

@Mockable
class IraConversionExplanationStep(private val confirmTask: Single<TaskResult>) :
  LegacyStep<IraConversionExplanationView>() {
  /**
   * Collects the subscriptions made in confirmButton; attachFieldToLifecycle ties this disposer to
   * the step's lifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  @Inject lateinit var investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging
  @Inject lateinit var emailSender: EmailSender
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  /**
   * Not injected: onCreate assigns it from the factory, so onShow depends on onCreate having run
   * first.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher
  @Inject lateinit var productMetricsPublisherFactory:
    ProductMetricsPublisherFactory

  override fun onCreate(context: Context) {
    // Must come first, because the factory read on the next line is lateinit and is only filled by
    // this injection.
    SignUpComponentProvider.injector()?.inject(this)
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("investment-account-dashboard"),
      PageName("roth-conversion-explanation-page")
    )
  }

  override fun createView(context: Context) = IraConversionExplanationView(this, context)

  override fun onBackPressed(): Boolean {
    // log back link event
    opsMetricsPublisher.publishEventWithPayload(
      "roth-conversion",
      "nav-links",
      WebStandardPayload(
        "back-link",
        "click",
        mapOf("currentRouteName" to "IraConversionExplanationScreen")
      )
    )
    // This method only logs; whether the back press is consumed is left to the base step.
    return super.onBackPressed()
  }

  override fun onShow(context: Context) {
    productMetricsPublisher.publishPageView(
      investmentAccountDashboardEventLogging.getBaseProperties
    )
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    // Replaces the copy set in the view's init every time the step is shown. The view is expected
    // to be non-null while the step is shown.
    view!!.setIraWithheldCopy()
    opsMetricsPublisher.publishEventWithPayload(
      "roth-conversion",
      "warnings",
      WebStandardPayload(
        "warnings",
        "impression"
      )
    )
  }

  fun emailSupport() {
    emailSender.sendEmailToSupport("IRA Conversion Question")
  }

  fun confirmButton() {
    // log continue button click
    opsMetricsPublisher.publishEventWithPayload(
      "roth-conversion",
      "warnings",
      WebStandardPayload(
        "continue-button",
        "click"
      )
    )
    view!!.showLoading()
    // Each call subscribes to confirmTask anew. The emitted TaskResult is ignored and only hides
    // loading, and view?. covers the view being gone by the time the task emits.
    autoDisposer.autoDispose(confirmTask.subscribe { _ -> view?.hideLoading() })
  }
}
