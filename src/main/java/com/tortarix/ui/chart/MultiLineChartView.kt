/*
 * Hosts a line chart with left and right year labels and an annotation overlay, and installs
 * MultiLineChartRenderer in place of the default renderer. On every draw, the renderer's callback
 * makes the annotation container move its annotations to the points given by getAnnotationPoint.
 * updateChartData turns lists of BigDecimal values, one list per line, into styled data sets,
 * hands the annotation texts to the renderer and requests a redraw. Init order matters: the layout
 * is inflated before bound views are read, and the renderer is replaced only after initChart has
 * set up the chart.
 */
package com.tortarix.ui.chart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.ui.toolkit.R
import com.tortarix.views.bindView
import java.math.BigDecimal

@Mockable
open class MultiLineChartView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseLineChartView(context, attributeSet, defStyleAttr) {

    var lineChartView: LineChart by bindView(R.id.lineChartView)
    val chartRelativeDateLeft: ToolkitTextView by bindView(R.id.chartRelativeDateLeft)
    val chartRelativeDateRight: ToolkitTextView by bindView(R.id.chartRelativeDateRight)
    private val annotationContainer: AnnotationContainerView by bindView(R.id.annotationContainer)

    var chartTitle: String = ""

    init {
        // Inflation must come first because the bindView properties look up these children.
        View.inflate(context, R.layout.ui_toolkit_multiline_chart, this)
        // When no injector is available, fakeInject is used instead.
        UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
        super.initChart(lineChartView)

        // The listener ties each renderer draw pass to an annotation reposition.
        lineChart.renderer = MultiLineChartRenderer(lineChart, lineChart.animator, lineChart.viewPortHandler, context, object : MultiLineChartRenderer.OnDrawListener {
            override fun onDraw() {
                updateAnnotationPositionsInDrawLoop()
            }
        })
    }

    private fun getRenderer(): MultiLineChartRenderer {
        // The cast throws if the renderer is ever replaced with another type.
        return this.lineChart.renderer as MultiLineChartRenderer
    }

    private fun updateAnnotationPositionsInDrawLoop() {
        annotationContainer.updateAnnotationPositionsInDrawLoop({
            age -> getRenderer().getAnnotationPoint(age)
        })
    }

    /**
     * The data and annotations are set before notifyDataSetChanged and invalidate, so the next
     * draw sees both together.
     */
    fun updateChartData(values: List<List<BigDecimal>>, lineStyles: List<LineStyle>, annotations: List<String>) {
        val data = getLineDataSet(values, chartTitle, lineStyles)

        lineChart.data = data
        getRenderer().annotationData = annotations
        notifyDataSetChanged()
        lineChart.invalidate()
    }

    /**
     * For example, start 10 and duration 30 show "10" and "40".
     */
    fun setYearLabels(start: Int, duration: Int) {
        chartRelativeDateLeft.text = start.toString()
        chartRelativeDateRight.text = (start + duration).toString()
    }

    /**
     * Each inner list becomes one data set on the right axis, with x equal to the value's position
     * and every set named name. lineStyles is indexed by set position, so it must hold at least as
     * many styles as there are value lists, or it throws.
     */
    fun getLineDataSet(valuesList: List<List<BigDecimal>>, name: String, lineStyles: List<LineStyle>): LineData {
        // Entries
        val xVals = mutableListOf<String>()
        val entryList = mutableListOf<ILineDataSet>()
        valuesList.forEachIndexed { i, values ->
            val dataSetValues: MutableList<Entry> = mutableListOf()
            values.forEachIndexed { j, value ->
                dataSetValues.add(Entry(j.toFloat(), value.toFloat()))
                if (i == 0) {
                    xVals.add(j.toString())
                }
            }
            val lineDataSet = LineDataSet(dataSetValues, name)
            lineDataSet.axisDependency = AxisDependency.RIGHT
            lineDataSet.setDrawCircles(false)
            lineDataSet.color = lineStyles[i].lineColor
            // Width grows with the set's position: weight 1.5 at index 2 gives 4.5.
            lineDataSet.lineWidth = lineStyles[i].lineWeight * (i + 1)
            lineDataSet.highLightColor = lineStyles[i].highlightColor
            lineDataSet.setDrawValues(false)
            // The first style decides filling for every set; a set whose own style has no
            // fillColor is left unfilled.
            if (lineStyles[0].fillColor != null && lineStyles[i].fillColor != null) {
                lineDataSet.setDrawFilled(true)
                lineDataSet.fillAlpha = lineStyles[i].fillAlpha
                lineDataSet.fillColor = lineStyles[i].fillColor!!
            } else {
                lineDataSet.setDrawFilled(false)
            }

            entryList.add(lineDataSet)
        }

        return LineData(entryList)
    }

    /**
     * A null fillColor turns off filling (see getLineDataSet); lineWeight is scaled by set
     * position, and fillAlpha defaults to fully transparent.
     */
    class LineStyle(val lineColor: Int, val highlightColor: Int, val fillColor: Int?, val lineWeight: Float = 1.5f, val fillAlpha:Int = 0)
}
