/*
 * Adapts MfaVerificationStep_Factory to the MfaVerificationStepFactory interface. Its static
 * create wraps one adapter in a Provider, the form LoginJourney_Factory takes.
 */
package com.tortarix.auth.ui.login;

import com.tortarix.model.LoginCredentials;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MfaVerificationStepFactory_Impl implements MfaVerificationStepFactory {
  private final MfaVerificationStep_Factory delegateFactory;

  MfaVerificationStepFactory_Impl(MfaVerificationStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MfaVerificationStep createMfaVerificationStep(
      Function1<? super LoginCredentials, Unit> onCredentials,
      Function1<? super LoginCredentials, Unit> onCredentialsRetry, Function0<Unit> onBack,
      Function0<Unit> onComplete) {
    // The four callbacks are forwarded in their declared order. onCredentials and
    // onCredentialsRetry share a type, so swapping them here would still compile.
    return delegateFactory.get(onCredentials,onCredentialsRetry,onBack,onComplete);
  }

  public static Provider<MfaVerificationStepFactory> create(
      MfaVerificationStep_Factory delegateFactory) {
    return InstanceFactory.create(new MfaVerificationStepFactory_Impl(delegateFactory));
  }
}
