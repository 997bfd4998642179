/*
 * Supplies PathEventsRepository objects, each wrapping a PathRepository. get reads the held
 * provider on every call and passes the value to newInstance. create and the constructor both just
 * store the provider given to them.
 */
package com.tortarix.ui.path;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PathEventsRepository_Factory implements Factory<PathEventsRepository> {
  private final Provider<PathRepository> pathRepositoryProvider;

  public PathEventsRepository_Factory(Provider<PathRepository> pathRepositoryProvider) {
    this.pathRepositoryProvider = pathRepositoryProvider;
  }

  /**
   * No instance is cached here, so two calls return two separate PathEventsRepository objects.
   */
  @Override
  public PathEventsRepository get() {
    return newInstance(pathRepositoryProvider.get());
  }

  public static PathEventsRepository_Factory create(
      Provider<PathRepository> pathRepositoryProvider) {
    return new PathEventsRepository_Factory(pathRepositoryProvider);
  }

  public static PathEventsRepository newInstance(PathRepository pathRepository) {
    return new PathEventsRepository(pathRepository);
  }
}
