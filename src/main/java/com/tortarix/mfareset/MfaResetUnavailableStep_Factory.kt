/*
 * Creates MfaResetUnavailableStep instances by combining providers for its three injected
 * dependencies with a callback given at each call.
 */
package com.tortarix.mfareset

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.theme.Themer
import javax.inject.Provider

public class MfaResetUnavailableStep_Factory(
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
) {
  /**
   * Reads each provider only when get is called and builds the step through newInstance.
   */
  public fun get(callSupport: () -> Unit): MfaResetUnavailableStep {
    return newInstance(toolbarHelper.get(), themer.get(), productMetricsPublisherFactory.get(),
        callSupport)
  }

  /**
   * create only stores the providers and resolves nothing.
   */
  public companion object {
    @JvmStatic
    public fun create(
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    ): MfaResetUnavailableStep_Factory =
        MfaResetUnavailableStep_Factory(toolbarHelper, themer, productMetricsPublisherFactory)

    /**
     * newInstance passes its arguments to the constructor in the constructor's own order.
     */
    @JvmStatic
    public fun newInstance(
      toolbarHelper: ToolbarHelper,
      themer: Themer,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      callSupport: () -> Unit,
    ): MfaResetUnavailableStep = MfaResetUnavailableStep(toolbarHelper, themer,
        productMetricsPublisherFactory, callSupport)
  }
}
