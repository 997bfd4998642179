/*
 * Supplies a HomeGoalView with a money formatter, an animator, a clock and markup text through
 * Dagger. The four Providers are captured at construction, and each injectMembers call reads them
 * once in that order. A matching static setter writes each value straight into the view.
 */
package com.tortarix.path.ui.homeplanning;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.time.Clock;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeGoalView_MembersInjector implements
    MembersInjector<HomeGoalView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<JavaBlend> animatorProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MarkupText> markupTextProvider;

  /**
   * The constructor and create take the same four providers in the same order. All four types
   * differ, so a misordered call does not compile.
   */
  public HomeGoalView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<JavaBlend> animatorProvider, Provider<Clock> clockProvider,
      Provider<MarkupText> markupTextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.animatorProvider = animatorProvider;
    this.clockProvider = clockProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<HomeGoalView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<JavaBlend> animatorProvider,
      Provider<Clock> clockProvider, Provider<MarkupText> markupTextProvider) {
    return new HomeGoalView_MembersInjector(moneyFormatterProvider, animatorProvider, clockProvider,
        markupTextProvider);
  }

  @Override
  public void injectMembers(HomeGoalView instance) {
    // If a later provider throws, the fields set before it stay replaced. For example, a failure
    // at the clock leaves a new formatter and animator but the old clock and markup text.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectAnimator(instance, animatorProvider.get());
    injectClock(instance, clockProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectMoneyFormatter(HomeGoalView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectAnimator(HomeGoalView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectClock(HomeGoalView instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectMarkupText(HomeGoalView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
