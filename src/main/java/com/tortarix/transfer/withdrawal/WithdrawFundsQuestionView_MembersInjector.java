/*
 * Lets Dagger set the input manager of a WithdrawFundsQuestionView by writing its inputManager
 * field directly.
 */
package com.tortarix.transfer.withdrawal;

import android.view.inputmethod.InputMethodManager;

public final class WithdrawFundsQuestionView_MembersInjector {
  private WithdrawFundsQuestionView_MembersInjector() {}

  public static void injectInputManager(WithdrawFundsQuestionView instance,
      InputMethodManager inputManager) {
    instance.inputManager = inputManager;
  }
}
