/*
 * Enriches a Sentry event in place and returns that same instance. First it appends the backstack,
 * the crash time and a view hierarchy dump to the event's raw message. Next it copies every
 * injected crash tag onto the event and sets fingerprints for known throwable kinds. Last, when
 * the experiment is enabled, it publishes a flattened payload to ops metrics. The hint is never
 * read.
 */
package com.tortarix.error.sentry

import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.crash.CrashTag
import com.tortarix.di.AppScope
import com.tortarix.error.ClientErrorException
import com.tortarix.error.SoftErrorException
import com.tortarix.error.inspector.ViewHierarchyDumper
import com.tortarix.error.sentryFingerprint
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.LegacyJourney
import com.tortarix.magellan.navigation.NavigationTraverser
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.time.Clock
import dagger.Reusable
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.protocol.Message
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@Reusable
internal class SentryEventInterceptorImpl @Inject constructor(
  private val rootJourney: LegacyJourney<*>,
  private val clock: Clock,
  private val viewHierarchyDumper: ViewHierarchyDumper,
  private val laboratory: Laboratory,
  private val crashTags: Set<@JvmSuppressWildcards CrashTag>,
  private val opsMetricsPublisher: OpsMetricsPublisher,
) : SentryEventInterceptor {
  /**
   * Built lazily, so the traverser over the root journey is created on the first intercept and
   * reused afterwards.
   */
  private val navigationTraverser by lazy { NavigationTraverser(rootJourney) }

  override fun intercept(event: SentryEvent, hint: Hint): SentryEvent {
    // A new Message is created when the event has none, so the crash info always has a home.
    // Existing raw text gets the info appended with no separator.
    event.message = (event.message ?: Message()).also { message ->
      val additionalCrashInfo = additionalCrashInfo
      message.message = message.message?.let { it + additionalCrashInfo } ?: additionalCrashInfo
    }

    crashTags.forEach { tag ->
      val entry = tag.entry
      event.setTag(entry.key, entry.value)
    }

    setFingerprint(event)

    // The payload is built after the message and fingerprints change. When the event has no
    // throwable and no formatted message, the payload message includes the appended crash info.
    if (laboratory.isTrialEnabled(Experiment.SENTRY_EVENTS_TO_ESP)) {
      opsMetricsPublisher.publishEventWithPayload(
        "Sentry",
        "Event",
        SentryEspPayload(event),
      )
    }

    return event
  }

  /**
   * A getter, so each read takes a fresh snapshot of the backstack, the clock and the view
   * hierarchy.
   */
  private val additionalCrashInfo: String
    get() {
      return "Current Backstack: ${navigationTraverser.globalBackstackDescription}\n" +
        "Crash time: ${clock.now().toString("YYYY-MM-dd hh:mm:ss")}\n" +
        "ViewHierarchy:\n${viewHierarchyDumper.dumpViewHierarchy()}"
    }

  /**
   * The first matching check wins, and only ClientErrorException adds the trace_token tag. Other
   * throwables keep whatever fingerprints the event already had.
   */
  private fun setFingerprint(event: SentryEvent) {
    val throwable = event.throwable
    if (throwable is ClientErrorException) {
      event.fingerprints = throwable.sentryFingerprint()
      event.setTag("trace_token", throwable.traceToken)
      return
    }
    if (throwable is SoftErrorException) {
      event.fingerprints = throwable.sentryFingerprint()
      return
    }
    if (throwable.containsOutOfMemoryError()) {
      event.fingerprints = listOf("OutOfMemoryError")
      return
    }
  }

  /**
   * Walks the cause chain recursively. For example, an IllegalStateException caused by an
   * OutOfMemoryError yields true.
   */
  private fun Throwable?.containsOutOfMemoryError(): Boolean {
    return when {
      this == null -> false
      this is OutOfMemoryError -> true
      else -> cause.containsOutOfMemoryError()
    }
  }
}
