/*
 * Writes the metrics publisher that the success screen's done button uses.
 */
package com.tortarix.linking.ui.property.realestate;

/**
 * Sets the injected fields of a RealEstateSuccessScreen; each inject method writes one field.
 */
public final class RealEstateSuccessScreen_MembersInjector {
  private RealEstateSuccessScreen_MembersInjector() {}

  public static void injectMetricsPublisher(RealEstateSuccessScreen instance, com.tortarix.metrics.OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }
}
