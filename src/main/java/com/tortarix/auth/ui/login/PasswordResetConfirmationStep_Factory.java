/*
 * Builds PasswordResetConfirmationStep objects by pairing an EmailSender and a ToolbarHelper taken
 * from providers with an onComplete callback given on each call. create wraps the two providers in
 * a factory. get resolves them and forwards everything to newInstance, the one place the
 * constructor is called, so callers that already hold the dependencies can skip the providers.
 */
package com.tortarix.auth.ui.login;

import com.tortarix.email.EmailSender;
import com.tortarix.mainactivity.ToolbarHelper;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PasswordResetConfirmationStep_Factory {
  private final Provider<EmailSender> emailSenderProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public PasswordResetConfirmationStep_Factory(Provider<EmailSender> emailSenderProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.emailSenderProvider = emailSenderProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Both providers are asked again on every call, and their results are passed in the order the
   * constructor expects.
   */
  public PasswordResetConfirmationStep get(Function0<Unit> onComplete) {
    return newInstance(emailSenderProvider.get(), toolbarHelperProvider.get(), onComplete);
  }

  public static PasswordResetConfirmationStep_Factory create(
      Provider<EmailSender> emailSenderProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    return new PasswordResetConfirmationStep_Factory(emailSenderProvider, toolbarHelperProvider);
  }

  public static PasswordResetConfirmationStep newInstance(EmailSender emailSender,
      ToolbarHelper toolbarHelper, Function0<Unit> onComplete) {
    return new PasswordResetConfirmationStep(emailSender, toolbarHelper, onComplete);
  }
}
