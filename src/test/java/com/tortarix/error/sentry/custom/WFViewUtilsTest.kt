/*
 * Builds a 200 by 200 root holding a clickable 100-pixel child and, inside it, a clickable
 * 50-pixel grandchild, both at the top-left corner, lays the tree out by hand and asks
 * WFViewUtils.findTarget which view a point hits. A selector decides which views count, and its
 * skipChildren stops the search from going below a view. The cases show that the deepest match
 * wins, that a point outside every match gives null, and that a gone view hides its whole subtree.
 */
package com.tortarix.error.sentry.custom

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WFViewUtilsTest {

  private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

  /**
   * Only select is overridden, so skipChildren keeps its interface default.
   */
  private val tappable = object : WFViewTargetSelector {
    override fun select(view: View) = WFViewUtils.isViewTappable(view)
  }

  /**
   * The tree is never attached to a window, so nothing else lays it out; measure and layout give
   * the views their bounds before any hit test.
   */
  private fun layout(root: View) {
    root.measure(
      View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
      View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
    )
    root.layout(0, 0, 200, 200)
  }

  private fun child(parent: ViewGroup, size: Int, clickable: Boolean) =
    FrameLayout(context).also {
      it.isClickable = clickable
      parent.addView(it, FrameLayout.LayoutParams(size, size))
    }

  @Test
  fun `a tap finds the deepest tappable view under it and nothing outside`() {
    val root = FrameLayout(context)
    val outer = child(root, 100, clickable = true)
    val inner = child(outer, 50, clickable = true)
    layout(root)

    // (10,10) lies in both children, (80,80) only in the outer one, and (150,150) in neither; the
    // root is not clickable, so it is never returned.
    assertSame(inner, WFViewUtils.findTarget(root, 10f, 10f, tappable))
    assertSame(outer, WFViewUtils.findTarget(root, 80f, 80f, tappable))
    assertNull(WFViewUtils.findTarget(root, 150f, 150f, tappable))
  }

  @Test
  fun `skipped children and hidden views are never targets`() {
    val root = FrameLayout(context)
    val outer = child(root, 100, clickable = true)
    val inner = child(outer, 50, clickable = true)
    layout(root)
    val skipOuter = object : WFViewTargetSelector {
      override fun select(view: View) = WFViewUtils.isViewTappable(view)
      override fun skipChildren(view: View) = view === outer
    }

    // Skipping the outer view's children returns the outer one, even though the inner view lies
    // under the point.
    assertSame(outer, WFViewUtils.findTarget(root, 10f, 10f, skipOuter))
    outer.visibility = View.GONE
    assertNull(WFViewUtils.findTarget(root, 10f, 10f, tappable))
    // With the outer view gone, even a selector that accepts the inner view gets null, so the
    // search does not pass through a hidden parent.
    assertNull(WFViewUtils.findTarget(root, 10f, 10f, object : WFViewTargetSelector {
      override fun select(view: View) = view === inner
    }))
  }
}
