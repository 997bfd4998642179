/*
 * Exposes AccountTransferIntroStep_Factory through the AccountTransferIntroStepFactory interface,
 * so callers supply only the metrics properties and a result listener.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.magellan.core.Navigable;
import com.tortarix.metrics.EventCustomProperties;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountTransferIntroStepFactory_Impl implements AccountTransferIntroStepFactory {
  private final AccountTransferIntroStep_Factory delegateFactory;

  AccountTransferIntroStepFactory_Impl(AccountTransferIntroStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountTransferIntroStep create(EventCustomProperties eventCustomProperties,
      Function2<? super AccountTransferIntroResult, ? super Navigable, Unit> resultListener) {
    // The listener takes an AccountTransferIntroResult and a Navigable and returns Unit, and it is
    // passed to the step unchanged.
    return delegateFactory.get(eventCustomProperties, resultListener);
  }

  public static Provider<AccountTransferIntroStepFactory> create(
      AccountTransferIntroStep_Factory delegateFactory) {
    // One adapter is built here, and the returned provider yields that same instance each time.
    return InstanceFactory.create(new AccountTransferIntroStepFactory_Impl(delegateFactory));
  }
}
