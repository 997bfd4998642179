/*
 * A ViewHighlighter that does nothing: show, hide and onDraw are ignored, no rule is ever reported
 * as shown, and the invalidate stream completes without emitting anything.
 */
package com.tortarix.ui.toolkit.highlight

import android.graphics.Canvas
import android.view.View
import com.tortarix.Mockable
import io.reactivex.Observable

@Mockable
open class NoopViewHighlighter : ViewHighlighter {

  /**
   * Nothing in this class sets this field, so isShown() always returns false.
   */
  private var isShown = false

  override fun hide(rule: HighlightRule) = Unit

  override fun onDraw(parent: View, canvas: Canvas) = Unit

  override fun show(rule: HighlightRule) = Unit

  override fun isShown(): Boolean = isShown

  /**
   * Each access creates a new empty Observable, so subscribers receive only onComplete and never
   * an invalidate.
   */
  override val invalidateObservable: Observable<Unit>
    get() = Observable.empty()

  override fun isShown(rule: HighlightRule): Boolean = false
}
