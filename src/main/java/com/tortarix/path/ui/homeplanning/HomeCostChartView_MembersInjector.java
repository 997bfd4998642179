/*
 * Wires a HomeCostChartView with four dependencies for Dagger: a money formatter, a themer, a
 * clock and an animator. The Providers are captured at construction, and injectMembers reads one
 * value from each per call. The formatter and themer are written through the static setters of
 * BaseLineChartView_MembersInjector, while the clock and animator go through this class's own
 * setters.
 */
package com.tortarix.path.ui.homeplanning;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.time.Clock;
import com.tortarix.ui.chart.BaseLineChartView_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCostChartView_MembersInjector implements
    MembersInjector<HomeCostChartView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<JavaBlend> animatorProvider;

  public HomeCostChartView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Themer> themerProvider, Provider<Clock> clockProvider,
      Provider<JavaBlend> animatorProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
    this.clockProvider = clockProvider;
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<HomeCostChartView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider,
      Provider<Clock> clockProvider, Provider<JavaBlend> animatorProvider) {
    return new HomeCostChartView_MembersInjector(moneyFormatterProvider, themerProvider,
        clockProvider, animatorProvider);
  }

  @Override
  public void injectMembers(HomeCostChartView instance) {
    // These two setters belong to BaseLineChartView_MembersInjector and accept this instance, so
    // the assignments for these fields live there and not in this class.
    BaseLineChartView_MembersInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
    BaseLineChartView_MembersInjector.injectThemer(instance, themerProvider.get());
    injectClock(instance, clockProvider.get());
    injectAnimator(instance, animatorProvider.get());
  }

  /**
   * Public and static, so code that already holds a Clock can set it without a provider.
   */
  public static void injectClock(HomeCostChartView instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectAnimator(HomeCostChartView instance, JavaBlend animator) {
    instance.animator = animator;
  }
}
