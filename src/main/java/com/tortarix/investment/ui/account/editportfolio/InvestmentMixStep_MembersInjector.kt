/*
 * Sets the dependencies of an InvestmentMixStep from seven Dagger providers. The class holds one
 * Provider per dependency. injectMembers takes a value from each provider with get() and passes it
 * to the matching static inject method, which assigns one property of the step. The static create
 * and inject methods let callers build the injector or set a single property without an instance
 * of this class.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

class InvestmentMixStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val themer: Provider<Themer>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val markupText: Provider<MarkupText>,
  private val laboratory: Provider<Laboratory>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
) : MembersInjector<InvestmentMixStep> {
  /**
   * Each Provider is queried once per call, so whether two steps share an object depends on that
   * provider, not on this class. Each setter assigns only its own property, so the order of the
   * seven calls does not matter.
   */
  public override fun injectMembers(instance: InvestmentMixStep) {
    injectToaster(instance, toaster.get())
    injectThemer(instance, themer.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectMarkupText(instance, markupText.get())
    injectLaboratory(instance, laboratory.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      themer: Provider<Themer>,
      linkLauncher: Provider<LinkLauncher>,
      toolbarHelper: Provider<ToolbarHelper>,
      markupText: Provider<MarkupText>,
      laboratory: Provider<Laboratory>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
    ): MembersInjector<InvestmentMixStep> = InvestmentMixStep_MembersInjector(
        toaster,
        themer,
        linkLauncher,
        toolbarHelper,
        markupText,
        laboratory,
        productMetricsPublisherFactory
    )

    /**
     * Each inject method is a plain property assignment on the step. The step's properties must be
     * settable from this package, and a later call overwrites any earlier value.
     */
    @JvmStatic
    public fun injectToaster(instance: InvestmentMixStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectThemer(instance: InvestmentMixStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectLinkLauncher(instance: InvestmentMixStep, linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: InvestmentMixStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectMarkupText(instance: InvestmentMixStep, markupText: MarkupText) {
      instance.markupText = markupText
    }

    @JvmStatic
    public fun injectLaboratory(instance: InvestmentMixStep, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    public fun injectProductMetricsPublisherFactory(instance: InvestmentMixStep,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }
  }
}
