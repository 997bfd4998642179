/*
 * Injects field dependencies into an AssumptionsChildrenSection after it has been constructed.
 * injectMembers takes one value from each of the five providers and writes it to the instance. The
 * metrics publisher goes through BaseAssumptionsStep_MembersInjector, as in every assumptions
 * section injector here. The section's own toaster, toolbar helper, clock and themer are set
 * through this class's static methods, which can also be called one at a time to set a single
 * field.
 */
package com.tortarix.path.ui.assumptions;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.theme.Themer;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssumptionsChildrenSection_MembersInjector
    implements MembersInjector<AssumptionsChildrenSection> {
  /**
   * Held unresolved; only the get() calls in injectMembers produce values, so creating the
   * injector builds no dependencies.
   */
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Themer> themerProvider;

  public AssumptionsChildrenSection_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Clock> clockProvider,
      Provider<Themer> themerProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.clockProvider = clockProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<AssumptionsChildrenSection> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Clock> clockProvider,
      Provider<Themer> themerProvider) {
    return new AssumptionsChildrenSection_MembersInjector(
        opsMetricsPublisherProvider,
        toasterProvider,
        toolbarHelperProvider,
        clockProvider,
        themerProvider);
  }

  @Override
  public void injectMembers(AssumptionsChildrenSection instance) {
    // The base-step field is written first, then the subclass fields in declaration order. Each
    // provider is queried once per call, so if a get() throws, the fields after it stay unset.
    BaseAssumptionsStep_MembersInjector.injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectClock(instance, clockProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  /**
   * Assigns straight to the instance field, so that field must be visible from this package and
   * must not be final.
   */
  public static void injectToaster(
      AssumptionsChildrenSection instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(
      AssumptionsChildrenSection instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * The clock is a field rather than a constructor argument, so it is only available after
   * injectMembers has run.
   */
  public static void injectClock(
      AssumptionsChildrenSection instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectThemer(
      AssumptionsChildrenSection instance, Themer themer) {
    instance.themer = themer;
  }
}
