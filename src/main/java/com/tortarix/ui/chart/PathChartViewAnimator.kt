/*
 * Animates the projection line and an optional target line of the path chart toward new values and
 * colours in one timed animator. Each entry's y value and each data set's line colour, and fill
 * colour when requested, are driven through additive properties whose setters write straight into
 * the chart's data objects. After every frame the chart data is notified and both views are
 * redrawn, so the partly moved values show as they change.
 */
package com.tortarix.ui.chart

import android.view.View

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.tortarix.blend.dsl.AnimatorBuilder
import com.tortarix.blend.dsl.customProperty
import com.tortarix.blend.properties.AdditiveProperty
import com.tortarix.blend.properties.blendColor
import com.tortarix.blend.properties.makeExternalAdditiveViewProperty
import com.tortarix.numbers.isEqualToIgnoringScale

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

fun PathChartView.animateLineDataSets(
    projectionLineData: ILineDataSet,
    targetLineData: ILineDataSet?,
    finalProjectionLineDataValues: List<BigDecimal>,
    finalTargetLineDataValues: List<BigDecimal>,
    finalColor: Int,
    shouldAnimateFillColor: Boolean,
    duration: Long
) {
    blend {
        this.duration(duration, TimeUnit.MILLISECONDS)
        // The property setters only mutate entries and data sets. Without this per-frame refresh
        // the chart would keep drawing stale cached data until the animation ends.
        doEveryFrame {
            lineChart.lineData.notifyDataChanged()
            notifyDataSetChanged()
            lineChart.invalidate()
            invalidate()
        }
        animateDataValues(projectionLineData, finalProjectionLineDataValues, this@animateLineDataSets)
        animateLineColor(projectionLineData, finalColor, shouldAnimateFillColor, this@animateLineDataSets)

        targetLineData?.let { targetSet ->
            // A target made only of zeros collapses onto the projection and fades out
            val (color, values) =
                if (finalTargetLineDataValues.any { value -> !value.isEqualToIgnoringScale(BigDecimal.ZERO) })
                    Pair(
                        ContextCompat.getColor(context, com.tortarix.core.R.color.polaris_dark_aqua),
                        finalTargetLineDataValues
                    )
                else
                    Pair(
                        ContextCompat.getColor(context, com.tortarix.core.R.color.transparent),
                        finalProjectionLineDataValues
                    )

            animateDataValues(targetSet, values, this@animateLineDataSets)
            animateLineColor(targetSet, color, shouldAnimateFillColor, this@animateLineDataSets)
        }
    }.start()
}

/**
 * Pairs entry i with finalDataValues[i]. The list must hold at least entryCount values, or
 * indexing throws.
 */
private fun AnimatorBuilder.animateDataValues(
    lineDataSet: ILineDataSet,
    finalDataValues: List<BigDecimal>,
    baseLineChartView: BaseLineChartView
) {
    (0 until lineDataSet.entryCount).forEachIndexed { index, _ ->
        this.target(lineDataSet.getEntryForIndex(index)).animations {
            // The setter also recomputes the data set's min and max, so the chart's bounds follow
            // each animated value.
            val entryValueProperty = entryValueProperty(baseLineChartView, lineDataSet)
            customProperty(finalDataValues[index].toFloat(), entryValueProperty)
        }
    }
}

private fun AnimatorBuilder.animateLineColor(
    lineDataSet: ILineDataSet,
    finalColor: Int,
    shouldAnimateFillColor: Boolean,
    baseLineChartView: BaseLineChartView
) {
    // Throws a ClassCastException for any ILineDataSet that is not a LineDataSet.
    this.target(lineDataSet as LineDataSet)
        .animations {
            customProperty(finalColor, lineColorProperty(baseLineChartView))
            if (shouldAnimateFillColor) {
                // The fill fades to the same final colour as the line.
                customProperty(finalColor, fillColorProperty(baseLineChartView))
            }
        }
}

fun entryValueProperty(
    view: View,
    lineDataSet: ILineDataSet
): AdditiveProperty<Entry> = makeExternalAdditiveViewProperty(
    com.tortarix.ui.toolkit.R.id.chartEntryValue,
    view,
    { it.y },
    { entry, value -> entry.y = value; lineDataSet.calcMinMax() }
)

/**
 * Colours are read as floats for the additive animator. blendColor mixes source and end by ratio,
 * rather than the raw integers being interpolated, and the setter rounds the result back to an int
 * colour.
 */
fun fillColorProperty(
    view: View
): AdditiveProperty<LineDataSet> = makeExternalAdditiveViewProperty(
    com.tortarix.ui.toolkit.R.id.chartLineColor,
    view,
    { it.fillColor.toFloat() },
    { lineDataSet, colorValue -> lineDataSet.fillColor = colorValue.roundToInt() },
    blend = { ratio, source, end, _ ->
        blendColor(ratio, source, end)
    }
)

fun lineColorProperty(
    view: View
): AdditiveProperty<LineDataSet> = makeExternalAdditiveViewProperty(
    com.tortarix.ui.toolkit.R.id.chartLineColor,
    view,
    { it.color.toFloat() },
    { lineDataSet, colorValue ->
        val intColor = colorValue.roundToInt()
        // The highlight colour is set together with the line colour, so highlights keep matching
        // the line throughout the animation.
        lineDataSet.color = intColor
        lineDataSet.highLightColor = intColor
    },
    blend = { ratio, source, end, _ ->
        blendColor(ratio, source, end)
    }
)
