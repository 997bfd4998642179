/*
 * Gives the empty event model value semantics and a fixed text form.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;

/**
 * Data holder for the transfer-confirmed event. RudderStackProperties carries it beside the other
 * event models; it has no properties of its own, so any two instances are equal.
 */
@JsonClassDescription("")
public class EventTransferConfirmed {
  @Override
  public String toString() {
    return "class EventTransferConfirmed {\n}";
  }

  @Override
  public boolean equals(Object o) {
    // Compares classes exactly, so a subclass instance never equals a plain one.
    return this == o || (o != null && getClass() == o.getClass());
  }

  @Override
  public int hashCode() {
    // Every instance returns the same hash, which keeps hashCode consistent with equals.
    return EventTransferConfirmed.class.hashCode();
  }
}
