/*
 * Adapts DirectDepositInfoStep_Factory to the DirectDepositInfoStepFactory interface. Callers
 * supply only achAccountId and the onResult callback, and the delegate fills in every other
 * constructor argument from its providers.
 */
package com.tortarix.cash.ui.cash.manage.directdeposit;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DirectDepositInfoStepFactory_Impl implements DirectDepositInfoStepFactory {
  private final DirectDepositInfoStep_Factory delegateFactory;

  DirectDepositInfoStepFactory_Impl(DirectDepositInfoStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DirectDepositInfoStep create(String achAccountId,
      Function1<? super DirectDepositInfoResult, Unit> onResult) {
    return delegateFactory.get(achAccountId, onResult);
  }

  public static Provider<DirectDepositInfoStepFactory> create(
      DirectDepositInfoStep_Factory delegateFactory) {
    // InstanceFactory wraps one adapter object, so every get on the returned Provider hands back
    // that same instance.
    return InstanceFactory.create(new DirectDepositInfoStepFactory_Impl(delegateFactory));
  }
}
