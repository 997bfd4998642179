/*
 * Sets the nine dependency properties of an InterestProjectionStep, covering toasts, text and
 * money formatting, the API, links, the clock and metrics publishers. The class keeps one Provider
 * per dependency. injectMembers asks each Provider for a value in turn and passes it to a static
 * setter named after the property. The setters do nothing but assign, so they can be used on their
 * own, for example to put a fixed Clock into a single step.
 */
package com.tortarix.promos

import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

/**
 * The constructor's parameter order must match the arguments that create passes through by
 * position, or two dependencies of the same type would be swapped.
 */
class InterestProjectionStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val markupText: Provider<MarkupText>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val api: Provider<SuspendApi>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val clock: Provider<Clock>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>
) : MembersInjector<InterestProjectionStep> {
  /**
   * Each get() runs once per call, so whether two injected steps share an object depends on how
   * that Provider is scoped.
   */
  override fun injectMembers(instance: InterestProjectionStep) {
    injectToaster(instance, toaster.get())
    injectMarkupText(instance, markupText.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectApi(instance, api.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectClock(instance, clock.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
  }

  companion object {
    /**
     * Builds the injector without resolving any Provider, because the first get() happens in
     * injectMembers.
     */
    @JvmStatic
    fun create(
      toaster: Provider<Toaster>,
      markupText: Provider<MarkupText>,
      moneyFormatter: Provider<MoneyFormatter>,
      api: Provider<SuspendApi>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      linkLauncher: Provider<LinkLauncher>,
      clock: Provider<Clock>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>
    ): MembersInjector<InterestProjectionStep> = InterestProjectionStep_MembersInjector(
      toaster,
      markupText,
      moneyFormatter,
      api,
      networkErrorToaster,
      linkLauncher,
      clock,
      productMetricsPublisherFactory,
      opsMetricsPublisher
      )

    @JvmStatic
    public fun injectToaster(instance: InterestProjectionStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectMarkupText(instance: InterestProjectionStep, markupText: MarkupText) {
      instance.markupText = markupText
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: InterestProjectionStep, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    /**
     * Assigns the SuspendApi without any checks, and calling the setter again replaces the
     * previous value.
     */
    @JvmStatic
    public fun injectApi(instance: InterestProjectionStep, api: SuspendApi) {
      instance.api = api
    }

    @JvmStatic
    public fun injectNetworkErrorToaster(instance: InterestProjectionStep,
        networkErrorToaster: NetworkErrorToaster) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    public fun injectLinkLauncher(instance: InterestProjectionStep, linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    public fun injectClock(instance: InterestProjectionStep, clock: Clock) {
      instance.clock = clock
    }

    /**
     * Stores the factory itself, not a publisher made from it.
     */
    @JvmStatic
    public fun injectProductMetricsPublisherFactory(instance: InterestProjectionStep,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    /**
     * This is the last setter that injectMembers calls, so a failure in any earlier Provider
     * leaves this property untouched.
     */
    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: InterestProjectionStep,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }
  }
}
