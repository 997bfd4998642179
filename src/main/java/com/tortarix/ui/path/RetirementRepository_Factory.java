/*
 * Produces RetirementRepository objects from a PathRepository provider. get queries the provider
 * each time and hands the result to newInstance. create offers a static way to build this factory
 * from a provider.
 */
package com.tortarix.ui.path;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetirementRepository_Factory implements Factory<RetirementRepository> {
  private final Provider<PathRepository> pathRepositoryProvider;

  public RetirementRepository_Factory(Provider<PathRepository> pathRepositoryProvider) {
    this.pathRepositoryProvider = pathRepositoryProvider;
  }

  /**
   * Builds a separate RetirementRepository on every call rather than caching one.
   */
  @Override
  public RetirementRepository get() {
    return newInstance(pathRepositoryProvider.get());
  }

  public static RetirementRepository_Factory create(
      Provider<PathRepository> pathRepositoryProvider) {
    return new RetirementRepository_Factory(pathRepositoryProvider);
  }

  public static RetirementRepository newInstance(PathRepository pathRepository) {
    return new RetirementRepository(pathRepository);
  }
}
