/*
 * Holds the qualifier name that links the allow-list provider to the monitor's injected list.
 */
@file:JvmName("RepeatedApiCallsAlertingMonitorKt")

package com.tortarix.api

internal const val REPEATED_API_CALLS_ALLOWED_KEYS = "repeated_api_calls_allowed_keys"
