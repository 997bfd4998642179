/*
 * Dagger members injector for EmailInputView that sets a themer and an email validator, each
 * fetched from its provider on every injectMembers call.
 */
package com.tortarix.views.input;

import com.tortarix.theme.Themer;
import com.tortarix.views.input.validators.EmailLegacyValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailInputView_MembersInjector implements MembersInjector<EmailInputView> {
  private final Provider<Themer> themerProvider;

  private final Provider<EmailLegacyValidator> emailValidatorProvider;

  public EmailInputView_MembersInjector(Provider<Themer> themerProvider,
      Provider<EmailLegacyValidator> emailValidatorProvider) {
    this.themerProvider = themerProvider;
    this.emailValidatorProvider = emailValidatorProvider;
  }

  public static MembersInjector<EmailInputView> create(Provider<Themer> themerProvider,
      Provider<EmailLegacyValidator> emailValidatorProvider) {
    return new EmailInputView_MembersInjector(themerProvider, emailValidatorProvider);
  }

  @Override
  public void injectMembers(EmailInputView instance) {
    // The themer is set through TextInputView_MembersInjector's static setter rather than one
    // declared here, and the validator follows.
    TextInputView_MembersInjector.injectThemer(instance, themerProvider.get());
    injectEmailValidator(instance, emailValidatorProvider.get());
  }

  /**
   * Writes the validator field directly, so it must be visible to this package; repeated calls
   * overwrite it.
   */
  public static void injectEmailValidator(EmailInputView instance,
      EmailLegacyValidator emailValidator) {
    instance.emailValidator = emailValidator;
  }
}
