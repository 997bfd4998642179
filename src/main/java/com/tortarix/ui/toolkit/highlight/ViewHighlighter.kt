/*
 * Describes a highlighter driven by rules: show and hide switch a rule on or off, onDraw paints
 * over a parent view, and invalidateObservable tells host views when to redraw.
 */
package com.tortarix.ui.toolkit.highlight

import android.graphics.Canvas
import android.view.View
import io.reactivex.Observable

interface ViewHighlighter {
  fun show(rule: HighlightRule)

  fun hide(rule: HighlightRule)

  fun onDraw(parent: View, canvas: Canvas)

  fun isShown(): Boolean

  fun isShown(rule: HighlightRule): Boolean

  val invalidateObservable: Observable<Unit>
}
