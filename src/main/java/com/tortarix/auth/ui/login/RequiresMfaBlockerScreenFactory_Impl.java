/*
 * Implements RequiresMfaBlockerScreenFactory by forwarding the AuthenticationCallback and the
 * dismissFlow callback to RequiresMfaBlockerScreen_Factory.get, which adds the screen's four
 * injected dependencies.
 */
package com.tortarix.auth.ui.login;

import com.tortarix.navigation.AuthenticationCallback;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequiresMfaBlockerScreenFactory_Impl implements RequiresMfaBlockerScreenFactory {
  private final RequiresMfaBlockerScreen_Factory delegateFactory;

  RequiresMfaBlockerScreenFactory_Impl(RequiresMfaBlockerScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RequiresMfaBlockerScreen create(AuthenticationCallback authenticationCallback,
      Function0<Unit> dismissFlow) {
    return delegateFactory.get(authenticationCallback, dismissFlow);
  }

  /**
   * InstanceFactory turns the single Impl into a Provider that returns that same object on every
   * get, so every consumer shares one factory.
   */
  public static Provider<RequiresMfaBlockerScreenFactory> create(RequiresMfaBlockerScreen_Factory delegateFactory) {
    return InstanceFactory.create(new RequiresMfaBlockerScreenFactory_Impl(delegateFactory));
  }
}
