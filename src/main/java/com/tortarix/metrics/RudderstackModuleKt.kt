/*
 * Endpoints that RudderstackModule passes to the RudderStack config; both constants hold the same
 * value.
 */
@file:JvmName("RudderstackModuleKt")

package com.tortarix.metrics

internal const val DATA_PLANE_URL = "https://api.invest.example/userevents/android"

internal const val CONTROL_PLANE_URL = "https://api.invest.example/userevents/android"
