/*
 * Converts a Sentry event into a SentryEspPayload by picking a message, a throwable class name and
 * plain identifying fields. When a throwable is present, its message is used and the event's own
 * message is ignored, even if the throwable message is null. Identifiers and the level become
 * strings through toString, and the timestamp is wrapped in a Joda DateTime.
 */
@file:JvmName("SentryEspPayloadKt")

package com.tortarix.error.sentry

import io.sentry.SentryEvent
import org.joda.time.DateTime

@Suppress("SpreadOperator")
internal fun SentryEspPayload(event: SentryEvent): SentryEspPayload {
  val throwable = event.throwable
  val formatted = if (throwable != null) {
    throwable.message
  } else {
    val formattedMessage = event.message?.formatted
    // For example, a raw message "Failed %s" with params ["x"] becomes "Failed x"; with no params
    // the raw text is returned unformatted.
    val parameters = event.message?.params?.toTypedArray()
    val rawMessage = event.message?.message
    // The formatted message is used as is; otherwise the raw message is formatted with its parameters
    formattedMessage
      ?: rawMessage?.let { format -> parameters?.let { String.format(format, *it) } ?: format }
  }

  // This is null when there is no throwable, and also for classes without a simple name, such as
  // anonymous ones.
  val throwableName = throwable?.let { it::class.simpleName }

  return SentryEspPayload(
    id = event.eventId?.toString(),
    message = formatted,
    level = event.level?.toString(),
    throwableType = throwableName,
    externalUserId = event.user?.id,
    timestamp = DateTime(event.timestamp),
    environment = event.environment,
    release = event.release,
  )
}
