/*
 * Sets a CheckDepositReviewView's moneyFormatter from a Dagger provider, calling get() on each
 * injectMembers call. create wraps a provider, and injectMoneyFormatter assigns a formatter that
 * has already been resolved.
 */
package com.tortarix.check.checkdeposit

import com.tortarix.text.MoneyFormatter
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class CheckDepositReviewView_MembersInjector(
  private val moneyFormatter: Provider<MoneyFormatter>
) : MembersInjector<CheckDepositReviewView> {
  override fun injectMembers(instance: CheckDepositReviewView) {
    // Overwrites any formatter already set, so injecting twice keeps the second value.
    instance.moneyFormatter = moneyFormatter.get()
  }

  public companion object {
    @JvmStatic
    public fun create(moneyFormatter: Provider<MoneyFormatter>):
        MembersInjector<CheckDepositReviewView> = CheckDepositReviewView_MembersInjector(moneyFormatter)

    @JvmStatic
    public fun injectMoneyFormatter(instance: CheckDepositReviewView, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }
  }
}
