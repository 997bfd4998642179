/*
 * Keeps a capped, newest-first list of logged event lines and mirrors it into a TextView placed in
 * a given container. install creates the view and shows the current lines; show and hide toggle a
 * flag that survives reinstalls; log and logEvent add a line and render it; clear detaches.
 */
package com.tortarix.overlay

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Debug overlay that lists the latest analytics events on top of the app, newest first. It is
 * added to the main activity's overlay container, above the app, and shown only when the user
 * turned it on.
 * Events may be logged from any thread; the view is updated on the main thread.
 */
class Overlay {

  enum class EventType { EVENT, SCREEN }

  /**
   * Guarded by its own monitor, since add may run on any thread.
   */
  private val lines = ArrayDeque<String>()
  private var container: FrameLayout? = null
  private var textView: TextView? = null
  private var visible = false

  fun install(container: FrameLayout) {
    clear()
    val textView = TextView(container.context).apply {
      setTextColor(Color.WHITE)
      setBackgroundColor(OVERLAY_BACKGROUND)
      textSize = TEXT_SIZE_SP
    }
    container.addView(textView)
    this.container = container
    this.textView = textView
    // Applies the flag, so show or hide called before install still takes effect.
    textView.visibility = if (visible) View.VISIBLE else View.GONE
    render()
  }

  fun show() {
    visible = true
    textView?.visibility = View.VISIBLE
  }

  fun hide() {
    visible = false
    textView?.visibility = View.GONE
  }

  /** Detaches from the container, so the activity is not held after it is destroyed. */
  fun clear() {
    textView?.let { container?.removeView(it) }
    textView = null
    container = null
  }

  /** An ops metrics event. */
  fun log(category: String, name: String, payload: Any?) {
    add(if (payload == null) "$category: $name" else "$category: $name $payload")
  }

  /** A product analytics event or screen view. */
  fun logEvent(type: EventType, name: String, properties: Map<String, Any>) {
    add("$type: $name $properties")
  }

  private fun add(line: String) {
    synchronized(lines) {
      lines.addFirst(line)
      // Drops the oldest lines; with MAX_LINES at 30, the 31st event removes the first one logged.
      while (lines.size > MAX_LINES) lines.removeLast()
    }
    render()
  }

  private fun render() {
    // Before install, or after clear, lines are still kept and appear on the next install.
    val view = textView ?: return
    val text = synchronized(lines) { lines.joinToString("\n") }
    // The text is copied under the lock and set through post, so the view is touched only on its
    // UI thread.
    view.post { view.text = text }
  }

  private companion object {
    const val MAX_LINES = 30
    const val TEXT_SIZE_SP = 10f
    val OVERLAY_BACKGROUND = Color.argb(160, 0, 0, 0)
  }
}
