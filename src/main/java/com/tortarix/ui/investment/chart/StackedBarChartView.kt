/*
 * Draws a horizontal bar inside a rounded background, split among named categories in proportion
 * to their weights. Callers add, update or clear categories by name. Each change updates the
 * running weight total and recomputes the pixel widths. The width calculation waits until the view
 * has a non-zero width. Drawing fills the rounded background, clips to an inset rounded shape,
 * then lays the category rectangles left to right with half a stroke between them.
 */
package com.tortarix.ui.investment.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.fakeinject.fakeInject
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.numbers.isNotEqualToIgnoringScale
import com.tortarix.theme.Themer
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
open class StackedBarChartView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

  @Inject
  lateinit var themer: Themer
  val BACKGROUND_COLOR = Color.parseColor("#D8D8DB")
  val DARK_MODE_BACKGROUND_COLOR = Color.parseColor("#5D5D6B")
  val STROKE_SIZE = 7f

  val childList = mutableListOf<ChartCategory>()
  var totalChildSize: BigDecimal = BigDecimal.ZERO
  // This is set when widths were requested while the width was still 0, so that drawBarView
  // computes them before drawing.
  private var needToCalculateSizes = true

  val backgroundPaint = Paint()
  val backgroundPath = Path()

  init {
    // The app injector is used when one is available, and fakeInject is used otherwise; themer
    // must be set before the dark mode check below.
    CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
    if (themer.isCurrentlyDarkMode(context)) {
      backgroundPaint.color = DARK_MODE_BACKGROUND_COLOR
    } else {
      backgroundPaint.color = BACKGROUND_COLOR
    }
  }

  // A category with the same className is updated in place. A zero weight removes an existing
  // category and is ignored for a new one.
  fun addOrUpdateCategory(className: String, color: Int, newWeight: BigDecimal) {
    val currentValue = childList.firstOrNull { it.className == className }
    if (currentValue != null) {
      updateExistingCategory(newWeight, currentValue)
    } else {
      addNewCatagory(className, color, newWeight)
    }
    invalidate()
  }

  fun clearCategories() {
    totalChildSize = BigDecimal.ZERO
    childList.clear()
  }

  private fun addNewCatagory(className: String, color: Int, weight: BigDecimal) {
    if (weight.isNotEqualToIgnoringScale(BigDecimal.ZERO)) {
      totalChildSize = totalChildSize.add(weight)
      childList.add(ChartCategory(className, color, weight))
      calculateChildrenSizes()
    }
  }

  private fun updateExistingCategory(newWeight: BigDecimal, currentValue: ChartCategory) {
    if (newWeight.isNotEqualToIgnoringScale(BigDecimal.ZERO)) {
      // The old weight is swapped for the new one in the total: a total of 10 with this category
      // at 4, updated to 6, becomes 12.
      totalChildSize = totalChildSize.add(newWeight).subtract(currentValue.assignedSize)
      currentValue.assignedSize = newWeight
      calculateChildrenSizes()
    } else {
      totalChildSize = totalChildSize.subtract(currentValue.assignedSize)
      childList.remove(currentValue)
      calculateChildrenSizes()
    }
  }

  private fun calculateChildrenSizes() {
    if (width == 0) {
      needToCalculateSizes = true
    } else {
      childList.forEach {
        if (it.assignedSize.isGreaterThanIgnoringScale(BigDecimal.ZERO)) {
          // Each width is the category's share of the total, scaled to the width less half a
          // stroke, minus another half stroke. For example, width 107 with weights 1 and 1 gives
          // 0.5 * 103.5 - 3.5 = 48.25. Categories whose weight is not positive keep their previous
          // calculatedSize.
          val ratioSize = it.assignedSize.toFloat() / totalChildSize.toFloat()
          it.calculatedSize = ratioSize * (width.toFloat() - STROKE_SIZE / 2) - STROKE_SIZE / 2
        }
      }
      needToCalculateSizes = false
    }
  }

  override fun onDraw(canvas: Canvas) {
    drawBarView(canvas)
  }

  fun drawBarView(canvas: Canvas) {
    if (needToCalculateSizes) {
      calculateChildrenSizes()
    }
    // The first bar starts one stroke in from the left edge, matching the inset clip outline.
    var currentPos = STROKE_SIZE
    canvas.drawRoundRect(
        RectF(0f, height.toFloat(), width.toFloat(), 0f),
        height.toFloat() / 2,
        height.toFloat() / 2,
        backgroundPaint)
    // The path is reused across draws, so it is reset before the inset rounded rect is added that
    // clips the bars to the rounded shape.
    backgroundPath.reset()
    backgroundPath.addRoundRect(
        RectF(
            STROKE_SIZE,
            height.toFloat() - STROKE_SIZE,
            width.toFloat() - STROKE_SIZE,
            STROKE_SIZE),
        height.toFloat() / 2,
        height.toFloat() / 2,
        Path.Direction.CW)
    canvas.clipPath(backgroundPath)
    childList.forEach {
      canvas.drawRect(
          currentPos,
          height.toFloat() - STROKE_SIZE,
          currentPos + it.calculatedSize,
          STROKE_SIZE,
          it.paint)
      // Each next bar starts half a stroke after the previous one, leaving a gap that shows the
      // background.
      currentPos += it.calculatedSize + STROKE_SIZE / 2
    }
  }

  // Holds one category's weight, its computed pixel width and a Paint. The Paint takes the color
  // only at construction, so a later change to color does not reach paint.
  class ChartCategory(
    var className: String,
    var color: Int,
    var assignedSize: BigDecimal
  ) {

    var calculatedSize = 0f
    var paint = Paint()

    init {
      paint.color = color
    }
  }
}
