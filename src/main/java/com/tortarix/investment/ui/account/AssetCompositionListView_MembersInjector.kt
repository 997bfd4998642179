/*
 * Sets dependencies on an already-built AssetCompositionListView by taking one value from each of
 * five Providers. injectMembers passes three of them to ToolkitListView's injector and sets the
 * two view-specific fields through this companion's setters. Each call runs get() on every
 * provider, so whether values are shared or new depends on the providers.
 */
package com.tortarix.investment.ui.account

import androidx.recyclerview.widget.RecyclerView
import com.tortarix.basis.ui.list.ToolkitListView_MembersInjector
import com.tortarix.blend.Blend
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class AssetCompositionListView_MembersInjector(
  private val blend: Provider<Blend>,
  private val customItemAnimator: Provider<RecyclerView.ItemAnimator>,
  private val themer: Provider<Themer>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val moneyFormatter: Provider<MoneyFormatter>
) : MembersInjector<AssetCompositionListView> {
  /**
   * The inherited fields are filled before this class's own fields.
   */
  override fun injectMembers(instance: AssetCompositionListView) {
    // Members inherited from ToolkitListView are injected through its own injector
    ToolkitListView_MembersInjector.injectBlend(instance, blend.get())
    ToolkitListView_MembersInjector.injectCustomItemAnimator(instance, customItemAnimator.get())
    ToolkitListView_MembersInjector.injectThemer(instance, themer.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
  }

  /**
   * create passes the five providers to the constructor in the same order.
   */
  companion object {
    @JvmStatic
    fun create(
      blend: Provider<Blend>,
      customItemAnimator: Provider<RecyclerView.ItemAnimator>,
      themer: Provider<Themer>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      moneyFormatter: Provider<MoneyFormatter>
    ): MembersInjector<AssetCompositionListView> = AssetCompositionListView_MembersInjector(blend,
        customItemAnimator, themer, opsMetricsPublisher, moneyFormatter)

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: AssetCompositionListView,
        opsMetricsPublisher: OpsMetricsPublisher) {
      // Plain assignment, so the view's property must be a settable var.
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectMoneyFormatter(instance: AssetCompositionListView, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }
  }
}
