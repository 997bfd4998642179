/*
 * Dagger factory for AccessibilityMetrics that holds providers for the activity, the accessibility
 * manager and the metrics publisher. get() pulls one value from each in constructor order and
 * passes them to newInstance. create() and the public constructor only store the providers, so
 * nothing is resolved until get().
 */
package com.tortarix;

import android.view.accessibility.AccessibilityManager;
import androidx.appcompat.app.AppCompatActivity;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no instance. Each get() builds a new AccessibilityMetrics.
 */
public final class AccessibilityMetrics_Factory implements Factory<AccessibilityMetrics> {
  /**
   * Whether repeated get() calls share one activity depends on how this provider is scoped, not on
   * this class.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public AccessibilityMetrics_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.activityProvider = activityProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  @Override
  public AccessibilityMetrics get() {
    return newInstance(activityProvider.get(), accessibilityManagerProvider.get(),
        opsMetricsPublisherProvider.get());
  }

  public static AccessibilityMetrics_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new AccessibilityMetrics_Factory(activityProvider, accessibilityManagerProvider,
        opsMetricsPublisherProvider);
  }

  /**
   * Builds from values already at hand, with no providers involved. The arguments go to the
   * AccessibilityMetrics constructor in the same order.
   */
  public static AccessibilityMetrics newInstance(AppCompatActivity activity,
      AccessibilityManager accessibilityManager, OpsMetricsPublisher opsMetricsPublisher) {
    return new AccessibilityMetrics(activity, accessibilityManager, opsMetricsPublisher);
  }
}
