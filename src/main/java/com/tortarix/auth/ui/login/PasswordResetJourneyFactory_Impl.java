/*
 * Implements PasswordResetJourneyFactory by handing email and onComplete unchanged to
 * PasswordResetJourney_Factory.get, which adds the journey's two injected step factories.
 */
package com.tortarix.auth.ui.login;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PasswordResetJourneyFactory_Impl implements PasswordResetJourneyFactory {
  private final PasswordResetJourney_Factory delegateFactory;

  PasswordResetJourneyFactory_Impl(PasswordResetJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PasswordResetJourney create(String email, Function0<Unit> onComplete) {
    return delegateFactory.get(email, onComplete);
  }

  /**
   * InstanceFactory wraps the single Impl in a Provider that returns that same object on every
   * get.
   */
  public static Provider<PasswordResetJourneyFactory> create(PasswordResetJourney_Factory delegateFactory) {
    return InstanceFactory.create(new PasswordResetJourneyFactory_Impl(delegateFactory));
  }
}
