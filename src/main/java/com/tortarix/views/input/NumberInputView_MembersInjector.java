/*
 * Dagger members injector that fills NumberInputView's number input handler from a provider each
 * time injectMembers runs.
 */
package com.tortarix.views.input;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NumberInputView_MembersInjector implements MembersInjector<NumberInputView> {
  private final Provider<NumberLegacyInputHandler> numberInputHandlerProvider;

  public NumberInputView_MembersInjector(
      Provider<NumberLegacyInputHandler> numberInputHandlerProvider) {
    this.numberInputHandlerProvider = numberInputHandlerProvider;
  }

  public static MembersInjector<NumberInputView> create(
      Provider<NumberLegacyInputHandler> numberInputHandlerProvider) {
    return new NumberInputView_MembersInjector(numberInputHandlerProvider);
  }

  @Override
  public void injectMembers(NumberInputView instance) {
    // One provider call per injection, so whether the handler is shared depends on the provider's
    // binding.
    injectNumberInputHandler(instance, numberInputHandlerProvider.get());
  }

  /**
   * Static so the handler can be set without building an injector; it writes the field directly.
   */
  public static void injectNumberInputHandler(NumberInputView instance,
      NumberLegacyInputHandler numberInputHandler) {
    instance.numberInputHandler = numberInputHandler;
  }
}
