/*
 * Fills a PathChartView's injected fields from five providers. The money formatter and themer,
 * which belong to the base class, are set through BaseLineChartView_MembersInjector first; then
 * blend, laboratory and errorReporter are set on this class. Each provider's get() is called once
 * per injectMembers call. The static inject methods write package-private fields directly and can
 * be used alone, for example to replace a single dependency.
 */
package com.tortarix.ui.chart;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.error.ErrorReporter;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Instances keep the providers and resolve them lazily at each injectMembers call, not at
 * construction time.
 */
public final class PathChartView_MembersInjector implements MembersInjector<PathChartView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<JavaBlend> blendProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public PathChartView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider,
      Provider<JavaBlend> blendProvider, Provider<Laboratory> laboratoryProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
    this.blendProvider = blendProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  /**
   * Static factory that passes the providers straight to the constructor, in the same order.
   */
  public static MembersInjector<PathChartView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider,
      Provider<JavaBlend> blendProvider, Provider<Laboratory> laboratoryProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new PathChartView_MembersInjector(moneyFormatterProvider, themerProvider, blendProvider, laboratoryProvider, errorReporterProvider);
  }

  @Override
  public void injectMembers(PathChartView instance) {
    // Base-class fields are assigned before this class's own fields.
    BaseLineChartView_MembersInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
    BaseLineChartView_MembersInjector.injectThemer(instance, themerProvider.get());
    injectBlend(instance, blendProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
  }

  public static void injectBlend(PathChartView instance, JavaBlend blend) {
    instance.blend = blend;
  }

  public static void injectLaboratory(PathChartView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectErrorReporter(PathChartView instance, ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }
}
