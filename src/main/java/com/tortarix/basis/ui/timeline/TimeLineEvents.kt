/*
 * Groups timeline events into past, current and future; the list-only constructor leaves current
 * and future null.
 */
package com.tortarix.basis.ui.timeline

public class TimeLineEvents private constructor() {
  public constructor(past: List<EventCell>) : this() {
    this.past = past
  }

  public constructor(
    past: List<EventCell>? = null,
    current: EventCell,
    future: List<EventCell>? = null
  ) : this() {
    this.past = past
    this.current = current
    this.future = future
  }

  var past: List<EventCell>? = null
  var current: EventCell? = null
  var future: List<EventCell>? = null

  /**
   * True when there is no current event and future is null or empty; past is ignored.
   */
  fun hasNoCurrentAndFutureEvents() =
    current == null && (future == null || future?.isEmpty() == true)
}
