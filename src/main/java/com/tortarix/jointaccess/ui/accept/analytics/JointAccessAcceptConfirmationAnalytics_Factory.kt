/*
 * Builds the confirmation analytics by pairing an injected publisher factory with per-call
 * assisted properties. get resolves the Provider on each call and hands all three values to
 * newInstance, which invokes the constructor. create only wraps the Provider, and the Impl factory
 * calls get.
 */
package com.tortarix.jointaccess.ui.accept.analytics

import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.ProductMetricsPublisherFactory
import javax.inject.Provider

public class JointAccessAcceptConfirmationAnalytics_Factory {
    /**
     * Held as a Provider, so the publisher factory is resolved on each get call rather than at
     * construction.
     */
    private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>

    public constructor(productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>) {
        this.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    /**
     * Both properties are required here; only the interface supplies defaults.
     */
    public fun get(baseCustomProperties: EventCustomProperties, baseCustomPropertiesMap:
            Map<String, Any>): JointAccessAcceptConfirmationAnalytics =
        newInstance(productMetricsPublisherFactory.get(), baseCustomProperties, baseCustomPropertiesMap)

    public companion object {
        @JvmStatic
        public fun create(productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>):
                JointAccessAcceptConfirmationAnalytics_Factory =
                JointAccessAcceptConfirmationAnalytics_Factory(productMetricsPublisherFactory)

        // Passes all three arguments explicitly, so the constructor's own defaults are never used
        // on this path.
        @JvmStatic
        public fun newInstance(productMetricsPublisherFactory: ProductMetricsPublisherFactory,
            baseCustomProperties: EventCustomProperties, baseCustomPropertiesMap: Map<String, Any>):
                JointAccessAcceptConfirmationAnalytics =
                JointAccessAcceptConfirmationAnalytics(productMetricsPublisherFactory,
                baseCustomProperties, baseCustomPropertiesMap)
    }
}
