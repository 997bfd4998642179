/*
 * Gives a TravelGoalView its toaster, JavaBlend animator and money formatter, each taken from its
 * provider whenever injectMembers runs.
 */
package com.tortarix.path.ui.timeoff.travel;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelGoalView_MembersInjector implements MembersInjector<TravelGoalView> {
  private final Provider<Toaster> toasterProvider;

  /**
   * Holds only the provider; no animator is fetched until injectMembers runs.
   */
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public TravelGoalView_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<JavaBlend> animatorProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    this.toasterProvider = toasterProvider;
    this.animatorProvider = animatorProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<TravelGoalView> create(Provider<Toaster> toasterProvider,
      Provider<JavaBlend> animatorProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    return new TravelGoalView_MembersInjector(
        toasterProvider,
        animatorProvider,
        moneyFormatterProvider);
  }

  @Override
  public void injectMembers(TravelGoalView instance) {
    // The order is toaster, animator, formatter. An exception from one provider leaves the later
    // fields unassigned on the view.
    injectToaster(instance, toasterProvider.get());
    injectAnimator(instance, animatorProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectToaster(TravelGoalView instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Writes the field even when animator is null, so a caller passing null clears what
   * injectMembers set.
   */
  public static void injectAnimator(TravelGoalView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectMoneyFormatter(TravelGoalView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
