/*
 * Implements CashAccountClosureSuccessStepFactory by passing the single onAction callback to
 * CashAccountClosureSuccessStep_Factory.get. The static create wraps one implementation in a
 * Provider that returns that same object on every get().
 */
package com.tortarix.cash.ui.cash.manage.accountclosure;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashAccountClosureSuccessStepFactory_Impl implements CashAccountClosureSuccessStepFactory {
  private final CashAccountClosureSuccessStep_Factory delegateFactory;

  CashAccountClosureSuccessStepFactory_Impl(
      CashAccountClosureSuccessStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CashAccountClosureSuccessStep create(Function0<Unit> onAction) {
    return delegateFactory.get(onAction);
  }

  public static Provider<CashAccountClosureSuccessStepFactory> create(
      CashAccountClosureSuccessStep_Factory delegateFactory) {
    return InstanceFactory.create(new CashAccountClosureSuccessStepFactory_Impl(delegateFactory));
  }
}
