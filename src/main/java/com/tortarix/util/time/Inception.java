/*
 * Holds when something began: Inception cannot be instantiated and serves only to hold
 * OpenLocalDate, which wraps the opening day as a Joda LocalDate.
 */
package com.tortarix.util.time;

import org.joda.time.LocalDate;

/**
 * When something began, such as the day an account opened. Period.SINCE starts its window there.
 */
public final class Inception {
  private Inception() {
  }

  /**
   * An inception known by the local date it opened on.
   */
  public static final class OpenLocalDate {
    private final LocalDate localDate;

    /**
     * There is no null check, so a null date is stored and returned as is.
     */
    public OpenLocalDate(LocalDate localDate) {
      this.localDate = localDate;
    }

    public LocalDate getLocalDate() {
      return localDate;
    }
  }
}
