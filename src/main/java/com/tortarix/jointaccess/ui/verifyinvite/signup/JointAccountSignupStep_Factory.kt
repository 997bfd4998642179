/*
 * Builds JointAccountSignupStep objects by pairing an onResult callback, given at each call, with
 * a ProductMetricsPublisherFactory taken from an injected Provider; get goes through newInstance
 * to call the constructor.
 */
package com.tortarix.jointaccess.ui.verifyinvite.signup

import com.tortarix.metrics.ProductMetricsPublisherFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class JointAccountSignupStep_Factory(
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
) {
  /**
   * The provider is read on every call, so whether steps share a publisher factory depends on that
   * provider's scope.
   */
  public fun `get`(onResult: (JointAccountSignupResult) -> Unit): JointAccountSignupStep =
      newInstance(productMetricsPublisherFactory.get(), onResult)

  public companion object {
    @JvmStatic
    public fun create(productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>):
        JointAccountSignupStep_Factory = JointAccountSignupStep_Factory(productMetricsPublisherFactory)

    @JvmStatic
    public fun newInstance(productMetricsPublisherFactory: ProductMetricsPublisherFactory,
        onResult: (JointAccountSignupResult) -> Unit): JointAccountSignupStep =
        JointAccountSignupStep(productMetricsPublisherFactory, onResult)
  }
}
