/*
 * Supplies an AutopilotRepository on each get by pulling the API client, the general and callouts
 * repositories and the error verifier from their Providers and passing them to newInstance. It
 * implements Dagger's Factory, so it can itself serve as a Provider wherever an
 * AutopilotRepository is injected.
 */
package com.tortarix.ui.autopilot;

import com.tortarix.api.OnErrorVerifier;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.repository.CalloutsRepository;
import com.tortarix.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutopilotRepository_Factory implements Factory<AutopilotRepository> {
  private final Provider<DefaultApi> apiProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<CalloutsRepository> calloutsRepositoryProvider;

  private final Provider<OnErrorVerifier> onErrorVerifierProvider;

  public AutopilotRepository_Factory(Provider<DefaultApi> apiProvider,
      Provider<Repository> repositoryProvider,
      Provider<CalloutsRepository> calloutsRepositoryProvider,
      Provider<OnErrorVerifier> onErrorVerifierProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.calloutsRepositoryProvider = calloutsRepositoryProvider;
    this.onErrorVerifierProvider = onErrorVerifierProvider;
  }

  /**
   * No instance is kept: two calls give two repositories, each built from whatever the four
   * providers return at that moment, unless an outer scope caches the result.
   */
  @Override
  public AutopilotRepository get() {
    return newInstance(apiProvider.get(), repositoryProvider.get(), calloutsRepositoryProvider.get(), onErrorVerifierProvider.get());
  }

  public static AutopilotRepository_Factory create(Provider<DefaultApi> apiProvider,
      Provider<Repository> repositoryProvider,
      Provider<CalloutsRepository> calloutsRepositoryProvider,
      Provider<OnErrorVerifier> onErrorVerifierProvider) {
    return new AutopilotRepository_Factory(apiProvider, repositoryProvider, calloutsRepositoryProvider, onErrorVerifierProvider);
  }

  /**
   * Lets other code or tests build the repository from explicit objects, bypassing the providers.
   */
  public static AutopilotRepository newInstance(DefaultApi api, Repository repository,
      CalloutsRepository calloutsRepository, OnErrorVerifier onErrorVerifier) {
    return new AutopilotRepository(api, repository, calloutsRepository, onErrorVerifier);
  }
}
