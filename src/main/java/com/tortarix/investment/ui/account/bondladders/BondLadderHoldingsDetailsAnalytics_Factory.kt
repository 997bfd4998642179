/*
 * Builds BondLadderHoldingsDetailsAnalytics for dependency injection. The class holds providers
 * for the metrics publisher factory and the event-logging properties. get resolves both on every
 * call and passes them to newInstance, and the companion offers static ways to wrap providers or
 * to construct directly.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.ProductMetricsPublisherFactory
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Keeps providers rather than instances, so each dependency is obtained only when get runs.
 */
class BondLadderHoldingsDetailsAnalytics_Factory(
    private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    private val investmentAccountPropertiesForEventLogging: Provider<InvestmentAccountDashboardEventLogging>
) : Factory<BondLadderHoldingsDetailsAnalytics> {
    override fun get(): BondLadderHoldingsDetailsAnalytics {
        return newInstance(
            productMetricsPublisherFactory.get(),
            investmentAccountPropertiesForEventLogging.get()
        )
    }

    public companion object {
        @JvmStatic
        public fun create(
            productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
            investmentAccountPropertiesForEventLogging: Provider<InvestmentAccountDashboardEventLogging>
        ): BondLadderHoldingsDetailsAnalytics_Factory = BondLadderHoldingsDetailsAnalytics_Factory(
            productMetricsPublisherFactory,
            investmentAccountPropertiesForEventLogging
        )

        /**
         * Constructs the analytics object from dependencies that are already resolved, without
         * going through any provider.
         */
        @JvmStatic
        public fun newInstance(
            productMetricsPublisherFactory: ProductMetricsPublisherFactory,
            investmentAccountPropertiesForEventLogging: InvestmentAccountDashboardEventLogging
        ): BondLadderHoldingsDetailsAnalytics = BondLadderHoldingsDetailsAnalytics(
            productMetricsPublisherFactory,
            investmentAccountPropertiesForEventLogging
        )
    }
}
