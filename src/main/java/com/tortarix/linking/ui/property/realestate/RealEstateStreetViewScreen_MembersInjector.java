/*
 * Four static setters assign a link launcher, metrics publisher, repository and toolbar helper
 * straight onto a RealEstateStreetViewScreen's fields, so those fields must stay visible to this
 * package; the setters are independent, need no call order, and a repeated call overwrites the
 * field.
 */
package com.tortarix.linking.ui.property.realestate;

/**
 * Sets the injected fields of a RealEstateStreetViewScreen; each inject method writes one field.
 */
public final class RealEstateStreetViewScreen_MembersInjector {
  /**
   * The private constructor keeps this holder of static methods from being instantiated.
   */
  private RealEstateStreetViewScreen_MembersInjector() {}

  public static void injectLinkLauncher(RealEstateStreetViewScreen instance, com.tortarix.links.LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectMetricsPublisher(RealEstateStreetViewScreen instance, com.tortarix.metrics.OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }

  public static void injectRepository(RealEstateStreetViewScreen instance, com.tortarix.repository.Repository repository) {
    instance.repository = repository;
  }

  public static void injectToolbarHelper(RealEstateStreetViewScreen instance, com.tortarix.mainactivity.ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
