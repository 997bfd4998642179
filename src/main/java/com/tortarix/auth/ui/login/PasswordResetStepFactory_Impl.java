/*
 * Implements PasswordResetStepFactory by passing initialEmail and onComplete straight to
 * PasswordResetStep_Factory.get, which fills in the step's other eight dependencies from its
 * providers.
 */
package com.tortarix.auth.ui.login;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PasswordResetStepFactory_Impl implements PasswordResetStepFactory {
  private final PasswordResetStep_Factory delegateFactory;

  PasswordResetStepFactory_Impl(PasswordResetStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PasswordResetStep create(String initialEmail, Function0<Unit> onComplete) {
    return delegateFactory.get(initialEmail, onComplete);
  }

  /**
   * Exposes the one wrapping instance as a Provider that returns it on each get.
   */
  public static Provider<PasswordResetStepFactory> create(PasswordResetStep_Factory delegateFactory) {
    return InstanceFactory.create(new PasswordResetStepFactory_Impl(delegateFactory));
  }
}
