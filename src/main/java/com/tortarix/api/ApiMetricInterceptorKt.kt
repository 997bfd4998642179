/*
 * Holds the header names, metric categories and events path used by the metrics interceptor, plus
 * a thirty-minute reset length.
 */
@file:JvmName("ApiMetricInterceptorKt")

package com.tortarix.api

internal const val EVENTS_ENDPOINT = "/v1/events"
const val SESSION_ID = "WF-Session-Id"
const val REQUEST_ID = "WF-Request-Id"
internal const val API_CALL_CATEGORY = "AndroidApiCalls"
internal const val METRIC_ERROR_CATEGORY = "AndroidApiCallsNetworkError"
const val API_ERROR_RATE_TRACKING_RESET_TIME_IN_MINUTES = 30
