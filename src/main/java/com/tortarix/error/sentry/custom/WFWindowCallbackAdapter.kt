/*
 * Wraps an existing Window.Callback and forwards every call, with its arguments and return value
 * unchanged, to that delegate. Because the class is open, a subclass can override only the
 * callbacks it cares about, such as touch dispatch, and inherit plain forwarding for the rest. The
 * delegate is fixed at construction, so it keeps receiving all events unless an override chooses
 * otherwise.
 */
package com.tortarix.error.sentry.custom

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

/**
 * The delegate's answer is returned as is, so whether an event counts as handled is decided
 * entirely by it.
 */
internal open class WFWindowCallbackAdapter(private val delegate: Window.Callback) :
    Window.Callback {
  override fun dispatchKeyEvent(keyEvent: KeyEvent): Boolean =
      delegate.dispatchKeyEvent(keyEvent)

  override fun dispatchKeyShortcutEvent(keyEvent: KeyEvent): Boolean =
      delegate.dispatchKeyShortcutEvent(keyEvent)

  /**
   * This is the only dispatch method taking a nullable event, and a null is passed through to the
   * delegate as given.
   */
  override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean =
      delegate.dispatchTouchEvent(motionEvent)

  override fun dispatchTrackballEvent(motionEvent: MotionEvent): Boolean =
      delegate.dispatchTrackballEvent(motionEvent)

  override fun dispatchGenericMotionEvent(motionEvent: MotionEvent): Boolean =
      delegate.dispatchGenericMotionEvent(motionEvent)

  override fun dispatchPopulateAccessibilityEvent(accessibilityEvent: AccessibilityEvent): Boolean =
      delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent)

  override fun onCreatePanelView(featureId: Int): View? =
      delegate.onCreatePanelView(featureId)

  override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean =
      delegate.onCreatePanelMenu(featureId, menu)

  override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean =
      delegate.onPreparePanel(featureId, view, menu)

  override fun onMenuOpened(featureId: Int, menu: Menu): Boolean =
      delegate.onMenuOpened(featureId, menu)

  override fun onMenuItemSelected(featureId: Int, menuItem: MenuItem): Boolean =
      delegate.onMenuItemSelected(featureId, menuItem)

  override fun onWindowAttributesChanged(layoutParams: WindowManager.LayoutParams) =
      delegate.onWindowAttributesChanged(layoutParams)

  override fun onContentChanged() =
      delegate.onContentChanged()

  override fun onWindowFocusChanged(hasFocus: Boolean) =
      delegate.onWindowFocusChanged(hasFocus)

  override fun onAttachedToWindow() =
      delegate.onAttachedToWindow()

  override fun onDetachedFromWindow() =
      delegate.onDetachedFromWindow()

  override fun onPanelClosed(featureId: Int, menu: Menu) =
      delegate.onPanelClosed(featureId, menu)

  /**
   * Both search overloads are forwarded separately, so a subclass overriding one does not change
   * the other.
   */
  override fun onSearchRequested(): Boolean = delegate.onSearchRequested()

  override fun onSearchRequested(searchEvent: SearchEvent): Boolean =
      delegate.onSearchRequested(searchEvent)

  /**
   * A null action mode from the delegate is returned unchanged.
   */
  override fun onWindowStartingActionMode(callback: ActionMode.Callback): ActionMode? =
      delegate.onWindowStartingActionMode(callback)

  /**
   * The typed overload is forwarded on its own, and the untyped one above does not call it.
   */
  override fun onWindowStartingActionMode(callback: ActionMode.Callback, type: Int): ActionMode? =
      delegate.onWindowStartingActionMode(callback, type)

  override fun onActionModeStarted(actionMode: ActionMode) =
      delegate.onActionModeStarted(actionMode)

  override fun onActionModeFinished(actionMode: ActionMode) =
      delegate.onActionModeFinished(actionMode)
}
