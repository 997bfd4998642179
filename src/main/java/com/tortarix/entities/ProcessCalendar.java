/*
 * Walks dates forward or backward over an enum-keyed process schedule: subclasses answer
 * processRunsOnDate and the concrete methods step a day at a time until it returns true.
 */
package com.tortarix.entities;

import org.joda.time.LocalDate;

public abstract class ProcessCalendar<E extends Enum<E>> {
  public abstract boolean processRunsOnDate(E process, LocalDate date);

  public LocalDate getFirstProcessRunDay(E process, LocalDate date) {
    while (!processRunsOnDate(process, date)) {
      date = date.plusDays(1);
    }
    return date;
  }

  /**
   * Each of the daysBack passes moves at least one day and then past non-run dates; zero or fewer
   * returns date unchanged. The walk relies on processRunsOnDate returning true at some earlier
   * date.
   */
  public LocalDate getPreviousProcessRunDay(E process, LocalDate date, int daysBack) {
    for (int i = 0; i < daysBack; i++) {
      date = date.minusDays(1);
      while (!processRunsOnDate(process, date)) {
        date = date.minusDays(1);
      }
    }
    return date;
  }

  public LocalDate getPreviousProcessRunDay(E process, LocalDate date) {
    return getPreviousProcessRunDay(process, date, 1);
  }

  public LocalDate getNextProcessRunDay(E process, LocalDate date, int daysAhead) {
    for (int i = 0; i < daysAhead; i++) {
      date = date.plusDays(1);
      while (!processRunsOnDate(process, date)) {
        date = date.plusDays(1);
      }
    }
    return date;
  }

  public LocalDate getNextProcessRunDay(E process, LocalDate date) {
    return getNextProcessRunDay(process, date, 1);
  }
}
