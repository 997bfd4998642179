/*
 * Dagger members injector that fills four fields of an existing CashDragAssumptionsStep from
 * Providers. injectMembers calls get() on each Provider and passes the result to the matching
 * static inject method, which assigns the field on the instance. Nothing here constructs the step,
 * so the caller must already hold an instance before injection.
 */
package com.tortarix.promos

import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

class CashDragAssumptionsStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
) : MembersInjector<CashDragAssumptionsStep> {
  /**
   * Fields are assigned in a fixed order: toaster, money formatter, link launcher, then metrics
   * publisher factory. If any Provider throws, the fields after it stay unassigned.
   */
  override fun injectMembers(instance: CashDragAssumptionsStep) {
    injectToaster(instance, this.toaster.get())
    injectMoneyFormatter(instance, this.moneyFormatter.get())
    injectLinkLauncher(instance, this.linkLauncher.get())
    injectProductMetricsPublisherFactory(instance, this.productMetricsPublisherFactory.get())
  }

  companion object {
    /**
     * Only stores the four Providers and calls none of them, so no dependency is resolved until
     * injectMembers runs.
     */
    @JvmStatic
    fun create(
      toaster: Provider<Toaster>,
      moneyFormatter: Provider<MoneyFormatter>,
      linkLauncher: Provider<LinkLauncher>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
    ): MembersInjector<CashDragAssumptionsStep> =
        CashDragAssumptionsStep_MembersInjector(toaster, moneyFormatter, linkLauncher,
        productMetricsPublisherFactory)

    /**
     * The static setters can also be called directly with an already resolved value, without
     * building an injector.
     */
    @JvmStatic
    fun injectToaster(instance: CashDragAssumptionsStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectMoneyFormatter(instance: CashDragAssumptionsStep, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectLinkLauncher(instance: CashDragAssumptionsStep, linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    fun injectProductMetricsPublisherFactory(instance: CashDragAssumptionsStep,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }
  }
}
