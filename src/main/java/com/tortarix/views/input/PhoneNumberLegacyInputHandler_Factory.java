/*
 * Builds PhoneNumberLegacyInputHandler objects for Dagger. Each get call pulls a
 * PhoneNumberFormatter from the held provider and passes it to the handler's constructor through
 * newInstance.
 */
package com.tortarix.views.input;

import com.tortarix.text.PhoneNumberFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberLegacyInputHandler_Factory implements Factory<PhoneNumberLegacyInputHandler> {
  /**
   * This provider is read once per get call, so whether handlers share one formatter depends on
   * how the provider scopes it.
   */
  private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  public PhoneNumberLegacyInputHandler_Factory(
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider) {
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
  }

  @Override
  public PhoneNumberLegacyInputHandler get() {
    return newInstance(phoneNumberFormatterProvider.get());
  }

  public static PhoneNumberLegacyInputHandler_Factory create(
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider) {
    return new PhoneNumberLegacyInputHandler_Factory(phoneNumberFormatterProvider);
  }

  /**
   * Static, so code that already has a formatter can build a handler without a provider.
   */
  public static PhoneNumberLegacyInputHandler newInstance(PhoneNumberFormatter phoneNumberFormatter) {
    return new PhoneNumberLegacyInputHandler(phoneNumberFormatter);
  }
}
