/*
 * Records each logged screen or event name with the injected clock's current time, and feeds these
 * items into AbstractMonitor through logItem. AbstractMonitor decides when an alert fires, using
 * the grouping key, staleness rule, threshold and allowedKeys matchers supplied here. When it
 * fires, logError writes a debug log and sends a tagged message to the error reporter. The
 * injected allowedKeys list is the named one from ProductEventAllowedKeysModule.
 */
package com.tortarix.metrics

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.crash.FilterTag
import com.tortarix.di.AppScope
import com.tortarix.error.ErrorReporter
import com.tortarix.monitoring.AbstractMonitor
import com.tortarix.time.Clock
import javax.inject.Inject
import javax.inject.Named
import org.hamcrest.Matcher
import timber.log.Timber

@Mockable
@SingleIn(AppScope::class)
open class ProductEventAlertingMonitor @Inject constructor(
    private val errorReporter: ErrorReporter,
    private val clock: Clock,
    @Named(PRODUCT_EVENT_ALLOWED_KEYS) override val allowedKeys: List<Matcher<String>>,
) : AbstractMonitor<ProductEventAlertingMonitor.AnalyticItem>() {

    override val alertTag: String = "ProductEventAlertingMonitor3"
    override val alertThreshold: Int = PRODUCT_EVENT_ALERT_THRESHOLD_COUNT
    override val timeBeforeStale: Long = PRODUCT_EVENT_ALERT_TIME_BEFORE_STALE_MS
    override val itemsToMonitor = mutableListOf<AnalyticItem>()

    data class AnalyticItem(
        val type: AnalyticType,
        val timestamp: Long,
        val name: String,
    )

    enum class AnalyticType {
        EVENT, SCREEN,
    }

    /**
     * Grouping uses only the name, so an EVENT and a SCREEN that share a name count toward the
     * same group.
     */
    override fun groupingKey(item: AnalyticItem): String = item.name

    /**
     * The comparison is strict: an item stamped 1000 is not stale at 4000 (difference 3000), but
     * is stale at 4001.
     */
    override fun isItemStale(item: AnalyticItem): Boolean =
        clock.now().millis - item.timestamp > timeBeforeStale

    override fun logError(itemName: String) {
        val errorMessage = "EventSpammingAlert for $itemName"
        Timber.d(errorMessage)
        errorReporter.reportMessage(
            errorMessage,
            listOf(FilterTag("wf.message", "ProductEventAlertingMonitor3")),
        )
    }

    fun logEvent(eventName: String) {
        logItem(createAnalyticItem(AnalyticType.EVENT, eventName))
    }

    fun logScreen(screenName: String) {
        logItem(createAnalyticItem(AnalyticType.SCREEN, screenName))
    }

    /**
     * The timestamp comes from the injected Clock, not from system time, so a controlled clock
     * fixes both item times and staleness checks.
     */
    internal fun createAnalyticItem(type: AnalyticType, name: String) = AnalyticItem(type, clock.now().millis, name)
}
