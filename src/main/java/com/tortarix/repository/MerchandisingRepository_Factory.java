/*
 * Wraps one SuspendApi provider. Every get() resolves it and constructs a new
 * MerchandisingRepository, so this factory itself never returns the same repository twice.
 */
package com.tortarix.repository;

import com.tortarix.api.v1.SuspendApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MerchandisingRepository from its @Inject constructor; each get() constructs a new instance.
 */
public final class MerchandisingRepository_Factory implements Factory<MerchandisingRepository> {
  private final Provider<SuspendApi> apiProvider;

  public MerchandisingRepository_Factory(Provider<SuspendApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * The provider is asked on each call, not at construction.
   */
  @Override
  public MerchandisingRepository get() {
    return newInstance(apiProvider.get());
  }

  public static MerchandisingRepository_Factory create(Provider<SuspendApi> apiProvider) {
    return new MerchandisingRepository_Factory(apiProvider);
  }

  public static MerchandisingRepository newInstance(SuspendApi api) {
    return new MerchandisingRepository(api);
  }
}
