/*
 * Builds CashTransactionRepository instances for dependency injection. get takes a SuspendApi from
 * its provider and passes it to newInstance, so each call yields a new repository.
 */
package com.tortarix.cash.debit;

import com.tortarix.api.v1.SuspendApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashTransactionRepository_Factory implements Factory<CashTransactionRepository> {
  private final Provider<SuspendApi> apiProvider;

  public CashTransactionRepository_Factory(Provider<SuspendApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CashTransactionRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CashTransactionRepository_Factory create(Provider<SuspendApi> apiProvider) {
    return new CashTransactionRepository_Factory(apiProvider);
  }

  /**
   * Can also be called directly when an api is already at hand, bypassing the provider.
   */
  public static CashTransactionRepository newInstance(SuspendApi api) {
    return new CashTransactionRepository(api);
  }
}
