/*
 * Dagger members injector for AutocompleteInputView that sets a themer and a string input handler,
 * each fetched from its provider on every injectMembers call.
 */
package com.tortarix.views.input;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutocompleteInputView_MembersInjector implements MembersInjector<AutocompleteInputView> {
  private final Provider<Themer> themerProvider;

  private final Provider<StringLegacyInputHandler> stringInputHandlerProvider;

  public AutocompleteInputView_MembersInjector(Provider<Themer> themerProvider,
      Provider<StringLegacyInputHandler> stringInputHandlerProvider) {
    this.themerProvider = themerProvider;
    this.stringInputHandlerProvider = stringInputHandlerProvider;
  }

  public static MembersInjector<AutocompleteInputView> create(Provider<Themer> themerProvider,
      Provider<StringLegacyInputHandler> stringInputHandlerProvider) {
    return new AutocompleteInputView_MembersInjector(themerProvider, stringInputHandlerProvider);
  }

  @Override
  public void injectMembers(AutocompleteInputView instance) {
    // The themer goes through TextInputView_MembersInjector's static setter, so that assignment is
    // owned by that injector. It is set before the handler.
    TextInputView_MembersInjector.injectThemer(instance, themerProvider.get());
    injectStringInputHandler(instance, stringInputHandlerProvider.get());
  }

  public static void injectStringInputHandler(AutocompleteInputView instance,
      StringLegacyInputHandler stringInputHandler) {
    // Direct field write, so the view's field must be visible to this package.
    instance.stringInputHandler = stringInputHandler;
  }
}
