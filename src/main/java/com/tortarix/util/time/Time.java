/*
 * Base for fixed-size time buckets. Each subclass wraps a DateTime and defines the bucket's
 * bounds, its key string, and how to list buckets up to a later one. Equality and hashing go
 * through getRepresentation, so two instants in the same period make equal buckets.
 */
package com.tortarix.util.time;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;

import java.util.List;

import org.joda.time.DateTime;

/**
 * A common interface for manipulating and iterating over varying timed data.
 */
public abstract class Time<T extends Time<T>> {
  protected final DateTime time;

  public Time(DateTime time) {
    this.time = time;
  }

  public abstract DateTime getStart();

  public abstract DateTime getEnd();

  public abstract List<T> getTimesUntil(T end);

  public abstract String getRepresentation();

  public abstract String getFormattedDate();

  public abstract Timing getTiming();

  public boolean overlaps(Time other) {
    final DateTime start = getStart();
    final DateTime end = getEnd();
    final DateTime otherStart = other.getStart();
    final DateTime otherEnd = other.getEnd();

    // Treats bounds as half-open, so an hour that ends at midnight does not overlap the day that
    // starts there.
    return start.isBefore(otherEnd) && otherStart.isBefore(end);
  }

  @Override
  public boolean equals(Object object) {
    return object != null && object.getClass() == getClass() &&
        ((Time) object).getRepresentation().equals(getRepresentation());
  }

  @Override
  public int hashCode() {
    // Hashes the class name along with the representation, which keeps hashing consistent with
    // equals, since equals also requires the same class.
    return
        Hashing
            .md5()
            .newHasher()
            .putString(getRepresentation(), Charsets.UTF_8)
            .putString(getClass().toString(), Charsets.UTF_8)
            .hash()
            .asInt();
  }
}
