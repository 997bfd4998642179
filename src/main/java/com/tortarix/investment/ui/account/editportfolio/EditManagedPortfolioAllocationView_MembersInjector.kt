/*
 * A Dagger members injector for the allocation view. It holds one provider per dependency. When
 * asked to inject, it reads a value from each provider and assigns it to the matching property on
 * the view. The static helpers each perform a single assignment and can also be called on their
 * own. create builds an injector from the six providers.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.blend.Blend
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer

import dagger.MembersInjector

import javax.inject.Provider

internal class EditManagedPortfolioAllocationView_MembersInjector(
  private val blend: Provider<Blend>,
  private val themer: Provider<Themer>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val laboratory: Provider<Laboratory>,
  private val markupText: Provider<MarkupText>
) : MembersInjector<EditManagedPortfolioAllocationView> {
  /**
   * get is called on each provider at injection time, so the provider decides whether a value is
   * shared or new. Properties are set in this order: blend, themer, money formatter, metrics
   * publisher, laboratory, markup text.
   */
  override fun injectMembers(instance: EditManagedPortfolioAllocationView) {
    injectBlend(instance, blend.get())
    injectThemer(instance, themer.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectLaboratory(instance, laboratory.get())
    injectMarkupText(instance, markupText.get())
  }

  companion object {
    /**
     * Only passes the providers through; no provider is read until injectMembers runs.
     */
    @JvmStatic
    fun create(
      blend: Provider<Blend>,
      themer: Provider<Themer>,
      moneyFormatter: Provider<MoneyFormatter>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      laboratory: Provider<Laboratory>,
      markupText: Provider<MarkupText>
    ): MembersInjector<EditManagedPortfolioAllocationView> =
        EditManagedPortfolioAllocationView_MembersInjector(blend, themer, moneyFormatter,
            opsMetricsPublisher, laboratory, markupText)

    /**
     * Each inject helper writes one property directly, so these view properties must be settable
     * from this package.
     */
    @JvmStatic
    public fun injectBlend(instance: EditManagedPortfolioAllocationView, blend: Blend) {
      instance.blend = blend
    }

    @JvmStatic
    public fun injectThemer(instance: EditManagedPortfolioAllocationView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: EditManagedPortfolioAllocationView,
        moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: EditManagedPortfolioAllocationView,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectLaboratory(instance: EditManagedPortfolioAllocationView,
        laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    public fun injectMarkupText(instance: EditManagedPortfolioAllocationView,
        markupText: MarkupText) {
      instance.markupText = markupText
    }
  }
}
