/*
 * Fills eleven fields on an AssetClassStep after construction, drawing each from its own Dagger
 * Provider: the API client, toolbar and theming helpers, link and transfer navigation, money and
 * markup formatting, error reporting and three metrics-related objects. create only stores the
 * providers. injectMembers then fetches and assigns them in a fixed sequence through the
 * companion's one-field helpers, which callers may also use directly. The step must be injected
 * before it touches any of these fields.
 */
package com.tortarix.investment.ui.account

import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.ErrorReporter
import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.TransferPortal
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Keeps providers rather than resolved objects, so one injector can serve many steps and each
 * injection fetches its values anew.
 */
@Suppress("unused", "PrivatePropertyName")
public class AssetClassStep_MembersInjector(
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val api: Provider<DefaultApi>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val transferPortal: Provider<TransferPortal>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val markupText: Provider<MarkupText>,
  private val errorReporter: Provider<ErrorReporter>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
) : MembersInjector<AssetClassStep> {
  /**
   * Assignments run strictly top to bottom. If any get throws, the fields before it are already
   * set and the rest stay unset, which leaves the step half-injected.
   */
  override public fun injectMembers(instance: AssetClassStep) {
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectApi(instance, api.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectTransferPortal(instance, transferPortal.get())
    // Receives the factory, not a publisher, so any product metrics publisher the step uses has to
    // be built from it.
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
    injectInvestmentAccountDashboardEventLogging(instance,
        investmentAccountDashboardEventLogging.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectMarkupText(instance, markupText.get())
    injectErrorReporter(instance, errorReporter.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
  }

  public companion object {
    /**
     * Does not call get on any provider, so building the injector resolves none of the eleven
     * dependencies.
     */
    @JvmStatic
    public fun create(
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      api: Provider<DefaultApi>,
      linkLauncher: Provider<LinkLauncher>,
      transferPortal: Provider<TransferPortal>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>,
      moneyFormatter: Provider<MoneyFormatter>,
      markupText: Provider<MarkupText>,
      errorReporter: Provider<ErrorReporter>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    ): MembersInjector<AssetClassStep> = AssetClassStep_MembersInjector(toolbarHelper, themer, api,
        linkLauncher, transferPortal, productMetricsPublisherFactory,
        investmentAccountDashboardEventLogging, moneyFormatter, markupText, errorReporter,
        opsMetricsPublisher)

    /**
     * Each helper writes exactly one property and nothing else, so a caller can swap a single
     * dependency without supplying the other ten.
     */
    @JvmStatic
    public fun injectToolbarHelper(instance: AssetClassStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: AssetClassStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectApi(instance: AssetClassStep, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    public fun injectLinkLauncher(instance: AssetClassStep, linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    public fun injectTransferPortal(instance: AssetClassStep, transferPortal: TransferPortal) {
      instance.transferPortal = transferPortal
    }

    @JvmStatic
    public fun injectProductMetricsPublisherFactory(instance: AssetClassStep,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    @JvmStatic
    public fun injectInvestmentAccountDashboardEventLogging(instance: AssetClassStep,
        investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging) {
      instance.investmentAccountDashboardEventLogging = investmentAccountDashboardEventLogging
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: AssetClassStep, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectMarkupText(instance: AssetClassStep, markupText: MarkupText) {
      instance.markupText = markupText
    }

    @JvmStatic
    public fun injectErrorReporter(instance: AssetClassStep, errorReporter: ErrorReporter) {
      instance.errorReporter = errorReporter
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: AssetClassStep,
        opsMetricsPublisher: OpsMetricsPublisher) {
      // This is the final assignment in injectMembers, so once it is reached the other ten have
      // completed without throwing.
      instance.opsMetricsPublisher = opsMetricsPublisher
    }
  }
}
