/*
 * Injects a Blend animator and an ErrorReporter into an already constructed
 * PerformanceOverTimeChart. The constructor stores the two providers. injectMembers resolves them,
 * animator first, and assigns each result through a static method that writes one field on the
 * chart.
 */
package com.tortarix.ui.investment.chart;

import com.tortarix.blend.Blend;
import com.tortarix.error.ErrorReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceOverTimeChart_MembersInjector implements MembersInjector<PerformanceOverTimeChart> {
  private final Provider<Blend> animatorProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public PerformanceOverTimeChart_MembersInjector(Provider<Blend> animatorProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.animatorProvider = animatorProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public static MembersInjector<PerformanceOverTimeChart> create(Provider<Blend> animatorProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new PerformanceOverTimeChart_MembersInjector(animatorProvider, errorReporterProvider);
  }

  @Override
  public void injectMembers(PerformanceOverTimeChart instance) {
    // A null from either provider is assigned without complaint, because nothing here checks the
    // values.
    injectAnimator(instance, animatorProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
  }

  public static void injectAnimator(PerformanceOverTimeChart instance, Blend animator) {
    instance.animator = animator;
  }

  public static void injectErrorReporter(PerformanceOverTimeChart instance,
      ErrorReporter errorReporter) {
    // This writes the field directly, which needs errorReporter to be accessible from this
    // package.
    instance.errorReporter = errorReporter;
  }
}
