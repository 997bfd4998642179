/*
 * Builds HomeRepository objects around a PathRepository obtained from the stored provider. get
 * delegates to newInstance after resolving that provider, and create wraps a provider in a new
 * factory.
 */
package com.tortarix.ui.path;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<PathRepository> pathRepositoryProvider;

  public HomeRepository_Factory(Provider<PathRepository> pathRepositoryProvider) {
    this.pathRepositoryProvider = pathRepositoryProvider;
  }

  /**
   * Every call resolves the provider again and builds a new HomeRepository.
   */
  @Override
  public HomeRepository get() {
    return newInstance(pathRepositoryProvider.get());
  }

  public static HomeRepository_Factory create(Provider<PathRepository> pathRepositoryProvider) {
    return new HomeRepository_Factory(pathRepositoryProvider);
  }

  public static HomeRepository newInstance(PathRepository pathRepository) {
    return new HomeRepository(pathRepository);
  }
}
