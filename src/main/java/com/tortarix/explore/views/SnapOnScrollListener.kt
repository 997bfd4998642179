/*
 * Keeps the last reported position in snapPosition and compares each fresh reading against it, so
 * the listener hears only changes. Behavior picks which RecyclerView callback takes a reading.
 */
package com.tortarix.explore.views

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Watches a RecyclerView that a SnapHelper snaps and tells the listener when the snapped item's
 * position changes: on every scroll, or only once scrolling has come to rest.
 */
class SnapOnScrollListener(
  private val snapHelper: SnapHelper,
  private val behavior: Behavior,
  private val onSnapPositionChangeListener: OnSnapPositionChangeListener,
) : RecyclerView.OnScrollListener() {

  enum class Behavior {
    NOTIFY_ON_SCROLL,
    NOTIFY_ON_SCROLL_STATE_IDLE,
  }

  /**
   * Starts at NO_POSITION, so the first item found snapped is always reported, even position 0.
   */
  private var snapPosition = RecyclerView.NO_POSITION

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    if (behavior == Behavior.NOTIFY_ON_SCROLL) {
      notifyIfSnapPositionChanged(recyclerView)
    }
  }

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    // Idle-only mode skips intermediate items: a fling from 2 past 3 to 5 reports just 5 once the
    // list settles.
    if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
      notifyIfSnapPositionChanged(recyclerView)
    }
  }

  private fun notifyIfSnapPositionChanged(recyclerView: RecyclerView) {
    // With no layout manager or no snap view, such as in an empty list, nothing is reported and
    // snapPosition keeps its old value.
    val layoutManager = recyclerView.layoutManager ?: return
    val snapView = snapHelper.findSnapView(layoutManager) ?: return
    val position = layoutManager.getPosition(snapView)
    if (position != snapPosition) {
      snapPosition = position
      onSnapPositionChangeListener.onSnapPositionChange(position)
    }
  }
}
