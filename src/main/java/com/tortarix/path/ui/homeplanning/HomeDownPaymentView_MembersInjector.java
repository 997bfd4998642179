/*
 * Supplies a HomeDownPaymentView with a money formatter, an animator and markup text through
 * Dagger's MembersInjector. Each Provider given to the constructor or create is read once per
 * injectMembers call, and a static setter stores the value straight into the matching view field.
 */
package com.tortarix.path.ui.homeplanning;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeDownPaymentView_MembersInjector implements
    MembersInjector<HomeDownPaymentView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<JavaBlend> animatorProvider;

  private final Provider<MarkupText> markupTextProvider;

  /**
   * The parameter order here and in create must match: formatter, animator, then markup text.
   */
  public HomeDownPaymentView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<JavaBlend> animatorProvider, Provider<MarkupText> markupTextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.animatorProvider = animatorProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<HomeDownPaymentView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<JavaBlend> animatorProvider,
      Provider<MarkupText> markupTextProvider) {
    return new HomeDownPaymentView_MembersInjector(moneyFormatterProvider, animatorProvider,
        markupTextProvider);
  }

  @Override
  public void injectMembers(HomeDownPaymentView instance) {
    // Fields are set in this order, so a provider that throws leaves the earlier fields already
    // replaced and the later fields untouched.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectAnimator(instance, animatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectMoneyFormatter(HomeDownPaymentView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectAnimator(HomeDownPaymentView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  /**
   * Stored without a null check, replacing any earlier value.
   */
  public static void injectMarkupText(HomeDownPaymentView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
