/*
 * Sets the one injectable field of a constructed NewAccountOtherSourceOfIncomeView, its non-blank
 * string validator. injectMembers resolves the provider and writes the result through the static
 * helper. That helper assigns the view's field directly and can also be called with a value
 * already in hand.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.views.input.validators.NonBlankStringLegacyValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountOtherSourceOfIncomeView_MembersInjector implements MembersInjector<NewAccountOtherSourceOfIncomeView> {
  private final Provider<NonBlankStringLegacyValidator> nonBlankStringValidatorProvider;

  public NewAccountOtherSourceOfIncomeView_MembersInjector(
      Provider<NonBlankStringLegacyValidator> nonBlankStringValidatorProvider) {
    this.nonBlankStringValidatorProvider = nonBlankStringValidatorProvider;
  }

  public static MembersInjector<NewAccountOtherSourceOfIncomeView> create(
      Provider<NonBlankStringLegacyValidator> nonBlankStringValidatorProvider) {
    return new NewAccountOtherSourceOfIncomeView_MembersInjector(nonBlankStringValidatorProvider);
  }

  /**
   * Asks the provider once per call, so a repeat call replaces the field with the provider's new
   * result.
   */
  @Override
  public void injectMembers(NewAccountOtherSourceOfIncomeView instance) {
    injectNonBlankStringValidator(instance, nonBlankStringValidatorProvider.get());
  }

  public static void injectNonBlankStringValidator(NewAccountOtherSourceOfIncomeView instance,
      NonBlankStringLegacyValidator nonBlankStringValidator) {
    instance.nonBlankStringValidator = nonBlankStringValidator;
  }
}
