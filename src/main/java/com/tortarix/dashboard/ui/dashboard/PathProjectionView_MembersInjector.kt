/*
 * Dagger members injector that fills a PathProjectionView's formatter and laboratory fields from
 * providers. injectMembers asks each provider once per call and assigns the results through static
 * helpers, which can also be called on their own; create builds the injector.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.laboratory.Laboratory
import com.tortarix.text.MoneyFormatter
import dagger.MembersInjector
import javax.inject.Provider

class PathProjectionView_MembersInjector(
   private val moneyFormatter: Provider<MoneyFormatter>,
  private val laboratory: Provider<Laboratory>
) : MembersInjector<PathProjectionView> {

  override fun injectMembers(instance: PathProjectionView) {
    // Each call takes whatever its provider returns at that moment, so repeated injections may
    // assign different instances.
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectLaboratory(instance, laboratory.get())
  }

  companion object {
    @JvmStatic
    fun injectMoneyFormatter(`instance`: PathProjectionView, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectLaboratory(`instance`: PathProjectionView, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    fun create(moneyFormatter: Provider<MoneyFormatter>, laboratory: Provider<Laboratory>):
        MembersInjector<PathProjectionView> = PathProjectionView_MembersInjector(moneyFormatter, laboratory)
  }
}
