/*
 * Sets two fields on an already constructed AccountIconSelectionView: a
 * NonBlankStringLegacyValidator and an InputMethodManager. create wraps the two providers.
 * injectMembers pulls one value from each, the validator first, and writes them through the static
 * inject helpers, which assign the fields directly.
 */
package com.tortarix.ui.account;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.views.input.validators.NonBlankStringLegacyValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountIconSelectionView_MembersInjector implements MembersInjector<AccountIconSelectionView> {
  private final Provider<NonBlankStringLegacyValidator> nonBlankStringValidatorProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public AccountIconSelectionView_MembersInjector(
      Provider<NonBlankStringLegacyValidator> nonBlankStringValidatorProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    this.nonBlankStringValidatorProvider = nonBlankStringValidatorProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  public static MembersInjector<AccountIconSelectionView> create(
      Provider<NonBlankStringLegacyValidator> nonBlankStringValidatorProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    return new AccountIconSelectionView_MembersInjector(nonBlankStringValidatorProvider, inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(AccountIconSelectionView instance) {
    // Each provider is queried once per call, so calling injectMembers again on the same view
    // replaces both fields with whatever the providers return at that time.
    injectNonBlankStringValidator(instance, nonBlankStringValidatorProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
  }

  public static void injectNonBlankStringValidator(AccountIconSelectionView instance,
      NonBlankStringLegacyValidator nonBlankStringValidator) {
    instance.nonBlankStringValidator = nonBlankStringValidator;
  }

  /**
   * Assigns without any check, so a null manager is stored as it is.
   */
  public static void injectInputMethodManager(AccountIconSelectionView instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }
}
