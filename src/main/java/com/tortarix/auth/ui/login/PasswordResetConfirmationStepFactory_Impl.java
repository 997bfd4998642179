/*
 * Adapts PasswordResetConfirmationStep_Factory to the PasswordResetConfirmationStepFactory
 * interface. create forwards its single onComplete callback to the delegate's get, and the static
 * create wraps one adapter in a Provider holding that adapter.
 */
package com.tortarix.auth.ui.login;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PasswordResetConfirmationStepFactory_Impl implements PasswordResetConfirmationStepFactory {
  private final PasswordResetConfirmationStep_Factory delegateFactory;

  PasswordResetConfirmationStepFactory_Impl(
      PasswordResetConfirmationStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PasswordResetConfirmationStep create(Function0<Unit> onComplete) {
    return delegateFactory.get(onComplete);
  }

  public static Provider<PasswordResetConfirmationStepFactory> create(
      PasswordResetConfirmationStep_Factory delegateFactory) {
    return InstanceFactory.create(new PasswordResetConfirmationStepFactory_Impl(delegateFactory));
  }
}
