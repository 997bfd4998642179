/*
 * Tracks API calls by recording each one with the current clock time and handing it to the
 * inherited AbstractMonitor logic, grouped by HTTP method plus full path. Entries older than 500
 * ms count as stale. Reported alerts go both to Timber and to the error reporter, tagged with the
 * normalized endpoint. Allowed keys come from the matcher list injected under the named key.
 */
package com.tortarix.api

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.crash.FilterTag
import com.tortarix.di.AppScope
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.getNormalizedRequestPath
import com.tortarix.monitoring.AbstractMonitor
import com.tortarix.time.Clock
import javax.inject.Inject
import javax.inject.Named
import org.hamcrest.Matcher
import timber.log.Timber

const val CONCURRENT_API_CALLS_ALLOWED_KEYS = "concurrent_api_calls_allowed_keys"

@SingleIn(AppScope::class)
@Mockable
open class ConcurrentApiCallsAlertMonitor @Inject constructor(
  private val errorReporter: ErrorReporter,
  private val clock: Clock,
  @Named(CONCURRENT_API_CALLS_ALLOWED_KEYS) override val allowedKeys: List<Matcher<String>>,
) : AbstractMonitor<RepeatedApiCallsAlertingMonitor.ApiCall>() {
  override val alertTag: String = "ConcurrentApiCallsAlertMonitor"
  override val alertThreshold: Int = 2
  /**
   * Compared against clock millis in isItemStale, so the unit is milliseconds.
   */
  override val timeBeforeStale: Long = 500L // 500 ms
  override val itemsToMonitor: MutableList<RepeatedApiCallsAlertingMonitor.ApiCall> = mutableListOf()

  override fun groupingKey(item: RepeatedApiCallsAlertingMonitor.ApiCall): String {
    // Keyed on the full path, not the normalized one: GET of /items/1 and GET of /items/2 fall
    // into different groups.
    return "${item.method}:${item.uniqueIdentifier}"
  }

  override fun isItemStale(item: RepeatedApiCallsAlertingMonitor.ApiCall): Boolean {
    val now = clock.now().millis
    val timestamp = item.timestamp
    // Strictly greater than: a call logged at 1000 ms is still fresh at 1500 and is stale from
    // 1501.
    return now - timestamp > timeBeforeStale
  }

  override fun logError(itemName: String) {
    val requestPath = getNormalizedRequestPath(itemName)
    val message = "ConcurrentApiCallsAlertMonitor for $requestPath"
    Timber.d(message)
    errorReporter.reportMessage(
      message = message,
      filterTags = listOf(
        FilterTag("wf.message", "ConcurrentApiCallsAlertMonitor"),
        FilterTag("wf.endpoint", requestPath)
      )
    )
  }

  open fun logApiCall(method: String, normalizedPath: String, fullPath: String) {
    val now = clock.now().millis
    logItem(RepeatedApiCallsAlertingMonitor.ApiCall(
      timestamp = now,
      method = method,
      normalizedPath = normalizedPath,
      uniqueIdentifier = fullPath))
  }
}
