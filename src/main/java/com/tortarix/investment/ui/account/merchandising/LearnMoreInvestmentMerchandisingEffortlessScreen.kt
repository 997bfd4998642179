/*
 * Drives a merchandising screen that explains an investment product and offers two actions.
 * createView has to run first: it injects the fields, builds productMetricsPublisher from the
 * injected factory, and only then returns the view. onSubscribe, the two confirm methods and
 * handleBack all read those fields. onSubscribe hides the toolbar, records an impression with both
 * publishers and fills in the view's text. Each action records a click with both publishers before
 * it navigates or opens a link, and leaving with back records a dismissal.
 */
package com.tortarix.investment.ui.account.merchandising

import android.content.Context
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.CallOutType
import com.tortarix.model.account.ShowAccountTypeOptions
import com.tortarix.navigation.SignUpPortal
import com.tortarix.toaster.Toaster
import javax.inject.Inject

@Mockable
open class LearnMoreInvestmentMerchandisingEffortlessScreen :
  RxScreen<LearnMoreInvestmentMerchandisingEffortlessView>() {
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var signUpPortal: SignUpPortal
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  /**
   * Not injected; only initEventPublisher sets it, so reading it before createView has run throws
   * UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher
  @Inject lateinit var toolbarHelper: ToolbarHelper

  override fun handleBack(): Boolean {
    // Records the dismissal first, then returns whatever the superclass back handling returns,
    // unchanged.
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "dashboard-cafa-addon-investment-learn-more-effortless-copy",
      WebStandardPayload("dashboard-cafa-addon-investment-learn-more-effortless-copy", "dismissed")
    )
    return super.handleBack()
  }
  override fun createView(context: Context): LearnMoreInvestmentMerchandisingEffortlessView {
    val injector = InvestmentComponentProvider.injector()
    // If the injector is null, nothing is injected, and the next step's read of the factory throws
    // UninitializedPropertyAccessException.
    injector?.inject(this)
    // Has to follow injection because it reads the injected factory.
    initEventPublisher()
    return LearnMoreInvestmentMerchandisingEffortlessView(context)
  }

  fun initEventPublisher() {
    // Page category and page name both use the same value.
    productMetricsPublisher =
      productMetricsPublisherFactory.create(
        pageCategory = PageCategory("global-dashboard"),
        pageName = PageName("global-dashboard")
      )
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "dashboard-cafa-addon-investment-learn-more-effortless-copy",
      WebStandardPayload("dashboard-cafa-addon-investment-learn-more-effortless-copy", "impression")
    )
    productMetricsPublisher.publishComponentImpressions(
      "global-dashboard-merchandising-how-it-works",
      mapOf("callout_type" to CallOutType.INVESTMENT_ACCOUNT_CARD_VALUE_PROPOSITION_MESSAGING.name)
    )
    // Throws NullPointerException if no view is attached when this runs.
    view!!.setTextMarkup()
  }

  fun confirmButton() {
    // The payload names the clicked action here, while the impression and dismissal payloads name
    // the screen itself.
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "dashboard-cafa-addon-investment-learn-more-effortless-copy",
      WebStandardPayload("choose-an-account-type", "click")
    )
    productMetricsPublisher.publishClick(
      "global-dashboard-merchandising-how-it-works",
      "other-cta",
      "Start investing",
      mapOf("callout_type" to CallOutType.INVESTMENT_ACCOUNT_CARD_VALUE_PROPOSITION_MESSAGING.name)
    )
    // Passes the three listed account options and, as a separate second argument, INVESTMENT.
    signUpPortal.goToNewAccountSelectTypeScreen(
      listOf(
        ShowAccountTypeOptions.INVESTMENT,
        ShowAccountTypeOptions.RETIREMENT,
        ShowAccountTypeOptions.COLLEGE
      ),
      ShowAccountTypeOptions.INVESTMENT
    )
  }

  fun confirmInvestingGuide() {
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "dashboard-cafa-addon-investment-learn-more-effortless-copy",
      WebStandardPayload("see-our-investing-guide", "click")
    )
    productMetricsPublisher.publishClick(
      "global-dashboard-merchandising-how-it-works",
      "other-cta",
      "See our investing guide",
      mapOf("callout_type" to CallOutType.INVESTMENT_ACCOUNT_CARD_VALUE_PROPOSITION_MESSAGING.name)
    )
    // The link opens only after both click events have been published.
    linkLauncher.launchLink("https://www.invest.example/investing-guide")
  }
}
