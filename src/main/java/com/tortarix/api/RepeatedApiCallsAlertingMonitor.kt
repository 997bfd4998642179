/*
 * Records each API call, keyed by HTTP method and a per-request identifier, into the
 * AbstractMonitor base. The base is given an alert threshold of 4, a 3-second staleness window and
 * the injected allow-list. When an alert is raised, logError writes a debug log and reports a
 * message tagged with the normalized endpoint.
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

@Mockable
@SingleIn(AppScope::class)
class RepeatedApiCallsAlertingMonitor @Inject constructor(
  private val errorReporter: ErrorReporter,
  private val clock: Clock,
  @Named(REPEATED_API_CALLS_ALLOWED_KEYS) allowedKeys: List<Matcher<String>>,
) : AbstractMonitor<RepeatedApiCallsAlertingMonitor.ApiCall>() {

  override val allowedKeys: List<Matcher<String>> = allowedKeys
  override val alertTag = "RepeatedApiCallsAlertingMonitor3"
  override val alertThreshold = 4
  override val timeBeforeStale = 3000L
  override val itemsToMonitor: MutableList<ApiCall> = ArrayList()

  fun logApiCall(method: String, normalizedPath: String, fullPath: String) {
    val nowMilliseconds = clock.now().millis
    logItem(ApiCall(nowMilliseconds, method, normalizedPath, fullPath))
  }

  /**
   * Gives, for example, "GET:/v1/accounts:null" for a body-less call with no query. Allow-list
   * entries are written in this same METHOD:path shape.
   */
  override fun groupingKey(item: ApiCall): String = "${item.method}:${item.uniqueIdentifier}"
  /**
   * A call counts as stale only when strictly older than 3000 ms: a call at 10000 is still fresh
   * at 13000 and stale at 13001.
   */
  override fun isItemStale(item: ApiCall): Boolean = clock.now().millis - item.timestamp > timeBeforeStale
  override fun logError(itemName: String) {
    val normalizedRequestPath = getNormalizedRequestPath(itemName)
    val errorMessage = "ApiSpammingAlert for $normalizedRequestPath"
    Timber.d(errorMessage)

    errorReporter.reportMessage(
      errorMessage,
      listOf(
        FilterTag("wf.message", "RepeatedApiCallsAlertingMonitor3"),
        FilterTag("wf.endpoint", normalizedRequestPath)
      )
    )
  }

  data class ApiCall(
    val timestamp: Long,
    val method: String,
    val normalizedPath: String,
    val uniqueIdentifier: String,
  )
}
