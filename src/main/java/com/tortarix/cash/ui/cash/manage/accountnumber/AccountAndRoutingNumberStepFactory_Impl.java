/*
 * Adapts the step factory interface to AccountAndRoutingNumberStep_Factory: a call to create with
 * the accent color and the two flow callbacks is passed straight to the delegate, which adds the
 * injected services and builds a new step.
 */
package com.tortarix.cash.ui.cash.manage.accountnumber;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountAndRoutingNumberStepFactory_Impl implements AccountAndRoutingNumberStepFactory {
  private final AccountAndRoutingNumberStep_Factory delegateFactory;

  AccountAndRoutingNumberStepFactory_Impl(AccountAndRoutingNumberStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountAndRoutingNumberStep create(String accentColor, Function0<Unit> onFlowDone,
      Function1<? super AccountAndRoutingNumberResult, Unit> onFlowResult) {
    // Arguments keep the order given, and the delegate resolves its providers again on every call
    // rather than once when this adapter is built.
    return delegateFactory.get(accentColor, onFlowDone, onFlowResult);
  }

  public static Provider<AccountAndRoutingNumberStepFactory> create(
      AccountAndRoutingNumberStep_Factory delegateFactory) {
    return InstanceFactory.create(new AccountAndRoutingNumberStepFactory_Impl(delegateFactory));
  }
}
