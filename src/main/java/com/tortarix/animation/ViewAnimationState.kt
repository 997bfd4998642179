/*
 * Reads Blend's pending height first, so a view that is mid-collapse already counts as collapsed.
 */
package com.tortarix.animation

import android.view.View
import com.tortarix.blend.properties.ViewProperties

/**
 * True when the view is collapsed, or is being collapsed, by Blend (its height is, or heads for, 0).
 */
val View.isCollapsed: Boolean
  get() = (ViewProperties.pendingHeights[this] ?: layoutParams?.height?.toFloat()) == 0f

/**
 * Also true when layoutParams is null or the height is WRAP_CONTENT or MATCH_PARENT, since none of
 * these equals 0.
 */
val View.isExpanded: Boolean
  get() = !isCollapsed

/** True when the view is shown and not fully transparent. */
fun View.isFadedIn(): Boolean = visibility == View.VISIBLE && alpha > 0f
