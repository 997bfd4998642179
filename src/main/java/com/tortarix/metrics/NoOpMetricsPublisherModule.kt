/*
 * Dagger module binding OpsMetricsPublisher to the do-nothing NoOpOpsMetricsPublisher
 * implementation.
 */
package com.tortarix.metrics

import dagger.Binds
import dagger.Module

@Module
interface NoOpMetricsPublisherModule {
    @Binds fun bindMetricsPublisher(impl: NoOpOpsMetricsPublisher): OpsMetricsPublisher
}
