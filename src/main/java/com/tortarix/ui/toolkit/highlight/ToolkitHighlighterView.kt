/*
 * A FrameLayout host that lets the injected ViewHighlighter paint over its children after they
 * draw. It redraws whenever the highlighter's invalidate stream emits. While a highlight is shown,
 * it also redraws on scroll changes in its view tree and on each intercepted touch. The
 * subscription and the scroll listener are created in the constructor and released in
 * onDetachedFromWindow.
 */
package com.tortarix.ui.toolkit.highlight

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.fakeinject.fakeInject
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@Mockable
open class ToolkitHighlighterView(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  open var scrollChangeListener: ViewTreeObserver.OnScrollChangedListener? = null

  @JvmField
  @Inject
  var viewHighlighter: ViewHighlighter? = null
  var disposable: Disposable? = null

  init {
    // When no injector is available this falls back to fakeInject(), and if viewHighlighter stays
    // null, every highlighter call below is skipped.
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()

    // Clears a ViewGroup's default no-draw flag so that this view takes part in drawing.
    setWillNotDraw(false)
    scrollChangeListener = ViewTreeObserver.OnScrollChangedListener {
      invalidateIfHighlighting()
    }
    viewTreeObserver.addOnScrollChangedListener(scrollChangeListener)

    // The subscription is made only at construction and is disposed on detach.
    disposable = viewHighlighter?.invalidateObservable?.subscribe {
      invalidate() // trigger onDraw
    }
  }

  override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
    invalidateIfHighlighting()
    return super.onInterceptTouchEvent(ev)
  }

  private fun invalidateIfHighlighting() {
    if (viewHighlighter?.isShown() == true) {
      invalidate()
    }
  }

  override fun dispatchDraw(canvas: Canvas) {
    // Children are drawn first, so whatever the highlighter paints ends up on top of them.
    super.dispatchDraw(canvas)
    viewHighlighter?.onDraw(this, canvas)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Disposing the subscription and clearing the field stops invalidate callbacks once the view
    // has left the window.
    disposable?.dispose()
    disposable = null

    viewTreeObserver.removeOnScrollChangedListener(scrollChangeListener)
    scrollChangeListener = null
  }
}
