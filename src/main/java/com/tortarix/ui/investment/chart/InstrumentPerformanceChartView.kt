/*
 * Hosts the line chart for performance series, and its companion turns model lists into entries
 * whose x value is the list position. Construction inflates the layout, injects dependencies,
 * installs BaseLineChartRenderer and hides axes, grid and zero lines. Callers build entries with a
 * companion function, then pass them to updateChart, which styles them through displayLinesOnChart
 * and redraws.
 */
package com.tortarix.ui.investment.chart

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.blend.Blend
import com.tortarix.chart.BaseLineChartRenderer
import com.tortarix.colorsystem.R
import com.tortarix.common.databinding.CommonEtfPerformanceChartBinding
import com.tortarix.core.R as CoreR
import com.tortarix.model.AssetPerformanceDataPoint
import com.tortarix.model.DayHistory
import com.tortarix.model.PortfolioFlavorPerformanceDataPoint
import com.tortarix.text.MoneyFormat
import com.tortarix.ui.chart.BaseLineChartView
import com.tortarix.ui.toolkit.R as CompatR
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.abs

@Mockable
open class InstrumentPerformanceChartView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLineChartView(context, attributeSet, defStyleAttr) {

  /**
   * Stays uninitialized when no injector is available, and reading it then throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var animator: Blend
  val TOUCH_X_AXIS_SCALE = 0.85f
  /**
   * Inflated and attached before init runs, so binding.lineChartView already exists when initChart
   * receives it.
   */
  val binding = CommonEtfPerformanceChartBinding.inflate(
      context.layoutInflater,
      this,
      true,
  )

  init {
    CommonComponentProvider.injector()?.inject(this)
    initChart(binding.lineChartView)
    setTouchXAxisScaleEnabled(true)
    // updateChart casts the renderer back to BaseLineChartRenderer, so installing another renderer
    // type makes that cast fail.
    lineChart.renderer = BaseLineChartRenderer(
        lineChart,
        lineChart.animator,
        lineChart.getViewPortHandler(),
    )

    // Reserves 15 percent of the right axis range as space above the highest value.
    lineChart.axisRight.setSpaceTop(15F)
    // The Float is widened to Double before becoming a BigDecimal, then shown as a signed
    // percentage.
    lineChart.axisRight.valueFormatter = object : ValueFormatter() {
      override fun getFormattedValue(value: Float): String {
        val bigDecimalValue = BigDecimal.valueOf(value.toDouble())

        // Rounding to one decimal
        return MoneyFormat.signedPercentUpToOneDecimal(bigDecimalValue)
      }
    }

    lineChart.axisRight.setDrawLabels(false)
    lineChart.axisRight.setDrawAxisLine(false)
    lineChart.axisRight.setDrawGridLines(false)

    lineChart.axisLeft.setDrawGridLines(false)
    lineChart.axisLeft.setDrawAxisLine(false)
    lineChart.xAxis.setDrawAxisLine(false)

    lineChart.axisRight.removeAllLimitLines()
    lineChart.axisRight.setDrawZeroLine(false)
    lineChart.axisLeft.removeAllLimitLines()

    lineChart.invalidate()
  }

  fun setChartInteractivity(interactive: Boolean) = when (interactive) {
    true -> this.enableChartInteractivity()
    else -> this.disableChartInteractivity()
  }

  /**
   * Replaces any data the chart holds; leave secondaryLine null to draw one line. The highlight
   * color is set on the renderer, while each data set's own highlight color is transparent.
   */
  fun updateChart(primaryLine: List<Entry>, secondaryLine: List<Entry>? = null) {
    val lineData = displayLinesOnChart(primaryLine, secondaryLine)
    lineChart.data = lineData

    (lineChart.renderer as BaseLineChartRenderer).setHighlightColor(
        themer.getColor(
            R.attr.colorToolkitContentInteractiveDefault,
            this),
    )
    notifyDataSetChanged()
    lineChart.invalidate()
  }

  fun displayLinesOnChart(
      primaryLine: List<Entry>,
      secondaryLine: List<Entry>? = null
  ): LineData {
    // Primary series: solid line on the right axis, without point circles or value labels, filled
    // below with a tinted gradient.
    val set1 = LineDataSet(primaryLine, "")
    set1.axisDependency = YAxis.AxisDependency.RIGHT
    set1.setDrawCircles(false)
    set1.color = themer.getColor(R.attr.colorToolkitContentInteractiveDefault, this)
    set1.setHighLightColor(resources.getColor(CoreR.color.transparent, null))
    set1.lineWidth = 2F
    set1.setDrawValues(false) // hides the label on data points

    val gradientTintColorInt =
        themer.getColor(R.attr.colorToolkitContentInteractiveDefault, this)
    // The !! throws if the drawable cannot be loaded. SRC_IN keeps the drawable's shape and alpha
    // but replaces its colors with the tint.
    val gradient = AppCompatResources.getDrawable(
        context,
        CompatR.drawable.ui_toolkit_chart_gradient_singlecolor,
    )!!.apply {
      setTint(gradientTintColorInt)
      setTintMode(PorterDuff.Mode.SRC_IN)
      alpha = 51 // 20% opacity
    }
    set1.setDrawFilled(true)
    set1.setFillDrawable(gradient)

    // The secondary series also uses the right axis, so both lines share one scale; it is dashed
    // with 6-unit dashes and 8-unit gaps and has no fill.
    if (secondaryLine != null) {
      val set2 = LineDataSet(secondaryLine, "")
      set2.axisDependency = YAxis.AxisDependency.RIGHT
      set2.enableDashedLine(6F, 8F, 0F)
      set2.setDrawCircles(false)
      set2.color = themer.getColor(R.attr.colorToolkitContentInteractiveDefault, this)
      set2.setHighLightColor(resources.getColor(CoreR.color.transparent, null))
      set2.setDrawValues(false) // hides the label on data points

      return LineData(listOf(set1, set2))
    }
    return LineData(set1)
  }

  companion object {
    /**
     * Shifts every return by the magnitude of the smallest one.
     */
    fun getEntriesForEtf(etfPerformanceOverTime: List<AssetPerformanceDataPoint>): List<Entry> = mutableListOf<Entry>()
        .apply {

          // Example: returns -5, 0 and 3 give a shift of 5 and entries (0, 0), (1, 5), (2, 8). A
          // positive minimum such as 2 is added as is, so 2 and 7 become 4 and 9. An empty list
          // gives no entries.
          val minReturnPercentage =
              etfPerformanceOverTime
                  .minByOrNull { it.returnPercentage }
                  ?.let { abs(it.returnPercentage.toFloat()) }
                  ?: 0F

          etfPerformanceOverTime.forEachIndexed { index, assetPerformanceDataPoint ->
            add(
                Entry(
                    index.toFloat(),
                    assetPerformanceDataPoint.returnPercentage.toFloat() + minReturnPercentage,
                ),
            )
          }
        }

    /**
     * Builds two lines on the same x positions, market value first and net deposits second, with
     * no shift; an empty history gives two empty lists.
     */
    fun getEntriesForAccount(
        accountPerformanceOverTime: List<DayHistory>
    ): Pair<List<Entry>, List<Entry>> {

      val valueHistories = mutableListOf<Entry>()
      val depositHistories = mutableListOf<Entry>()
      accountPerformanceOverTime.forEachIndexed { index, dailyValue ->
        valueHistories.add(Entry(index.toFloat(), dailyValue.marketValue.toFloat()))
        depositHistories.add(Entry(index.toFloat(), dailyValue.sumNetDeposits.toFloat()))
      }
      return Pair(valueHistories, depositHistories)
    }

    /**
     * Applies the same shift as getEntriesForEtf through getLowestChartValue: returns -2 and 4
     * become 0 and 6.
     */
    fun getEntriesForPortfolio(portfolioPerformanceDataPoints: List<PortfolioFlavorPerformanceDataPoint>):
        List<Entry> = mutableListOf<Entry>().apply {
      val lowestChartValue = getLowestChartValue(portfolioPerformanceDataPoints)

      portfolioPerformanceDataPoints.forEachIndexed { index, weightedReturnDataPoint ->
        add(
            Entry(
                index.toFloat(),
                weightedReturnDataPoint.returnPercentage.toFloat() + lowestChartValue,
            ),
        )
      }
    }

    /**
     * Absolute value of the smallest return as a Float, or 0 for an empty list.
     */
    private fun getLowestChartValue(
        portfolioPerformanceDataPoints: List<PortfolioFlavorPerformanceDataPoint>
    ) = portfolioPerformanceDataPoints
        .minByOrNull { it.returnPercentage }
        ?.let { abs(it.returnPercentage.toFloat()) }
        ?: 0F
  }
}
