/*
 * Builds JointAccessAcceptConfirmationErrorAnalytics objects by combining an injected
 * ProductMetricsPublisherFactory with two values supplied by the caller. The static create only
 * stores the Provider, so nothing is resolved at that point. get resolves the publisher factory
 * from that Provider each time it is called. It then hands that factory, together with the
 * caller's invite type and base properties, to newInstance, which calls the constructor.
 */
package com.tortarix.jointaccess.ui.accept.analytics

import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.JointAccessInviteAcceptTypeForAmplitudeMetric
import javax.inject.Provider

/**
 * Creates [JointAccessAcceptConfirmationErrorAnalytics] instances for a given [JointAccessInviteAcceptTypeForAmplitudeMetric]
 * and [EventCustomProperties].
 */
class JointAccessAcceptConfirmationErrorAnalytics_Factory(
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
) {
  /**
   * Calls Provider.get() on every invocation. The binding behind the Provider therefore decides
   * whether successive analytics objects share one publisher factory.
   */
  fun get(
    jointAccessInviteAcceptTypeForAmplitudeMetric: JointAccessInviteAcceptTypeForAmplitudeMetric,
    baseCustomProperties: EventCustomProperties
  ): JointAccessAcceptConfirmationErrorAnalytics =
    newInstance(
      productMetricsPublisherFactory.get(),
      jointAccessInviteAcceptTypeForAmplitudeMetric,
      baseCustomProperties
    )

  companion object {
    @JvmStatic
    fun create(
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
    ): JointAccessAcceptConfirmationErrorAnalytics_Factory =
      JointAccessAcceptConfirmationErrorAnalytics_Factory(productMetricsPublisherFactory)

    // Keeps the constructor's argument order: the publisher factory first, then the invite type,
    // then the base properties. Any code that calls the constructor directly must use the same
    // order.
    @JvmStatic
    fun newInstance(
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      jointAccessInviteAcceptTypeForAmplitudeMetric: JointAccessInviteAcceptTypeForAmplitudeMetric,
      baseCustomProperties: EventCustomProperties
    ): JointAccessAcceptConfirmationErrorAnalytics =
      JointAccessAcceptConfirmationErrorAnalytics(
        productMetricsPublisherFactory,
        jointAccessInviteAcceptTypeForAmplitudeMetric,
        baseCustomProperties
      )
  }
}
