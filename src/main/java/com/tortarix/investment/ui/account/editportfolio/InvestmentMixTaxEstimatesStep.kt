/*
 * Shows the state and federal tax rates behind a bond portfolio recommendation, with the income,
 * state and filing status used to estimate them. onCreate injects dependencies and builds the
 * metrics publisher, so it must run before onShow. onShow sets up the toolbar, logs a page view
 * and fills three views from the tax bracket category passed to the constructor. The notice's
 * action calls goToBondPortfoliosWhitepaper, which logs a link click with the recommended tax
 * level and then opens an external page.
 */
package com.tortarix.investment.ui.account.editportfolio

import android.content.Context
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.lists.ToolkitBulletList
import com.tortarix.basis.ui.lists.ToolkitBulletListVariant
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentMixTaxEstimatesBinding
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.ManagedPortfolioTaxBracketCategory
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.investment.toAnalyticsKey
import com.tortarix.ui.toolkit.unofficial.extension.formatTaxEstimates
import javax.inject.Inject

/**
 * Takes the analytics properties shared with the surrounding flow and the tax bracket category
 * whose rates and inputs are displayed. Both are fixed for the step's lifetime.
 */
@Mockable
open class InvestmentMixTaxEstimatesStep(
  val baseCustomProperties: EventCustomProperties,
  val taxBracketCategory: ManagedPortfolioTaxBracketCategory
) : Step<InvestmentMixTaxEstimatesBinding>(InvestmentMixTaxEstimatesBinding::inflate) {

  @Inject
  internal lateinit var themer: Themer

  @Inject
  internal lateinit var toolbarHelper: ToolbarHelper

  @Inject
  internal lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  /**
   * Assigned in onCreate from the injected factory. Because it is lateinit, reading it in onShow
   * or the click handler before onCreate has run would throw.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  override fun onCreate(context: Context) {
    // Fills the @Inject fields before the next line reads productMetricsPublisherFactory. The ?.
    // call skips injection entirely when injector() returns null.
    InvestmentComponentProvider.injector()?.inject(this)
    productMetricsPublisher = productMetricsPublisherFactory.create(
        PageCategory("bond-portfolio-allocation"),
        PageName("bond-allocation-tax-estimates-page"),
    )
  }

  /**
   * Zeroes the action bar elevation and colors the toolbar with the toolkit surface color,
   * resolved against this step's view. Because of view!!, it may only be called while the view
   * exists, as it is from onShow.
   */
  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            colorRes = themer.getColorRes(
                com.tortarix.colorsystem.R.attr.colorToolkitSurface,
                view!!,
            ),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
        ),
    )
  }

  /**
   * binding.run lets taxRateBullets, taxRangeNotice and taxInfoSummaryList resolve against the
   * inflated binding.
   */
  override fun onShow(context: Context, binding: InvestmentMixTaxEstimatesBinding) = binding.run {
    initToolbar()
    productMetricsPublisher.publishPageView(baseCustomProperties)

    // A missing rate falls back to the shared unknown string rather than leaving the bullet blank.
    // The two rates are handled independently, so one can be known while the other shows unknown.
    val formattedStateTaxRate = (
      taxBracketCategory.stateTaxRate?.let(moneyFormatter::percentWithForcedTwoDecimal)
        ?: context.getString(R.string.investment_mix_tax_estimates_unknown)
      )
    val formattedFederalTaxRate = (
      taxBracketCategory.federalTaxRate?.let(moneyFormatter::percentWithForcedTwoDecimal)
        ?: context.getString(R.string.investment_mix_tax_estimates_unknown)
      )

    // Builds exactly two bullets, state first and then federal, each inserting its formatted rate
    // into a string resource.
    taxRateBullets.viewModel = ToolkitBulletList.ViewModel(
        variant = ToolkitBulletListVariant.BODY,
        bullets = listOf(
            ToolkitBulletList.ItemViewModel(
                context.getString(
                    R.string.investment_mix_tax_estimates_state_tax,
                    formattedStateTaxRate,
                ),
            ),
            ToolkitBulletList.ItemViewModel(
                context.getString(
                    R.string.investment_mix_tax_estimates_federal_tax,
                    formattedFederalTaxRate,
                ),
            ),
        ),
    )

    // The action's callback is a function reference to goToBondPortfoliosWhitepaper, so a tap both
    // logs the click and opens the link.
    taxRangeNotice.setTextAndAction(
        text = context.getString(R.string.investment_mix_tax_estimates_tax_rates_notice_text),
        action = ToolkitNoticeView.Action(
            context.getString(R.string.investment_mix_tax_estimates_tax_rates_notice_action_text),
            true,
            ::goToBondPortfoliosWhitepaper,
        ),
    )

    // Delegates the income, state and filing status rows to a shared extension, passing this
    // step's MoneyFormatter along with the three values.
    taxInfoSummaryList.formatTaxEstimates(
        moneyFormatter,
        taxBracketCategory.annualIncome,
        taxBracketCategory.state,
        taxBracketCategory.filingStatus,
    )
  }

  /**
   * Publishes the link click before launching the link. Its custom properties are built from
   * baseCustomProperties.copy(), with the analytics key of the tax bracket category code set as
   * the recommended tax level.
   */
  fun goToBondPortfoliosWhitepaper() {
    productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
            .targetElement("bond-allocation-page-investment-mix-tax-estimates-check-tax-rates")
            .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
            .clickText("Check tax rates")
            .customProps(
                baseCustomProperties.copy()
                    .recommendedTaxLevel(taxBracketCategory.taxBracketCategoryCode.toAnalyticsKey())
                    .build(),
            )
            .build(),
    )
    // Opens a fixed external whitepaper page through the injected LinkLauncher.
    linkLauncher.launchLink(
        "https://research.example/whitepapers/automated-bond-portfolio/#taxbasedbondportfolio",
    )
  }
}
