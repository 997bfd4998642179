/*
 * Draws a multi-line chart with three additions to the base line renderer. When a point is
 * highlighted, a rounded bubble is drawn at the top of the chart over the highlighted x, holding
 * that index's annotation text. Sets whose label ends in "Target" also get a white dot at the
 * highlighted point. After each data pass, the renderer calls OnDrawListener so callers can place
 * overlays, using getAnnotationPoint to turn an age into right-axis pixel coordinates. The scratch
 * arrays and Rect are shared by all draw calls and overwritten on each use, so their contents are
 * valid only within one call.
 */
package com.tortarix.ui.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Paint.Style
import android.graphics.PointF
import android.graphics.Rect
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.tortarix.Mockable
import com.tortarix.chart.BaseLineChartRenderer
import com.tortarix.core.R
import kotlin.math.max

@Mockable
open class MultiLineChartRenderer(
  chart: LineDataProvider?,
  animator: ChartAnimator?,
  viewPortHandler: ViewPortHandler?,
  context: Context,
  private val onDrawListener: OnDrawListener
) : BaseLineChartRenderer(chart, animator, viewPortHandler) {

  private val whiteCircleFill = Paint()
  private val assetAgeBubbleTextPaint: Paint = Paint()
  private val assetAgeBubblePaint: Paint = Paint()
  private val bubbleRect: Rect = Rect()
  /**
   * Scratch buffers for pointValuesToPixel, which converts the (x, y) value pair in place into
   * pixel coordinates.
   */
  private val bubbleTextLocation: FloatArray = FloatArray(2)
  private val annotationLocation: FloatArray = FloatArray(2)

  /**
   * One text per x index, read by getCurrentAgeText; an index past the list's end throws when the
   * bubble is drawn.
   */
  var annotationData: List<String>? = null
  /**
   * Subtracted from an age to get an x index; nothing shown assigns it, so it stays 0 and an age
   * is used directly as the index.
   */
  private var startAge: Int = 0

  /**
   * Called once at the end of every drawData pass.
   */
  interface OnDrawListener {
    fun onDraw()
  }

  companion object {
    private const val OPEN_CIRCLE_LABEL_SUFFIX = "Target"
    private const val WHITE_INNER_CIRCLE_RADIUS = 3
    const val PROJECTION_LABEL = "AssetProjection"
    private val BUBBLE_TEXT_TOP_BOTTOM_PADDING_PX: Float = Utils.convertDpToPixel(4f)
    private val BUBBLE_TEXT_SIDE_PADDING_PX: Float = Utils.convertDpToPixel(5f)
    val STROKE_WIDTH_PX: Float = Utils.convertDpToPixel(1f)
    private const val DARK_BAKGROUND_COLOR = 0xff555c65.toInt()
  }

  init {
    assetAgeBubblePaint.apply {
      color = DARK_BAKGROUND_COLOR
      strokeWidth = STROKE_WIDTH_PX
      isAntiAlias = true
    }

    whiteCircleFill.apply {
      color = Color.WHITE
      style = Style.FILL
    }

    val assetAgeBubbleTextSize: Float =
      context.resources.getDimensionPixelSize(R.dimen.base_multiLineRendererBubbleTextSize).toFloat()
    val assetAgeBubbleTextStrokeWidth: Float =
      context.resources.getDimensionPixelSize(R.dimen.base_multiLineRendererBubbleStrokeWidth).toFloat()
    assetAgeBubbleTextPaint.apply {
      color = Color.WHITE
      strokeWidth = assetAgeBubbleTextStrokeWidth
      textSize = assetAgeBubbleTextSize
      style = Style.FILL
      isAntiAlias = true
    }

    // The same dark colour fills the bubble and colours the highlight lines, so both read as one
    // marker.
    setHighlightColor(DARK_BAKGROUND_COLOR)
  }

  override fun drawHighlighted(
    canvas: Canvas,
    highlights: Array<Highlight>
  ) {
    // The base highlight is drawn first so the bubble is painted on top of it; only the first
    // highlight is used, and an empty array throws.
    super.drawHighlighted(canvas, highlights)
    // only ever have one highlight
    val xIndex = highlights[0].x.toInt()
    drawCurrentAgeBubble(canvas, xIndex)
  }

  private fun drawCurrentAgeBubble(
    c: Canvas,
    xIndex: Int
  ) {
    drawBubbleWithText(c, xIndex, getCurrentAgeText(xIndex), assetAgeBubbleTextPaint, assetAgeBubblePaint)
  }

  fun getCurrentAgeText(xIndex: Int): String = annotationData?.get(xIndex).toString()

  override fun drawData(c: Canvas) {
    super.drawData(c)
    // The listener runs after the lines are drawn on each frame, so overlays are repositioned
    // every redraw.
    onDrawListener.onDraw()
  }

  /**
   * Maps an age to a pixel point. The x index is age minus startAge. The y value is taken from the
   * "AssetProjection" set at that index. If the set is shorter, y falls back to the lowest
   * right-axis label, clamped to at least 0. For example, with 30 entries and age 40, y becomes
   * max(0, first label). A pixel x below 0 or a pixel y of 0 or less returns (0, 0).
   */
  fun getAnnotationPoint(age: Int): PointF {
    val xIndex = age - startAge
    if (xIndex < 0) {
      PointF(0f, 0f)
    }
    annotationLocation[0] = xIndex.toFloat()

    val dataSet = mChart.lineData.getDataSetByLabel(PROJECTION_LABEL, true)
    if (dataSet.entryCount > xIndex) {
      val entry = dataSet.getEntryForIndex(xIndex)
      annotationLocation[1] = entry.y
    } else {
      annotationLocation[1] = max(0f, getSmallestYLabelValue())
    }
    mChart.getTransformer(AxisDependency.RIGHT).pointValuesToPixel(annotationLocation)
    val (x, y) = annotationLocation
    if (x < 0 || y <= 0) {
      return PointF(0f, 0f)
    }
    return PointF(x, y)
  }

  /**
   * Lays out a pill-shaped label. Its top edge sits at the pixel height of the largest right-axis
   * label, and it is centred on xIndex. For example, a centre of 100, a text width of 40 and a
   * side padding of 5 give a rect from 75 to 125.
   */
  private fun drawBubbleWithText(
    c: Canvas,
    xIndex: Int,
    text: String,
    textPaint: Paint,
    bubblePaint: Paint
  ) {
    textPaint.getTextBounds(text, 0, text.length, bubbleRect)
    val yIndex = getLargestYLabelValue()

    bubbleTextLocation[0] = xIndex.toFloat()
    bubbleTextLocation[1] = yIndex
    mChart.getTransformer(AxisDependency.RIGHT).pointValuesToPixel(bubbleTextLocation)

    val bubbleTop = bubbleTextLocation[1]
    val bubbleCenterX = bubbleTextLocation[0]
    // The baseline sits at the text height plus the top padding below the bubble top, raised by
    // the descent so that descenders stay inside the rect.
    val textBaselineYLocation = bubbleTop + bubbleRect.height().toFloat() + BUBBLE_TEXT_TOP_BOTTOM_PADDING_PX - textPaint.descent()

    val textWidth = assetAgeBubbleTextPaint.measureText(text)
    var bubbleTextXLocation = bubbleCenterX - (textWidth / 2f)

    bubbleRect.set((bubbleTextXLocation - BUBBLE_TEXT_SIDE_PADDING_PX).toInt(),
      bubbleTop.toInt(),
      (bubbleCenterX + textWidth / 2 + BUBBLE_TEXT_SIDE_PADDING_PX).toInt(),
      (textBaselineYLocation + BUBBLE_TEXT_TOP_BOTTOM_PADDING_PX).toInt())

    // The overflow checks include the half-height end caps; when the bubble crosses an edge, it is
    // moved inward and the text x is recomputed from the new left.
    if (extendsBeyondLeftSideOfChart(bubbleRect)) {
      bubbleRect.offsetTo(0, bubbleRect.top)
      bubbleTextXLocation = (bubbleRect.left + BUBBLE_TEXT_SIDE_PADDING_PX)
    } else if (extendsBeyondRightSideOfChart(bubbleRect)) {
      // offsetTo keeps the width (text width plus both paddings), so this left puts the right edge
      // at contentWidth.
      bubbleRect.offsetTo((mViewPortHandler.contentWidth() - textWidth - BUBBLE_TEXT_SIDE_PADDING_PX * 2).toInt(), bubbleRect.top)
      bubbleTextXLocation = bubbleRect.left + BUBBLE_TEXT_SIDE_PADDING_PX
    }

    c.drawRect(bubbleRect, bubblePaint)
    // Circles of half the rect height at both ends round off the rectangle into a pill.
    c.drawCircle(bubbleRect.right.toFloat(), bubbleRect.centerY().toFloat(), bubbleRect.height() / 2f, bubblePaint)
    c.drawCircle(bubbleRect.left.toFloat(), bubbleRect.centerY().toFloat(), bubbleRect.height() / 2f, bubblePaint)
    c.drawText(text, bubbleTextXLocation, textBaselineYLocation, textPaint)
  }

  private fun extendsBeyondRightSideOfChart(rect: Rect) =
    rect.right + rect.height() / 2f > mViewPortHandler.contentWidth()

  private fun extendsBeyondLeftSideOfChart(rect: Rect) =
    rect.left - rect.height() / 2f < 0

  @Suppress("DEPRECATION")
  private fun getSmallestYLabelValue(): Float {
    // The first computed right-axis label is the smallest; this needs the axis entries to be
    // computed already.
    return mChart.getAxis(AxisDependency.RIGHT).mEntries[0]
  }

  /**
   * The last computed right-axis label (at mEntryCount - 1) is the largest and sets the bubble's
   * top.
   */
  private fun getLargestYLabelValue(): Float {
    @Suppress("DEPRECATION")
    val entries = mChart.getAxis(AxisDependency.RIGHT).mEntries
    @Suppress("DEPRECATION")
    return entries[mChart.getAxis(AxisDependency.RIGHT).mEntryCount - 1]
  }

  override fun drawHighlightCircleForDataSet(canvas: Canvas, xIndex: Int, set: ILineDataSet) {
    // Adds a white inner dot over the base highlight circle, only for sets whose label ends with
    // OPEN_CIRCLE_LABEL_SUFFIX.
    super.drawHighlightCircleForDataSet(canvas, xIndex, set)

    val label = set.label
    if (label.endsWith(OPEN_CIRCLE_LABEL_SUFFIX)) {
      drawOpenCircleForSet(canvas, xIndex, set)
    }
  }

  private fun drawOpenCircleForSet(c: Canvas, xIndex: Int, dataSet: ILineDataSet) {
    // y is scaled by phaseY so the dot follows the chart's vertical animation.
    val points = floatArrayOf(xIndex.toFloat(), dataSet.getEntryForIndex(xIndex).y * mAnimator.phaseY)
    mChart.getTransformer(dataSet.axisDependency).pointValuesToPixel(points)
    c.drawCircle(points[0], points[1], Utils.convertDpToPixel(WHITE_INNER_CIRCLE_RADIUS.toFloat()), whiteCircleFill)
  }
}
