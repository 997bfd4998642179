/*
 * Injects a FutureExpenseView with a money formatter, an animator, a toaster, markup text and a
 * themer. Providers are held from construction, and injectMembers fetches one value from each, in
 * the listed order, handing it to a static setter that writes the view's field.
 */
package com.tortarix.path.ui.expense;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FutureExpenseView_MembersInjector implements MembersInjector<FutureExpenseView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * The provider supplies a JavaBlend, but the view receives it under the name animator, through
   * injectAnimator.
   */
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<Themer> themerProvider;

  public FutureExpenseView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider, Provider<JavaBlend> animatorProvider, Provider<Toaster> toasterProvider, Provider<MarkupText> markupTextProvider, Provider<Themer> themerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.animatorProvider = animatorProvider;
    this.toasterProvider = toasterProvider;
    this.markupTextProvider = markupTextProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<FutureExpenseView> create(Provider<MoneyFormatter> moneyFormatterProvider, Provider<JavaBlend> animatorProvider, Provider<Toaster> toasterProvider, Provider<MarkupText> markupTextProvider, Provider<Themer> themerProvider) {
    return new FutureExpenseView_MembersInjector(moneyFormatterProvider, animatorProvider, toasterProvider, markupTextProvider, themerProvider);
  }

  @Override
  public void injectMembers(FutureExpenseView instance) {
    // One get() per provider per call, so injecting the same view twice replaces all five fields
    // with newly provided values.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectAnimator(instance, animatorProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  /**
   * Static so a single field can be set directly, for example by a test, without building the
   * injector; the field must stay non-private for this write to compile.
   */
  public static void injectMoneyFormatter(FutureExpenseView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectAnimator(FutureExpenseView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectToaster(FutureExpenseView instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectMarkupText(FutureExpenseView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectThemer(FutureExpenseView instance, Themer themer) {
    instance.themer = themer;
  }
}
