/*
 * Holds the US/Eastern zone that EasternTimeClock converts its instants into.
 */
package com.tortarix.time

import org.joda.time.DateTimeZone

val EASTERN_TIME_ZONE: DateTimeZone = DateTimeZone.forID("US/Eastern")
