/*
 * Produces ClientProfileRepository objects for Dagger from a single PathRepository provider.
 * create wraps the provider in a new factory, and get asks that provider for a PathRepository on
 * every call. newInstance builds a repository directly from a PathRepository the caller already
 * has.
 */
package com.tortarix.ui.path;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientProfileRepository_Factory implements Factory<ClientProfileRepository> {
  private final Provider<PathRepository> pathRepositoryProvider;

  public ClientProfileRepository_Factory(Provider<PathRepository> pathRepositoryProvider) {
    this.pathRepositoryProvider = pathRepositoryProvider;
  }

  @Override
  public ClientProfileRepository get() {
    return newInstance(pathRepositoryProvider.get());
  }

  public static ClientProfileRepository_Factory create(
      Provider<PathRepository> pathRepositoryProvider) {
    return new ClientProfileRepository_Factory(pathRepositoryProvider);
  }

  public static ClientProfileRepository newInstance(PathRepository pathRepository) {
    return new ClientProfileRepository(pathRepository);
  }
}
