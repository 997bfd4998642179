/*
 * Holds at most one app-scoped listener and passes it only rate-limiting or degraded-mode errors;
 * all other error types are dropped.
 */
package com.tortarix.error.notifier

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.api.NetworkErrorType
import com.tortarix.di.AppScope
import javax.inject.Inject

@Mockable
@SingleIn(AppScope::class)
class DegradedModeNotifier @Inject constructor() {
    /**
     * A new listener replaces the old one; with none set, notifications are skipped.
     */
    var degradedModeListener: DegradedModeListener? = null

    fun notifyIfDegradedMode(errorType: NetworkErrorType) {
        if (errorType is NetworkErrorType.ApiRateLimitingOrDegradedMode) {
            degradedModeListener?.onDegradedMode(errorType)
        }
    }

    fun clearListener() {
        degradedModeListener = null
    }
}
