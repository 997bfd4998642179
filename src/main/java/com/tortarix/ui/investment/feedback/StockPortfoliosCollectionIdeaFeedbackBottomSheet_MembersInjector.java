/*
 * Assigns six dependencies to an existing StockPortfoliosCollectionIdeaFeedbackBottomSheet. They
 * are a string input store factory, two validator factories (character limit and non-blank), a
 * SuspendApi, an Authenticator and Android's InputMethodManager. Providers arrive through the
 * constructor or create in one fixed order and stay in final fields. Every injectMembers call
 * reads each provider once, in that same order, and passes the value to a static method that sets
 * one field on the sheet. The static methods also work alone for a single dependency.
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

/**
 * Holds only providers, never resolved values, so one injector can fill many sheets and each gets
 * whatever the providers return at its own injection time.
 */
public final class StockPortfoliosCollectionIdeaFeedbackBottomSheet_MembersInjector implements MembersInjector<StockPortfoliosCollectionIdeaFeedbackBottomSheet> {
  private final Provider<StringInputStoreFactory> stringInputStoreFactoryProvider;

  private final Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

  private final Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  /**
   * No argument is validated; a null provider goes unnoticed until injectMembers calls get() on it
   * and a NullPointerException is thrown.
   */
  public StockPortfoliosCollectionIdeaFeedbackBottomSheet_MembersInjector(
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

  public static MembersInjector<StockPortfoliosCollectionIdeaFeedbackBottomSheet> create(
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider,
      Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider,
      Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<Authenticator> authenticatorProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    // create adds nothing beyond the constructor; it returns the injector typed as
    // MembersInjector.
    return new StockPortfoliosCollectionIdeaFeedbackBottomSheet_MembersInjector(stringInputStoreFactoryProvider, charLimitStringValidatorFactoryProvider, nonBlankStringValidatorFactoryProvider, suspendApiProvider, authenticatorProvider, inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(StockPortfoliosCollectionIdeaFeedbackBottomSheet instance) {
    // Side effects happen in this order. If the Authenticator provider fails, for example, four
    // fields are already written and inputMethodManager is not.
    injectStringInputStoreFactory(instance, stringInputStoreFactoryProvider.get());
    injectCharLimitStringValidatorFactory(instance, charLimitStringValidatorFactoryProvider.get());
    injectNonBlankStringValidatorFactory(instance, nonBlankStringValidatorFactoryProvider.get());
    injectSuspendApi(instance, suspendApiProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
  }

  public static void injectStringInputStoreFactory(
      StockPortfoliosCollectionIdeaFeedbackBottomSheet instance,
      StringInputStoreFactory stringInputStoreFactory) {
    // Package-level field access is required for every static inject method here; making any of
    // these six fields private stops this class from compiling.
    instance.stringInputStoreFactory = stringInputStoreFactory;
  }

  public static void injectCharLimitStringValidatorFactory(
      StockPortfoliosCollectionIdeaFeedbackBottomSheet instance,
      CharLimitStringValidatorFactory charLimitStringValidatorFactory) {
    instance.charLimitStringValidatorFactory = charLimitStringValidatorFactory;
  }

  public static void injectNonBlankStringValidatorFactory(
      StockPortfoliosCollectionIdeaFeedbackBottomSheet instance,
      NonBlankStringValidatorFactory nonBlankStringValidatorFactory) {
    instance.nonBlankStringValidatorFactory = nonBlankStringValidatorFactory;
  }

  public static void injectSuspendApi(StockPortfoliosCollectionIdeaFeedbackBottomSheet instance,
      SuspendApi suspendApi) {
    // Whatever the provider returned, null included, is written with no check.
    instance.suspendApi = suspendApi;
  }

  public static void injectAuthenticator(StockPortfoliosCollectionIdeaFeedbackBottomSheet instance,
      Authenticator authenticator) {
    // Calling this directly, outside injectMembers, swaps just the authenticator and leaves the
    // other injected fields as they are.
    instance.authenticator = authenticator;
  }

  public static void injectInputMethodManager(
      StockPortfoliosCollectionIdeaFeedbackBottomSheet instance,
      InputMethodManager inputMethodManager) {
    // This last assignment runs only after the other five have succeeded during injectMembers.
    instance.inputMethodManager = inputMethodManager;
  }
}
