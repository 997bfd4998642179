/*
 * Supplies GuidedAddFundsHelper objects built around a SuspendApi. get resolves the provider on
 * each call and passes the value to newInstance, which calls the helper's constructor, so each get
 * yields a new helper.
 */
package com.tortarix.transfer.addfunds;

import com.tortarix.api.v1.SuspendApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidedAddFundsHelper_Factory implements Factory<GuidedAddFundsHelper> {
  private final Provider<SuspendApi> suspendApiProvider;

  public GuidedAddFundsHelper_Factory(Provider<SuspendApi> suspendApiProvider) {
    this.suspendApiProvider = suspendApiProvider;
  }

  @Override
  public GuidedAddFundsHelper get() {
    return newInstance(suspendApiProvider.get());
  }

  public static GuidedAddFundsHelper_Factory create(Provider<SuspendApi> suspendApiProvider) {
    return new GuidedAddFundsHelper_Factory(suspendApiProvider);
  }

  public static GuidedAddFundsHelper newInstance(SuspendApi suspendApi) {
    return new GuidedAddFundsHelper(suspendApi);
  }
}
