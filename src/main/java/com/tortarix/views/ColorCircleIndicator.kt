/*
 * Draws one circle per page of the attached ViewPager, centred, with the current page highlighted.
 * setPager moves a listener that only invalidates on page change. onMeasure and onDraw use the
 * same width formula. setPagerAndOverrideIndicatorDrawable loads a drawable that replaces the
 * current page's circle, and later setPager calls keep that drawable.
 */
package com.tortarix.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.tortarix.theme.Themer

/**
 * A row of dots, one per page of a [ViewPager]; the current page's dot is in the interactive
 * colour (or drawn with the drawable given to [setPagerAndOverrideIndicatorDrawable]).
 */
open class ColorCircleIndicator @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private val density = resources.displayMetrics.density
  private val radius = DOT_RADIUS_DP * density
  private val gap = DOT_GAP_DP * density
  private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Themer().getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, this@ColorCircleIndicator)
  }
  private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    // Both colours are resolved once, at construction; nothing here changes them afterwards.
    color = Themer().getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentDivider, this@ColorCircleIndicator)
  }
  private var selectedDrawable: Drawable? = null
  private var pager: ViewPager? = null

  private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) = invalidate()
  }

  /**
   * This is 0 while no pager or no adapter is set, and onDraw then draws nothing.
   */
  private val pageCount get() = pager?.adapter?.count ?: 0

  fun setPager(pager: ViewPager) {
    // Detaching first leaves no listener on a replaced pager and avoids a duplicate on the same
    // pager.
    this.pager?.removeOnPageChangeListener(pageListener)
    this.pager = pager
    pager.addOnPageChangeListener(pageListener)
    // The measured width depends on the page count, so layout must run again.
    requestLayout()
    invalidate()
  }

  fun setPagerAndOverrideIndicatorDrawable(pager: ViewPager, @DrawableRes drawable: Int) {
    // The drawable is loaded before setPager, so the redraw that setPager requests already uses
    // it. If getDrawable returns null, the current dot is a plain circle.
    selectedDrawable = ContextCompat.getDrawable(context, drawable)
    setPager(pager)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Example at density 2 with 4 pages: 4 × 16 + 3 × 16 = 112 px, plus padding.
    val width = (pageCount * 2 * radius + (pageCount - 1).coerceAtLeast(0) * gap).toInt() + paddingLeft + paddingRight
    val height = (2 * radius).toInt() + paddingTop + paddingBottom
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
  }

  override fun onDraw(canvas: Canvas) {
    val count = pageCount
    if (count == 0) return
    val total = count * 2 * radius + (count - 1) * gap
    // cx starts at the first dot's centre: half the spare width plus one radius from the left
    // edge.
    var cx = (width - total) / 2 + radius
    val cy = height / 2f
    val current = pager?.currentItem ?: 0
    for (i in 0 until count) {
      val drawable = selectedDrawable
      if (i == current && drawable != null) {
        // The drawable is stretched to the dot's square, 2 × radius on each side, whatever its
        // intrinsic size.
        drawable.setBounds((cx - radius).toInt(), (cy - radius).toInt(), (cx + radius).toInt(), (cy + radius).toInt())
        drawable.draw(canvas)
      } else {
        canvas.drawCircle(cx, cy, radius, if (i == current) selectedPaint else unselectedPaint)
      }
      // Each centre moves one diameter plus one gap to the right.
      cx += 2 * radius + gap
    }
  }

  private companion object {
    const val DOT_RADIUS_DP = 4f
    const val DOT_GAP_DP = 8f
  }
}
