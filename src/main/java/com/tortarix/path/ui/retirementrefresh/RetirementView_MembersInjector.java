/*
 * Fills the three injected fields of a RetirementView (money formatter, animator and markup text)
 * from Dagger providers held by this injector. A caller builds it once, through create or the
 * constructor, with one provider per dependency, and then calls injectMembers on each view. Every
 * call pulls a value from each provider, so whether views share instances depends on how those
 * providers are bound.
 */
package com.tortarix.path.ui.retirementrefresh;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetirementView_MembersInjector implements MembersInjector<RetirementView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<JavaBlend> animatorProvider;

  private final Provider<MarkupText> markupTextProvider;

  public RetirementView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<JavaBlend> animatorProvider, Provider<MarkupText> markupTextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.animatorProvider = animatorProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<RetirementView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<JavaBlend> animatorProvider,
      Provider<MarkupText> markupTextProvider) {
    return new RetirementView_MembersInjector(moneyFormatterProvider, animatorProvider,
        markupTextProvider);
  }

  /**
   * Fields are set in the order listed. If a provider's get() throws, the fields assigned before
   * it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(RetirementView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectAnimator(instance, animatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectMoneyFormatter(RetirementView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectAnimator(RetirementView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectMarkupText(RetirementView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
