/*
 * Fills the themer and markupText fields of an existing SpinnerQuestionAnswerPickerBottomSheet
 * under Dagger's MembersInjector contract. injectMembers reads one value from each stored provider
 * and assigns it through the static inject methods, themer first and then markupText. The static
 * setters write the fields directly, so they also serve callers that already hold the values.
 */
package com.tortarix.transfer.moneytransfer;

import com.tortarix.text.MarkupText;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpinnerQuestionAnswerPickerBottomSheet_MembersInjector implements MembersInjector<SpinnerQuestionAnswerPickerBottomSheet> {
  private final Provider<Themer> themerProvider;

  private final Provider<MarkupText> markupTextProvider;

  public SpinnerQuestionAnswerPickerBottomSheet_MembersInjector(Provider<Themer> themerProvider,
      Provider<MarkupText> markupTextProvider) {
    this.themerProvider = themerProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<SpinnerQuestionAnswerPickerBottomSheet> create(
      Provider<Themer> themerProvider, Provider<MarkupText> markupTextProvider) {
    return new SpinnerQuestionAnswerPickerBottomSheet_MembersInjector(themerProvider, markupTextProvider);
  }

  /**
   * The two fields are assigned only when this is called. Each call reads both providers again.
   */
  @Override
  public void injectMembers(SpinnerQuestionAnswerPickerBottomSheet instance) {
    injectThemer(instance, themerProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectThemer(SpinnerQuestionAnswerPickerBottomSheet instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectMarkupText(SpinnerQuestionAnswerPickerBottomSheet instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }
}
