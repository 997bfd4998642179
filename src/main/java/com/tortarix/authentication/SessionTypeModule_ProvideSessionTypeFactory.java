/*
 * Yields a SessionType derived from an AuthenticationHelper. get() pulls the helper from its
 * provider and passes it to the static SessionTypeModule.provideSessionType. Unlike the mock
 * variant, which asks a module instance, this factory depends on the authentication helper.
 * checkNotNullFromProvides rejects a null result.
 */
package com.tortarix.authentication;

import com.tortarix.model.SessionType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionTypeModule_ProvideSessionTypeFactory implements Factory<SessionType> {
  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  public SessionTypeModule_ProvideSessionTypeFactory(
      Provider<AuthenticationHelper> authenticationHelperProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  @Override
  public SessionType get() {
    // The SessionType is recomputed from the current helper on every call, so this factory never
    // caches a session type between calls.
    return provideSessionType(authenticationHelperProvider.get());
  }

  public static SessionTypeModule_ProvideSessionTypeFactory create(
      Provider<AuthenticationHelper> authenticationHelperProvider) {
    return new SessionTypeModule_ProvideSessionTypeFactory(authenticationHelperProvider);
  }

  public static SessionType provideSessionType(AuthenticationHelper authenticationHelper) {
    return Preconditions.checkNotNullFromProvides(SessionTypeModule.provideSessionType(authenticationHelper));
  }
}
