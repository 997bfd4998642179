/*
 * Holds the flat fields taken from one Sentry event for publishing as an ops metrics payload.
 */
package com.tortarix.error.sentry

import org.joda.time.DateTime

internal data class SentryEspPayload(
  val id: String?,
  val message: String?,
  val level: String?,
  val throwableType: String?,
  val externalUserId: String?,
  val timestamp: DateTime,
  val environment: String?,
  val release: String?,
)
