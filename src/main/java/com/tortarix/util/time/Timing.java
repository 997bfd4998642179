package com.tortarix.util.time;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

public enum Timing {
  HOURLY("hourly", true),
  DAILY("daily", true),
  MONTHLY("monthly", true),
  INFINITE("all", false),
  STREAM("stream", false);

  /**
   * Ordered from broadest to narrowest. It also includes INFINITE and STREAM, so every constant
   * has an index here.
   */
  public static final ImmutableList<Timing> timingOrder =
      new ImmutableList.Builder<Timing>()
          .addAll(Arrays.asList(INFINITE, MONTHLY, DAILY, HOURLY, STREAM))
          .build();

  private String representation;
  private boolean isInOrdering;

  Timing(String representation, boolean isInOrdering) {
    this.representation = representation;
    this.isInOrdering = isInOrdering;
  }

  public String getRepresentation() {
    return representation;
  }

  public boolean isInOrdering() {
    return isInOrdering;
  }

  public boolean isBroaderThan(Timing timing) {
    // Compares positions in timingOrder. For example, MONTHLY is broader than DAILY, and INFINITE
    // is broader than everything else.
    return timingOrder.indexOf(this) < timingOrder.indexOf(timing);
  }

  /**
   * Checks whether this timing is narrower than the given timing.
   *
   * @param timing the timing to compare
   * @return true if this timing is narrower than timing.
   */
  public boolean isNarrowerThan(Timing timing) {
    return timingOrder.indexOf(this) > timingOrder.indexOf(timing);
  }

  /**
   * Retrieves the broader timing than this timing, if no such timing exists an empty optional will be
   * returned.
   *
   * @return the broader timing
   */
  public Optional<Timing> getBroaderTiming() {
    // INFINITE sits at index 0, so it gives absent. DAILY gives MONTHLY.
    int thisIndex = timingOrder.indexOf(this) - 1;

    return thisIndex >= 0
        ? Optional.of(timingOrder.get(thisIndex))
        : Optional.<Timing>absent();
  }

  /**
   * Retrieves the narrower timing compared to this timing, if no such timing exists an empty optional
   * will be returned.
   *
   * @return the narrower timing
   */
  public Optional<Timing> getNarrowerTiming() {
    // STREAM is last, so it gives absent. HOURLY gives STREAM.
    int thisIndex = timingOrder.indexOf(this) + 1;

    return thisIndex < timingOrder.size()
        ? Optional.of(timingOrder.get(thisIndex))
        : Optional.<Timing>absent();
  }
}
