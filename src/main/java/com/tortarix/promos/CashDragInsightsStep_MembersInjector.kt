/*
 * Fills the ten injectable properties of a CashDragInsightsStep, such as its toaster, formatters,
 * API, clock, navigator and metrics publishers. The class keeps a Provider for each dependency and
 * resolves them only when injectMembers runs. Each resolved value goes to one static helper, which
 * assigns it to the matching property. The helpers can also be called one at a time to set a
 * single property without resolving the rest.
 */
package com.tortarix.promos

import com.tortarix.api.OnErrorVerifier
import com.tortarix.api.v1.DefaultApi
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster

import dagger.MembersInjector

import javax.inject.Provider

/**
 * Holds providers rather than resolved objects, so building the injector resolves nothing; every
 * value comes from a get() call inside injectMembers.
 */
public class CashDragInsightsStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val themer: Provider<Themer>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val markupText: Provider<MarkupText>,
  private val api: Provider<DefaultApi>,
  private val onErrorVerifier: Provider<OnErrorVerifier>,
  private val clock: Provider<Clock>,
  private val navigatorWrapper: Provider<NavigatorWrapper>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>
) : MembersInjector<CashDragInsightsStep> {
  /**
   * Calls get() on each provider once and assigns the results in this fixed order. If a provider
   * throws, the properties assigned before it stay set and the later ones stay unassigned. Calling
   * this again on the same step overwrites all ten with the values from new get() calls.
   */
  override fun injectMembers(instance: CashDragInsightsStep) {
    injectToaster(instance, toaster.get())
    injectThemer(instance, themer.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectMarkupText(instance, markupText.get())
    injectApi(instance, api.get())
    injectOnErrorVerifier(instance, onErrorVerifier.get())
    injectClock(instance, clock.get())
    injectNavigatorWrapper(instance, navigatorWrapper.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      themer: Provider<Themer>,
      moneyFormatter: Provider<MoneyFormatter>,
      markupText: Provider<MarkupText>,
      api: Provider<DefaultApi>,
      onErrorVerifier: Provider<OnErrorVerifier>,
      clock: Provider<Clock>,
      navigatorWrapper: Provider<NavigatorWrapper>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    ): MembersInjector<CashDragInsightsStep> =
        CashDragInsightsStep_MembersInjector(toaster, themer, moneyFormatter, markupText, api,
        onErrorVerifier, clock, navigatorWrapper, productMetricsPublisherFactory,
        opsMetricsPublisher)

    @JvmStatic
    public fun injectToaster(instance: CashDragInsightsStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectThemer(instance: CashDragInsightsStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: CashDragInsightsStep, moneyFormatter: MoneyFormatter)
        {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectMarkupText(instance: CashDragInsightsStep, markupText: MarkupText) {
      instance.markupText = markupText
    }

    @JvmStatic
    public fun injectApi(instance: CashDragInsightsStep, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    public fun injectOnErrorVerifier(instance: CashDragInsightsStep, onErrorVerifier:
        OnErrorVerifier) {
      instance.onErrorVerifier = onErrorVerifier
    }

    @JvmStatic
    public fun injectClock(instance: CashDragInsightsStep, clock: Clock) {
      instance.clock = clock
    }

    @JvmStatic
    public fun injectNavigatorWrapper(instance: CashDragInsightsStep, navigatorWrapper:
        NavigatorWrapper) {
      instance.navigatorWrapper = navigatorWrapper
    }

    @JvmStatic
    public fun injectProductMetricsPublisherFactory(instance: CashDragInsightsStep,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: CashDragInsightsStep, opsMetricsPublisher:
        OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }
  }
}
