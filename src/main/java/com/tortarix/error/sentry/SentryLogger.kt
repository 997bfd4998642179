/*
 * Decorates a Sentry ILogger. Each log call is forwarded to the base logger first, then reported
 * to ops metrics as a "SentryInternalError" event. That event is named by the throwable's simple
 * class name, or "Generic" when there is none. isEnabled answers true only for ERROR and never
 * consults the base logger.
 */
package com.tortarix.error.sentry

import com.tortarix.Mockable
import com.tortarix.metrics.OpsMetricsPublisher
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.sentry.ILogger
import io.sentry.SentryLevel
import kotlin.collections.mapOf

@Mockable
@Suppress("AnnotationSpacing", "UtilityClassWithPublicConstructor")
open class SentryLogger @AssistedInject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  @Assisted private val base: ILogger,
) : ILogger {

  override fun log(level: SentryLevel, message: String, vararg args: Any?) {
    base.log(level, message, *args)

    // For example, "Retry %d failed" with args [3] yields "Retry 3 failed" for the metrics
    // payload.
    val formatted = String.format(message, *args)
    track("Generic", formatted)
  }

  override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
    base.log(level, message, throwable)

    // This falls back to "Generic" both for a null throwable and for classes without a simple
    // name.
    val type = throwable?.let { it::class.simpleName } ?: "Generic"
    track(type, message)
  }

  override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
    base.log(level, throwable, message, *args)

    val type = throwable?.let { it::class.simpleName } ?: "Generic"

    val formatted = String.format(message, *args)
    track(type, formatted)
  }

  /**
   * The message is sent under a single "message" key in the payload map.
   */
  private fun track(type: String, message: String) {
    opsMetricsPublisher.publishEventWithPayload(
      "SentryInternalError",
      type,
      mapOf("message" to message),
    )
  }

  override fun isEnabled(level: SentryLevel?): Boolean {
    return level == SentryLevel.ERROR
  }
}
