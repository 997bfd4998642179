/*
 * Builds PermissionObtainer objects for Dagger. The factory keeps providers for the error reporter
 * and the ops metrics publisher, and get resolves both and passes them to newInstance, which calls
 * the constructor.
 */
package com.tortarix.permissions;

import com.tortarix.error.ErrorReporter;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionObtainer_Factory implements Factory<PermissionObtainer> {
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public PermissionObtainer_Factory(Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  /**
   * Each call builds a new PermissionObtainer and asks both providers again.
   */
  @Override
  public PermissionObtainer get() {
    return newInstance(errorReporterProvider.get(), opsMetricsPublisherProvider.get());
  }

  public static PermissionObtainer_Factory create(Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new PermissionObtainer_Factory(errorReporterProvider, opsMetricsPublisherProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build an instance without a
   * factory.
   */
  public static PermissionObtainer newInstance(ErrorReporter errorReporter,
      OpsMetricsPublisher opsMetricsPublisher) {
    return new PermissionObtainer(errorReporter, opsMetricsPublisher);
  }
}
