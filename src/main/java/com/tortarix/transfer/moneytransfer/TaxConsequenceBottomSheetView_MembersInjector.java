/*
 * Fills the themer and markupText fields of an existing TaxConsequenceBottomSheetView under
 * Dagger's MembersInjector contract. injectMembers reads each provider once per call and assigns
 * the result through the matching public static setter. The setters can also be called on their
 * own with values already in hand.
 */
package com.tortarix.transfer.moneytransfer;

import com.tortarix.text.MarkupText;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxConsequenceBottomSheetView_MembersInjector implements MembersInjector<TaxConsequenceBottomSheetView> {
  private final Provider<Themer> themerProvider;

  private final Provider<MarkupText> markupTextProvider;

  public TaxConsequenceBottomSheetView_MembersInjector(Provider<Themer> themerProvider,
      Provider<MarkupText> markupTextProvider) {
    this.themerProvider = themerProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<TaxConsequenceBottomSheetView> create(
      Provider<Themer> themerProvider, Provider<MarkupText> markupTextProvider) {
    return new TaxConsequenceBottomSheetView_MembersInjector(themerProvider, markupTextProvider);
  }

  /**
   * The view must already exist. Its two fields are written here in order, themer before
   * markupText.
   */
  @Override
  public void injectMembers(TaxConsequenceBottomSheetView instance) {
    injectThemer(instance, themerProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectThemer(TaxConsequenceBottomSheetView instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectMarkupText(TaxConsequenceBottomSheetView instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }
}
