/*
 * Records analytics for the edit-portfolio transition-preference page, sending each event to the
 * ops metrics publisher as a named payload, to the product metrics publisher, or to both. Page
 * views and tax-calculation modal impressions go to both publishers, while the click helpers use
 * only the product publisher. Every product event carries the base properties from the dashboard
 * event logging. These come either as an EventCustomProperties copy with extra fields set, or as a
 * map added after the event-specific entries. Two top-level extensions turn DiRpRemoval and
 * PortfolioTransitionType into the values these events carry.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.Mockable
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.DiRpRemoval
import com.tortarix.model.PortfolioTransitionTaxCalculations
import com.tortarix.model.PortfolioTransitionType
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
open class TransitionPreferencesAnalytics @Inject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  open val opsMetricsPublisher: OpsMetricsPublisher,
  open val investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging
) {

  /**
   * Built on first use rather than during construction, because pageCategory and pageName are
   * declared below and would not yet be initialized if read eagerly.
   */
  open val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory(pageCategory), PageName(pageName))
  }

  open val pageCategory = "edit-portfolio-transition-preference"

  open val pageName = "edit-portfolio-transition-preference"

  open fun getBaseCustomProperties(): EventCustomProperties =
    investmentAccountDashboardEventLogging.getBaseEventProperties

  open fun getBaseCustomPropertiesMap() = investmentAccountDashboardEventLogging.getBaseProperties

  /**
   * A null removal is allowed and is reported as not removed.
   */
  open fun sendPageView(dirpRemoval: DiRpRemoval?) {
    opsMetricsPublisher.publishEventWithPayload(
      "custom-portfolios",
      "edit-portfolio-update-allocation-interaction",
      mapOf(
        "type" to "view",
        "isDiRpRemoved" to when (dirpRemoval) {
          // Any removal of DI or RP counts as removed; for example, RP_ONLY sends isDiRpRemoved
          // true, while NEITHER sends false.
          null -> false
          DiRpRemoval.DI_ONLY, DiRpRemoval.RP_ONLY, DiRpRemoval.DI_AND_RP -> true
          DiRpRemoval.NEITHER, DiRpRemoval.ENUM_DEFAULT_VALUE -> false
        },
      ),
    )
    // The removal is set on a copy of the base properties, and a null removal passes null instead
    // of a mapped value.
    productMetricsPublisher.publishPageView(
      getBaseCustomProperties()
        .copy()
        .diRpRemoval(dirpRemoval?.toAvroEnum())
        .build(),
    )
  }

  open fun trackTransitionMethodChangedClick(transitionType: PortfolioTransitionType, clickText: String) {
    productMetricsPublisher.publishClick(
      "edit-portfolio-select-transition-preference",
      "next",
      clickText,
      mapOf("transition_selection" to transitionType.toAnalyticsValue()) + getBaseCustomPropertiesMap(),
    )
  }

  open fun trackSeeTaxCalculationsClick() {
    productMetricsPublisher.publishClick(
      "edit-portfolio-see-tax-calculations",
      "other-cta",
      "See tax calculations",
      getBaseCustomPropertiesMap(),
    )
  }

  open fun trackTaxCalculationsModalImpression(
    accountType: String,
    transitionType: String,
    taxCalculations: PortfolioTransitionTaxCalculations
  ) {
    opsMetricsPublisher.publishEventWithPayload(
      "custom-portfolios",
      "edit-portfolio-update-allocation-interaction",
      mapOf(
        "type" to "see-tax-calculations",
        "action" to "tap",
        "accountType" to accountType,
        "transitionType" to transitionType,
      ),
    )
    // Each taxDue is converted to Float before adding, so a short-term 120.5 plus a long-term 30
    // reports total_tax_bill as 150.5 in Float precision.
    productMetricsPublisher.publishModalImpressions(
      "edit-portfolio-see-tax-calcs",
      "modal_impression: edit-portfolio-see-tax-calculations:other-cta",
      mapOf(
        "total_tax_bill" to taxCalculations.shortTermTaxInfo.taxDue.toFloat() +
          taxCalculations.longTermTaxInfo.taxDue.toFloat(),
        "short_term_tax" to taxCalculations.shortTermTaxInfo.taxDue.toFloat(),
        "long_term_tax" to taxCalculations.longTermTaxInfo.taxDue.toFloat(),
      ) + getBaseCustomPropertiesMap(),
    )
  }

  /**
   * Sent as a typed EventLinkClick model rather than through publishClick, so the transition type
   * and removal ride in the typed custom properties.
   */
  open fun trackProceedWithTransitionPreference(transitionType: PortfolioTransitionType, dirpRemoval: DiRpRemoval?) {
    val click = EventLinkClick
      .with()
      .targetElement("edit-portfolio-transition-preference-continue")
      .clickType(EventLinkClick.ClickTypeEnum.NEXT)
      .clickText("Continue")
      .customProps(
        getBaseCustomProperties()
          .copy()
          .transitionType(transitionType.toAnalyticsValue())
          .diRpRemoval(dirpRemoval?.toAvroEnum())
          .build(),
      )
      .build()
    productMetricsPublisher.publishEventModel(click)
  }
}

/**
 * Maps each constant to the same-named analytics constant. Because the when is exhaustive, a new
 * DiRpRemoval constant will not compile until it is mapped here.
 */
fun DiRpRemoval.toAvroEnum(): EventCustomProperties.DiRpRemovalEnum = when (this) {
  DiRpRemoval.DI_ONLY -> EventCustomProperties.DiRpRemovalEnum.DI_ONLY
  DiRpRemoval.RP_ONLY -> EventCustomProperties.DiRpRemovalEnum.RP_ONLY
  DiRpRemoval.DI_AND_RP -> EventCustomProperties.DiRpRemovalEnum.DI_AND_RP
  DiRpRemoval.NEITHER -> EventCustomProperties.DiRpRemovalEnum.NEITHER
  DiRpRemoval.ENUM_DEFAULT_VALUE -> EventCustomProperties.DiRpRemovalEnum.ENUM_DEFAULT_VALUE
}

/**
 * DEFAULT reports as tax_efficient and AGGRESSIVE as sooner. ENUM_DEFAULT_VALUE yields null, which
 * callers pass on unchanged.
 */
fun PortfolioTransitionType.toAnalyticsValue(): String? {
  return when (this) {
    PortfolioTransitionType.DEFAULT -> "tax_efficient"
    PortfolioTransitionType.AGGRESSIVE -> "sooner"
    PortfolioTransitionType.ENUM_DEFAULT_VALUE -> null
  }
}
