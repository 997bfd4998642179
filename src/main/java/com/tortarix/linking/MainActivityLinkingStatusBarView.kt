/*
 * Specializes the linking status bar so that a navigable is recognized only when its runtime class
 * carries the ParallelLinkingAware annotation.
 */
package com.tortarix.linking

import android.content.Context
import android.util.AttributeSet
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.parallellinking.LinkingStatusBarView
import com.tortarix.ui.linkprogress.ParallelLinkingAware

open class MainActivityLinkingStatusBarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinkingStatusBarView(context, attrs, defStyleAttr) {

  /**
   * Checks the navigable's concrete runtime class, not its declared type.
   */
  override fun isAnnotationPresentInNavigable(navigable: NavigableCompat) =
    navigable::class.java.isAnnotationPresent(ParallelLinkingAware::class.java)
}
