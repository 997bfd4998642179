/*
 * Draws one rounded dot per page of the attached ViewPager, centred in the view, and redraws on
 * page changes. setViewPager moves the page listener to the new pager, and that listener plays the
 * optional animator and invalidates. onMeasure and onDraw share dotWidth, so the measured width
 * and the drawn row agree for either IndicatorStyle. Both colours come from theme attributes once,
 * at construction; after that, only setThemedColor changes the active one.
 */
package com.tortarix.views

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AnimatorRes
import androidx.annotation.ColorInt
import androidx.viewpager.widget.ViewPager
import com.tortarix.theme.Themer

/**
 * A row of page dots for a [ViewPager]. The current page's dot (and, after
 * [numberActiveIndicators] is set, the dots before it) are drawn in the themed colour; with
 * [IndicatorStyle.WIDE] the current one is a wide pill. [animationResource] plays on each page
 * change.
 */
open class AnimatedCircleIndicator @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  enum class IndicatorStyle {
    CIRCLE,
    WIDE,
  }

  private val density = resources.displayMetrics.density
  /**
   * Sizes are dp converted to pixels: at density 2, a dot has an 8 px radius and the gaps are 16
   * px.
   */
  private val radius = DOT_RADIUS_DP * density
  private val gap = DOT_GAP_DP * density
  private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    // The colour is resolved once here; later theme changes reach this paint only through
    // setThemedColor.
    color = Themer().getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, this@AnimatedCircleIndicator)
  }
  private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Themer().getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentDivider, this@AnimatedCircleIndicator)
  }
  private var pager: ViewPager? = null
  private var style = IndicatorStyle.CIRCLE

  @AnimatorRes
  var animationResource: Int = 0

  var numberActiveIndicators: Int = 0
    /**
     * Renames the JVM setter so it does not clash with setNumberActiveIndicators below, which Java
     * callers use.
     */
    @JvmName("updateNumberActiveIndicators")
    set(value) {
      field = value
      // Which dots use activePaint depends on this count, so the view must be redrawn.
      invalidate()
    }

  fun setNumberActiveIndicators(value: Int) {
    numberActiveIndicators = value
  }

  private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
      // A value of 0 means no animation. Otherwise a fresh animator is inflated on every page
      // change and aimed at this view.
      if (animationResource != 0) {
        AnimatorInflater.loadAnimator(context, animationResource).apply { setTarget(this@AnimatedCircleIndicator) }.start()
      }
      invalidate()
    }
  }

  /**
   * This is 0 while no pager or no adapter is set, and onDraw then draws nothing.
   */
  private val pageCount get() = pager?.adapter?.count ?: 0

  fun setViewPager(pager: ViewPager) {
    // Detaching first leaves no listener on a replaced pager, and calling this twice with the same
    // pager does not add the listener twice.
    this.pager?.removeOnPageChangeListener(pageListener)
    this.pager = pager
    pager.addOnPageChangeListener(pageListener)
    // The measured width depends on the page count, so layout must run again.
    requestLayout()
    invalidate()
  }

  fun setThemedColor(@ColorInt color: Int) {
    activePaint.color = color
    invalidate()
  }

  fun setIndicatorStyle(style: IndicatorStyle) {
    this.style = style
    // WIDE makes one dot three times as wide, which changes the measured width.
    requestLayout()
    invalidate()
  }

  /**
   * Only the current dot can be wide, so the row's total width is the same whichever page is
   * current. A page change therefore needs only a redraw.
   */
  private fun dotWidth(index: Int, current: Int) =
    if (style == IndicatorStyle.WIDE && index == current) 2 * radius * WIDE_FACTOR else 2 * radius

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val current = pager?.currentItem ?: 0
    val dots = (0 until pageCount).sumOf { dotWidth(it, current).toDouble() }.toFloat()
    // Example at density 2 with 3 pages: CIRCLE gives 3 × 16 + 2 × 16 = 80 px, and WIDE gives 48 +
    // 16 + 16 + 2 × 16 = 112 px. Padding is added to both.
    val width = (dots + (pageCount - 1).coerceAtLeast(0) * gap).toInt() + paddingLeft + paddingRight
    val height = (2 * radius).toInt() + paddingTop + paddingBottom
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
  }

  override fun onDraw(canvas: Canvas) {
    val count = pageCount
    if (count == 0) return
    val current = pager?.currentItem ?: 0
    // This is the same sum as in onMeasure, without padding. Half of the leftover width on each
    // side centres the row.
    val total = (0 until count).sumOf { dotWidth(it, current).toDouble() }.toFloat() + (count - 1) * gap
    var left = (width - total) / 2
    val top = height / 2f - radius
    for (i in 0 until count) {
      val w = dotWidth(i, current)
      // Example: with numberActiveIndicators 2 and current page 4, dots 0, 1 and 4 are active, and
      // dots 2 and 3 are not.
      val paint = if (i == current || i < numberActiveIndicators) activePaint else inactivePaint
      // A corner radius of half the height turns a square dot into a circle and the wide dot into
      // a pill.
      canvas.drawRoundRect(RectF(left, top, left + w, top + 2 * radius), radius, radius, paint)
      left += w + gap
    }
  }

  private companion object {
    const val DOT_RADIUS_DP = 4f
    const val DOT_GAP_DP = 8f
    const val WIDE_FACTOR = 3f
  }
}
