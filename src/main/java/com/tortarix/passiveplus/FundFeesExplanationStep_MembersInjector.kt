/*
 * Sets the three lateinit dependencies of FundFeesExplanationStep. Each injectMembers call asks
 * every Provider for a value and hands it to the matching static setter. The static create and
 * inject methods let other injection code build this injector or set a single field without an
 * instance.
 */
package com.tortarix.passiveplus

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class FundFeesExplanationStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val moneyFormatter: Provider<MoneyFormatter>
) :
  MembersInjector<FundFeesExplanationStep> {
  /**
   * Whether get returns a fresh or shared object depends on how each binding is scoped, not on
   * this class.
   */
  override fun injectMembers(instance: FundFeesExplanationStep) {
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
  }

  companion object {
    @JvmStatic
    fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      moneyFormatter: Provider<MoneyFormatter>
    ): MembersInjector<FundFeesExplanationStep> =
      FundFeesExplanationStep_MembersInjector(toaster, toolbarHelper, moneyFormatter)

    @JvmStatic
    fun injectToaster(instance: FundFeesExplanationStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectToolbarHelper(instance: FundFeesExplanationStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    fun injectMoneyFormatter(instance: FundFeesExplanationStep, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }
  }
}
