/*
 * Injects a HomeEquityOptionView with a clock, a money formatter, an error reporter, an animator
 * and markup text. Providers are stored by the constructor or create, and each injectMembers call
 * resolves them in that order, assigning every result through a static setter to a package-visible
 * field of the view.
 */
package com.tortarix.path.ui.homeequity;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.error.ErrorReporter;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.time.Clock;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeEquityOptionView_MembersInjector implements MembersInjector<HomeEquityOptionView> {
  private final Provider<Clock> clockProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Typed as JavaBlend but routed to the view's animator field by injectAnimator.
   */
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<MarkupText> markupTextProvider;

  public HomeEquityOptionView_MembersInjector(Provider<Clock> clockProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<ErrorReporter> errorReporterProvider, Provider<JavaBlend> animatorProvider, Provider<MarkupText> markupTextProvider) {
    this.clockProvider = clockProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.animatorProvider = animatorProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<HomeEquityOptionView> create(Provider<Clock> clockProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<ErrorReporter> errorReporterProvider, Provider<JavaBlend> animatorProvider, Provider<MarkupText> markupTextProvider) {
    return new HomeEquityOptionView_MembersInjector(clockProvider, moneyFormatterProvider, errorReporterProvider, animatorProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(HomeEquityOptionView instance) {
    // Clock comes first; a failure in a later provider's get() leaves the clock and any other
    // earlier fields already set on the view.
    injectClock(instance, clockProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectAnimator(instance, animatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * Direct field write with no null check, also usable on its own to swap in a different Clock for
   * one view.
   */
  public static void injectClock(HomeEquityOptionView instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectMoneyFormatter(HomeEquityOptionView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectErrorReporter(HomeEquityOptionView instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectAnimator(HomeEquityOptionView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectMarkupText(HomeEquityOptionView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
