/*
 * Sets the themer field of an existing TextInputView from a provider, asking that provider once
 * per injectMembers call.
 */
package com.tortarix.views.input;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextInputView_MembersInjector implements MembersInjector<TextInputView> {
  private final Provider<Themer> themerProvider;

  public TextInputView_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<TextInputView> create(Provider<Themer> themerProvider) {
    return new TextInputView_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(TextInputView instance) {
    injectThemer(instance, themerProvider.get());
  }

  /**
   * Static, so other injectors can set this field directly, as
   * StateSelectionInputView_MembersInjector does. It performs no null check, so a null themer is
   * stored as given.
   */
  public static void injectThemer(TextInputView instance, Themer themer) {
    instance.themer = themer;
  }
}
