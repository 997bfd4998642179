/*
 * Creates LaunchTimeImpl for injection, resolving the OpsMetricsPublisher and Clock Providers and
 * passing them to the constructor through newInstance.
 */
package com.tortarix.launchtime

import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.time.Clock
import dagger.internal.Factory
import javax.inject.Provider

public class LaunchTimeImpl_Factory(
    private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    private val clock: Provider<Clock>
) : Factory<LaunchTimeImpl> {
    /**
     * Builds a new LaunchTimeImpl on every call, so each instance keeps its own
     * launchBeginTimestamp.
     */
    public override fun `get`(): LaunchTimeImpl = newInstance(opsMetricsPublisher.`get`(),
            clock.`get`())

    public companion object {
        @JvmStatic
        public fun create(
            opsMetricsPublisher: Provider<OpsMetricsPublisher>,
            clock: Provider<Clock>
        ): LaunchTimeImpl_Factory = LaunchTimeImpl_Factory(opsMetricsPublisher, clock)

        @JvmStatic
        public fun newInstance(opsMetricsPublisher: OpsMetricsPublisher, clock: Clock):
                LaunchTimeImpl = LaunchTimeImpl(opsMetricsPublisher, clock)
    }
}
