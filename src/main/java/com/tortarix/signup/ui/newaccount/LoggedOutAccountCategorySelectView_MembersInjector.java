/*
 * Fills four fields of an existing LoggedOutAccountCategorySelectView (animator, markupText,
 * moneyFormatter and laboratory) from one Provider each. injectMembers asks each provider once per
 * call and writes the value through a static setter straight into the view's field, so those
 * fields must be visible within this package. It takes two more providers than the invest-type and
 * rollover view injectors, adding the MoneyFormatter and the Laboratory.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.blend.Blend;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggedOutAccountCategorySelectView_MembersInjector implements MembersInjector<LoggedOutAccountCategorySelectView> {
  private final Provider<Blend> animatorProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Laboratory> laboratoryProvider;

  public LoggedOutAccountCategorySelectView_MembersInjector(Provider<Blend> animatorProvider,
      Provider<MarkupText> markupTextProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.animatorProvider = animatorProvider;
    this.markupTextProvider = markupTextProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<LoggedOutAccountCategorySelectView> create(
      Provider<Blend> animatorProvider, Provider<MarkupText> markupTextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Laboratory> laboratoryProvider) {
    return new LoggedOutAccountCategorySelectView_MembersInjector(animatorProvider, markupTextProvider, moneyFormatterProvider, laboratoryProvider);
  }

  /**
   * Fields are set in the order animator, markupText, moneyFormatter, laboratory, and a throw from
   * one provider leaves the later fields as they were. Calling it twice replaces all four with
   * fresh get results.
   */
  @Override
  public void injectMembers(LoggedOutAccountCategorySelectView instance) {
    injectAnimator(instance, animatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  public static void injectAnimator(LoggedOutAccountCategorySelectView instance, Blend animator) {
    instance.animator = animator;
  }

  public static void injectMarkupText(LoggedOutAccountCategorySelectView instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectMoneyFormatter(LoggedOutAccountCategorySelectView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Stores the Laboratory as given, without a null check.
   */
  public static void injectLaboratory(LoggedOutAccountCategorySelectView instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
