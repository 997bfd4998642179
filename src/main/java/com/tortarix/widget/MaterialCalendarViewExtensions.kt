/*
 * Converts a calendar day to midnight in EASTERN_TIME_ZONE.
 */
package com.tortarix.widget

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.tortarix.time.EASTERN_TIME_ZONE

import org.joda.time.DateTime

fun CalendarDay.toDateTime(): DateTime = DateTime(year, month, day, 0, 0, 0, EASTERN_TIME_ZONE)
