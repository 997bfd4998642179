/*
 * Fills the injectable properties of an AssetAllocationUpdateIntroStep from ten Dagger providers.
 * The create factory wraps the providers in an injector. injectMembers then calls get() on each
 * provider and hands the value to a matching static setter, which assigns one property on the
 * instance. The static setters are public and can also be called on their own to set a single
 * property, for example when building the step by hand. No state is kept between calls apart from
 * the providers themselves.
 */
package com.tortarix.investment.ui.account.updatessa

import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Holds providers rather than values, so each injectMembers call asks every provider afresh.
 * Whether that yields a new object or a shared one depends on how each provider is bound, not on
 * this class.
 */
class AssetAllocationUpdateIntroStep_MembersInjector(
    private val toaster: Provider<Toaster>,
    private val toolbarHelper: Provider<ToolbarHelper>,
    private val themer: Provider<Themer>,
    private val api: Provider<DefaultApi>,
    private val linkLauncher: Provider<LinkLauncher>,
    private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    private val investmentAccountDashboardEventLogging:
    Provider<InvestmentAccountDashboardEventLogging>,
    private val networkErrorToaster: Provider<NetworkErrorToaster>,
    private val moneyFormatter: Provider<MoneyFormatter>,
    private val markupText: Provider<MarkupText>
) : MembersInjector<AssetAllocationUpdateIntroStep> {

  /**
   * Sets all ten properties in constructor order, with one get() per provider per call. If a
   * provider throws, the assignments after it are skipped, so the properties set later in the list
   * keep their earlier values.
   */
  override fun injectMembers(instance: AssetAllocationUpdateIntroStep) {
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectApi(instance, api.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
    injectInvestmentAccountDashboardEventLogging(
        instance,
        investmentAccountDashboardEventLogging.get()
    )
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectMarkupText(instance, markupText.get())
  }

  companion object {
    @JvmStatic
    fun create(
        toaster: Provider<Toaster>,
        toolbarHelper: Provider<ToolbarHelper>,
        themer: Provider<Themer>,
        api: Provider<DefaultApi>,
        linkLauncher: Provider<LinkLauncher>,
        productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
        investmentAccountDashboardEventLogging:
        Provider<InvestmentAccountDashboardEventLogging>,
        networkErrorToaster: Provider<NetworkErrorToaster>,
        moneyFormatter: Provider<MoneyFormatter>,
        markupText: Provider<MarkupText>
    ): MembersInjector<AssetAllocationUpdateIntroStep> =
      AssetAllocationUpdateIntroStep_MembersInjector(
          toaster,
          toolbarHelper,
          themer,
          api,
          linkLauncher,
          productMetricsPublisherFactory,
          investmentAccountDashboardEventLogging,
          networkErrorToaster,
          moneyFormatter,
          markupText
      )

    /**
     * Each inject method below assigns one property directly and validates nothing. Calling one
     * again on the same instance simply replaces the value set before.
     */
    @JvmStatic
    fun injectToaster(instance: AssetAllocationUpdateIntroStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectToolbarHelper(instance: AssetAllocationUpdateIntroStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    fun injectThemer(instance: AssetAllocationUpdateIntroStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic fun injectApi(instance: AssetAllocationUpdateIntroStep, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    fun injectLinkLauncher(
        instance: AssetAllocationUpdateIntroStep,
        linkLauncher: LinkLauncher
    ) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    fun injectProductMetricsPublisherFactory(
        instance: AssetAllocationUpdateIntroStep,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory
    ) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    @JvmStatic
    fun injectInvestmentAccountDashboardEventLogging(
        instance: AssetAllocationUpdateIntroStep,
        investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging
    ) {
      instance.investmentAccountDashboardEventLogging = investmentAccountDashboardEventLogging
    }

    @JvmStatic
    fun injectNetworkErrorToaster(
        instance: AssetAllocationUpdateIntroStep,
        networkErrorToaster: NetworkErrorToaster
    ) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic fun injectMoneyFormatter(instance: AssetAllocationUpdateIntroStep, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic fun injectMarkupText(instance: AssetAllocationUpdateIntroStep, markupText: MarkupText) {
      instance.markupText = markupText
    }
  }
}
