/*
 * Sets four fields of an AddonInvestmentAccountMerchandiseView through Dagger member injection:
 * the metrics publisher, money formatter, time formatter and markup text helper. create keeps one
 * provider per field. injectMembers reads each provider when called and assigns the results
 * through the static inject methods, one field per method. Nothing here checks whether a field is
 * already set, so a second injectMembers call overwrites all four.
 */
package com.tortarix.dashboard.ui.dashboard.merchandising

import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.TimeFormatter
import dagger.MembersInjector
import javax.inject.Provider

class AddonInvestmentAccountMerchandiseView_MembersInjector(
    private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    private val moneyFormatter: Provider<MoneyFormatter>,
    private val timeFormatter: Provider<TimeFormatter>,
    private val markupText: Provider<MarkupText>
) : MembersInjector<AddonInvestmentAccountMerchandiseView> {
  override fun injectMembers(instance: AddonInvestmentAccountMerchandiseView) {
    // Fields are written in a fixed order, publisher first and markup text last; each value is
    // taken from its provider only at this point.
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectTimeFormatter(instance, timeFormatter.get())
    injectMarkupText(instance, markupText.get())
  }

  companion object {
    @JvmStatic
    fun create(
        opsMetricsPublisher: Provider<OpsMetricsPublisher>,
        moneyFormatter: Provider<MoneyFormatter>,
        timeFormatter: Provider<TimeFormatter>,
        markupText: Provider<MarkupText>,
    ): MembersInjector<AddonInvestmentAccountMerchandiseView> {
      // The arguments are positional and must follow the constructor's order, or a provider would
      // be stored under the wrong field.
      return AddonInvestmentAccountMerchandiseView_MembersInjector(opsMetricsPublisher,
                                                                   moneyFormatter, timeFormatter, markupText)
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: AddonInvestmentAccountMerchandiseView, opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectMoneyFormatter(instance: AddonInvestmentAccountMerchandiseView, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectTimeFormatter(instance: AddonInvestmentAccountMerchandiseView, timeFormatter: TimeFormatter) {
      instance.timeFormatter = timeFormatter
    }

    @JvmStatic
    fun injectMarkupText(instance: AddonInvestmentAccountMerchandiseView, markupText: MarkupText) {
      instance.markupText = markupText
    }
  }
}
