/*
 * Implements CashAccountClosureStepFactory by handing the caller's screen name, account subtype
 * and four callbacks to CashAccountClosureStep_Factory.get, which adds the injected services. The
 * static create wraps one implementation in a Provider that always returns it.
 */
package com.tortarix.cash.ui.cash.manage.accountclosure;

import com.tortarix.model.AccountSubtype;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashAccountClosureStepFactory_Impl implements CashAccountClosureStepFactory {
  private final CashAccountClosureStep_Factory delegateFactory;

  CashAccountClosureStepFactory_Impl(CashAccountClosureStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards the six arguments in the order get() declares them. isChallenged, isFinished,
   * onAction and onDismiss share one type, so swapping them here would still compile.
   */
  @Override
  public CashAccountClosureStep create(String screenName, AccountSubtype accountSubtype,
      Function0<Unit> isChallenged, Function0<Unit> isFinished, Function0<Unit> onAction,
      Function0<Unit> onDismiss) {
    return delegateFactory.get(screenName, accountSubtype, isChallenged, isFinished, onAction, onDismiss);
  }

  public static Provider<CashAccountClosureStepFactory> create(
      CashAccountClosureStep_Factory delegateFactory) {
    return InstanceFactory.create(new CashAccountClosureStepFactory_Impl(delegateFactory));
  }
}
