/*
 * Fills the two lateinit fields of an AssetCompositionContainerView. injectMembers resolves each
 * Provider at call time and hands the value to a static setter, and each setter can also be called
 * on its own.
 */
package com.tortarix.investment.ui.account

import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.text.MoneyFormatter
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Fills the injectable fields of an already constructed AssetCompositionContainerView.
 */
class AssetCompositionContainerView_MembersInjector(
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val moneyFormatter: Provider<MoneyFormatter>
) : MembersInjector<AssetCompositionContainerView> {
  /**
   * The publisher is set before the formatter. Each call resolves the Providers again, so two
   * views may get different instances unless the bindings are scoped.
   */
  override fun injectMembers(instance: AssetCompositionContainerView) {
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
  }

  companion object {
    @JvmStatic
    fun create(
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      moneyFormatter: Provider<MoneyFormatter>
    ): MembersInjector<AssetCompositionContainerView> =
        AssetCompositionContainerView_MembersInjector(opsMetricsPublisher, moneyFormatter)

    /**
     * Writes the property directly and replaces any value set before.
     */
    @JvmStatic
    fun injectOpsMetricsPublisher(instance: AssetCompositionContainerView,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectMoneyFormatter(instance: AssetCompositionContainerView, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }
  }
}
