/*
 * Fills the animator, moneyFormatter and themer fields of a PerformanceOverTimeChartHeader. The
 * constructor or create captures one Provider per field. injectMembers then asks each provider for
 * a value in that order and passes it to the matching static inject method, which does a plain
 * field assignment. The static methods can also be called alone to set a single field.
 */
package com.tortarix.ui.investment.chart;

import com.tortarix.blend.Blend;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceOverTimeChartHeader_MembersInjector implements MembersInjector<PerformanceOverTimeChartHeader> {
  private final Provider<Blend> animatorProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  public PerformanceOverTimeChartHeader_MembersInjector(Provider<Blend> animatorProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider) {
    this.animatorProvider = animatorProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<PerformanceOverTimeChartHeader> create(
      Provider<Blend> animatorProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Themer> themerProvider) {
    return new PerformanceOverTimeChartHeader_MembersInjector(animatorProvider, moneyFormatterProvider, themerProvider);
  }

  @Override
  public void injectMembers(PerformanceOverTimeChartHeader instance) {
    // Each call resolves all three providers anew, so injecting the same header twice overwrites
    // every field with whatever the providers return at that moment.
    injectAnimator(instance, animatorProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectAnimator(PerformanceOverTimeChartHeader instance, Blend animator) {
    // The header's fields are assigned directly, so they must not become private.
    instance.animator = animator;
  }

  public static void injectMoneyFormatter(PerformanceOverTimeChartHeader instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectThemer(PerformanceOverTimeChartHeader instance, Themer themer) {
    instance.themer = themer;
  }
}
