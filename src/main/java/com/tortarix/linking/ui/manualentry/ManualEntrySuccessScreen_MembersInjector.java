package com.tortarix.linking.ui.manualentry;

/**
 * Sets the injected fields of a ManualEntrySuccessScreen; each inject method writes one field.
 */
public final class ManualEntrySuccessScreen_MembersInjector {
  private ManualEntrySuccessScreen_MembersInjector() {}

  public static void injectMetricsPublisher(ManualEntrySuccessScreen instance, com.tortarix.metrics.OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }
}
