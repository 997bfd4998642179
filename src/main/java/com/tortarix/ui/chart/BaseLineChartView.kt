/*
 * Hosts an MPAndroidChart LineChart with a money-labelled right y-axis and press-and-hold value
 * highlighting. Dependencies are injected in the constructor, and a subclass must call initChart
 * with its chart before any other method that uses lineChart. Touches go through a
 * ShortPressOnTouchListener that highlights the entry under the finger, blocks the parent from
 * intercepting, and reports to the overridable hooks and to the two optional listeners. Selection
 * travels from highlightValue through the chart's value-selected listener to onValueSelected and
 * ChartValueSelectedListener. The remaining methods adjust the y-axis bounds or label format after
 * data changes.
 */
package com.tortarix.ui.chart

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.colorsystem.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.views.ShortPressOnTouchListener
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt

open class BaseLineChartView : FrameLayout {

  /**
   * Receives the highlighted entry's x rounded to the nearest integer, or a call when the
   * selection clears.
   */
  interface ChartValueSelectedListener {

    fun onValueSelected(xIndex: Int)

    fun onNothingSelected()
  }

  /**
   * Called when a press starts highlighting and again when it ends.
   */
  interface ChartHighlightedListener {

    fun onChartHighlighted()

    fun onChartUnhighlighted()
  }

  private var touchXAxisScaleEnabled = false

  private var chartValueSelectedListener: ChartValueSelectedListener? = null
  private var chartHighlightedListener: ChartHighlightedListener? = null

  /**
   * Set only in initChart; using it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var lineChart: LineChart

  @Inject
  open lateinit var themer: Themer

  @Inject
  open lateinit var moneyFormatter: MoneyFormatter

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    // Uses the component injector when one exists, otherwise fakeInject fills the injected fields.
    if (UiToolkitComponentProvider.injector() != null) {
      UiToolkitComponentProvider.injector()!!.inject(this)
    } else {
      fakeInject()
    }
  }

  open fun setChartHighlightedListener(chartHighlightedListener: ChartHighlightedListener?) {
    this.chartHighlightedListener = chartHighlightedListener
  }

  open fun getChartHighlightedListener(): ChartHighlightedListener? {
    return chartHighlightedListener
  }

  fun setChartValueSelectedListener(chartValueSelectedListener: ChartValueSelectedListener?) {
    this.chartValueSelectedListener = chartValueSelectedListener
  }

  fun getChartValueSelectedListener(): ChartValueSelectedListener? {
    return chartValueSelectedListener
  }

  /**
   * If set to true, touch x positions are pushed away from the middle of the
   * view, so points near the ends of the chart are easier to select.
   */
  fun setTouchXAxisScaleEnabled(touchXAxisScaleEnabled: Boolean) {
    this.touchXAxisScaleEnabled = touchXAxisScaleEnabled
  }

  fun getTouchXAxisScaleEnabled(): Boolean {
    return touchXAxisScaleEnabled
  }

  protected open fun initChart(lineChart: LineChart) {
    this.lineChart = lineChart
    lineChart.legend.isEnabled = false
    lineChart.axisLeft.isEnabled = false
    val yAxis = lineChart.axisRight
    yAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART
    yAxis.yOffset = -6f
    yAxis.resetAxisMinimum()
    yAxis.setDrawAxisLine(false)
    yAxis.setDrawGridLines(true)
    yAxis.gridColor = themer.getColor(R.attr.colorToolkitContentDisabled, this)
    // Forces exactly three y-axis labels, spaced evenly between the axis bounds.
    yAxis.setLabelCount(3, true)
    yAxis.valueFormatter = object : ValueFormatter() {
      override fun getFormattedValue(value: Float): String {
        return moneyFormatter.moneyInK(BigDecimal.valueOf(value.toDouble()))
      }
    }
    yAxis.textColor = themer.getColor(R.attr.colorToolkitContentSecondary, this)
    yAxis.textSize = 12f
    lineChart.xAxis.isEnabled = false
    lineChart.setPinchZoom(false)
    lineChart.setScaleEnabled(false)
    lineChart.isDragEnabled = true
    // Built-in tap and drag highlighting stay off because enableChartInteractivity drives
    // highlighting itself.
    lineChart.setHighlightPerTapEnabled(false)
    lineChart.setHighlightPerDragEnabled(false)
    lineChart.isDoubleTapToZoomEnabled = false
    lineChart.setDrawGridBackground(false)
    // The viewport offsets are skipped in the layout editor's preview.
    if (!isInEditMode) {
      lineChart.setViewPortOffsets(
        0f, Utils.convertDpToPixel(12f) /* top */, 0f, Utils.convertDpToPixel(5f) /* bottom */
      )
    }
    val paint = lineChart.getPaint(7)
    paint.color = themer.getColor(R.attr.colorToolkitContentSecondary, this)
    lineChart.setPaint(paint, 7)
    lineChart.setNoDataText(context.getString(com.tortarix.ui.toolkit.R.string.ui_toolkit_loading_chart))
    lineChart.description.isEnabled = false
    lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
      override fun onValueSelected(e: Entry, h: Highlight) {
        // Highlight x is rounded, so 4.6 reports index 5; the subclass hook runs before the
        // external listener.
        this@BaseLineChartView.onValueSelected(h.x.roundToInt())
        chartValueSelectedListener?.onValueSelected(h.x.roundToInt())
      }

      override fun onNothingSelected() {
        this@BaseLineChartView.onNothingSelected()
        chartValueSelectedListener?.onNothingSelected()
      }
    })
    enableChartInteractivity()
  }

  @Suppress("EmptyFunctionBlock")
  protected open fun onValueSelected(xIndex: Int) {}

  @Suppress("EmptyFunctionBlock")
  protected open fun onNothingSelected() {}

  @Suppress("EmptyFunctionBlock")
  protected open fun onChartHighlighted() {}

  @Suppress("EmptyFunctionBlock")
  protected open fun onChartUnhighlighted() {}

  /**
   * With the listener removed, touches reach the chart's own handling, where highlighting by tap
   * or drag is off.
   */
  fun disableChartInteractivity() {
    lineChart.setOnTouchListener(null)
  }

  fun enableChartInteractivity() {
    lineChart.setOnTouchListener(ShortPressOnTouchListener(object : ShortPressOnTouchListener.ShortPressListener {
      override fun onShortPressStart(me: MotionEvent) {
        val mappedX = getMappedX(me.x)
        // Passing true calls the chart's value-selected listener, so the selection reaches
        // onValueSelected and chartValueSelectedListener.
        lineChart.highlightValue(lineChart.getHighlightByTouchPoint(mappedX, me.y), true)
        // Stops a scrolling parent from taking over the gesture while the user scrubs along the
        // line.
        parent.requestDisallowInterceptTouchEvent(true)
        onChartHighlighted()
        getChartHighlightedListener()?.onChartHighlighted()
      }

      override fun duringShortPress(me: MotionEvent) {
        val mappedX = getMappedX(me.x)
        // Moves the highlight to follow the finger for as long as the press lasts.
        lineChart.highlightValue(lineChart.getHighlightByTouchPoint(mappedX, me.y), true)
      }

      override fun onShortPressEnd() {
        lineChart.setHighlightPerDragEnabled(false)
        // Clears every highlight and hands touch interception back to the parent.
        lineChart.highlightValues(null)
        parent.requestDisallowInterceptTouchEvent(false)
        onChartUnhighlighted()
        getChartHighlightedListener()?.onChartUnhighlighted()
      }
    }))
  }

  /**
   * With scaling on, the distance from the middle is raised to the power 1.02 and the result is
   * clamped to the width. For width 1000, a touch at 900 is 400 from the middle and maps to about
   * 951, a touch at 100 maps to about 49, and a touch at 1000 maps to about 1066, which is clamped
   * to 1000.
   */
  private fun getMappedX(touchedX: Float): Float {
    if (!touchXAxisScaleEnabled) {
      return touchedX
    }
    val minX = 0f
    val maxX = minX + width
    val middleX = minX + width / 2f
    val movedX = touchedX - minX
    var result = middleX + (abs(movedX - middleX).toDouble()).pow(1.02).toFloat() * if (movedX < middleX) -1 else 1
    if (result < minX) {
      result = minX
    }
    if (result > maxX) {
      result = maxX
    }
    return minX + result
  }

  open fun lockYAxisScale(yMin: Float, yMax: Float) {
    // Auto scaling is turned off so the fixed bounds stay in place while the chart is scrolled.
    lineChart.isAutoScaleMinMaxEnabled = false
    val axisRight = lineChart.axisRight
    axisRight.axisMinimum = yMin
    axisRight.axisMaximum = yMax
  }

  /**
   * A null argument leaves that bound as it is; note that the maximum comes first in the argument
   * order.
   */
  open fun reduceVisualVolatility(yMax: Float?, yMin: Float?) {
    if (yMax != null) {
      lineChart.axisRight.resetAxisMaximum()
      lineChart.axisRight.axisMaximum = yMax
    }
    if (yMin != null) {
      lineChart.axisRight.resetAxisMinimum()
      lineChart.axisRight.axisMinimum = yMin
    }
  }

  open fun notifyDataSetChanged() {
    // Resetting the minimum lets notifyDataSetChanged compute it from the data again before the
    // zero check.
    lineChart.axisRight.resetAxisMinimum()
    lineChart.notifyDataSetChanged()

    // If the data starts above zero but auto scaling put the axis below zero,
    // clamp the axis minimum to zero.
    if (minY > 0 && isShowingNegativeYAxisValues) {
      lineChart.axisRight.axisMinimum = 0f
      // A second recalculation is needed so the clamped minimum takes effect.
      lineChart.notifyDataSetChanged()
    }
  }

  /**
   * Reads the y of the first entry of the first data set, not the lowest y; it is 0 with no data
   * or no entries.
   */
  private val minY: Float
    get() {
      val lineData = lineChart.lineData
      if (lineData != null && lineData.entryCount == 0) {
        return 0f
      }
      return lineData?.getDataSetByIndex(0)?.getEntryForIndex(0)?.y ?: 0f
    }

  private val isShowingNegativeYAxisValues: Boolean
    get() = lineChart.axisRight.mAxisMinimum < 0

  fun setOneDecimalSignificance() {
    // Replaces the formatter set in initChart, so it must be called after initChart.
    lineChart.axisRight.valueFormatter = object : ValueFormatter() {
      override fun getFormattedValue(value: Float): String {
        return moneyFormatter.moneyInKWithOneDecimal(BigDecimal.valueOf(value.toDouble()))
      }
    }
  }
}
