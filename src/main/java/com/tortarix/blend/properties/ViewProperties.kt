/*
 * Holds one shared AdditiveProperty per animatable view value. Transform values use plain getter
 * and setter pairs with linear blending, and integer-backed values round on write. Colours blend
 * channel by channel through blendColor. Sizes and margins edit the layout params and assign them
 * back so the change takes effect. The measure functions give the targets for the wrap-content and
 * expand animations, and HEIGHT records each running target in pendingHeights.
 */
package com.tortarix.blend.properties

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ProgressBar
import android.widget.TextView
import java.util.WeakHashMap
import kotlin.math.roundToInt

/**
 * The view properties that Blend animates.
 */
object ViewProperties {

  val ALPHA: AdditiveProperty<View> = simple({ it.alpha }, { view, value -> view.alpha = value })
  val TRANSLATION_X: AdditiveProperty<View> = simple({ it.translationX }, { view, value -> view.translationX = value })
  val TRANSLATION_Y: AdditiveProperty<View> = simple({ it.translationY }, { view, value -> view.translationY = value })
  val SCALE_X: AdditiveProperty<View> = simple({ it.scaleX }, { view, value -> view.scaleX = value })
  val SCALE_Y: AdditiveProperty<View> = simple({ it.scaleY }, { view, value -> view.scaleY = value })
  val ROTATION: AdditiveProperty<View> = simple({ it.rotation }, { view, value -> view.rotation = value })
  val ELEVATION: AdditiveProperty<View> = simple({ it.elevation }, { view, value -> view.elevation = value })
  /**
   * roundToInt rounds half up, so a blended 2.5 writes 3, and reading back gives the rounded
   * value, not the blended one.
   */
  val SCROLL_Y: AdditiveProperty<View> = simple({ it.scrollY.toFloat() }, { view, value -> view.scrollY = value.roundToInt() })
  val PROGRESS: AdditiveProperty<ProgressBar> =
    simple({ it.progress.toFloat() }, { bar, value -> bar.progress = value.roundToInt() })

  val TEXT_COLOR: AdditiveProperty<TextView> = object : AdditiveProperty<TextView> {
    override fun get(subject: TextView) = subject.currentTextColor.toFloat()
    override fun set(subject: TextView, value: Float) = subject.setTextColor(value.toLong().toInt())
    override fun blend(fraction: Float, from: Float, to: Float, subject: TextView) = blendColor(fraction, from, to)
  }

  val BACKGROUND_COLOR: AdditiveProperty<View> = object : AdditiveProperty<View> {
    // A background that is not a ColorDrawable, or no background at all, reads as 0, so the
    // animation starts from fully transparent black.
    override fun get(subject: View) =
      ((subject.background as? android.graphics.drawable.ColorDrawable)?.color ?: 0).toFloat()
    // Any background that is not a colour ends up replaced by a colour drawable.
    override fun set(subject: View, value: Float) = subject.setBackgroundColor(value.toLong().toInt())
    override fun blend(fraction: Float, from: Float, to: Float, subject: View) = blendColor(fraction, from, to)
  }

  val WIDTH: AdditiveProperty<View> = LayoutSizeProperty(horizontal = true)
  val HEIGHT: AdditiveProperty<View> = LayoutSizeProperty(horizontal = false)

  val MARGIN_TOP: AdditiveProperty<View> = simple(
    { (it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?.toFloat() ?: 0f },
    { view, value ->
      (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = value.roundToInt()
        view.layoutParams = it
      }
    }
  )

  val MARGIN_BOTTOM: AdditiveProperty<View> = simple(
    { (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin?.toFloat() ?: 0f },
    { view, value ->
      (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.bottomMargin = value.roundToInt()
        view.layoutParams = it
      }
    }
  )

  val MARGIN_START: AdditiveProperty<View> = simple(
    { (it.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart?.toFloat() ?: 0f },
    { view, value ->
      (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginStart = value.roundToInt()
        view.layoutParams = it
      }
    }
  )

  val MARGIN_END: AdditiveProperty<View> = simple(
    { (it.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd?.toFloat() ?: 0f },
    { view, value ->
      (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginEnd = value.roundToInt()
        view.layoutParams = it
      }
    }
  )

  /** The height a view heads for while it is being expanded or collapsed. */
  internal val pendingHeights = WeakHashMap<View, Float>()

  /** The height the view would take with wrap_content, at its current width. */
  fun measureWrapContentHeight(view: View): Int {
    // When the parent has been laid out, the width is the parent's inner width less the view's
    // horizontal margins. For example, a 400 px parent with 16 px padding on each side and 8 px
    // margins on each side gives 352. Otherwise the view's own width is used, and if that is 0
    // too, the width is left unconstrained.
    val parent = view.parent as? View
    val width = when {
      parent != null && parent.width > 0 -> parent.width - parent.paddingLeft - parent.paddingRight -
        ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.leftMargin + it.rightMargin } ?: 0)
      else -> view.width
    }
    val widthSpec = if (width > 0) {
      View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
    } else {
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }
    // An unconstrained height lets the view report its full content height, and measure overwrites
    // the measured size until the next layout pass.
    view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    return view.measuredHeight
  }

  /** The width [view] wants for its content. */
  fun measureWrapContentWidth(view: View): Int {
    val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    view.measure(unspecified, unspecified)
    return view.measuredWidth
  }

  /**
   * Properties built here keep the interface's linear blend and its empty setTarget.
   */
  private fun <T> simple(getter: (T) -> Float, setter: (T, Float) -> Unit): AdditiveProperty<T> =
    object : AdditiveProperty<T> {
      override fun get(subject: T) = getter(subject)
      override fun set(subject: T, value: Float) = setter(subject, value)
    }

  private class LayoutSizeProperty(private val horizontal: Boolean) : AdditiveProperty<View> {
    override fun get(subject: View): Float {
      val params = subject.layoutParams
      val size = if (horizontal) params?.width else params?.height
      // Explicit sizes in the params win. MATCH_PARENT and WRAP_CONTENT are negative, so they fall
      // back to the laid-out size; for example, WRAP_CONTENT on a view 120 px tall reads 120.
      return if (size != null && size >= 0) size.toFloat() else (if (horizontal) subject.width else subject.height).toFloat()
    }

    override fun set(subject: View, value: Float) {
      // A view without params yet gets wrap_content params, and only the animated dimension is
      // then changed.
      val params = subject.layoutParams ?: ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
      if (horizontal) params.width = value.roundToInt() else params.height = value.roundToInt()
      subject.layoutParams = params
    }

    override fun setTarget(subject: View, target: Float?) {
      // Only heights are tracked, and WIDTH's target is never recorded.
      if (horizontal) return
      // Weak keys let a view that is no longer referenced drop out of the map.
      if (target == null) pendingHeights.remove(subject) else pendingHeights[subject] = target
    }
  }
}
