/*
 * Declares top-level constants, compiled into a JVM class named AssetDetailStepKt.
 */
@file:JvmName("AssetDetailStepKt")

package com.tortarix.assetdetail

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Pattern gives month/day, 24-hour time, an AM/PM marker, then zone name.
 */
val PRICE_UPDATED_DATE_FORMAT: DateTimeFormatter = DateTimeFormat.forPattern("MM/dd HH:mm a z")

const val ONE_HOUR_IN_MINUTES = 60
