/*
 * Fills the injectable fields of an already constructed NewAccountNameView: a non-blank string
 * validator, a Laboratory and an ASCII-only validator. injectMembers resolves each provider and
 * passes the value to a static helper that writes straight to the view's field, so those fields
 * must be reachable from this package. Until injectMembers runs, this class has set none of them.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.views.input.validators.ContainsAsciiCharactersOnlyLegacyValidator;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountNameView_MembersInjector implements MembersInjector<NewAccountNameView> {
  private final Provider<NonBlankStringLegacyValidator> nonBlankStringValidatorProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<ContainsAsciiCharactersOnlyLegacyValidator> containsAsciiCharactersOnlyLegacyValidatorProvider;

  public NewAccountNameView_MembersInjector(
      Provider<NonBlankStringLegacyValidator> nonBlankStringValidatorProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<ContainsAsciiCharactersOnlyLegacyValidator> containsAsciiCharactersOnlyLegacyValidatorProvider) {
    this.nonBlankStringValidatorProvider = nonBlankStringValidatorProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.containsAsciiCharactersOnlyLegacyValidatorProvider = containsAsciiCharactersOnlyLegacyValidatorProvider;
  }

  public static MembersInjector<NewAccountNameView> create(
      Provider<NonBlankStringLegacyValidator> nonBlankStringValidatorProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<ContainsAsciiCharactersOnlyLegacyValidator> containsAsciiCharactersOnlyLegacyValidatorProvider) {
    return new NewAccountNameView_MembersInjector(nonBlankStringValidatorProvider, laboratoryProvider, containsAsciiCharactersOnlyLegacyValidatorProvider);
  }

  /**
   * Assigns the three fields in a fixed order: non-blank validator, laboratory, ASCII validator.
   * Each provider is asked once per call, so injecting the same view twice overwrites the fields
   * with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(NewAccountNameView instance) {
    injectNonBlankStringValidator(instance, nonBlankStringValidatorProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectContainsAsciiCharactersOnlyLegacyValidator(instance, containsAsciiCharactersOnlyLegacyValidatorProvider.get());
  }

  /**
   * Lets a caller set this one field with a value it already holds, without a provider. It does no
   * null check and overwrites any value already in the field.
   */
  public static void injectNonBlankStringValidator(NewAccountNameView instance,
      NonBlankStringLegacyValidator nonBlankStringValidator) {
    instance.nonBlankStringValidator = nonBlankStringValidator;
  }

  /**
   * Same direct assignment for the laboratory field, replacing any earlier value.
   */
  public static void injectLaboratory(NewAccountNameView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  /**
   * Same direct assignment for the ASCII-only validator field, the last field injectMembers sets.
   */
  public static void injectContainsAsciiCharactersOnlyLegacyValidator(NewAccountNameView instance,
      ContainsAsciiCharactersOnlyLegacyValidator containsAsciiCharactersOnlyLegacyValidator) {
    instance.containsAsciiCharactersOnlyLegacyValidator = containsAsciiCharactersOnlyLegacyValidator;
  }
}
