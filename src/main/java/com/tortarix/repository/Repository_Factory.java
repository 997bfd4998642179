/*
 * Supplies Repository objects to dependency injection. get() asks both providers for their current
 * values on every call and passes them to newInstance, which only calls the Repository
 * constructor. create wraps two providers into a factory, and newInstance lets callers that
 * already hold a DefaultApi and a RepositoryErrorActionFactory build a Repository directly.
 */
package com.tortarix.repository;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.RepositoryErrorActionFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a Repository from the DefaultApi and the error-action factory; a new instance per get().
 */
public final class Repository_Factory implements Factory<Repository> {
  private final Provider<DefaultApi> apiProvider;

  private final Provider<RepositoryErrorActionFactory> repositoryErrorActionFactoryProvider;

  public Repository_Factory(Provider<DefaultApi> apiProvider,
      Provider<RepositoryErrorActionFactory> repositoryErrorActionFactoryProvider) {
    this.apiProvider = apiProvider;
    this.repositoryErrorActionFactoryProvider = repositoryErrorActionFactoryProvider;
  }

  @Override
  public Repository get() {
    // Both providers are asked on each call, so whether api and error factory are shared between
    // repositories depends on how those providers are scoped.
    return newInstance(apiProvider.get(), repositoryErrorActionFactoryProvider.get());
  }

  public static Repository_Factory create(Provider<DefaultApi> apiProvider,
      Provider<RepositoryErrorActionFactory> repositoryErrorActionFactoryProvider) {
    return new Repository_Factory(apiProvider, repositoryErrorActionFactoryProvider);
  }

  public static Repository newInstance(DefaultApi api,
      RepositoryErrorActionFactory repositoryErrorActionFactory) {
    return new Repository(api, repositoryErrorActionFactory);
  }
}
