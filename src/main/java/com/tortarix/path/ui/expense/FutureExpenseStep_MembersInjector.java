/*
 * Supplies a FutureExpenseStep with its ten collaborators, from a clock and two repositories to
 * toasters, metrics, error reporting, toolbar, theming and an affordability handler. The
 * constructor and the create factory only store one javax.inject Provider per dependency, and
 * nothing is fetched until injectMembers runs. injectMembers then pulls one value from each
 * provider and passes it to the matching static setter, which assigns a package-visible field on
 * the step. The static setters can also be called alone to set a single field without building the
 * whole injector.
 */
package com.tortarix.path.ui.expense;

import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.path.ui.PathEventAffordabilityHandler;
import com.tortarix.repository.Repository;
import com.tortarix.theme.Themer;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.path.FutureExpenseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FutureExpenseStep_MembersInjector implements MembersInjector<FutureExpenseStep> {
  /**
   * Each field holds a provider rather than a value, so the dependency is resolved on each
   * injection call and not when this injector is built.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<FutureExpenseRepository> futureExpenseRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<PathEventAffordabilityHandler> pathEventAffordabilityHandlerProvider;

  /**
   * Stores the providers as given with no null check, so a null provider only fails later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public FutureExpenseStep_MembersInjector(Provider<Clock> clockProvider, Provider<FutureExpenseRepository> futureExpenseRepositoryProvider, Provider<Repository> repositoryProvider, Provider<Toaster> toasterProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<ErrorReporter> errorReporterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider, Provider<PathEventAffordabilityHandler> pathEventAffordabilityHandlerProvider) {
    this.clockProvider = clockProvider;
    this.futureExpenseRepositoryProvider = futureExpenseRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.pathEventAffordabilityHandlerProvider = pathEventAffordabilityHandlerProvider;
  }

  /**
   * Static factory that forwards to the constructor with the same argument order, returning the
   * injector typed as MembersInjector<FutureExpenseStep>.
   */
  public static MembersInjector<FutureExpenseStep> create(Provider<Clock> clockProvider, Provider<FutureExpenseRepository> futureExpenseRepositoryProvider, Provider<Repository> repositoryProvider, Provider<Toaster> toasterProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<ErrorReporter> errorReporterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider, Provider<PathEventAffordabilityHandler> pathEventAffordabilityHandlerProvider) {
    return new FutureExpenseStep_MembersInjector(clockProvider, futureExpenseRepositoryProvider, repositoryProvider, toasterProvider, networkErrorToasterProvider, opsMetricsPublisherProvider, errorReporterProvider, toolbarHelperProvider, themerProvider, pathEventAffordabilityHandlerProvider);
  }

  @Override
  public void injectMembers(FutureExpenseStep instance) {
    // Fields are set one at a time in this fixed order: if a provider's get() throws, the fields
    // already assigned keep their new values and the ones below keep whatever the step held
    // before. Each argument is fetched before its setter runs, so even with a null instance the
    // clock provider is called once before the assignment throws NullPointerException.
    injectClock(instance, clockProvider.get());
    injectFutureExpenseRepository(instance, futureExpenseRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectPathEventAffordabilityHandler(instance, pathEventAffordabilityHandlerProvider.get());
  }

  /**
   * Plain field write with no checks: a null clock is stored as is, and a second call overwrites
   * the earlier value.
   */
  public static void injectClock(FutureExpenseStep instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectFutureExpenseRepository(FutureExpenseStep instance,
      FutureExpenseRepository futureExpenseRepository) {
    instance.futureExpenseRepository = futureExpenseRepository;
  }

  public static void injectRepository(FutureExpenseStep instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectToaster(FutureExpenseStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectNetworkErrorToaster(FutureExpenseStep instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectOpsMetricsPublisher(FutureExpenseStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectErrorReporter(FutureExpenseStep instance, ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectToolbarHelper(FutureExpenseStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(FutureExpenseStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectPathEventAffordabilityHandler(FutureExpenseStep instance,
      PathEventAffordabilityHandler pathEventAffordabilityHandler) {
    // The target fields are written from this class, so they cannot be private in
    // FutureExpenseStep; making one private would stop these setters from compiling.
    instance.pathEventAffordabilityHandler = pathEventAffordabilityHandler;
  }
}
