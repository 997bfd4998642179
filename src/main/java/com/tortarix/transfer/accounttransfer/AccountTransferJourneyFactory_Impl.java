package com.tortarix.transfer.accounttransfer;

import com.tortarix.magellan.navigation.NavigableCompat;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The caller supplies the navigation host, the cancel callback and the transfer context. The
 * twenty screen factories and Laboratory come from the graph.
 */
public final class AccountTransferJourneyFactory_Impl implements AccountTransferJourneyFactory {
  private final AccountTransferJourney_Factory delegateFactory;

  AccountTransferJourneyFactory_Impl(AccountTransferJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountTransferJourney create(NavigableCompat navigableCompat,
      Function0<Unit> onCancel, AccountTransferContext transferContext) {
    return delegateFactory.get(navigableCompat, onCancel, transferContext);
  }

  public static Provider<AccountTransferJourneyFactory> create(
      AccountTransferJourney_Factory delegateFactory) {
    // The provider is built around one instance, and every get() returns that same instance.
    return InstanceFactory.create(new AccountTransferJourneyFactory_Impl(delegateFactory));
  }
}
