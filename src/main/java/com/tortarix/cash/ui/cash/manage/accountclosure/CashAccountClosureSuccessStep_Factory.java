/*
 * Constructs CashAccountClosureSuccessStep from the caller's onAction callback alone. With no
 * injected dependencies, the factory holds no state, and any instance of it behaves the same.
 */
package com.tortarix.cash.ui.cash.manage.accountclosure;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashAccountClosureSuccessStep_Factory {
  public CashAccountClosureSuccessStep get(Function0<Unit> onAction) {
    return newInstance(onAction);
  }

  public static CashAccountClosureSuccessStep_Factory create() {
    return new CashAccountClosureSuccessStep_Factory();
  }

  public static CashAccountClosureSuccessStep newInstance(Function0<Unit> onAction) {
    return new CashAccountClosureSuccessStep(onAction);
  }
}
