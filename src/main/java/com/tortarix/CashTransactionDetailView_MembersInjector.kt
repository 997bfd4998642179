/*
 * Fills the dependency fields of an already-built CashTransactionDetailView through Dagger's
 * MembersInjector interface. The class keeps one Provider per dependency. injectMembers asks each
 * provider for a value and hands it to a matching static setter in the companion, which assigns
 * the view's property. The companion's create builds the injector from the same ten providers, and
 * each setter can also be called alone to set one field. Because the view is constructed
 * elsewhere, injectMembers must run before code on the view reads any of these properties.
 */
package com.tortarix

import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Each Provider is resolved only when injectMembers runs, not at construction. Whether a
 * dependency comes back as a fresh or a shared instance therefore depends on how it is bound in
 * the Dagger graph.
 */
public class CashTransactionDetailView_MembersInjector(
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val themer: Provider<Themer>,
  private val errorReporter: Provider<ErrorReporter>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val laboratory: Provider<Laboratory>,
  private val api: Provider<DefaultApi>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val navigator: Provider<Navigator>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val softAppUpgradeBlockerStepFactory: Provider<SoftAppUpgradeBlockerStepFactory>,
) : MembersInjector<CashTransactionDetailView> {
  public override fun injectMembers(instance: CashTransactionDetailView) {
    // Providers are queried in this fixed order, with one get() per field on each call. Calling
    // injectMembers twice on the same view replaces every field with whatever the providers return
    // the second time.
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectThemer(instance, themer.get())
    injectErrorReporter(instance, errorReporter.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectLaboratory(instance, laboratory.get())
    injectApi(instance, api.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectNavigator(instance, navigator.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
    injectSoftAppUpgradeBlockerStepFactory(instance, softAppUpgradeBlockerStepFactory.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      moneyFormatter: Provider<MoneyFormatter>,
      themer: Provider<Themer>,
      errorReporter: Provider<ErrorReporter>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      laboratory: Provider<Laboratory>,
      api: Provider<DefaultApi>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      navigator: Provider<Navigator>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      softAppUpgradeBlockerStepFactory: Provider<SoftAppUpgradeBlockerStepFactory>,
    ): MembersInjector<CashTransactionDetailView> = CashTransactionDetailView_MembersInjector(
        moneyFormatter,
        themer,
        errorReporter,
        opsMetricsPublisher,
        laboratory,
        api,
        networkErrorToaster,
        navigator,
        productMetricsPublisherFactory,
        softAppUpgradeBlockerStepFactory,
    )

    @JvmStatic
    public fun injectMoneyFormatter(instance: CashTransactionDetailView, moneyFormatter:
        MoneyFormatter) {
      // The property is assigned directly, so it must be a settable var that is visible from this
      // package.
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectThemer(instance: CashTransactionDetailView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectErrorReporter(instance: CashTransactionDetailView, errorReporter:
        ErrorReporter) {
      instance.errorReporter = errorReporter
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: CashTransactionDetailView, opsMetricsPublisher:
        OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectLaboratory(instance: CashTransactionDetailView, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    public fun injectApi(instance: CashTransactionDetailView, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    public fun injectNetworkErrorToaster(instance: CashTransactionDetailView,
        networkErrorToaster: NetworkErrorToaster) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    public fun injectNavigator(instance: CashTransactionDetailView, navigator: Navigator) {
      instance.navigator = navigator
    }

    @JvmStatic
    public fun injectProductMetricsPublisherFactory(instance: CashTransactionDetailView,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    @JvmStatic
    public fun injectSoftAppUpgradeBlockerStepFactory(instance: CashTransactionDetailView,
        softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory) {
      instance.softAppUpgradeBlockerStepFactory = softAppUpgradeBlockerStepFactory
    }
  }
}
