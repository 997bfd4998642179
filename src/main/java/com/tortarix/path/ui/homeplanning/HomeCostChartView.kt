/*
 * Draws a filled line chart of projected home values, one point per year starting with the current
 * year. updateChart builds the data set, sets the left and right year labels, then redraws the
 * chart. The base chart view calls the selection and highlight hooks. These fill a bubble with the
 * chosen point's value in thousands and its year, and fade that bubble in or out.
 */
package com.tortarix.path.ui.homeplanning

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.chart.BaseLineChartRenderer
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathHomeCostChartBinding
import com.tortarix.time.Clock
import com.tortarix.ui.chart.BaseLineChartView
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HomeCostChartView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseLineChartView(context, attributeSet, defStyleAttr) {
  /**
   * Declared above init, so the layout is inflated and attached before initChart reads
   * binding.lineChartView.
   */
  private val binding = PathHomeCostChartBinding.inflate(LayoutInflater.from(context), this, true)

  @Inject lateinit var animator: JavaBlend
  @Inject lateinit var clock: Clock

  /**
   * The same label names the data set in getLineDataSet and finds it again in onValueSelected, so
   * both uses must match.
   */
  private val PROJECTED_COST_DATA_SET = "ProjectedCost"
  /**
   * Read from the clock on every access, so the year labels follow the current time.
   */
  private val currentYear: Int
    get() = clock.now().year

  init {
    PathComponentProvider.injector()?.inject(this)
    initChart(binding.lineChartView)
    // Set after initChart so that the chart's own animator and viewport handler are passed to the
    // custom renderer.
    lineChart.renderer = BaseLineChartRenderer(lineChart, lineChart.animator, lineChart.viewPortHandler)
  }

  /**
   * Labels and data are set before notifyDataSetChanged and invalidate, so the redraw shows the
   * new values.
   */
  fun updateChart(projectedHomeValuesOverTime: List<BigDecimal>) {
    val lineData = getLineDataSet(projectedHomeValuesOverTime)
    setLabels(projectedHomeValuesOverTime)
    lineChart.data = lineData
    notifyDataSetChanged()
    lineChart.invalidate()
  }

  private fun setLabels(projectedHomeValuesOverTime: List<BigDecimal>) {
    binding.chartRelativeDateLeft.setText(R.string.path_home_projected_cost_today)
    binding.chartRelativeDateRight.text = getProjectedYearForRightLabel(projectedHomeValuesOverTime)
  }

  private fun getProjectedYearForRightLabel(projectedHomeValuesOverTime: List<BigDecimal>): String {
    // Index 0 is today. With current year Y and 5 values, the right label reads Y+4, and an empty
    // list gives Y-1.
    return (currentYear + projectedHomeValuesOverTime.size - 1).toString()
  }

  override fun onNothingSelected() {
    // With nothing selected, the bubble shows the last point.
    onValueSelected(lineChart.lineData.entryCount - 1)
  }

  /**
   * The entry's float y is widened to double before it becomes a BigDecimal, so only float
   * precision is kept. xIndex counts years from now.
   */
  override fun onValueSelected(xIndex: Int) {
    val decimal: BigDecimal =
      BigDecimal.valueOf(
        (lineChart.lineData.getDataSetByLabel(PROJECTED_COST_DATA_SET, false) as ILineDataSet)
          .getEntryForIndex(xIndex).y
          .toDouble()
      )
    binding.highlightBubble.text =
      resources.getString(
        R.string.path_home_projected_cost_bubble,
        moneyFormatter.moneyInK(decimal),
        currentYear + xIndex
      )
  }

  override fun onChartHighlighted() {
    // A 200 ms fade, matched by the fade-out in onChartUnhighlighted.
    animator.animate(binding.highlightBubbleContainer)
      .duration(200, TimeUnit.MILLISECONDS)
      .fadeIn()
      .start()
  }

  override fun onChartUnhighlighted() {
    animator.animate(binding.highlightBubbleContainer)
      .duration(200, TimeUnit.MILLISECONDS)
      .fadeOut()
      .start()
  }

  private fun getLineDataSet(projectedHomeValuesOverTime: List<BigDecimal>): LineData {
    val yValues = ArrayList<Entry>()
    // Each point's x is its list index and its y is the value converted to float.
    projectedHomeValuesOverTime.forEachIndexed { index: Int, projectedHomeValue: BigDecimal ->
      yValues.add(Entry(index.toFloat(), projectedHomeValue.toFloat()))
    }

    val mainLineDataSet = LineDataSet(yValues, PROJECTED_COST_DATA_SET)
    // Values are plotted against the right-hand axis.
    mainLineDataSet.axisDependency = YAxis.AxisDependency.RIGHT
    mainLineDataSet.setDrawCircles(false)
    mainLineDataSet.color = ContextCompat.getColor(context, com.tortarix.core.R.color.polaris_dark_aqua)
    mainLineDataSet.lineWidth = 1.5f
    mainLineDataSet.highLightColor =
      themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityUnaffordable, this)
    mainLineDataSet.setDrawValues(false)
    mainLineDataSet.setDrawFilled(true)
    // Out of the 0–255 alpha range, so the area under the line is drawn mostly transparent.
    mainLineDataSet.fillAlpha = 55
    mainLineDataSet.fillColor = ContextCompat.getColor(context, com.tortarix.core.R.color.polaris_aqua)

    return LineData(mainLineDataSet)
  }
}
