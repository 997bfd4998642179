/*
 * Keeps a SuspendApi provider and a NetworkErrorToaster provider. Each time get() is called, it
 * resolves both in that order and constructs a new CalloutsRepositoryV2 through newInstance.
 */
package com.tortarix.repository;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.error.NetworkErrorToaster;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CalloutsRepositoryV2 from its @Inject constructor; each get() constructs a new instance.
 */
public final class CalloutsRepositoryV2_Factory implements Factory<CalloutsRepositoryV2> {
  private final Provider<SuspendApi> suspendApiProvider;
  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  public CalloutsRepositoryV2_Factory(Provider<SuspendApi> suspendApiProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider) {
    this.suspendApiProvider = suspendApiProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
  }

  @Override
  public CalloutsRepositoryV2 get() {
    return newInstance(suspendApiProvider.get(), networkErrorToasterProvider.get());
  }

  /**
   * Works like the constructor and resolves nothing, so the providers are first asked only when
   * get() runs.
   */
  public static CalloutsRepositoryV2_Factory create(Provider<SuspendApi> suspendApiProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider) {
    return new CalloutsRepositoryV2_Factory(suspendApiProvider, networkErrorToasterProvider);
  }

  /**
   * Skips the providers entirely, for callers that already have both values.
   */
  public static CalloutsRepositoryV2 newInstance(SuspendApi suspendApi, NetworkErrorToaster networkErrorToaster) {
    return new CalloutsRepositoryV2(suspendApi, networkErrorToaster);
  }
}
