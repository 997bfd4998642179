/*
 * Constructs BondLadderConfigurationStep from three values supplied per call (a fee change
 * callback, a selection journey and an analytics tracker) plus a suspend API, clock and money
 * formatter taken from providers. The providers are held without being resolved until get, which
 * fetches each one on every call and hands all six values to newInstance.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.signup.ui.newaccount.bondladderselection.BondLadderSelectionJourney;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.time.Clock;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BondLadderConfigurationStep_Factory {
  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public BondLadderConfigurationStep_Factory(Provider<SuspendApi> suspendApiProvider,
      Provider<Clock> clockProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    this.suspendApiProvider = suspendApiProvider;
    this.clockProvider = clockProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  /**
   * The callback comes first here, matching the step constructor.
   * BondLadderConfigurationStepFactory_Impl reorders its own arguments to fit this order.
   */
  public BondLadderConfigurationStep get(Function0<Unit> onChangeFeeClick,
      BondLadderSelectionJourney bondladderSelectionJourney,
      BondLadderConfigurationAnalytics analyticsTracker) {
    return newInstance(onChangeFeeClick, bondladderSelectionJourney, analyticsTracker, suspendApiProvider.get(), clockProvider.get(), moneyFormatterProvider.get());
  }

  public static BondLadderConfigurationStep_Factory create(
      Provider<SuspendApi> suspendApiProvider, Provider<Clock> clockProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new BondLadderConfigurationStep_Factory(suspendApiProvider, clockProvider, moneyFormatterProvider);
  }

  /**
   * Takes objects that are already built, with no provider lookup. The parameter order is the
   * constructor's: the per-call values first, then the three services.
   */
  public static BondLadderConfigurationStep newInstance(Function0<Unit> onChangeFeeClick,
      BondLadderSelectionJourney bondladderSelectionJourney,
      BondLadderConfigurationAnalytics analyticsTracker, SuspendApi suspendApi, Clock clock,
      MoneyFormatter moneyFormatter) {
    return new BondLadderConfigurationStep(onChangeFeeClick, bondladderSelectionJourney, analyticsTracker, suspendApi, clock, moneyFormatter);
  }
}
