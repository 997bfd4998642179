/*
 * Dagger factory for FileManagerImpl: get() resolves the authenticator provider and passes it to
 * newInstance, which calls the injected constructor.
 */
package com.tortarix.file;

import com.tortarix.authentication.Authenticator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileManagerImpl_Factory implements Factory<FileManagerImpl> {
  private final Provider<Authenticator> authenticatorProvider;

  public FileManagerImpl_Factory(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public FileManagerImpl get() {
    // Builds a new FileManagerImpl on each call; any reuse has to come from how the component
    // wraps this factory.
    return newInstance(authenticatorProvider.get());
  }

  public static FileManagerImpl_Factory create(Provider<Authenticator> authenticatorProvider) {
    return new FileManagerImpl_Factory(authenticatorProvider);
  }

  public static FileManagerImpl newInstance(Authenticator authenticator) {
    return new FileManagerImpl(authenticator);
  }
}
