/*
 * Keeps the two providers and, on each get(), resolves both and passes them to newInstance, so
 * this factory never reuses an AddFundsRepository.
 */
package com.tortarix.repository;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.laboratory.Laboratory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AddFundsRepository from its @Inject constructor; each get() constructs a new instance.
 */
public final class AddFundsRepository_Factory implements Factory<AddFundsRepository> {
  private final Provider<DefaultApi> apiProvider;
  private final Provider<Laboratory> laboratoryProvider;

  public AddFundsRepository_Factory(Provider<DefaultApi> apiProvider, Provider<Laboratory> laboratoryProvider) {
    this.apiProvider = apiProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  @Override
  public AddFundsRepository get() {
    // The api provider is asked before the laboratory provider; if it throws, the second is never
    // asked.
    return newInstance(apiProvider.get(), laboratoryProvider.get());
  }

  public static AddFundsRepository_Factory create(Provider<DefaultApi> apiProvider, Provider<Laboratory> laboratoryProvider) {
    return new AddFundsRepository_Factory(apiProvider, laboratoryProvider);
  }

  /**
   * Builds directly from the given values, for callers that already hold both dependencies.
   */
  public static AddFundsRepository newInstance(DefaultApi api, Laboratory laboratory) {
    return new AddFundsRepository(api, laboratory);
  }
}
