/*
 * Builds new calendars out of existing ones: boolean combinations, date shifts, a year cutoff, a
 * branch chosen per date, and weekend-observed holidays. Each factory works out a description and
 * a valid range once. It then returns an anonymous Calendar whose includesDayUncheckedBounds asks
 * the child calendars about a date and folds their answers. The public combinators rest on
 * makeCalendar, makeDateAlteringCalendar and yearAlteringCalendar, and observed is itself composed
 * from and, not, or, daysAgo, daysAhead and named.
 */
package com.tortarix.util.time.calendar;

import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.joda.time.LocalDate;

public class CalendarCombinators {

  /**
   * Returns the same set of logic as a base calendar, but names it differently. Useful for
   * differentiating the usage of the same definition.
   *
   * For example,
   * CalendarCombinators.named("NYSE", CalendarCombinators.not(Calendars.WEEKEND)) and
   * CalendarCombinators.named("Taxable Events",
   * CalendarCombinators.not(Calendars.WEEKEND))
   */
  public static Calendar named(String name, Calendar calendar) {
    // The range is read once here, so the renamed calendar reports the child's range as it was at
    // creation instead of asking the child on every call.
    Range<LocalDate> validRange = calendar.validRange();
    return new Calendar() {

      @Override
      public String description() {
        return name;
      }

      @Override
      public Range<LocalDate> validRange() {
        return validRange;
      }

      @Override
      public boolean includesDayUncheckedBounds(LocalDate date) {
        return calendar.includesDayUncheckedBounds(date);
      }
    };
  }

  public static Calendar not(Calendar calendar) {
    return makeCalendar(describeCombinator("not", calendar),
        calendar.validRange(),
        l -> !l.get(0),
        calendar);
  }

  public static Calendar and(Calendar... calendars) {
    // allMatch on an empty list is true, so and() with no calendars includes every day, and its
    // range is Range.all().
    return makeCalendar(describeCombinator("and", calendars),
        intersectingValidRange(calendars),
        l -> l.stream().allMatch(b -> b),
        calendars);
  }

  public static Calendar or(Calendar... calendars) {
    return makeCalendar(describeCombinator("or", calendars),
        intersectingValidRange(calendars),
        l -> l.stream().anyMatch(b -> b),
        calendars);
  }

  public static Calendar xor(Calendar calendar1, Calendar calendar2) {
    return makeCalendar(describeCombinator("xor", calendar1, calendar2),
        intersectingValidRange(calendar1, calendar2),
        l -> l.get(0) ^ l.get(1),
        calendar1, calendar2);
  }

  public static Calendar daysAhead(Calendar calendar, int daysAhead) {
    // Asks the child about the shifted date, so daysAhead(SATURDAY, 1) includes a Friday because
    // Friday plus one day is a Saturday; the range is the child's, not shifted.
    return makeDateAlteringCalendar(
        describeCombinator("daysAhead(" + daysAhead + ")", calendar),
        calendar.validRange(),
        d -> d.plusDays(daysAhead),
        calendar
    );
  }

  public static Calendar daysAgo(Calendar calendar, int daysAgo) {
    return makeDateAlteringCalendar(
        describeCombinator("daysAgo(" + daysAgo + ")", calendar),
        calendar.validRange(),
        d -> d.minusDays(daysAgo),
        calendar
    );
  }

  public static Calendar startYearFrom(Calendar calendar, int year) {
    // With year 2010, 2009-12-31 is excluded whatever the child says, while 2010-01-01 takes the
    // child's answer.
    return yearAlteringCalendar(
        describeCombinator("startYearFrom(" + year + ")", calendar),
        calendar.validRange(),
        date -> date.getYear() >= year,
        calendar
    );
  }

  public static Calendar predicate(Predicate<LocalDate> predicate, Calendar then, Calendar otherwise) {
    String description = describeCombinator("predicate", then, otherwise);
    Range<LocalDate> validRange = intersectingValidRange(then, otherwise);
    return new Calendar() {
      @Override
      public String description() {
        return description;
      }

      @Override
      public Range<LocalDate> validRange() {
        return validRange;
      }

      @Override
      public boolean includesDayUncheckedBounds(LocalDate date) {
        // Only the chosen branch is queried, but the range covers both branches since either may
        // be asked.
        return predicate.test(date)
            ? then.includesDayUncheckedBounds(date)
            : otherwise.includesDayUncheckedBounds(date);
      }
    };
  }

  public static Calendar observed(Calendar calendar, ObservedDays observedDays) {
    List<Calendar> observedCalendars = new ArrayList<>();
    // Holidays on weekdays are kept as they are; a holiday on a Saturday or Sunday is dropped here
    // and can only come back as a shifted weekday below.
    observedCalendars.add(and(calendar, not(Calendars.WEEKEND)));
    // A holiday on a Sunday makes the following Monday match, because one day before that Monday
    // is both the holiday and a Sunday.
    if (observedDays.observeOnMonday) {
      observedCalendars.add(
          and(
              // Include if the previous day was a holiday
              daysAgo(calendar, 1),
              // And the previous day was a Sunday
              daysAgo(Calendars.SUNDAY, 1)
          ));
    }
    if (observedDays.observeOnFriday) {
      observedCalendars.add(
          and(
              // Include if the next day is a holiday
              daysAhead(calendar, 1),
              // And the next day is a Saturday
              daysAhead(Calendars.SATURDAY, 1)
          ));
    }
    // The or is wrapped so that, for MONDAY, the description reads observed(MONDAY)(holidays)
    // instead of the generated or(...) text; the list is never empty because the weekday branch is
    // always added first.
    return named(
        describeCombinator("observed(" + observedDays + ")", calendar),
        or(observedCalendars.toArray(new Calendar[0])));
  }

  /**
   * Produces name(a,b,...) from each child's description, such as and(A,B); with no calendars it
   * yields and().
   */
  public static String describeCombinator(String combinatorName, Calendar... calendars) {
    boolean first = true;
    StringBuilder description = new StringBuilder();
    description.append(combinatorName).append("(");
    for (Calendar c : calendars) {
      if (!first) {
        description.append(",");
      }
      description.append(c.description());
      first = false;
    }
    description.append(")");
    return description.toString();
  }

  public static Range<LocalDate> intersectingValidRange(Calendar... calendars) {
    // Starts from Range.all() and narrows it by each child's range; Guava's intersection throws
    // IllegalArgumentException when two ranges are not connected, so the combining call fails at
    // once.
    return Arrays.stream(calendars)
        .map(Calendar::validRange)
        .reduce(Range.all(), (range, validRange) -> range.intersection(validRange));
  }

  /**
   * The fold gets one Boolean per child in argument order, which not and xor rely on when they
   * index the list.
   */
  public static Calendar makeCalendar(String description, Range<LocalDate> validRange,
      Function<List<Boolean>, Boolean> includesDay, Calendar... calendars) {
    return new Calendar() {

      @Override
      public String description() {
        return description;
      }

      @Override
      public Range<LocalDate> validRange() {
        return validRange;
      }

      @Override
      public boolean includesDayUncheckedBounds(LocalDate date) {
        // Every child is evaluated before the fold runs, so and/or do not short-circuit.
        return includesDay.apply(Arrays.stream(calendars)
            .map(c -> c.includesDayUncheckedBounds(date))
            .collect(Collectors.toList()));
      }
    };
  }

  public static Calendar makeDateAlteringCalendar(String description, Range<LocalDate> validRange,
      Function<LocalDate, LocalDate> alteration, Calendar calendar) {
    return new Calendar() {
      @Override
      public String description() {
        return description;
      }

      @Override
      public Range<LocalDate> validRange() {
        return validRange;
      }

      @Override
      public boolean includesDayUncheckedBounds(LocalDate date) {
        return calendar.includesDayUncheckedBounds(alteration.apply(date));
      }
    };
  }

  public static Calendar yearAlteringCalendar(String description, Range<LocalDate> validRange,
      Predicate<LocalDate> isDateAcceptable, Calendar calendar) {
    return new Calendar() {
      @Override
      public String description() {
        return description;
      }

      @Override
      public Range<LocalDate> validRange() {
        return validRange;
      }

      @Override
      public boolean includesDayUncheckedBounds(LocalDate date) {
        // The year test runs first, so the child is never asked about rejected dates.
        return isDateAcceptable.test(date)
            && calendar.includesDayUncheckedBounds(date);
      }
    };
  }

  /**
   * Chooses which adjacent weekday, if any, stands in for a weekend holiday in observed; each
   * constant enables at least one.
   */
  public enum ObservedDays {
    MONDAY(true, false),
    FRIDAY(false, true),
    MONDAY_AND_FRIDAY(true, true),;

    public final boolean observeOnMonday;
    public final boolean observeOnFriday;

    ObservedDays(boolean observeOnMonday, boolean observeOnFriday) {
      this.observeOnMonday = observeOnMonday;
      this.observeOnFriday = observeOnFriday;
    }
  }
}
