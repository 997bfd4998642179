/*
 * Builds InvestmentAccountDashboardStep objects by pairing 21 shared dependencies, each held as a
 * javax.inject Provider, with five values that change per screen: journey, accountId, accountType
 * and two Boolean flags. The flow runs in three stages. The companion's create wraps the providers
 * into a factory. The factory's get then resolves every provider and hands the results, plus the
 * per-call values, to newInstance. newInstance calls the step constructor with all 26 arguments in
 * one fixed positional order.
 */
package com.tortarix.investment.ui.account

import com.tortarix.api.AppGlobalConfig
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardAnalytics
import com.tortarix.laboratory.BuildVariants
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AccountSubtype
import com.tortarix.repository.CalloutsRepository
import com.tortarix.repository.MerchandisingRepository
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.merchandisingframework.StepMerchandisingSectionFactory
import com.tortarix.utils.CustomPortfolioFeatureGateUtil
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Holds providers rather than resolved objects, so building the factory creates none of the
 * dependencies. Each one is only obtained inside get, once per step built.
 */
public class InvestmentAccountDashboardStep_Factory(
  private val toaster: Provider<Toaster>,
  private val themer: Provider<Themer>,
  private val suspendApi: Provider<SuspendApi>,
  private val api: Provider<DefaultApi>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val customPortfolioFeatureGateUtil: Provider<CustomPortfolioFeatureGateUtil>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val errorReporter: Provider<ErrorReporter>,
  private val calloutsRepository: Provider<CalloutsRepository>,
  private val appGlobalConfig: Provider<AppGlobalConfig>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val clock: Provider<Clock>,
  private val buildVariants: Provider<BuildVariants>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val investmentAccountDashboardEventLogging:
      Provider<InvestmentAccountDashboardEventLogging>,
  private val merchandisingRepository: Provider<MerchandisingRepository>,
  private val markupText: Provider<MarkupText>,
  private val laboratory: Provider<Laboratory>,
  private val investmentAccountDashboardAnalytics: Provider<InvestmentAccountDashboardAnalytics>,
  private val stepMerchandisingSectionFactory: Provider<StepMerchandisingSectionFactory>,
) {
  /**
   * Calls get() on all 21 providers at every invocation and then forwards to newInstance. So
   * whether two steps share a Toaster or Clock depends on how each provider is bound, not on this
   * class. The five trailing parameters are passed through unchanged after the dependencies,
   * matching the order newInstance expects.
   */
  public fun `get`(
    journey: InvestmentAccountDashboardJourney,
    accountId: String,
    accountType: AccountSubtype,
    deeplinkToManageAccount: Boolean,
    autoScrollToPlocSection: Boolean,
  ): InvestmentAccountDashboardStep = newInstance(toaster.get(), themer.get(), suspendApi.get(),
      api.get(), networkErrorToaster.get(), opsMetricsPublisher.get(),
      customPortfolioFeatureGateUtil.get(), linkLauncher.get(), errorReporter.get(),
      calloutsRepository.get(), appGlobalConfig.get(), moneyFormatter.get(), clock.get(),
      buildVariants.get(), productMetricsPublisherFactory.get(),
      investmentAccountDashboardEventLogging.get(), merchandisingRepository.get(), markupText.get(),
      laboratory.get(), investmentAccountDashboardAnalytics.get(),
      stepMerchandisingSectionFactory.get(), journey, accountId, accountType, deeplinkToManageAccount,
      autoScrollToPlocSection)

  /**
   * Groups the two static entry points. One builds the factory from providers; the other builds a
   * step from already-resolved objects.
   */
  public companion object {
    // @JvmStatic exposes this as a real static method, so Java callers can write
    // InvestmentAccountDashboardStep_Factory.create(...) without going through Companion. The
    // providers are stored as given and not called here, so nothing is resolved until get runs.
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      themer: Provider<Themer>,
      suspendApi: Provider<SuspendApi>,
      api: Provider<DefaultApi>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      customPortfolioFeatureGateUtil: Provider<CustomPortfolioFeatureGateUtil>,
      linkLauncher: Provider<LinkLauncher>,
      errorReporter: Provider<ErrorReporter>,
      calloutsRepository: Provider<CalloutsRepository>,
      appGlobalConfig: Provider<AppGlobalConfig>,
      moneyFormatter: Provider<MoneyFormatter>,
      clock: Provider<Clock>,
      buildVariants: Provider<BuildVariants>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>,
      merchandisingRepository: Provider<MerchandisingRepository>,
      markupText: Provider<MarkupText>,
      laboratory: Provider<Laboratory>,
      investmentAccountDashboardAnalytics: Provider<InvestmentAccountDashboardAnalytics>,
      stepMerchandisingSectionFactory: Provider<StepMerchandisingSectionFactory>,
    ): InvestmentAccountDashboardStep_Factory = InvestmentAccountDashboardStep_Factory(toaster,
        themer, suspendApi, api, networkErrorToaster, opsMetricsPublisher,
        customPortfolioFeatureGateUtil, linkLauncher, errorReporter, calloutsRepository,
        appGlobalConfig, moneyFormatter, clock, buildVariants, productMetricsPublisherFactory,
        investmentAccountDashboardEventLogging, merchandisingRepository, markupText, laboratory,
        investmentAccountDashboardAnalytics, stepMerchandisingSectionFactory)

    // Takes plain instances instead of providers, so a step can be built directly, for example
    // with hand-made objects, bypassing provider lookup. Arguments go to the
    // InvestmentAccountDashboardStep constructor strictly by position. Any reordering of that
    // constructor must be mirrored here and in get. Most slots have distinct types, so a mismatch
    // there fails to compile. deeplinkToManageAccount and autoScrollToPlocSection are both
    // Boolean, though, so swapping them still compiles and silently exchanges the two behaviours.
    @JvmStatic
    public fun newInstance(
      toaster: Toaster,
      themer: Themer,
      suspendApi: SuspendApi,
      api: DefaultApi,
      networkErrorToaster: NetworkErrorToaster,
      opsMetricsPublisher: OpsMetricsPublisher,
      customPortfolioFeatureGateUtil: CustomPortfolioFeatureGateUtil,
      linkLauncher: LinkLauncher,
      errorReporter: ErrorReporter,
      calloutsRepository: CalloutsRepository,
      appGlobalConfig: AppGlobalConfig,
      moneyFormatter: MoneyFormatter,
      clock: Clock,
      buildVariants: BuildVariants,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging,
      merchandisingRepository: MerchandisingRepository,
      markupText: MarkupText,
      laboratory: Laboratory,
      investmentAccountDashboardAnalytics: InvestmentAccountDashboardAnalytics,
      stepMerchandisingSectionFactory: StepMerchandisingSectionFactory,
      journey: InvestmentAccountDashboardJourney,
      accountId: String,
      accountType: AccountSubtype,
      deeplinkToManageAccount: Boolean,
      autoScrollToPlocSection: Boolean,
    ): InvestmentAccountDashboardStep = InvestmentAccountDashboardStep(toaster, themer, suspendApi,
        api, networkErrorToaster, opsMetricsPublisher, customPortfolioFeatureGateUtil, linkLauncher,
        errorReporter, calloutsRepository, appGlobalConfig, moneyFormatter, clock, buildVariants,
        productMetricsPublisherFactory, investmentAccountDashboardEventLogging,
        merchandisingRepository, markupText, laboratory, investmentAccountDashboardAnalytics,
        stepMerchandisingSectionFactory, journey, accountId, accountType,
        deeplinkToManageAccount, autoScrollToPlocSection)
  }
}
