/*
 * Fills the five dependency fields of a NewAccountFundingSelectionView after the view already
 * exists, as a Dagger MembersInjector. The instance holds one provider per dependency.
 * injectMembers asks each provider once and hands the result to a matching static setter. Those
 * setters can also be called alone to set a single field. The view is constructed elsewhere, so
 * injectMembers has to run before the view reads any of these fields.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountFundingSelectionView_MembersInjector implements MembersInjector<NewAccountFundingSelectionView> {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   * Each later call of injectMembers asks every provider again.
   */
  public NewAccountFundingSelectionView_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Clock> clockProvider,
      Provider<Laboratory> laboratoryProvider, Provider<Toaster> toasterProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.clockProvider = clockProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Static entry point that returns the same injector the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<NewAccountFundingSelectionView> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Clock> clockProvider,
      Provider<Laboratory> laboratoryProvider, Provider<Toaster> toasterProvider) {
    return new NewAccountFundingSelectionView_MembersInjector(opsMetricsPublisherProvider, moneyFormatterProvider, clockProvider, laboratoryProvider, toasterProvider);
  }

  @Override
  public void injectMembers(NewAccountFundingSelectionView instance) {
    // Fields are set in this order: metrics publisher, money formatter, clock, laboratory,
    // toaster. A provider that throws leaves every field after it unset.
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectClock(instance, clockProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  public static void injectOpsMetricsPublisher(NewAccountFundingSelectionView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    // Writes the field directly, so the view's field must be visible from this package rather than
    // private.
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectMoneyFormatter(NewAccountFundingSelectionView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectClock(NewAccountFundingSelectionView instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectLaboratory(NewAccountFundingSelectionView instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectToaster(NewAccountFundingSelectionView instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
