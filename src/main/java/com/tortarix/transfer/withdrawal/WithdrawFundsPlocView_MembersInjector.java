/*
 * Static helpers that set WithdrawFundsPlocView's moneyFormatter and toaster fields directly. The
 * private constructor keeps the class from being instantiated.
 */
package com.tortarix.transfer.withdrawal;

import com.tortarix.text.MoneyFormatter;
import com.tortarix.toaster.Toaster;

public final class WithdrawFundsPlocView_MembersInjector {
  private WithdrawFundsPlocView_MembersInjector() {}

  /**
   * This writes straight to the field, so it needs package access to it.
   */
  public static void injectMoneyFormatter(WithdrawFundsPlocView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectToaster(WithdrawFundsPlocView instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
