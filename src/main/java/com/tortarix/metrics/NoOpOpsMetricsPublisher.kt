/*
 * OpsMetricsPublisher whose calls all do nothing: no session starts or ends, and no event, payload
 * or API send happens. getSessionId always returns one fixed string, so callers still receive a
 * non-null id.
 */
package com.tortarix.metrics

import android.app.Activity
import com.tortarix.magellan.navigation.NavigableCompat
import dagger.Reusable
import javax.inject.Inject

@Reusable
class NoOpOpsMetricsPublisher @Inject constructor() : OpsMetricsPublisher {
    private val sessionId = "FakeSessionID"
    override fun startSession() {}
    override fun endSession() {}
    override fun getSessionId(): String = sessionId
    override fun publishEvent(category: String, name: String) {}
    override fun publishEventWithPayload(category: String, name: String, payload: Any?) {
    }

    override fun publishEvent(navigable: NavigableCompat, name: String) {
    }

    override fun publishEventWithPayload(
        navigable: NavigableCompat,
        name: String,
        payload: Any?,
    ) {
    }

    override fun publishEvent(activity: Activity, name: String) {
    }

    override fun publishEventsToApi() {
    }
}
