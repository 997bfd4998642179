/*
 * Fills a TimeOffAffordabilitySectionView with a toaster, a JavaBlend animator, a money formatter
 * and a TimeOffDateFormatter. The constructor stores four Providers. injectMembers reads each
 * provider once per call, in that order, and passes the value to a static setter that assigns the
 * view's matching field directly.
 */
package com.tortarix.path.ui.timeoff;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.path.timeoff.TimeOffDateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOffAffordabilitySectionView_MembersInjector implements MembersInjector<TimeOffAffordabilitySectionView> {
  private final Provider<Toaster> toasterProvider;

  /**
   * The type is written with its full package name but is the same JavaBlend class the constructor
   * takes, so the Provider<JavaBlend> argument is stored without conversion. The view's field is
   * named animator, not after the type.
   */
  private final Provider<com.tortarix.animation.blend.JavaBlend> animatorProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<TimeOffDateFormatter> timeOffDateFormatterProvider;

  public TimeOffAffordabilitySectionView_MembersInjector(
      Provider<Toaster> toasterProvider,
      Provider<JavaBlend> animatorProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<TimeOffDateFormatter> timeOffDateFormatterProvider) {
    this.toasterProvider = toasterProvider;
    this.animatorProvider = animatorProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.timeOffDateFormatterProvider = timeOffDateFormatterProvider;
  }

  public static MembersInjector<TimeOffAffordabilitySectionView> create(
      Provider<Toaster> toasterProvider,
      Provider<JavaBlend> animatorProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<TimeOffDateFormatter> timeOffDateFormatterProvider) {
    return new TimeOffAffordabilitySectionView_MembersInjector(
        toasterProvider, animatorProvider, moneyFormatterProvider, timeOffDateFormatterProvider);
  }

  /**
   * Order matters only on failure: if a get() throws, fields set before it keep their new values
   * while later ones are left as they were.
   */
  @Override
  public void injectMembers(TimeOffAffordabilitySectionView instance) {
    injectToaster(instance, toasterProvider.get());
    injectAnimator(instance, animatorProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectTimeOffDateFormatter(instance, timeOffDateFormatterProvider.get());
  }

  public static void injectToaster(
      TimeOffAffordabilitySectionView instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Sets only the animator field and leaves the other three alone, so it can swap the animation
   * helper on a view that has already been injected.
   */
  public static void injectAnimator(
      TimeOffAffordabilitySectionView instance,
      com.tortarix.animation.blend.JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectMoneyFormatter(
      TimeOffAffordabilitySectionView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectTimeOffDateFormatter(
      TimeOffAffordabilitySectionView instance,
      TimeOffDateFormatter timeOffDateFormatter) {
    instance.timeOffDateFormatter = timeOffDateFormatter;
  }
}
