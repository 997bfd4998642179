/*
 * Fills the injectable fields of a SignUpLoginView that already exists: the application
 * environment, the input method manager, the new-password validator, the MarkupText, and the
 * factories for the email and password input stores. injectMembers asks each of the six providers
 * for a value once per call and passes it to its matching static setter, which writes the view's
 * field directly. The fields are therefore set only after the view is built and injectMembers has
 * run. Code in the view that runs before that point sees none of these values. Each static setter
 * can also set one field on its own.
 */
package com.tortarix.signup.ui.signup;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.ApplicationEnvironment;
import com.tortarix.basis.ui.input.stores.EmailInputStoreFactory;
import com.tortarix.basis.ui.input.stores.PasswordInputStoreFactory;
import com.tortarix.text.MarkupText;
import com.tortarix.views.input.validators.NewPasswordLegacyValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpLoginView_MembersInjector implements MembersInjector<SignUpLoginView> {
  /**
   * Provides the ApplicationEnvironment written to the view's applicationEnvironment field.
   */
  private final Provider<ApplicationEnvironment> applicationEnvironmentProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  /**
   * Provides the validator stored in the view's newPasswordValidator field.
   */
  private final Provider<NewPasswordLegacyValidator> newPasswordValidatorProvider;

  private final Provider<MarkupText> markupTextProvider;

  /**
   * Provides the factory the view keeps for building its email input store.
   */
  private final Provider<EmailInputStoreFactory> emailInputStoreFactoryProvider;

  /**
   * Provides the factory the view keeps for building its password input store.
   */
  private final Provider<PasswordInputStoreFactory> passwordInputStoreFactoryProvider;

  /**
   * Only stores the six providers and calls none of them, so creating the injector resolves no
   * dependency.
   */
  public SignUpLoginView_MembersInjector(
      Provider<ApplicationEnvironment> applicationEnvironmentProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<NewPasswordLegacyValidator> newPasswordValidatorProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<EmailInputStoreFactory> emailInputStoreFactoryProvider,
      Provider<PasswordInputStoreFactory> passwordInputStoreFactoryProvider) {
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.newPasswordValidatorProvider = newPasswordValidatorProvider;
    this.markupTextProvider = markupTextProvider;
    this.emailInputStoreFactoryProvider = emailInputStoreFactoryProvider;
    this.passwordInputStoreFactoryProvider = passwordInputStoreFactoryProvider;
  }

  /**
   * Static entry point that returns the same injector as the constructor, typed as the Dagger
   * MembersInjector interface.
   */
  public static MembersInjector<SignUpLoginView> create(
      Provider<ApplicationEnvironment> applicationEnvironmentProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<NewPasswordLegacyValidator> newPasswordValidatorProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<EmailInputStoreFactory> emailInputStoreFactoryProvider,
      Provider<PasswordInputStoreFactory> passwordInputStoreFactoryProvider) {
    return new SignUpLoginView_MembersInjector(applicationEnvironmentProvider, inputMethodManagerProvider, newPasswordValidatorProvider, markupTextProvider, emailInputStoreFactoryProvider, passwordInputStoreFactoryProvider);
  }

  /**
   * Writes the fields in a fixed order: environment, input method manager, validator, markup text,
   * email store factory, password store factory. If a provider throws, the fields after it keep
   * their previous values. Calling this twice on the same view asks the providers again and
   * overwrites all six fields.
   */
  @Override
  public void injectMembers(SignUpLoginView instance) {
    injectApplicationEnvironment(instance, applicationEnvironmentProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectNewPasswordValidator(instance, newPasswordValidatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectEmailInputStoreFactory(instance, emailInputStoreFactoryProvider.get());
    injectPasswordInputStoreFactory(instance, passwordInputStoreFactoryProvider.get());
  }

  public static void injectApplicationEnvironment(SignUpLoginView instance,
      ApplicationEnvironment applicationEnvironment) {
    instance.applicationEnvironment = applicationEnvironment;
  }

  public static void injectInputMethodManager(SignUpLoginView instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectNewPasswordValidator(SignUpLoginView instance,
      NewPasswordLegacyValidator newPasswordValidator) {
    instance.newPasswordValidator = newPasswordValidator;
  }

  /**
   * Writes the MarkupText directly into the view's field. This setter does not check for null.
   */
  public static void injectMarkupText(SignUpLoginView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectEmailInputStoreFactory(SignUpLoginView instance,
      EmailInputStoreFactory emailInputStoreFactory) {
    instance.emailInputStoreFactory = emailInputStoreFactory;
  }

  public static void injectPasswordInputStoreFactory(SignUpLoginView instance,
      PasswordInputStoreFactory passwordInputStoreFactory) {
    instance.passwordInputStoreFactory = passwordInputStoreFactory;
  }
}
