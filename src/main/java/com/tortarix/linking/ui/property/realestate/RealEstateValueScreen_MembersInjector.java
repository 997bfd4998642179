/*
 * Writes the six injected fields of a RealEstateValueScreen. Its onCreate calls the injector
 * before onShow, and addRealEstate later uses api, toaster, metricsPublisher, propertyRouter and
 * networkErrorToaster, so every lateinit field must be set before the step is shown.
 */
package com.tortarix.linking.ui.property.realestate;

/**
 * Sets the injected fields of a RealEstateValueScreen; each inject method writes one field.
 */
public final class RealEstateValueScreen_MembersInjector {
  /**
   * No instances; only the static methods are used.
   */
  private RealEstateValueScreen_MembersInjector() {}

  public static void injectApi(RealEstateValueScreen instance, com.tortarix.api.v1.DefaultApi api) {
    instance.api = api;
  }

  public static void injectMetricsPublisher(RealEstateValueScreen instance, com.tortarix.metrics.OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }

  public static void injectNetworkErrorToaster(RealEstateValueScreen instance, com.tortarix.error.NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectPropertyRouter(RealEstateValueScreen instance, com.tortarix.linking.ui.property.PropertyRouter propertyRouter) {
    instance.propertyRouter = propertyRouter;
  }

  public static void injectToaster(RealEstateValueScreen instance, com.tortarix.toaster.Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(RealEstateValueScreen instance, com.tortarix.mainactivity.ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
