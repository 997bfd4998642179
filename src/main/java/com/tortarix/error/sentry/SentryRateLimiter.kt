package com.tortarix.error.sentry

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.di.AppScope
import com.tortarix.time.Clock
import java.time.Duration
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock

@Mockable
@SingleIn(AppScope::class)
class SentryRateLimiter @Inject constructor(private val clock: Clock) {
    data class ExceptionReport(val timestamp: Long)

    private val lock = ReentrantLock()

    // Once this many non-stale reports are tracked, further exceptions are not reported.
    val alertThreshold = 30

    // Exception reports older that this won't be considered towards the above threshold.
    val timeBeforeStale = Duration.ofMinutes(10).toMillis() // 10 mins

    private val itemsToMonitor = mutableListOf<ExceptionReport>()

    open fun shouldReportException(item: ExceptionReport): Boolean {
        lock.withLock {
            // Drops reports older than timeBeforeStale. The test is strictly greater, so a report
            // exactly 10 minutes old still counts.
            itemsToMonitor.removeIf { (clock.now().millis - it.timestamp) > timeBeforeStale }
            // Added even when the result is false, so suppressed exceptions keep the window full.
            itemsToMonitor.add(item)
            // With 29 tracked, the new report makes 30 and returns false.
            return itemsToMonitor.size < alertThreshold
        }
    }
}
