/*
 * Fills six dependency fields of a TimeOffIncomeStep from Dagger providers. The constructor,
 * reached through create, stores one Provider per field, and each injectMembers call asks every
 * provider for a value. Each value goes to the matching static inject method, which writes it
 * straight into the step's field. The static methods can also be called alone, for example from a
 * test, to set one field without any provider.
 */
package com.tortarix.path.ui.timeoff;

import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.path.timeoff.TravelRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOffIncomeStep_MembersInjector implements MembersInjector<TimeOffIncomeStep> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches from them again.
   * Whether it gets the same object each time depends on how the binding is scoped.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<TravelRepository> repositoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * Stores the providers without checking them; a null provider fails only later, when
   * injectMembers calls get() on it.
   */
  public TimeOffIncomeStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<TravelRepository> repositoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.toasterProvider = toasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.repositoryProvider = repositoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<TimeOffIncomeStep> create(Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<TravelRepository> repositoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new TimeOffIncomeStep_MembersInjector(
        toasterProvider,
        opsMetricsPublisherProvider,
        networkErrorToasterProvider,
        repositoryProvider,
        toolbarHelperProvider,
        moneyFormatterProvider);
  }

  @Override
  public void injectMembers(TimeOffIncomeStep instance) {
    // Fields are filled in this fixed order. If a provider's get() throws, the fields after it
    // keep their previous values. A null instance fails with NullPointerException only after the
    // first provider has already been called, because get() is evaluated before the field write.
    injectToaster(instance, toasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  /**
   * Writes the field directly, so the field in TimeOffIncomeStep cannot be private; the value is
   * stored as given, null included.
   */
  public static void injectToaster(TimeOffIncomeStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectOpsMetricsPublisher(TimeOffIncomeStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectNetworkErrorToaster(TimeOffIncomeStep instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectRepository(TimeOffIncomeStep instance, TravelRepository repository) {
    instance.repository = repository;
  }

  public static void injectToolbarHelper(TimeOffIncomeStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectMoneyFormatter(TimeOffIncomeStep instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
