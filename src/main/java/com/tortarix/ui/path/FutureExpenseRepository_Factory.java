/*
 * Creates FutureExpenseRepository objects that depend only on a PathRepository. get resolves the
 * stored provider and forwards the result to newInstance, which calls the constructor. create is
 * the static way to wrap a provider in this factory.
 */
package com.tortarix.ui.path;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FutureExpenseRepository_Factory implements Factory<FutureExpenseRepository> {
  private final Provider<PathRepository> pathRepositoryProvider;

  public FutureExpenseRepository_Factory(Provider<PathRepository> pathRepositoryProvider) {
    this.pathRepositoryProvider = pathRepositoryProvider;
  }

  /**
   * Returns a new repository each time, even if the provider hands back the same PathRepository.
   */
  @Override
  public FutureExpenseRepository get() {
    return newInstance(pathRepositoryProvider.get());
  }

  public static FutureExpenseRepository_Factory create(
      Provider<PathRepository> pathRepositoryProvider) {
    return new FutureExpenseRepository_Factory(pathRepositoryProvider);
  }

  public static FutureExpenseRepository newInstance(PathRepository pathRepository) {
    return new FutureExpenseRepository(pathRepository);
  }
}
