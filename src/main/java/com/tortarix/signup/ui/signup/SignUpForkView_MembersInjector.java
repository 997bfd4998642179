/*
 * Fills three fields of a constructed SignUpForkView, markupText, laboratory and moneyFormatter,
 * from providers. injectMembers reads each provider once per call in that order and passes each
 * value to a static setter that assigns the field directly, with no null check. The fields must be
 * accessible from this package for these assignments to compile.
 */
package com.tortarix.signup.ui.signup;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpForkView_MembersInjector implements MembersInjector<SignUpForkView> {
  private final Provider<MarkupText> markupTextProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public SignUpForkView_MembersInjector(Provider<MarkupText> markupTextProvider,
      Provider<Laboratory> laboratoryProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    this.markupTextProvider = markupTextProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<SignUpForkView> create(Provider<MarkupText> markupTextProvider,
      Provider<Laboratory> laboratoryProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    return new SignUpForkView_MembersInjector(markupTextProvider, laboratoryProvider, moneyFormatterProvider);
  }

  @Override
  public void injectMembers(SignUpForkView instance) {
    // If a provider throws, the fields set before it stay set; e.g. a failure in
    // laboratoryProvider leaves markupText assigned while laboratory and moneyFormatter keep their
    // prior values.
    injectMarkupText(instance, markupTextProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMarkupText(SignUpForkView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectLaboratory(SignUpForkView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectMoneyFormatter(SignUpForkView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
