/*
 * Builds a MPAndroidChart LineChart configured as described in the class comment, installs
 * BaseLineChartRenderer, and draws into a Canvas subclass that records each drawing call.
 * Assertions then read the recorded calls. One test checks the scaled line, fill, grid and labels.
 * The other highlights an entry at a touch point and checks the listener events and the highlight
 * marks. The layout is fixed at 200 × 120 px, so expected pixel values follow from the viewport
 * offsets and the axis range.
 */
package com.tortarix.chart

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import androidx.test.core.app.ApplicationProvider
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Draws a LineChart set up the way ui/chart's BaseLineChartView.initChart sets it up, with the
 * app's BaseLineChartRenderer, and checks what lands on the canvas. (BaseLineChartView itself
 * needs the app's injector, theme and layouts; this test drives its chart directly.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseLineChartRendererTest {
  private val context: Context = ApplicationProvider.getApplicationContext()
  private lateinit var chart: LineChart
  /**
   * Recorded in drawing order. The grid-line and label assertions rely on that order.
   */
  private val calls = mutableListOf<Call>()
  /**
   * Listener events as "x,y@highlightX", or "nothing" when the selection is cleared.
   */
  private val selected = mutableListOf<String>()

  private data class Call(val op: String, val values: FloatArray, val color: Int, val strokeWidth: Float = 0f, val text: String = "")

  /** Records the chart's drawing calls with the paint's color and width at the time of the call. */
  private val canvas = object : Canvas(Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)) {
    override fun drawLines(pts: FloatArray, paint: Paint) {
      // The points are copied, so later changes to the array the chart passes can't alter what was
      // recorded. Color and stroke width are read at call time because the chart reuses Paint
      // objects.
      calls += Call("lines", pts.copyOf(), paint.color, paint.strokeWidth)
    }

    override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
      calls += Call("line", floatArrayOf(startX, startY, stopX, stopY), paint.color, paint.strokeWidth)
    }

    override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
      calls += Call("circle", floatArrayOf(cx, cy, radius), paint.color)
    }

    override fun drawPath(path: Path, paint: Paint) {
      // Only the color is kept. The fill is recognised as the only path drawn.
      calls += Call("path", floatArrayOf(), paint.color)
    }

    override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
      calls += Call("text", floatArrayOf(x, y), paint.color, text = text)
    }
  }

  @Before
  fun setUpChart() {
    chart = LineChart(context)
    chart.legend.isEnabled = false
    chart.axisLeft.isEnabled = false
    chart.axisRight.position = YAxis.YAxisLabelPosition.INSIDE_CHART
    chart.axisRight.setDrawAxisLine(false)
    chart.axisRight.setDrawGridLines(true)
    chart.axisRight.gridColor = Color.LTGRAY
    // Forced to exactly three labels at min, middle and max, which gives 8, 20 and 32.
    chart.axisRight.setLabelCount(3, true)
    chart.axisRight.valueFormatter = object : ValueFormatter() {
      override fun getFormattedValue(value: Float) = value.toInt().toString()
    }
    chart.xAxis.isEnabled = false
    chart.description.isEnabled = false
    // Tap highlighting is off, so the second test highlights through highlightValue instead.
    chart.setHighlightPerTapEnabled(false)
    // Offsets are left 0, top 20, right 0 and bottom 10, leaving the 200 × 90 content area
    // described below.
    chart.setViewPortOffsets(0f, 20f, 0f, 10f)
    // The renderer's highlight color, black, is what the vertical highlight line is expected to
    // use.
    chart.renderer = BaseLineChartRenderer(chart, chart.animator, chart.viewPortHandler).apply {
      setHighlightColor(Color.BLACK)
    }
    chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
      override fun onValueSelected(e: Entry, h: Highlight) {
        selected += "${e.x},${e.y}@${h.x}"
      }

      override fun onNothingSelected() {
        selected += "nothing"
      }
    })

    val set = LineDataSet(mutableListOf(Entry(0f, 10f), Entry(1f, 30f), Entry(2f, 20f)), "Values")
    set.axisDependency = YAxis.AxisDependency.RIGHT
    set.setDrawCircles(false)
    set.setDrawValues(false)
    set.color = Color.RED
    set.lineWidth = 2f
    set.highLightColor = Color.BLUE
    set.setDrawFilled(true)
    // Alpha 55 on green is expected to reach the fill paint as argb(55, 0, 255, 0).
    set.fillAlpha = 55
    set.fillColor = Color.GREEN
    chart.data = LineData(set)
    // Laying out sets the viewport size without attaching the chart to a window.
    chart.layout(0, 0, WIDTH, HEIGHT)
  }

  // The content area is x 0..200 and y 20..110. The right axis spans 8..32: the data's 10..30
  // plus 10 percent of its range below and above. So y = 110 - (value - 8) / 24 * 90.

  @Test
  fun drawsTheLineFillGridAndLabelsForThePointsScaledIntoTheViewPort() {
    chart.draw(canvas)

    val lines = calls.single { it.op == "lines" }
    // x 0, 1 and 2 map to 0, 100 and 200. Values 10, 30 and 20 map to 110 − 2/24·90 = 102.5, 110 −
    // 22/24·90 = 27.5 and 110 − 12/24·90 = 65. The middle point appears twice, once as the end of
    // each segment.
    assertArrayEquals(floatArrayOf(0f, 102.5f, 100f, 27.5f, 100f, 27.5f, 200f, 65f), lines.values, 0.01f)
    assertEquals(Color.RED, lines.color)
    // The 2 set as lineWidth is in dp, so the paint width is that converted to pixels.
    assertEquals(Utils.convertDpToPixel(2f), lines.strokeWidth, 0.01f)

    assertEquals(Color.argb(55, 0, 255, 0), calls.single { it.op == "path" }.color)

    val gridYs = calls.filter { it.op == "line" && it.color == Color.LTGRAY }.map { it.values[1] }
    // Labels 8, 20 and 32 sit at y 110, 65 and 20, bottom to top.
    assertArrayEquals(floatArrayOf(110f, 65f, 20f), gridYs.toFloatArray(), 0.01f)
    assertEquals(listOf("8", "20", "32"), calls.filter { it.op == "text" }.map { it.text })
    // Circles are off for the set and nothing is highlighted yet, so no circle is drawn.
    assertTrue(calls.none { it.op == "circle" })
  }

  @Test
  fun aTouchHighlightsTheNearestEntryTellsTheListenerAndMarksIt() {
    // x 110 is nearest to entry x 1, which sits at pixel 100. Passing true makes the listener hear
    // about it.
    chart.highlightValue(chart.getHighlightByTouchPoint(110f, 60f), true)
    chart.draw(canvas)

    assertEquals(listOf("1.0,30.0@1.0"), selected)
    val marker = calls.single { it.op == "line" && it.color == Color.BLACK }
    // A vertical line at x 100 spanning the content area from 20 to 110, in the renderer's black.
    assertArrayEquals(floatArrayOf(100f, 20f, 100f, 110f), marker.values, 0.01f)
    val dot = calls.single { it.op == "circle" }
    // The dot takes the data set's blue highlight color and sits on the entry at (100, 27.5).
    // copyOf(2) drops the radius.
    assertEquals(Color.BLUE, dot.color)
    assertArrayEquals(floatArrayOf(100f, 27.5f), dot.values.copyOf(2), 0.01f)

    // Clearing the highlight with the listener flag set reports onNothingSelected.
    chart.highlightValue(null, true)
    assertEquals("nothing", selected.last())
  }

  private companion object {
    const val WIDTH = 200
    const val HEIGHT = 120
  }
}
