/*
 * Dagger members injector for PhoneNumberInputView that sets a phone number input handler and a
 * phone number validator, each fetched from its own provider on every injectMembers call.
 */
package com.tortarix.views.input;

import com.tortarix.views.input.validators.PhoneNumberLegacyValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberInputView_MembersInjector implements MembersInjector<PhoneNumberInputView> {
  private final Provider<PhoneNumberLegacyInputHandler> phoneNumberInputHandlerProvider;

  private final Provider<PhoneNumberLegacyValidator> phoneNumberValidatorProvider;

  /**
   * Stores both providers without calling them, so construction never builds a dependency.
   */
  public PhoneNumberInputView_MembersInjector(
      Provider<PhoneNumberLegacyInputHandler> phoneNumberInputHandlerProvider,
      Provider<PhoneNumberLegacyValidator> phoneNumberValidatorProvider) {
    this.phoneNumberInputHandlerProvider = phoneNumberInputHandlerProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
  }

  /**
   * Static factory used by generated components; it just wraps the providers in a new injector.
   */
  public static MembersInjector<PhoneNumberInputView> create(
      Provider<PhoneNumberLegacyInputHandler> phoneNumberInputHandlerProvider,
      Provider<PhoneNumberLegacyValidator> phoneNumberValidatorProvider) {
    return new PhoneNumberInputView_MembersInjector(phoneNumberInputHandlerProvider, phoneNumberValidatorProvider);
  }

  @Override
  public void injectMembers(PhoneNumberInputView instance) {
    // The handler is assigned before the validator, so a throwing provider leaves later fields
    // unset.
    injectPhoneNumberInputHandler(instance, phoneNumberInputHandlerProvider.get());
    injectPhoneNumberValidator(instance, phoneNumberValidatorProvider.get());
  }

  public static void injectPhoneNumberInputHandler(PhoneNumberInputView instance,
      PhoneNumberLegacyInputHandler phoneNumberInputHandler) {
    instance.phoneNumberInputHandler = phoneNumberInputHandler;
  }

  /**
   * Sets only the validator field, overwriting any earlier value.
   */
  public static void injectPhoneNumberValidator(PhoneNumberInputView instance,
      PhoneNumberLegacyValidator phoneNumberValidator) {
    instance.phoneNumberValidator = phoneNumberValidator;
  }
}
