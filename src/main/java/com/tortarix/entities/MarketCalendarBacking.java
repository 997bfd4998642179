/*
 * Day-level calendar that Market queries: which dates trade or close early, and the span of
 * tracked holidays.
 */
package com.tortarix.entities;

import java.util.Set;

import org.joda.time.LocalDate;

interface MarketCalendarBacking {

  boolean isOpenOnDay(LocalDate date);

  boolean isEarlyCloseDay(LocalDate date);

  Set<LocalDate> holidays();

  LocalDate earliestTrackedHoliday();

  LocalDate lastTrackedHoliday();

  Set<LocalDate> earlyCloseDates();
}
