/*
 * Turns taps on an activity's window into crash-reporter breadcrumbs. onSingleTapUp searches the
 * decor view under the tap for a tappable view, and addBreadcrumb records one UserInteraction only
 * when that view is a toolkit button, list item or text field, using its resource entry name and
 * visible text. onUp reads a ScrollState holding a type and a weakly held target, records it the
 * same way and then clears it. The activity is held weakly, so every path returns quietly once it
 * has been collected.
 */
package com.tortarix.error.sentry.custom

import android.app.Activity
import android.content.res.Resources
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.input.ToolkitTextFieldView
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.crash.Breadcrumb
import com.tortarix.crash.CrashReporter
import io.sentry.Hint
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * WFSentryGestureListener listens to MotionEvents and generates the appropriate breadcrumbs.
 */
internal class WFSentryGestureListener(
    currentActivity: Activity,
    private val crashReporter: CrashReporter
) : GestureDetector.OnGestureListener {
  private val scrollState = ScrollState()
  /**
   * Weak so this listener does not keep the activity alive; each use re-reads it and may get null.
   */
  private val activityRef = WeakReference(currentActivity)

  /**
   * Not an OnGestureListener method, so the detector never calls it and the caller must pass the
   * up event. Nothing is recorded unless the window, the target and the type are all still
   * present, and the state is reset only after a recording.
   */
  fun onUp(motionEvent: MotionEvent) {
    val view = ensureWindowDecorView()
    val target = scrollState.targetRef.get()
    if ((view == null) || (target == null) || (scrollState.type == null)) return

    addBreadcrumb(target, scrollState.type!!, motionEvent)

    scrollState.reset()
  }

  override fun onDown(e: MotionEvent) = false

  override fun onShowPress(motionEvent: MotionEvent) {
    // not interested in show presses
  }

  override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
    val view = ensureWindowDecorView() ?: return false

    // The selector accepts tappable views and marks toolkit components as not to be searched
    // inside, so the component itself is the candidate target.
    val target = WFViewUtils.findTarget(
        view,
        motionEvent.x,
        motionEvent.y,
        object : WFViewTargetSelector {
          override fun select(view: View): Boolean = WFViewUtils.isViewTappable(view)

          /**
           * Toolkit components are recorded as a whole, so their children are not searched.
           */
          override fun skipChildren(view: View): Boolean =
              view is ToolkitButtonView ||
                  view is ToolkitListItemView ||
                  view is ToolkitTextFieldView
        }
    )

    if (target == null) return false

    addBreadcrumb(target, "click", motionEvent)

    // Always false, so the tap is reported as not consumed.
    return false
  }

  override fun onScroll(
      e1: MotionEvent?,
      e2: MotionEvent,
      distanceX: Float,
      distanceY: Float
  ): Boolean {
    // not interested in scrolling
    return false
  }

  override fun onLongPress(motionEvent: MotionEvent) {
    // not interested in long presses
  }

  override fun onFling(
      e1: MotionEvent?,
      e2: MotionEvent,
      velocityX: Float,
      velocityY: Float
  ): Boolean {
    // not interested in flinging
    return false
  }

  private fun addBreadcrumb(view: View, eventType: String, motionEvent: MotionEvent) {
    val canonicalName = view.javaClass.canonicalName
    val activity = activityRef.get()
    // Null when the activity has been collected or the id has no resource entry.
    val viewId =
        if (activity != null && activity.resources != null) (try {
          // A view with no id, such as View.NO_ID, has no entry and throws, which is caught to
          // give null.
          activity.resources.getResourceEntryName(view.id)
        } catch (e: Resources.NotFoundException) {
          null
        }) else null

    // Since this is called with different class scopes is can be an anonymous class and not as a result has no canonical name
    val viewClass = canonicalName ?: view.javaClass.simpleName

    val hint = Hint()
    hint["android:motionEvent"] = motionEvent
    hint["android:view"] = view

    // Only these three toolkit types produce a breadcrumb, and any other target is dropped. A null
    // label becomes an empty string.
    if (view is ToolkitButtonView) {
      recordToolkitComponentBreadcrumb(eventType, viewId, viewClass, view.text ?: "")
    } else if (view is ToolkitListItemView) {
      recordToolkitComponentBreadcrumb(eventType, viewId, viewClass, view.primaryContent ?: "")
    } else if (view is ToolkitTextFieldView) {
      recordToolkitComponentBreadcrumb(eventType, viewId, viewClass, view.viewModel.label ?: "")
    }
  }

  private fun recordToolkitComponentBreadcrumb(
      eventType: String,
      viewId: String?,
      viewClass: String,
      viewText: CharSequence
  ) {
    crashReporter.recordBreadcrumb(
        Breadcrumb.UserInteraction(
            eventType, viewId, viewClass, mapOf("view.text" to viewText)
        )
    )
  }

  private fun ensureWindowDecorView(): View? {
    val currentActivity = activityRef.get() ?: return null
    return (currentActivity.window ?: return null).decorView
  }

  /**
   * ScrollState takes care of tracking the scroll behaviors of the user.
   */
  private class ScrollState {
    private var startX = 0f
    private var startY = 0f
    var type: String? = null
    var targetRef: WeakReference<View> = WeakReference(null)

    private fun setTarget(target: View) {
      targetRef = WeakReference(target)
    }

    /**
     * The larger axis wins and ties go vertical. From (0,0), an end at (30,-10) gives "right", and
     * an end at (10,-10) gives "up", because screen y grows downward.
     */
    fun calculateDirection(endEvent: MotionEvent): String {
      val deltaX = endEvent.x - startX
      val deltaY = endEvent.y - startY
      return if (abs(deltaX) > abs(deltaY)) {
        if (deltaX > 0) "right" else "left"
      } else {
        if (deltaY > 0) "down" else "up"
      }
    }

    /**
     * Returns the state to empty, so a later onUp records nothing until a new type and target are
     * set.
     */
    fun reset() {
      targetRef.clear()
      type = null
      startX = 0f
      startY = 0f
    }
  }
}
