/*
 * Builds BondLadderDashboardStep instances from three per-call values (the journey, the bond
 * ladder account overview and a scroll flag) plus ten services held as providers. The factory is
 * made once through create and keeps only the providers. Each call to get resolves every provider
 * and passes the caller's values and the resolved services to newInstance, which calls the step's
 * constructor. newInstance can also be called directly when the services are already resolved.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.api.v1.SuspendApi
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock

import javax.inject.Provider

/**
 * Holds providers rather than resolved services, so building the factory looks nothing up. Each
 * dependency is fetched only when get runs, once per provider per call.
 */
public class BondLadderDashboardStep_Factory(
  private val suspendApi: Provider<SuspendApi>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val clock: Provider<Clock>,
  private val laboratory: Provider<Laboratory>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val bondLadderDashboardAnalytics: Provider<BondLadderDashboardAnalytics>,
  private val investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>,
  private val markupText: Provider<MarkupText>
) {
  /**
   * The caller's values come first, then the ten services in constructor order. A new step is
   * built on every call; whether steps share a service depends on what each provider returns.
   */
  public fun `get`(journey: BondLadderDashboardJourney, overview: AbstractAccountOverview.BondLadderAccountOverview,
      shouldScrollToActivityFeed: Boolean): BondLadderDashboardStep =
      newInstance(journey, overview, shouldScrollToActivityFeed, suspendApi.get(), moneyFormatter.get(), linkLauncher.get(), clock.get(), laboratory.get(), opsMetricsPublisher.get(), productMetricsPublisherFactory.get(), bondLadderDashboardAnalytics.get(), investmentAccountDashboardEventLogging.get(), markupText.get())

  public companion object {
    // Passes the providers unchanged to the constructor; JvmStatic lets Java callers invoke this
    // on the class itself.
    @JvmStatic
    public fun create(suspendApi: Provider<SuspendApi>, moneyFormatter: Provider<MoneyFormatter>,
        linkLauncher: Provider<LinkLauncher>, clock: Provider<Clock>,
        laboratory: Provider<Laboratory>, opsMetricsPublisher: Provider<OpsMetricsPublisher>,
        productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
        bondLadderDashboardAnalytics: Provider<BondLadderDashboardAnalytics>,
        investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>,
        markupText: Provider<MarkupText>): BondLadderDashboardStep_Factory =
        BondLadderDashboardStep_Factory(suspendApi, moneyFormatter, linkLauncher, clock,
        laboratory, opsMetricsPublisher, productMetricsPublisherFactory, bondLadderDashboardAnalytics,
        investmentAccountDashboardEventLogging, markupText)

    // Passes every argument by position to the BondLadderDashboardStep constructor without checks,
    // so this parameter order must match that constructor.
    @JvmStatic
    public fun newInstance(journey: BondLadderDashboardJourney,
        overview: AbstractAccountOverview.BondLadderAccountOverview, shouldScrollToActivityFeed: Boolean,
        suspendApi: SuspendApi, moneyFormatter: MoneyFormatter, linkLauncher: LinkLauncher,
        clock: Clock, laboratory: Laboratory, opsMetricsPublisher: OpsMetricsPublisher,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory,
        bondLadderDashboardAnalytics: BondLadderDashboardAnalytics,
        investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging,
        markupText: MarkupText): BondLadderDashboardStep = BondLadderDashboardStep(journey,
        overview, shouldScrollToActivityFeed, suspendApi, moneyFormatter, linkLauncher, clock,
        laboratory, opsMetricsPublisher, productMetricsPublisherFactory, bondLadderDashboardAnalytics,
        investmentAccountDashboardEventLogging, markupText)
  }
}
