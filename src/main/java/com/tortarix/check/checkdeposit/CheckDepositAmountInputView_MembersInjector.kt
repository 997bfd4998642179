/*
 * Sets the view's moneyFormatter from a Dagger provider. injectMembers gets a value each time it
 * is called and passes it to the static injectMoneyFormatter, which assigns the property. create
 * builds the injector, and @JvmStatic exposes both functions as statics for Java callers.
 */
package com.tortarix.check.checkdeposit

import com.tortarix.text.MoneyFormatter
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class CheckDepositAmountInputView_MembersInjector(
  private val moneyFormatter: Provider<MoneyFormatter>,
) : MembersInjector<CheckDepositAmountInputView> {
  override fun injectMembers(instance: CheckDepositAmountInputView) {
    injectMoneyFormatter(instance, moneyFormatter.get())
  }

  companion object {
    @JvmStatic
    fun create(moneyFormatter: Provider<MoneyFormatter>): MembersInjector<CheckDepositAmountInputView> =
        CheckDepositAmountInputView_MembersInjector(moneyFormatter)

    @JvmStatic
    fun injectMoneyFormatter(instance: CheckDepositAmountInputView, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }
  }
}
