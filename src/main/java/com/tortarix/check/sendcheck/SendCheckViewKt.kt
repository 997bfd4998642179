/*
 * Holds a shared Joda-Time formatter that prints only the day-of-week name of a date.
 */
@file:JvmName("SendCheckViewKt")

package com.tortarix.check.sendcheck

import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.DateTimeFormatterBuilder

val DAY_OF_WEEK_FORMATTER: DateTimeFormatter = DateTimeFormatterBuilder()
    .appendDayOfWeekText()
    .toFormatter()
