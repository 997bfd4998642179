/*
 * Sets the three injected fields of an InstrumentPerformanceChartView after the view has been
 * constructed. Each Provider given to the constructor or to create is resolved once per
 * injectMembers call. The money formatter and themer are handed to the static injectors of
 * BaseLineChartView_MembersInjector, while only the animator is written by this class's own
 * injectAnimator.
 */
package com.tortarix.ui.investment.chart;

import com.tortarix.blend.Blend;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.ui.chart.BaseLineChartView_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstrumentPerformanceChartView_MembersInjector implements MembersInjector<InstrumentPerformanceChartView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  /**
   * Despite its name, this provider supplies a Blend, which ends up in the view's animator field.
   */
  private final Provider<Blend> animatorProvider;

  public InstrumentPerformanceChartView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider,
      Provider<Blend> animatorProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<InstrumentPerformanceChartView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider,
      Provider<Blend> animatorProvider) {
    return new InstrumentPerformanceChartView_MembersInjector(moneyFormatterProvider, themerProvider, animatorProvider);
  }

  @Override
  public void injectMembers(InstrumentPerformanceChartView instance) {
    // Order matters only on failure: if a provider throws, fields set by earlier lines stay set
    // and later ones remain unassigned.
    BaseLineChartView_MembersInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
    BaseLineChartView_MembersInjector.injectThemer(instance, themerProvider.get());
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectAnimator(InstrumentPerformanceChartView instance, Blend animator) {
    // This is a direct field write, so animator must stay visible to this package; narrowing its
    // access breaks this line.
    instance.animator = animator;
  }
}
