/*
 * Creates PlayCoreServicesManager objects for Dagger from four providers fixed at construction;
 * create is a static shortcut for the constructor. get() draws one value from each provider, in
 * toaster, error reporter, metrics publisher, activity access order, and hands them to
 * newInstance, which calls the manager's constructor. The factory keeps no built manager, so each
 * get() call constructs a new one.
 */
package com.tortarix.common;

import com.tortarix.activityaccess.ActivityAccess;
import com.tortarix.error.ErrorReporter;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.toaster.Toaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayCoreServicesManager_Factory implements Factory<PlayCoreServicesManager> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ActivityAccess> activityAccessProvider;

  public PlayCoreServicesManager_Factory(Provider<Toaster> toasterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ActivityAccess> activityAccessProvider) {
    this.toasterProvider = toasterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.activityAccessProvider = activityAccessProvider;
  }

  @Override
  public PlayCoreServicesManager get() {
    // Each provider is asked again on every call, so whether the four dependencies are shared
    // across managers depends on those providers.
    return newInstance(toasterProvider.get(), errorReporterProvider.get(), opsMetricsPublisherProvider.get(), activityAccessProvider.get());
  }

  public static PlayCoreServicesManager_Factory create(Provider<Toaster> toasterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ActivityAccess> activityAccessProvider) {
    return new PlayCoreServicesManager_Factory(toasterProvider, errorReporterProvider, opsMetricsPublisherProvider, activityAccessProvider);
  }

  /**
   * Builds a manager without providers when the four dependencies are already at hand.
   */
  public static PlayCoreServicesManager newInstance(Toaster toaster, ErrorReporter errorReporter,
      OpsMetricsPublisher opsMetricsPublisher, ActivityAccess activityAccess) {
    return new PlayCoreServicesManager(toaster, errorReporter, opsMetricsPublisher, activityAccess);
  }
}
