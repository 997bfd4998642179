/*
 * Sets seven properties of a CuratedPortfolioSelectionStep after the object already exists, using
 * Dagger's MembersInjector contract. The create factory builds an injector that holds one Provider
 * per dependency. injectMembers then calls get() on each provider and passes the value to the
 * matching static setter in the companion. Those setters can also be called on their own, one
 * dependency at a time, without going through a provider.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.api.v1.SuspendApi
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Holds providers rather than resolved objects, so no dependency is fetched until injectMembers
 * runs; each injection calls get() again, and whether that returns a shared or a new object is
 * decided by the provider, not here.
 */
public class CuratedPortfolioSelectionStep_MembersInjector public constructor(
  private val toaster: Provider<Toaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val api: Provider<SuspendApi>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val investmentAccountDashboardEventLogging:
      Provider<InvestmentAccountDashboardEventLogging>,
) : MembersInjector<CuratedPortfolioSelectionStep> {
  /**
   * Assigns in a fixed order, toaster first and event logging last; if any get() throws, the
   * properties assigned before it stay set and the later ones are left untouched.
   */
  override fun injectMembers(instance: CuratedPortfolioSelectionStep) {
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectApi(instance, api.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
    injectInvestmentAccountDashboardEventLogging(instance, investmentAccountDashboardEventLogging.get())
  }

  public companion object {
    /**
     * JvmStatic exposes these companion functions to Java as static methods on the injector class
     * itself, so Java callers need no Companion reference.
     */
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      api: Provider<SuspendApi>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      investmentAccountDashboardEventLogging:
          Provider<InvestmentAccountDashboardEventLogging>,
    ): MembersInjector<CuratedPortfolioSelectionStep> = CuratedPortfolioSelectionStep_MembersInjector(
        toaster, toolbarHelper, themer, opsMetricsPublisher, api,
        productMetricsPublisherFactory, investmentAccountDashboardEventLogging)

    /**
     * Each setter only assigns the property, so calling it again replaces the earlier value.
     */
    @JvmStatic
    public fun injectToaster(instance: CuratedPortfolioSelectionStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: CuratedPortfolioSelectionStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: CuratedPortfolioSelectionStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: CuratedPortfolioSelectionStep,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectApi(instance: CuratedPortfolioSelectionStep, api: SuspendApi) {
      instance.api = api
    }

    @JvmStatic
    public fun injectProductMetricsPublisherFactory(instance: CuratedPortfolioSelectionStep,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    @JvmStatic
    public fun injectInvestmentAccountDashboardEventLogging(
      instance: CuratedPortfolioSelectionStep,
      investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging,
    ) {
      // Last assignment made by injectMembers; once it returns, all seven properties have been
      // set.
      instance.investmentAccountDashboardEventLogging = investmentAccountDashboardEventLogging
    }
  }
}
