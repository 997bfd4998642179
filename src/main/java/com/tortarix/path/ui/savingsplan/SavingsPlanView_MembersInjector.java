/*
 * Injects six dependencies into a SavingsPlanView: money formatter, clock, toaster, laboratory,
 * animator and markup text. The providers are captured once by the constructor or create and read
 * only inside injectMembers. That method hands each value to a public static setter that writes
 * the view's field directly. Those setters can also be used alone to set a single field, such as
 * the clock, without going through any provider.
 */
package com.tortarix.path.ui.savingsplan;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavingsPlanView_MembersInjector implements MembersInjector<SavingsPlanView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<JavaBlend> animatorProvider;

  private final Provider<MarkupText> markupTextProvider;

  public SavingsPlanView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Clock> clockProvider, Provider<Toaster> toasterProvider,
      Provider<Laboratory> laboratoryProvider, Provider<JavaBlend> animatorProvider,
      Provider<MarkupText> markupTextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.clockProvider = clockProvider;
    this.toasterProvider = toasterProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.animatorProvider = animatorProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<SavingsPlanView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Clock> clockProvider,
      Provider<Toaster> toasterProvider, Provider<Laboratory> laboratoryProvider,
      Provider<JavaBlend> animatorProvider, Provider<MarkupText> markupTextProvider) {
    return new SavingsPlanView_MembersInjector(moneyFormatterProvider, clockProvider, toasterProvider, laboratoryProvider, animatorProvider, markupTextProvider);
  }

  /**
   * Sets the fields in declaration order, formatter first and markup text last. A throwing get()
   * leaves earlier fields assigned and later ones untouched. Calling this again on the same view
   * replaces all six fields with fresh results from the providers.
   */
  @Override
  public void injectMembers(SavingsPlanView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectClock(instance, clockProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectAnimator(instance, animatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectMoneyFormatter(SavingsPlanView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Overwrites the clock field with whatever is passed, null included, with no check.
   */
  public static void injectClock(SavingsPlanView instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectToaster(SavingsPlanView instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectLaboratory(SavingsPlanView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectAnimator(SavingsPlanView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectMarkupText(SavingsPlanView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
