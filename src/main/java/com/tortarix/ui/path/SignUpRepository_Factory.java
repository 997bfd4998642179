/*
 * Creates SignUpRepository objects that each wrap a PathRepository. The single stored provider is
 * resolved inside get, while newInstance accepts the PathRepository directly from the caller.
 */
package com.tortarix.ui.path;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpRepository_Factory implements Factory<SignUpRepository> {
  private final Provider<PathRepository> pathRepositoryProvider;

  public SignUpRepository_Factory(Provider<PathRepository> pathRepositoryProvider) {
    this.pathRepositoryProvider = pathRepositoryProvider;
  }

  /**
   * Every call builds a new SignUpRepository; the provider alone decides PathRepository sharing.
   */
  @Override
  public SignUpRepository get() {
    return newInstance(pathRepositoryProvider.get());
  }

  public static SignUpRepository_Factory create(Provider<PathRepository> pathRepositoryProvider) {
    return new SignUpRepository_Factory(pathRepositoryProvider);
  }

  public static SignUpRepository newInstance(PathRepository pathRepository) {
    return new SignUpRepository(pathRepository);
  }
}
