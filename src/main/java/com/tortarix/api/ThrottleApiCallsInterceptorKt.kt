/*
 * Holds the per-second call cap that ThrottleApiCallsInterceptor enforces.
 */
package com.tortarix.api

const val MAX_API_CALLS_WITHIN_ONE_SECOND = 50
