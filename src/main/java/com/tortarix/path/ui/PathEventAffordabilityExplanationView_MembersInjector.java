/*
 * Fills the moneyFormatter and timeOffDateFormatter fields of a
 * PathEventAffordabilityExplanationView through Dagger's MembersInjector contract. The two
 * providers are kept from construction or from create. injectMembers asks each provider for a
 * value and hands it to the matching public static setter, which writes the view's field directly.
 * The static setters can also be called alone to set one field without building an injector.
 */
package com.tortarix.path.ui;

import com.tortarix.text.MoneyFormatter;
import com.tortarix.ui.path.timeoff.TimeOffDateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PathEventAffordabilityExplanationView_MembersInjector implements MembersInjector<PathEventAffordabilityExplanationView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<TimeOffDateFormatter> timeOffDateFormatterProvider;

  public PathEventAffordabilityExplanationView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<TimeOffDateFormatter> timeOffDateFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.timeOffDateFormatterProvider = timeOffDateFormatterProvider;
  }

  public static MembersInjector<PathEventAffordabilityExplanationView> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<TimeOffDateFormatter> timeOffDateFormatterProvider) {
    return new PathEventAffordabilityExplanationView_MembersInjector(moneyFormatterProvider, timeOffDateFormatterProvider);
  }

  @Override
  public void injectMembers(PathEventAffordabilityExplanationView instance) {
    // Values are fetched from the providers on every injectMembers call, so whether two views
    // share one formatter depends on how each provider is bound.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectTimeOffDateFormatter(instance, timeOffDateFormatterProvider.get());
  }

  public static void injectMoneyFormatter(PathEventAffordabilityExplanationView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectTimeOffDateFormatter(PathEventAffordabilityExplanationView instance,
      TimeOffDateFormatter timeOffDateFormatter) {
    instance.timeOffDateFormatter = timeOffDateFormatter;
  }
}
