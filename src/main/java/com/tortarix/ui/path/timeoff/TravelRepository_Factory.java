/*
 * Dagger factory for TravelRepository, whose one dependency is a PathRepository. get reads the
 * stored provider on each call and passes the result to newInstance, while create only wraps the
 * provider without resolving it.
 */
package com.tortarix.ui.path.timeoff;

import com.tortarix.ui.path.PathRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravelRepository_Factory implements Factory<TravelRepository> {
  private final Provider<PathRepository> pathRepositoryProvider;

  public TravelRepository_Factory(Provider<PathRepository> pathRepositoryProvider) {
    this.pathRepositoryProvider = pathRepositoryProvider;
  }

  @Override
  public TravelRepository get() {
    // The provider is read here and not in the constructor, so the PathRepository is resolved only
    // when a repository is requested.
    return newInstance(pathRepositoryProvider.get());
  }

  public static TravelRepository_Factory create(
      Provider<PathRepository> pathRepositoryProvider) {
    return new TravelRepository_Factory(pathRepositoryProvider);
  }

  public static TravelRepository newInstance(PathRepository pathRepository) {
    return new TravelRepository(pathRepository);
  }
}
