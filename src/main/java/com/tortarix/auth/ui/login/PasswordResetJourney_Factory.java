/*
 * Assembles a PasswordResetJourney from two step factories plus an email and an onComplete
 * callback supplied by the caller. The providers for the step factories are fixed at construction.
 * get resolves them and hands all four values to newInstance, the only caller of the constructor.
 * PasswordResetJourneyFactory_Impl reaches this class through get, so the arguments to its create
 * arrive here unchanged.
 */
package com.tortarix.auth.ui.login;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PasswordResetJourney_Factory {
  private final Provider<PasswordResetStepFactory> passwordResetStepFactoryProvider;

  private final Provider<PasswordResetConfirmationStepFactory> passwordResetConfirmationStepFactoryProvider;

  public PasswordResetJourney_Factory(
      Provider<PasswordResetStepFactory> passwordResetStepFactoryProvider,
      Provider<PasswordResetConfirmationStepFactory> passwordResetConfirmationStepFactoryProvider) {
    this.passwordResetStepFactoryProvider = passwordResetStepFactoryProvider;
    this.passwordResetConfirmationStepFactoryProvider = passwordResetConfirmationStepFactoryProvider;
  }

  public PasswordResetJourney get(String email, Function0<Unit> onComplete) {
    // Arguments follow the constructor's order: the reset-step factory first, then the
    // confirmation-step factory, then email and onComplete.
    return newInstance(passwordResetStepFactoryProvider.get(), passwordResetConfirmationStepFactoryProvider.get(), email, onComplete);
  }

  public static PasswordResetJourney_Factory create(
      Provider<PasswordResetStepFactory> passwordResetStepFactoryProvider,
      Provider<PasswordResetConfirmationStepFactory> passwordResetConfirmationStepFactoryProvider) {
    return new PasswordResetJourney_Factory(passwordResetStepFactoryProvider, passwordResetConfirmationStepFactoryProvider);
  }

  public static PasswordResetJourney newInstance(
      PasswordResetStepFactory passwordResetStepFactory,
      PasswordResetConfirmationStepFactory passwordResetConfirmationStepFactory, String email,
      Function0<Unit> onComplete) {
    return new PasswordResetJourney(passwordResetStepFactory, passwordResetConfirmationStepFactory, email, onComplete);
  }
}
