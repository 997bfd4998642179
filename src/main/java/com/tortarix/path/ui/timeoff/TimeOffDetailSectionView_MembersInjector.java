/*
 * Assigns a money formatter, a JavaBlend animator, a toaster and a themer to a
 * TimeOffDetailSectionView. injectMembers asks each stored Provider once per call and passes every
 * value through its own static setter, which writes the view's field.
 */
package com.tortarix.path.ui.timeoff;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOffDetailSectionView_MembersInjector implements MembersInjector<TimeOffDetailSectionView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * This is the same class as the imported JavaBlend despite the qualified name; the value ends up
   * in the view's animator field.
   */
  private final Provider<com.tortarix.animation.blend.JavaBlend> animatorProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Themer> themerProvider;

  public TimeOffDetailSectionView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<JavaBlend> animatorProvider,
      Provider<Toaster> toasterProvider,
      Provider<Themer> themerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.animatorProvider = animatorProvider;
    this.toasterProvider = toasterProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<TimeOffDetailSectionView> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<JavaBlend> animatorProvider,
      Provider<Toaster> toasterProvider,
      Provider<Themer> themerProvider) {
    return new TimeOffDetailSectionView_MembersInjector(
        moneyFormatterProvider, animatorProvider, toasterProvider, themerProvider);
  }

  /**
   * Unlike the affordability section's injector, this one sets the money formatter first and the
   * toaster third; the order only matters when a get() throws partway through.
   */
  @Override
  public void injectMembers(TimeOffDetailSectionView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectAnimator(instance, animatorProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectMoneyFormatter(
      TimeOffDetailSectionView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectAnimator(
      TimeOffDetailSectionView instance,
      com.tortarix.animation.blend.JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectToaster(
      TimeOffDetailSectionView instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * The themer is set last, so a failure in any earlier provider leaves it unset.
   */
  public static void injectThemer(
      TimeOffDetailSectionView instance, Themer themer) {
    instance.themer = themer;
  }
}
