/*
 * Writes the six injected fields of a RealEstateManualScreen. Its onCreate calls the injector
 * before onShow, so every lateinit field must be set here before the step is shown.
 */
package com.tortarix.linking.ui.property.realestate;

/**
 * Sets the injected fields of a RealEstateManualScreen; each inject method writes one field.
 */
public final class RealEstateManualScreen_MembersInjector {
  /**
   * No instances; only the static methods are used.
   */
  private RealEstateManualScreen_MembersInjector() {}

  public static void injectApi(RealEstateManualScreen instance, com.tortarix.api.v1.DefaultApi api) {
    instance.api = api;
  }

  /**
   * The screen uses this field to hide the keyboard before it sends the add request.
   */
  public static void injectInputManager(RealEstateManualScreen instance, android.view.inputmethod.InputMethodManager inputManager) {
    instance.inputManager = inputManager;
  }

  public static void injectMetricsPublisher(RealEstateManualScreen instance, com.tortarix.metrics.OpsMetricsPublisher metricsPublisher) {
    instance.metricsPublisher = metricsPublisher;
  }

  public static void injectNetworkErrorToaster(RealEstateManualScreen instance, com.tortarix.error.NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectPropertyRouter(RealEstateManualScreen instance, com.tortarix.linking.ui.property.PropertyRouter propertyRouter) {
    instance.propertyRouter = propertyRouter;
  }

  public static void injectToolbarHelper(RealEstateManualScreen instance, com.tortarix.mainactivity.ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
