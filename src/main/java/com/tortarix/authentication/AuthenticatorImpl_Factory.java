/*
 * Builds AuthenticatorImpl through Dagger from a ReadAuthenticator provider and a
 * WriteAuthenticator provider. get resolves the read provider first and then the write provider,
 * and a new AuthenticatorImpl is made on every call.
 */
package com.tortarix.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticatorImpl_Factory implements Factory<AuthenticatorImpl> {
  private final Provider<ReadAuthenticator> readProvider;

  private final Provider<WriteAuthenticator> writeProvider;

  public AuthenticatorImpl_Factory(Provider<ReadAuthenticator> readProvider,
      Provider<WriteAuthenticator> writeProvider) {
    this.readProvider = readProvider;
    this.writeProvider = writeProvider;
  }

  @Override
  public AuthenticatorImpl get() {
    return newInstance(readProvider.get(), writeProvider.get());
  }

  public static AuthenticatorImpl_Factory create(Provider<ReadAuthenticator> readProvider,
      Provider<WriteAuthenticator> writeProvider) {
    return new AuthenticatorImpl_Factory(readProvider, writeProvider);
  }

  /**
   * Order matters: the read side is the first constructor argument and the write side the second.
   */
  public static AuthenticatorImpl newInstance(ReadAuthenticator read, WriteAuthenticator write) {
    return new AuthenticatorImpl(read, write);
  }
}
