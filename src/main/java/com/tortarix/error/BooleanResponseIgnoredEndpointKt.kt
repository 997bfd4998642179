/*
 * Lists the method and path pairs that both Boolean response loggers check and skip. Skipping the
 * events endpoint keeps event publishing from logging itself.
 */
@file:JvmName("BooleanResponseIgnoredEndpointKt")

package com.tortarix.error

val METRICS_PUBLISHING_ENDPOINT = IgnoredEndpoint("POST", "/v1/events")

val REQUIRES_CAPTCHA_ENDPOINT = IgnoredEndpoint("GET", "/v1/user/should-require-captcha")

val skipLoggingEndpoints: Set<IgnoredEndpoint> = setOf(
  METRICS_PUBLISHING_ENDPOINT,
  REQUIRES_CAPTCHA_ENDPOINT,
)
