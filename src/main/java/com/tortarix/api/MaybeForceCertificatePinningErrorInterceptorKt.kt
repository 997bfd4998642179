/*
 * Holds the preference key that turns on the simulated certificate pinning failure.
 */
@file:JvmName("MaybeForceCertificatePinningErrorInterceptorKt")

package com.tortarix.api

const val PREFS_FORCE_CERTIFICATE_PINNING_ERROR_KEY = "force_certificate_pinning_error"
