/*
 * Dagger members injector for AddressInputView. It holds one Provider per dependency and, on
 * injectMembers, pulls a value from each and writes it straight into the view's matching field.
 * The view receives a toaster, input store factories for plain strings and zip codes, a zip code
 * formatter, and several validators or validator factories. create and the constructor take the
 * same eight providers in the same order. Each static inject method sets one field, so other code
 * can inject a single dependency without the whole set.
 */
package com.tortarix.views.input;

import com.tortarix.basis.ui.input.stores.StringInputStoreFactory;
import com.tortarix.basis.ui.input.stores.ZipCodeInputStoreFactory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory;
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.NonPOBoxValidator;
import com.tortarix.text.ZipCodeFormatter;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressInputView_MembersInjector implements MembersInjector<AddressInputView> {
  /**
   * Each provider is read only inside injectMembers, once per call, so whether the view gets a
   * shared or fresh object is decided by the provider's binding.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<StringInputStoreFactory> stringInputStoreFactoryProvider;

  private final Provider<ZipCodeInputStoreFactory> zipCodeInputStoreFactoryProvider;

  private final Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider;

  private final Provider<ZipCodeFormatter> zipCodeFormatterProvider;

  private final Provider<NonPOBoxValidator> nonPOBoxValidatorProvider;

  private final Provider<ContainsAsciiCharactersOnlyValidatorFactory> containsAsciiCharactersOnlyValidatorFactoryProvider;

  private final Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public AddressInputView_MembersInjector(
      Provider<Toaster> toasterProvider,
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider,
      Provider<ZipCodeInputStoreFactory> zipCodeInputStoreFactoryProvider,
      Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider,
      Provider<ZipCodeFormatter> zipCodeFormatterProvider,
      Provider<NonPOBoxValidator> nonPOBoxValidatorProvider,
      Provider<ContainsAsciiCharactersOnlyValidatorFactory> containsAsciiCharactersOnlyValidatorFactoryProvider,
      Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.stringInputStoreFactoryProvider = stringInputStoreFactoryProvider;
    this.zipCodeInputStoreFactoryProvider = zipCodeInputStoreFactoryProvider;
    this.nonBlankStringValidatorFactoryProvider = nonBlankStringValidatorFactoryProvider;
    this.zipCodeFormatterProvider = zipCodeFormatterProvider;
    this.nonPOBoxValidatorProvider = nonPOBoxValidatorProvider;
    this.containsAsciiCharactersOnlyValidatorFactoryProvider = containsAsciiCharactersOnlyValidatorFactoryProvider;
    this.charLimitStringValidatorFactoryProvider = charLimitStringValidatorFactoryProvider;
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the providers in a new
   * injector.
   */
  public static MembersInjector<AddressInputView> create(Provider<Toaster> toasterProvider,
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider,
      Provider<ZipCodeInputStoreFactory> zipCodeInputStoreFactoryProvider,
      Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider,
      Provider<ZipCodeFormatter> zipCodeFormatterProvider,
      Provider<NonPOBoxValidator> nonPOBoxValidatorProvider,
      Provider<ContainsAsciiCharactersOnlyValidatorFactory> containsAsciiCharactersOnlyValidatorFactoryProvider,
      Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider) {
    return new AddressInputView_MembersInjector(toasterProvider, stringInputStoreFactoryProvider, zipCodeInputStoreFactoryProvider, nonBlankStringValidatorFactoryProvider, zipCodeFormatterProvider, nonPOBoxValidatorProvider, containsAsciiCharactersOnlyValidatorFactoryProvider, charLimitStringValidatorFactoryProvider);
  }

  /**
   * Fields are set in declaration order, with one provider get() each. A provider that throws
   * leaves the earlier fields already set and the later ones untouched.
   */
  @Override
  public void injectMembers(AddressInputView instance) {
    injectToaster(instance, toasterProvider.get());
    injectStringInputStoreFactory(instance, stringInputStoreFactoryProvider.get());
    injectZipCodeInputStoreFactory(instance, zipCodeInputStoreFactoryProvider.get());
    injectNonBlankStringValidatorFactory(instance, nonBlankStringValidatorFactoryProvider.get());
    injectZipCodeFormatter(instance, zipCodeFormatterProvider.get());
    injectNonPOBoxValidator(instance, nonPOBoxValidatorProvider.get());
    injectContainsAsciiCharactersOnlyValidatorFactory(instance, containsAsciiCharactersOnlyValidatorFactoryProvider.get());
    injectCharLimitStringValidatorFactory(instance, charLimitStringValidatorFactoryProvider.get());
  }

  /**
   * Each static setter writes a field on the view directly, so these fields must be visible to
   * this package, and they are overwritten on every call.
   */
  public static void injectToaster(AddressInputView instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectStringInputStoreFactory(AddressInputView instance,
      StringInputStoreFactory stringInputStoreFactory) {
    instance.stringInputStoreFactory = stringInputStoreFactory;
  }

  public static void injectZipCodeInputStoreFactory(AddressInputView instance,
      ZipCodeInputStoreFactory zipCodeInputStoreFactory) {
    instance.zipCodeInputStoreFactory = zipCodeInputStoreFactory;
  }

  public static void injectNonBlankStringValidatorFactory(AddressInputView instance,
      NonBlankStringValidatorFactory nonBlankStringValidatorFactory) {
    instance.nonBlankStringValidatorFactory = nonBlankStringValidatorFactory;
  }

  public static void injectZipCodeFormatter(AddressInputView instance,
      ZipCodeFormatter zipCodeFormatter) {
    // The formatter is injected separately from the zip code store factory; each comes from its
    // own provider.
    instance.zipCodeFormatter = zipCodeFormatter;
  }

  public static void injectNonPOBoxValidator(AddressInputView instance,
      NonPOBoxValidator nonPOBoxValidator) {
    // Unlike the neighbouring validator entries, this one injects a NonPOBoxValidator instance
    // directly rather than a factory.
    instance.nonPOBoxValidator = nonPOBoxValidator;
  }

  public static void injectContainsAsciiCharactersOnlyValidatorFactory(
      AddressInputView instance,
      ContainsAsciiCharactersOnlyValidatorFactory containsAsciiCharactersOnlyValidatorFactory) {
    instance.containsAsciiCharactersOnlyValidatorFactory = containsAsciiCharactersOnlyValidatorFactory;
  }

  /**
   * This is the last field set by injectMembers, after every other dependency is already in place.
   */
  public static void injectCharLimitStringValidatorFactory(AddressInputView instance,
      CharLimitStringValidatorFactory charLimitStringValidatorFactory) {
    instance.charLimitStringValidatorFactory = charLimitStringValidatorFactory;
  }
}
