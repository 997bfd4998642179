/*
 * Fills the injectable fields of an existing StateSelectionInputView from three providers: a theme
 * source, a string input handler and a state-abbreviation validator. injectMembers sets the first
 * two through the static setters of TextInputView_MembersInjector and
 * AutocompleteInputView_MembersInjector, then sets the validator field with its own setter. Each
 * provider is asked for exactly one value per injectMembers call.
 */
package com.tortarix.views.input;

import com.tortarix.theme.Themer;
import com.tortarix.views.input.validators.StateAbbreviationLegacyValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateSelectionInputView_MembersInjector implements MembersInjector<StateSelectionInputView> {
  private final Provider<Themer> themerProvider;

  private final Provider<StringLegacyInputHandler> stringInputHandlerProvider;

  private final Provider<StateAbbreviationLegacyValidator> stateAbbreviationInputValidatorProvider;

  public StateSelectionInputView_MembersInjector(Provider<Themer> themerProvider,
      Provider<StringLegacyInputHandler> stringInputHandlerProvider,
      Provider<StateAbbreviationLegacyValidator> stateAbbreviationInputValidatorProvider) {
    this.themerProvider = themerProvider;
    this.stringInputHandlerProvider = stringInputHandlerProvider;
    this.stateAbbreviationInputValidatorProvider = stateAbbreviationInputValidatorProvider;
  }

  public static MembersInjector<StateSelectionInputView> create(Provider<Themer> themerProvider,
      Provider<StringLegacyInputHandler> stringInputHandlerProvider,
      Provider<StateAbbreviationLegacyValidator> stateAbbreviationInputValidatorProvider) {
    return new StateSelectionInputView_MembersInjector(themerProvider, stringInputHandlerProvider, stateAbbreviationInputValidatorProvider);
  }

  @Override
  public void injectMembers(StateSelectionInputView instance) {
    // The fields that belong to the wider view types are written through the other injectors'
    // static setters rather than assigned here. Changing how those setters work therefore changes
    // this view as well.
    TextInputView_MembersInjector.injectThemer(instance, themerProvider.get());
    AutocompleteInputView_MembersInjector.injectStringInputHandler(instance, stringInputHandlerProvider.get());
    injectStateAbbreviationInputValidator(instance, stateAbbreviationInputValidatorProvider.get());
  }

  /**
   * Static, so this one field can be set without a full injection pass. It assigns directly with
   * no null check, so a null validator is stored as given.
   */
  public static void injectStateAbbreviationInputValidator(StateSelectionInputView instance,
      StateAbbreviationLegacyValidator stateAbbreviationInputValidator) {
    instance.stateAbbreviationInputValidator = stateAbbreviationInputValidator;
  }
}
