/*
 * Makes CollegePlanningRepository objects, each built on a PathRepository. The provider given to
 * the constructor or to create is queried anew in every get call. newInstance lets a caller supply
 * the PathRepository directly instead.
 */
package com.tortarix.ui.path;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegePlanningRepository_Factory implements Factory<CollegePlanningRepository> {
  private final Provider<PathRepository> pathRepositoryProvider;

  public CollegePlanningRepository_Factory(Provider<PathRepository> pathRepositoryProvider) {
    this.pathRepositoryProvider = pathRepositoryProvider;
  }

  /**
   * Each call builds a new CollegePlanningRepository; only the provider decides whether they share
   * one PathRepository.
   */
  @Override
  public CollegePlanningRepository get() {
    return newInstance(pathRepositoryProvider.get());
  }

  public static CollegePlanningRepository_Factory create(
      Provider<PathRepository> pathRepositoryProvider) {
    return new CollegePlanningRepository_Factory(pathRepositoryProvider);
  }

  public static CollegePlanningRepository newInstance(PathRepository pathRepository) {
    return new CollegePlanningRepository(pathRepository);
  }
}
