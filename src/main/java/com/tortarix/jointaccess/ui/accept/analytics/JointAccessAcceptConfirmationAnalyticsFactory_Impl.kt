/*
 * Implements the assisted factory by forwarding each create call to the analytics factory, which
 * adds the injected publisher factory. The companion wraps a single instance in a Provider, so the
 * graph hands out that same object.
 */
package com.tortarix.jointaccess.ui.accept.analytics

import com.tortarix.metrics.EventCustomProperties
import dagger.internal.InstanceFactory
import javax.inject.Provider

class JointAccessAcceptConfirmationAnalyticsFactory_Impl : JointAccessAcceptConfirmationAnalyticsFactory {
    private val delegateFactory: JointAccessAcceptConfirmationAnalytics_Factory

    constructor(delegateFactory: JointAccessAcceptConfirmationAnalytics_Factory) {
        this.delegateFactory = delegateFactory
    }

    /**
     * Default arguments come from the interface declaration, because an override cannot redeclare
     * them.
     */
    public override fun create(baseCustomProperties: EventCustomProperties,
        baseCustomPropertiesMap: Map<String, Any>): JointAccessAcceptConfirmationAnalytics =
        delegateFactory.get(baseCustomProperties, baseCustomPropertiesMap)

    public companion object {
        @JvmStatic
        public fun create(delegateFactory: JointAccessAcceptConfirmationAnalytics_Factory):
                Provider<JointAccessAcceptConfirmationAnalyticsFactory> =
                InstanceFactory.create(JointAccessAcceptConfirmationAnalyticsFactory_Impl(delegateFactory))
    }
}
