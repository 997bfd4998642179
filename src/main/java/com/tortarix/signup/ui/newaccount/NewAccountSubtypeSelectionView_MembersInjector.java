/*
 * Supplies a subtype selection view with its themer and markup text helper after the view is
 * created. injectMembers reads both providers once per call and hands the values to public static
 * setters that write the view's fields directly.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.text.MarkupText;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountSubtypeSelectionView_MembersInjector implements MembersInjector<NewAccountSubtypeSelectionView> {
  private final Provider<Themer> themerProvider;

  private final Provider<MarkupText> markupTextProvider;

  public NewAccountSubtypeSelectionView_MembersInjector(Provider<Themer> themerProvider,
      Provider<MarkupText> markupTextProvider) {
    this.themerProvider = themerProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<NewAccountSubtypeSelectionView> create(
      Provider<Themer> themerProvider, Provider<MarkupText> markupTextProvider) {
    return new NewAccountSubtypeSelectionView_MembersInjector(themerProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(NewAccountSubtypeSelectionView instance) {
    // The themer is set before the markup text. Each get call happens at injection time, so the
    // view never holds a provider, only the value it returned.
    injectThemer(instance, themerProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectThemer(NewAccountSubtypeSelectionView instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectMarkupText(NewAccountSubtypeSelectionView instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }
}
