/*
 * Sets three dependency fields on an existing FindATMView. injectMembers resolves the animator,
 * money formatter and markup text providers in that order and passes each value to its static
 * setter, which writes the field directly.
 */
package com.tortarix.cash.ui.cash.manage;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindATMView_MembersInjector implements MembersInjector<FindATMView> {
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MarkupText> markupTextProvider;

  public FindATMView_MembersInjector(Provider<JavaBlend> animatorProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MarkupText> markupTextProvider) {
    this.animatorProvider = animatorProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<FindATMView> create(Provider<JavaBlend> animatorProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<MarkupText> markupTextProvider) {
    return new FindATMView_MembersInjector(animatorProvider, moneyFormatterProvider, markupTextProvider);
  }

  /**
   * Each call resolves all three providers again, so injecting the same view twice replaces its
   * fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(FindATMView instance) {
    injectAnimator(instance, animatorProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * Writes the JavaBlend value into the field named animator; the direct assignment needs that
   * field to be reachable from this package.
   */
  public static void injectAnimator(FindATMView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectMoneyFormatter(FindATMView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectMarkupText(FindATMView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
