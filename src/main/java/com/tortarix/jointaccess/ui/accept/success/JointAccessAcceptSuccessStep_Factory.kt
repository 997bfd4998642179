/*
 * Builds success steps by pairing an injected Provider of the metrics publisher factory with the
 * per-call values, either through get or through the static newInstance.
 */
package com.tortarix.jointaccess.ui.accept.success

import com.tortarix.jointaccess.ui.SupportedJointAccountType
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.JointAccessInviteAcceptTypeForAmplitudeMetric

import javax.inject.Provider

public class JointAccessAcceptSuccessStep_Factory(
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
) {
  /**
   * Each call returns a new step.
   */
  public fun get(
    accountSubtype: SupportedJointAccountType,
    jointAccessInviteAcceptTypeForAmplitudeMetric: JointAccessInviteAcceptTypeForAmplitudeMetric,
    accountTypeDisplayName: String,
    primaryUserName: String,
    onResult: (JointAccessAcceptSuccessResult) -> Unit,
  ): JointAccessAcceptSuccessStep {
    // The provider is queried on each get, so every new step receives whatever publisher factory
    // it yields at that moment.
    return newInstance(productMetricsPublisherFactory.get(), accountSubtype,
        jointAccessInviteAcceptTypeForAmplitudeMetric, accountTypeDisplayName, primaryUserName,
        onResult)
  }

  public companion object {
    /**
     * Only stores the provider; nothing is resolved until get is called.
     */
    @JvmStatic
    public fun create(productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>):
        JointAccessAcceptSuccessStep_Factory = JointAccessAcceptSuccessStep_Factory(productMetricsPublisherFactory)

    /**
     * Calls the step constructor directly with a concrete publisher factory, skipping the
     * Provider; get delegates here.
     */
    @JvmStatic
    public fun newInstance(
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      accountSubtype: SupportedJointAccountType,
      jointAccessInviteAcceptTypeForAmplitudeMetric: JointAccessInviteAcceptTypeForAmplitudeMetric,
      accountTypeDisplayName: String,
      primaryUserName: String,
      onResult: (JointAccessAcceptSuccessResult) -> Unit,
    ): JointAccessAcceptSuccessStep = JointAccessAcceptSuccessStep(productMetricsPublisherFactory,
        accountSubtype, jointAccessInviteAcceptTypeForAmplitudeMetric, accountTypeDisplayName,
        primaryUserName, onResult)
  }
}
