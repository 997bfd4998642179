/*
 * Shows a sign-up step for a stock portfolio account. When its get-started button is tapped, it
 * logs the click and passes the account request on to the sign-up flow. onCreate fills the
 * injected fields and builds this page's metrics publisher. onShow, which needs the view, styles
 * the toolbar, logs a page view and wires the button to next, so next depends on onCreate having
 * run.
 */
package com.tortarix.stockinvesting

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.colorsystem.R
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.navigation.SignUpPortal
import com.tortarix.stockinvesting.databinding.StockPortfolioInvestChapterBinding
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.NewAccountPersistContext
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import javax.inject.Inject

/**
 * newAccountContext only supplies custom properties for metrics events. accountRequestResult
 * supplies every value in the context handed on by next.
 */
@Mockable
class StockPortfolioInvestChapterStep(
  private val newAccountContext: NewAccountContext,
  private val accountRequestResult: CreateAccountRequestResponse,
) : Step<StockPortfolioInvestChapterBinding>(StockPortfolioInvestChapterBinding::inflate) {

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var suspendApi: SuspendApi

  @Inject
  lateinit var signUpPortal: SignUpPortal

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var themer: Themer

  override fun onCreate(context: Context) {
    // If the injector is null, no field is set, and the lateinit reads below throw.
    StockInvestingComponentProvider.injector()?.inject(this)
    // Built here rather than injected, because it needs the factory set by the line above. The
    // page category and name tag every event it publishes.
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("signup-funnel"),
      PageName("mifu-sp-context-setting"),
    )
  }

  override fun onShow(context: Context, binding: StockPortfolioInvestChapterBinding) {
    toolbarHelper.zeroActionBarElevation()
    // The colour is a theme attribute resolved against this step's view, so view must be non-null
    // here or the !! throws.
    toolbarHelper.setToolbarConfig(ToolbarConfig(
      colorRes = themer.getColorRes(R.attr.colorToolkitSurface, view!!),
      theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
    ))
    // Runs on each show, so a step shown twice logs two page views.
    productMetricsPublisher.publishPageView(newAccountContext.customPropertiesForMifuEventPublishing)
    binding.getStarted.setPrimaryOnClickListener {
      next()
    }
  }

  fun next() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("mifu-sp-context-setting")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText(viewBinding?.getStarted?.primaryText)
        .customProps(newAccountContext.customPropertiesForMifuEventPublishing)
        .build(),
    )

    // Type, id, request and default risk score all come from accountRequest, and the persisted
    // state starts empty.
    signUpPortal.handleNewAccountOpeningRequirement(NewAccountContext(
      accountType = accountRequestResult.accountRequest.subType,
      accountRequestId = accountRequestResult.accountRequest.id,
      accountRequest = accountRequestResult.accountRequest,
      riskScoreToDefaultInRiskSelection = accountRequestResult.accountRequest.recommendedRiskScore,
      newAccountPersistContext = NewAccountPersistContext(),
    ))
  }
}
