/*
 * Ties an activity to a root navigable through one lifecycle observer, which forwards each event
 * and moves the root view in and out of the content container.
 */
@file:JvmName("ContentScreen")

package com.tortarix.magellan.lifecycle

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.tortarix.magellan.ScreenContainer
import com.tortarix.magellan.navigation.NavigableCompat

/**
 * Makes [root] the content of this activity: [contentView] is set as the content view, and the
 * root navigable follows the activity's lifecycle (create, start as show, resume, pause, stop as
 * hide, destroy). While shown, its view fills the ScreenContainer with id magellan_container.
 */
fun ComponentActivity.setContentScreen(root: NavigableCompat, @LayoutRes contentView: Int) {
  setContentView(contentView)
  // The container is looked up once, at the call, so a missing one fails at once rather than at
  // the first start.
  val container: ScreenContainer = findViewById(com.tortarix.magellan.legacy.R.id.magellan_container)
    ?: throw IllegalStateException("The content view has no ScreenContainer with id magellan_container")
  val activity = this
  // AndroidX replays the events an observer has missed up to the current state, so calling this
  // from onCreate still delivers ON_CREATE first.
  lifecycle.addObserver(
    LifecycleEventObserver { _, event ->
      when (event) {
        Lifecycle.Event.ON_CREATE -> root.create(activity)
        Lifecycle.Event.ON_START -> {
          root.show(activity)
          // The view is added after show because it exists only once shown. The parent check skips
          // a view that is already attached, which addView would reject with
          // IllegalStateException.
          root.view?.let { view ->
            if (view.parent == null) container.addView(view, matchParent())
          }
        }
        Lifecycle.Event.ON_RESUME -> root.resume(activity)
        Lifecycle.Event.ON_PAUSE -> root.pause(activity)
        Lifecycle.Event.ON_STOP -> {
          // The view is read before hide, which may drop it, so that it can still be removed
          // afterwards.
          val view: View? = root.view
          root.hide(activity)
          (view?.parent as? ViewGroup)?.removeView(view)
        }
        Lifecycle.Event.ON_DESTROY -> root.destroy(activity)
        else -> Unit
      }
    },
  )
}

private fun matchParent() =
  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
