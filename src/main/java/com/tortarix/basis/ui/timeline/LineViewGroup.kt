/*
 * Draws a vertical gradient line through the horizontal centre of the layout, split around its
 * first child. A segment runs from the top to the child. An optional segment crosses the child,
 * chosen by overlapType. A last segment runs from the child to the bottom. setColors resolves
 * theme attributes into startColor and endColor, but the shader is rebuilt only in onSizeChanged,
 * so colours must be set before the view is sized. isTop and isBottom drop the top and bottom
 * segments.
 */
package com.tortarix.basis.ui.timeline

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.RelativeLayout

import androidx.annotation.AttrRes

import com.tortarix.Mockable
import com.tortarix.core.R
import com.tortarix.theme.getColorFromAttrRes

/**
 * LineViewGroup draws a vertical gradient line through its horizontal centre, above and below
 * its first child, optionally overlapping the child according to [overlapType].
 */
@Mockable
public open class LineViewGroup @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * A background clears the ViewGroup's skip-draw state, so onDraw runs and the line gets painted.
   */
  init {
    setBackgroundResource(R.color.transparent)
  }

  private var x: Float = 0f
  private var endY: Float = 0f

  public var startColor = 0
  public var endColor = 0

  public var isTop = false
  public var isBottom = false

  private val gradientPaint = Paint().apply {
    // The stroke width comes from dividerThickness, so the line is as thick as a divider.
    strokeWidth = resources.getDimensionPixelSize(R.dimen.dividerThickness).toFloat()
  }

  public fun setColors(
    @AttrRes startColorRes: Int,
    @AttrRes endColorRes: Int
  ) {
    this.startColor = context.getColorFromAttrRes(startColorRes)
    this.endColor = context.getColorFromAttrRes(endColorRes)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // The line's x is the centre of the width; for example, a width of 48 gives x = 24.
    x = w * 0.5f
    endY = h.toFloat()
    calculateChildPos()
    setGradientPaint()
  }

  public var overlapType: OverlapType = OverlapType.NONE

  private fun calculateChildPos() {
    if (childCount == 0) return
    val child = getChildAt(0)
    val rect = Rect()
    child.getDrawingRect(rect)
    offsetDescendantRectToMyCoords(child, rect)
  }

  private fun setGradientPaint() {
    // Holding each colour for two stops keeps startColor over the first 30% of the height and
    // endColor over the last 30%, blending between them; with a height of 100 the blend runs from
    // y 30 to y 70.
    val colorArray = intArrayOf(startColor, startColor, endColor, endColor)
    val stopArray = floatArrayOf(0.0f, 0.3f, 0.7f, 1.0f)

    val gradient = LinearGradient(
      x,
      0f,
      x,
      endY,
      colorArray,
      stopArray,
      Shader.TileMode.MIRROR
    )
    gradientPaint.shader = gradient
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Child bounds are in this layout's coordinates, so they can be used directly as segment ends.
    val child = getChildAt(0)
    val childYMin = child.top.toFloat()
    val childYMax = child.bottom.toFloat()
    val childYMid = (childYMin + childYMax) / 2

    // When isTop is true, the segment from the top edge down to the child is skipped.
    if (!isTop) canvas.drawLine(x, 0f, x, childYMin, gradientPaint)
    when (overlapType) {
      OverlapType.TOP_HALF -> canvas.drawLine(x, childYMin, x, childYMid, gradientPaint)
      OverlapType.BOTTOM_HALF -> canvas.drawLine(x, childYMid, x, childYMax, gradientPaint)
      OverlapType.ALL -> canvas.drawLine(x, childYMin, x, childYMax, gradientPaint)
      OverlapType.NONE -> {}
    }
    // When isBottom is true, the segment from the child down to the bottom edge is skipped.
    if (isBottom) return
    canvas.drawLine(x, childYMax, x, endY, gradientPaint)
  }

  public enum class OverlapType {
    ALL,
    TOP_HALF,
    BOTTOM_HALF,
    NONE
  }
}
