/*
 * Binds each calendar in Calendars.ALL_CALENDARS under a Guice name equal to its description,
 * wrapped in a memoizing CachingCalendar.
 */
package com.tortarix.util.time.calendar;

import com.google.inject.Binder;
import com.google.inject.Key;
import com.google.inject.Module;
import com.google.inject.name.Names;

public class CalendarModule implements Module {

  @Override
  public void configure(Binder binder) {
    for (Calendar calendar : Calendars.ALL_CALENDARS) {
      binder.bind(
          Key.get(
              Calendar.class,
              Names.named(calendar.description())))
          .toInstance(new CachingCalendar(calendar));
    }
  }
}
