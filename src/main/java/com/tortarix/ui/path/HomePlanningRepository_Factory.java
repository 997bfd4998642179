/*
 * Yields HomePlanningRepository objects backed by a PathRepository. The factory keeps one
 * provider. get fetches from that provider on every call, and newInstance constructs the
 * repository from a PathRepository supplied by the caller.
 */
package com.tortarix.ui.path;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePlanningRepository_Factory implements Factory<HomePlanningRepository> {
  private final Provider<PathRepository> pathRepositoryProvider;

  public HomePlanningRepository_Factory(Provider<PathRepository> pathRepositoryProvider) {
    this.pathRepositoryProvider = pathRepositoryProvider;
  }

  /**
   * A fresh HomePlanningRepository results from each call; sharing of the PathRepository follows
   * the provider's scope.
   */
  @Override
  public HomePlanningRepository get() {
    return newInstance(pathRepositoryProvider.get());
  }

  public static HomePlanningRepository_Factory create(Provider<PathRepository> pathRepositoryProvider) {
    return new HomePlanningRepository_Factory(pathRepositoryProvider);
  }

  public static HomePlanningRepository newInstance(PathRepository pathRepository) {
    return new HomePlanningRepository(pathRepository);
  }
}
