/*
 * Holds the preference key MaybeForce503Interceptor reads to force 503 responses.
 */
@file:JvmName("MaybeForce503InterceptorKt")

package com.tortarix.api

const val PREFS_FORCE_MAINTENANCE_MODE_KEY = "force_maintenance_mode"

private const val CODE_503 = 503
