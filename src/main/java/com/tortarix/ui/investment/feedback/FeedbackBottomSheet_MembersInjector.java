/*
 * Completes a FeedbackBottomSheet by assigning six dependencies to its fields once the sheet
 * exists. They are factories for a string input store and for character-limit and non-blank
 * validators, a SuspendApi, an Authenticator and Android's InputMethodManager. The constructor and
 * create take the six providers in the same order and keep them unchanged. injectMembers resolves
 * each provider once and routes its value through the matching static inject method, which does
 * only a field write, so each method can also set one dependency on its own.
 */
package com.tortarix.ui.investment.feedback;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.authentication.Authenticator;
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackBottomSheet_MembersInjector implements MembersInjector<FeedbackBottomSheet> {
  private final Provider<StringInputStoreFactory> stringInputStoreFactoryProvider;

  private final Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

  private final Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<Authenticator> authenticatorProvider;

  /**
   * The provider decides which InputMethodManager instance is returned; this class only forwards
   * it.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  /**
   * Providers are kept as given and not checked: a null one causes a NullPointerException only
   * when injectMembers calls its get().
   */
  public FeedbackBottomSheet_MembersInjector(
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider,
      Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider,
      Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<Authenticator> authenticatorProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    this.stringInputStoreFactoryProvider = stringInputStoreFactoryProvider;
    this.charLimitStringValidatorFactoryProvider = charLimitStringValidatorFactoryProvider;
    this.nonBlankStringValidatorFactoryProvider = nonBlankStringValidatorFactoryProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  public static MembersInjector<FeedbackBottomSheet> create(
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider,
      Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider,
      Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<Authenticator> authenticatorProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    // Arguments are passed positionally, so they must stay in the constructor's parameter order;
    // each has a distinct type, so a swap would not compile.
    return new FeedbackBottomSheet_MembersInjector(stringInputStoreFactoryProvider, charLimitStringValidatorFactoryProvider, nonBlankStringValidatorFactoryProvider, suspendApiProvider, authenticatorProvider, inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackBottomSheet instance) {
    // Providers are resolved in declaration order. If, say, the SuspendApi provider throws, the
    // three factory fields are already set, while suspendApi, authenticator and inputMethodManager
    // keep their previous values.
    injectStringInputStoreFactory(instance, stringInputStoreFactoryProvider.get());
    injectCharLimitStringValidatorFactory(instance, charLimitStringValidatorFactoryProvider.get());
    injectNonBlankStringValidatorFactory(instance, nonBlankStringValidatorFactoryProvider.get());
    injectSuspendApi(instance, suspendApiProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
  }

  public static void injectStringInputStoreFactory(FeedbackBottomSheet instance,
      StringInputStoreFactory stringInputStoreFactory) {
    // Each inject method writes straight to a field, so all six fields of FeedbackBottomSheet must
    // stay reachable from this package.
    instance.stringInputStoreFactory = stringInputStoreFactory;
  }

  public static void injectCharLimitStringValidatorFactory(FeedbackBottomSheet instance,
      CharLimitStringValidatorFactory charLimitStringValidatorFactory) {
    instance.charLimitStringValidatorFactory = charLimitStringValidatorFactory;
  }

  public static void injectNonBlankStringValidatorFactory(FeedbackBottomSheet instance,
      NonBlankStringValidatorFactory nonBlankStringValidatorFactory) {
    instance.nonBlankStringValidatorFactory = nonBlankStringValidatorFactory;
  }

  public static void injectSuspendApi(FeedbackBottomSheet instance, SuspendApi suspendApi) {
    // A null SuspendApi is stored as is; nothing here rejects it.
    instance.suspendApi = suspendApi;
  }

  public static void injectAuthenticator(FeedbackBottomSheet instance, Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectInputMethodManager(FeedbackBottomSheet instance,
      InputMethodManager inputMethodManager) {
    // Calling this alone replaces only inputMethodManager and leaves the other five fields
    // untouched.
    instance.inputMethodManager = inputMethodManager;
  }
}
