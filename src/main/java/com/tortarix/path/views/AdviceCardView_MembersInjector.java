/*
 * Sets the laboratory, money formatter and clock fields of an AdviceCardView. create or the
 * constructor captures one Provider for each, and injectMembers asks all three providers for a
 * value and passes it to the static setter for that field. The providers are kept, so every later
 * injectMembers call resolves them again.
 */
package com.tortarix.path.views;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.time.Clock;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdviceCardView_MembersInjector implements MembersInjector<AdviceCardView> {
  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Clock> clockProvider;

  public AdviceCardView_MembersInjector(Provider<Laboratory> laboratoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Clock> clockProvider) {
    this.laboratoryProvider = laboratoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<AdviceCardView> create(Provider<Laboratory> laboratoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Clock> clockProvider) {
    return new AdviceCardView_MembersInjector(laboratoryProvider, moneyFormatterProvider, clockProvider);
  }

  /**
   * Overwrites any value already in the three fields. The setters are also public static, so one
   * field can be set without touching the other two.
   */
  @Override
  public void injectMembers(AdviceCardView instance) {
    injectLaboratory(instance, laboratoryProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectClock(instance, clockProvider.get());
  }

  public static void injectLaboratory(AdviceCardView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectMoneyFormatter(AdviceCardView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectClock(AdviceCardView instance, Clock clock) {
    instance.clock = clock;
  }
}
