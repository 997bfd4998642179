/*
 * Fills the five injected properties of an InvestmentMixTaxEstimatesStep from Dagger providers. A
 * caller builds the injector with create, passing one Provider per dependency, and then calls
 * injectMembers on an existing step instance. Each provider is asked for its value at that moment,
 * and the result is assigned straight to the matching property. Each static inject method does one
 * assignment, so it can also be called on its own to set a single property.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer

import dagger.MembersInjector

import javax.inject.Provider

import kotlin.jvm.JvmStatic

class InvestmentMixTaxEstimatesStep_MembersInjector(
  private val themer: Provider<Themer>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val linkLauncher: Provider<LinkLauncher>,
) : MembersInjector<InvestmentMixTaxEstimatesStep> {
  /**
   * Calls get on every provider once per call, in the fixed order themer, toolbar helper, money
   * formatter, metrics publisher factory, link launcher. Whether repeated calls yield the same
   * object depends on each provider's scope.
   */
  override fun injectMembers(instance: InvestmentMixTaxEstimatesStep) {
    injectThemer(instance, themer.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
    injectLinkLauncher(instance, linkLauncher.get())
  }

  companion object {
    /**
     * Only wraps the given providers; no provider is read until injectMembers runs.
     */
    @JvmStatic
    fun create(
      themer: Provider<Themer>,
      toolbarHelper: Provider<ToolbarHelper>,
      moneyFormatter: Provider<MoneyFormatter>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      linkLauncher: Provider<LinkLauncher>,
    ): MembersInjector<InvestmentMixTaxEstimatesStep> =
      InvestmentMixTaxEstimatesStep_MembersInjector(
        themer,
        toolbarHelper,
        moneyFormatter,
        productMetricsPublisherFactory,
        linkLauncher
      )

    @JvmStatic
    fun injectThemer(instance: InvestmentMixTaxEstimatesStep, themer: Themer) {
      // Overwrites any value the property already holds, so a second injection replaces the first.
      instance.themer = themer
    }

    @JvmStatic
    fun injectToolbarHelper(instance: InvestmentMixTaxEstimatesStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    fun injectMoneyFormatter(instance: InvestmentMixTaxEstimatesStep, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectProductMetricsPublisherFactory(instance: InvestmentMixTaxEstimatesStep,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    @JvmStatic
    fun injectLinkLauncher(instance: InvestmentMixTaxEstimatesStep, linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }
  }
}
