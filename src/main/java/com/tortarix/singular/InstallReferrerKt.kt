/*
 * Holds the preference key for the saved referrer and maps install referrer response codes to the
 * hyphenated labels used in metric event names.
 */
@file:JvmName("InstallReferrerKt")

package com.tortarix.singular

import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.OK
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE

internal const val FIRST_INSTALL_REFERRER = "FIRST_INSTALL_REFERRER"

/**
 * Any code other than the five named ones falls to the else branch, so a code of 42 yields
 * "unknown: 42".
 */
internal fun Int.toResponseCodeLabel() =
  when (this) {
    SERVICE_DISCONNECTED -> "service-disconnected"
    OK -> "ok"
    SERVICE_UNAVAILABLE -> "service-unavailable"
    FEATURE_NOT_SUPPORTED -> "feature-not-supported"
    DEVELOPER_ERROR -> "developer-error"
    else -> "unknown: $this"
  }
