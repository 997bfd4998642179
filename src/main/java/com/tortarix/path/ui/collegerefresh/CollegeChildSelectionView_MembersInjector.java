/*
 * Fills the opsMetricsPublisher, toaster and clock fields of a CollegeChildSelectionView.
 * Construction only records the three providers; injectMembers later pulls one value from each, in
 * that order, and writes it through the static setter of the same name.
 */
package com.tortarix.path.ui.collegerefresh;

import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeChildSelectionView_MembersInjector implements MembersInjector<CollegeChildSelectionView> {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Clock> clockProvider;

  /**
   * No provider is called during construction, so a null or failing provider surfaces only when
   * injectMembers runs.
   */
  public CollegeChildSelectionView_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Toaster> toasterProvider,
      Provider<Clock> clockProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toasterProvider = toasterProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<CollegeChildSelectionView> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Toaster> toasterProvider,
      Provider<Clock> clockProvider) {
    return new CollegeChildSelectionView_MembersInjector(opsMetricsPublisherProvider, toasterProvider, clockProvider);
  }

  @Override
  public void injectMembers(CollegeChildSelectionView instance) {
    // Each value is assigned right after it is fetched, so a throw from toasterProvider leaves
    // opsMetricsPublisher set and clock unchanged.
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectClock(instance, clockProvider.get());
  }

  public static void injectOpsMetricsPublisher(CollegeChildSelectionView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectToaster(CollegeChildSelectionView instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Plain field write with no null check; a second call replaces the stored clock.
   */
  public static void injectClock(CollegeChildSelectionView instance, Clock clock) {
    instance.clock = clock;
  }
}
