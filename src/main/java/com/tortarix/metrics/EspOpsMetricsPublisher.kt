/*
 * Records client metric events and sends them to the backend API in batches. Each event goes to
 * the overlay and logger, is checked, built into a MobileClientMetrics, serialized to JSON and
 * stored in SharedPreferences under a random UUID key. Once the last send is older than
 * BATCH_DURATION_IN_SECONDS, publishEventsToApi drains the stored entries, refreshes their
 * advertising id and posts the list as Base64 JSON. sessionId, lastClientActivity and
 * lastPublishedEvents are shared state: startSession replaces the session id only when more than
 * two minutes have passed since lastClientActivity, which construction and endSession set.
 */
package com.tortarix.metrics

import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import android.util.Base64
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.api.v1.DefaultApi
import com.tortarix.authentication.ReadAuthenticator
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.laboratory.BuildVariants
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.overlay.Overlay
import com.tortarix.singular.AdvertisingIdRetriever
import com.tortarix.time.Clock
import java.io.IOException
import java.util.UUID
import javax.inject.Provider
import org.joda.time.DateTime

class EspOpsMetricsPublisher(
    private val api: Provider<DefaultApi>,
    private val metricsLogger: MetricsLogger,
    private val errorReporter: ErrorReporter,
    private val objectMapper: ObjectMapper,
    private val clock: Clock,
    private val authenticator: ReadAuthenticator,
    private val deviceId: String,
    private val metricPrefs: SharedPreferences,
    private val classifiedExceptionTransformer: ClassifiedExceptionTransformer,
    private val advertisingIdRetrieverProvider: Provider<AdvertisingIdRetriever>,
    private val overlay: Overlay,
    private val buildVariants: BuildVariants
) : OpsMetricsPublisher {

    /**
     * Written into every event payload through MobileClientMetricsPayload, so events read the
     * session in force when they are recorded; startSession replaces it.
     */
    private var sessionId: String = UUID.randomUUID().toString()

    override fun getSessionId(): String = sessionId

    /**
     * Compared against the clock in startSession to decide whether the user was away long enough
     * to begin a new session.
     */
    private var lastClientActivity: DateTime = clock.now()
    /**
     * Matches any run of five or more digits: "user 1234567" matches, "1234" does not.
     */
    private val USER_ID_REGEX = Regex("""\d{5,}""")

    /**
     * Time of the last drain attempt, set at its start, so empty or failed drains also restart the
     * batch window; public and a JvmField so Java code can read or reset it.
     */
    @JvmField
    var lastPublishedEvents: DateTime = clock.now()

    override fun publishEvent(activity: Activity, name: String) {
        // The activity's simple class name becomes the metric category.
        val className = activity.javaClass.simpleName
        publishEventWithPayload(className, name, null)
    }

    override fun publishEvent(navigable: NavigableCompat, name: String) {
        publishEventWithPayload(navigable, name, null)
    }

    override fun publishEvent(category: String, name: String) {
        publishEventWithPayload(category, name, null)
    }

    override fun publishEventWithPayload(navigable: NavigableCompat, name: String, payload: Any?) {
        // The navigable's simple class name is used as the category, as for activities.
        val className = navigable.javaClass.simpleName
        publishEventWithPayload(className, name, payload)
    }

    override fun publishEventWithPayload(category: String, name: String, payload: Any?) {
        try {
            // The overlay and logger see every event, including ones rejected by the checks below.
            overlay.log(category, name, payload)
            metricsLogger.logEventWithPayload(category, name, payload)

            // An empty category or name is reported and the event is dropped, so nothing is stored
            // or sent for it.
            if (category.isEmpty() || name.isEmpty()) {
                errorReporter.reportSoftError(
                    IllegalArgumentException("metric name or category is empty: name: $name, Category: $category"),
                    "MetricIllegalCharacter"
                )
                return
            }
            // Invalid characters are only reported; the stripping below removes them and the event
            // is still stored.
            if (!MetricsPublisherValidator.isCategoryAndNameValid(category, name)) {
                errorReporter.reportSoftError(
                    IllegalArgumentException("metric name or category is invalid: name: $name, Category: $category"),
                    "MetricIllegalCharacter"
                )

                // Make a best effort to publish this metric to ESP even if there is an invalid character
                // in the category or name.
            }

            val mobileClientMetric = MobileClientMetrics.with()
                .name(MetricsPublisherValidator.stripNonAlphaNumbericSpecialCharacters(name)).category(
                    MetricsPublisherValidator.stripNonAlphaNumbericSpecialCharacters(
                        category
                    )
                )
                .os("Android")
                .osVersion(Build.VERSION.RELEASE)
                .deviceId(MetricsPublisherValidator.stripNonAlphaNumbericSpecialCharacters(deviceId))
                .advertisingId(advertisingIdRetrieverProvider.get().getAdvertisingId())
                .deviceModel(MetricsPublisherValidator.stripNonAlphaNumbericSpecialCharacters(Build.MODEL))
                .deviceFamily(MetricsPublisherValidator.stripNonAlphaNumbericSpecialCharacters(Build.MANUFACTURER))
                .appVersion(
                    buildVariants.appVersionName
                ).appFlavor(
                    buildVariants.flavor
                )
                .time(clock.now())
                .userId(authenticator.userId)
                .payload(objectMapper.writeValueAsString(MobileClientMetricsPayload(sessionId, payload)))
                .build()
            // A fresh UUID key per event means repeated identical events are kept as separate
            // entries; apply updates the in-memory prefs at once and writes to disk
            // asynchronously.
            metricPrefs.edit().putString(UUID.randomUUID().toString(), objectMapper.writeValueAsString(mobileClientMetric)).apply()

            // With a 30-second window and a last send at t=0, an event at t=31 compares 0 against
            // 1 and flushes with retry; an event at t=20 compares 0 against -10 and only stores.
            if (lastPublishedEvents.isBefore(clock.now().minusSeconds(BATCH_DURATION_IN_SECONDS))) {
                publishEventsToApi(true)
            }
        } catch (e: IOException) {
            // Jackson serialization errors are IOExceptions, so the event is reported here and not
            // stored.
            errorReporter.reportSoftError(e, "MobileEventsMetrics:PublishPayload")
        }
    }

    /**
     * Synchronized on this publisher, so two drains cannot interleave their snapshot and clear of
     * the prefs.
     */
    @Synchronized
    private fun publishEventsToApi(shouldRetryOnError: Boolean) {
        try {
            lastPublishedEvents = clock.now()

            // Events stored after this copy stay in the prefs for the next batch, because the
            // clear below runs after the snapshot.
            val metricPrefsCopy = HashMap(metricPrefs.all as Map<String, String>)
            metricPrefs.edit().clear().apply()

            if (metricPrefsCopy.isEmpty()) return

            val mobileClientMetricObjects = ArrayList<MobileClientMetrics>()
            for (metricHash in metricPrefsCopy.keys) {
                // Each stored entry is read back into a MobileClientMetrics object.
                val metric = try {
                    objectMapper.readValue(
                        metricPrefsCopy[metricHash],
                        MobileClientMetrics::class.java
                    )
                } catch (e: JsonParseException) {
                    // The message falls back to the field names absent from the entry plus the
                    // batch size; the rethrown IOException is caught at the end, so the batch is
                    // abandoned and the already-cleared entries are not put back.
                    val thrownException =
                        JsonParseException(
                            e.processor,
                            e.localizedMessage
                                ?: ", bad keynames found ${getBadKeynames(metricPrefsCopy[metricHash]!!)}, events in batch ${metricPrefsCopy.keys.size}"
                        )
                    throw thrownException
                }

                // The advertising id is fetched again at send time and replaces the stored value.
                mobileClientMetricObjects.add(
                    MobileClientMetrics.with(metric).advertisingId(
                        advertisingIdRetrieverProvider.get().getAdvertisingId()
                    ).build()
                )
            }

            // The response is only examined inside the subscription; this method returns without
            // waiting for it.
            val publishObservable = api.get().publishEvents(mobileClientMetricsAsEncodedJson(mobileClientMetricObjects))
            publishObservable
                .subscribe(
                    { booleanResponse ->
                        if (!booleanResponse.success) {
                            val batchDescription =
                                mobileClientMetricObjects.joinToString(", ") {
                                    "{${it.keyDescriptors}}"
                                }
                            // With an error body, the report lists every metric's keyDescriptors
                            // plus the error key and message; without one, it gives only the batch
                            // size.
                            val errorMessage =
                                booleanResponse.error?.let {
                                    String.format(
                                        "Metric batch [%s] publication failed with error: %s, %s.",
                                        batchDescription, it.key, it.message
                                    )
                                }
                                    ?: String.format(
                                        "Failed to publish metrics batch with size: %s",
                                        metricPrefsCopy.size
                                    )
                            errorReporter.reportSoftError(
                                IllegalStateException(errorMessage),
                                "PublishEventsToApi:SubscribeBlock"
                            )

                            // Retrying writes the snapshot back under its original keys so the
                            // next drain resends it; the public no-argument publishEventsToApi
                            // passes false, so a failed response drops its batch.
                            if (shouldRetryOnError) {
                                metricPrefs.edit().apply { metricPrefsCopy.keys.forEach {
                                    putString(it, metricPrefsCopy[it])
                                } }.apply()
                            }
                        }
                    },
                    {
                        // Errors are ignored and the metrics are not saved for a retry.
                    }
                )
        } catch (e: IOException) {
            errorReporter.reportSoftError(e, "PublishEventsToApi")
        }
    }

    /**
     * Returns the declared MobileClientMetrics field names whose quoted form followed by a colon
     * is absent from the JSON text, e.g. "time" when "\"time\":" does not occur.
     */
    fun getBadKeynames(metricCopied: String): List<String> {
        return MobileClientMetrics::class.java.declaredFields.map { it.name }.filter {
            !metricCopied.contains(
                String.format("\"%s\":", it)
            )
        }
    }

    /**
     * Replaces anything that looks like a userId within [metric] with asterisks.
     */
    fun getScrubbedUserIdString(metric: String): String {
        // "id 9876543 ok" becomes "id ********* ok"; the replacement is always nine asterisks,
        // whatever the digit count.
        return USER_ID_REGEX.replace(metric, "*********")
    }

    override fun startSession() {
        // If out-of-app time is greater than 2 minutes, new session.
        if (lastClientActivity.plusMinutes(2).isBefore(clock.now())) {
            sessionId = UUID.randomUUID().toString()
        }
    }

    override fun endSession() {
        // Stamping the time before flushing gives the next startSession its reference point for
        // the two-minute check.
        lastClientActivity = clock.now()
        publishEventsToApi(true)
    }

    override fun publishEventsToApi() {
        publishEventsToApi(false)
    }

    private fun mobileClientMetricsAsEncodedJson(mobileClientMetrics: List<MobileClientMetrics>): String {
        // JSON list to UTF-8 bytes to Base64; Base64.DEFAULT wraps lines every 76 characters.
        return Base64.encodeToString(
            objectMapper.writeValueAsString(mobileClientMetrics).toByteArray(charset("UTF-8")),
            Base64.DEFAULT
        )
    }

    companion object {
        /**
         * Mutable and exposed to Java; publishEventWithPayload reads it on every call, so changes
         * take effect on the next event.
         */
        @JvmField
        var BATCH_DURATION_IN_SECONDS = 30
    }
}
