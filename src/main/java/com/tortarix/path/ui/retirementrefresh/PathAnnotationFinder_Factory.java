/*
 * Produces PathAnnotationFinder objects from three providers. get resolves a Context, a
 * MoneyFormatter and a TimeOffDateFormatter, in that order, and passes them to newInstance, which
 * calls the constructor; create only wraps the providers.
 */
package com.tortarix.path.ui.retirementrefresh;

import com.tortarix.text.MoneyFormatter;
import com.tortarix.ui.path.timeoff.TimeOffDateFormatter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PathAnnotationFinder from its @Inject constructor; each get() constructs a new instance.
 */
public final class PathAnnotationFinder_Factory implements Factory<PathAnnotationFinder> {
  private final Provider<Context> contextProvider;
  private final Provider<MoneyFormatter> moneyFormatterProvider;
  private final Provider<TimeOffDateFormatter> timeOffDateFormatterProvider;

  public PathAnnotationFinder_Factory(Provider<Context> contextProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<TimeOffDateFormatter> timeOffDateFormatterProvider) {
    this.contextProvider = contextProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.timeOffDateFormatterProvider = timeOffDateFormatterProvider;
  }

  @Override
  public PathAnnotationFinder get() {
    // Providers are asked afresh on each call, so the bindings behind them decide whether those
    // arguments are shared between finders.
    return newInstance(contextProvider.get(), moneyFormatterProvider.get(), timeOffDateFormatterProvider.get());
  }

  public static PathAnnotationFinder_Factory create(Provider<Context> contextProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<TimeOffDateFormatter> timeOffDateFormatterProvider) {
    return new PathAnnotationFinder_Factory(contextProvider, moneyFormatterProvider, timeOffDateFormatterProvider);
  }

  /**
   * Takes ready arguments, so a finder can be built without any providers.
   */
  public static PathAnnotationFinder newInstance(Context context, MoneyFormatter moneyFormatter, TimeOffDateFormatter timeOffDateFormatter) {
    return new PathAnnotationFinder(context, moneyFormatter, timeOffDateFormatter);
  }
}
