/*
 * Fills the zipCodeInputHandler and zipCodeValidator fields of an existing ZipCodeInputView, each
 * from its own provider. injectMembers takes one value from each provider per call and writes them
 * through two static setters, which can also be called on their own. Nothing checks for null or
 * for earlier values, so injecting twice replaces both fields.
 */
package com.tortarix.views.input;

import com.tortarix.views.input.validators.ZipCodeValidatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZipCodeInputView_MembersInjector implements MembersInjector<ZipCodeInputView> {
  private final Provider<ZipCodeLegacyInputHandler> zipCodeInputHandlerProvider;

  /**
   * Supplies a ZipCodeValidatorFactory, and that factory object itself is what ends up in the
   * view's zipCodeValidator field.
   */
  private final Provider<ZipCodeValidatorFactory> zipCodeValidatorProvider;

  public ZipCodeInputView_MembersInjector(
      Provider<ZipCodeLegacyInputHandler> zipCodeInputHandlerProvider,
      Provider<ZipCodeValidatorFactory> zipCodeValidatorProvider) {
    this.zipCodeInputHandlerProvider = zipCodeInputHandlerProvider;
    this.zipCodeValidatorProvider = zipCodeValidatorProvider;
  }

  public static MembersInjector<ZipCodeInputView> create(
      Provider<ZipCodeLegacyInputHandler> zipCodeInputHandlerProvider,
      Provider<ZipCodeValidatorFactory> zipCodeValidatorProvider) {
    return new ZipCodeInputView_MembersInjector(zipCodeInputHandlerProvider, zipCodeValidatorProvider);
  }

  @Override
  public void injectMembers(ZipCodeInputView instance) {
    injectZipCodeInputHandler(instance, zipCodeInputHandlerProvider.get());
    injectZipCodeValidator(instance, zipCodeValidatorProvider.get());
  }

  /**
   * Plain field assignment with no null check.
   */
  public static void injectZipCodeInputHandler(ZipCodeInputView instance,
      ZipCodeLegacyInputHandler zipCodeInputHandler) {
    instance.zipCodeInputHandler = zipCodeInputHandler;
  }

  public static void injectZipCodeValidator(ZipCodeInputView instance,
      ZipCodeValidatorFactory zipCodeValidator) {
    instance.zipCodeValidator = zipCodeValidator;
  }
}
