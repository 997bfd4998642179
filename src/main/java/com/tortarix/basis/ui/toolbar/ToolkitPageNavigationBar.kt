package com.tortarix.basis.ui.toolbar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

internal val NO_OP_SCROLL_CHANGE_LISTENER = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> }

/**
 * Checks this view first, then each ancestor. Returns null once a parent is not a ViewGroup.
 */
private inline fun <reified T : ViewGroup> View.findParent(): T? {
  var view = this
  while (true) {
    if (view is T) {
      return view
    }
    view = (view.parent as? ViewGroup) ?: return null
  }
}

/**
 * Searches the children depth-first for a TextView whose text equals the current title. first()
 * throws NoSuchElementException when none matches.
 */
internal fun Toolbar.getTitleTextView(): TextView {
  return children
    .mapNotNull {
      it.getTitleTextView(this.title)
    }
    .first()
}

private fun View.getTitleTextView(title: CharSequence): TextView? {
  return if (this is TextView) {
    if (this.text == title) this else null
  } else if (this is ViewGroup) {
    children
      .mapNotNull {
        it.getTitleTextView(title)
      }
      .firstOrNull()
  } else {
    null
  }
}

/**
 * Float equality with a fixed 0.0001 tolerance.
 */
private fun Float.isCloseTo(that: Float) = abs(this - that) < 0.0001

internal fun Float.isNotCloseTo(that: Float) = !isCloseTo(that)
