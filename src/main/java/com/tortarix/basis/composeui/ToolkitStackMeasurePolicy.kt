/*
 * Places the "ui1" child at the start and the "ui2" child at 80% of the first one's width, so the
 * second covers the first's trailing fifth; both are top-aligned.
 */
package com.tortarix.basis.composeui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.max
import kotlin.math.roundToInt

internal object ToolkitStackMeasurePolicy : MeasurePolicy {
  override fun MeasureScope.measure(
      measurables: List<Measurable>,
      constraints: Constraints
  ): MeasureResult {
    val ui1Measurable = measurables.first { it.layoutId == "ui1" }
    // A minWidth of 0 lets each child keep its natural width. Both children get the same max
    // width, so the combined width is clamped only at the end.
    val ui1Placeable = ui1Measurable.measure(constraints.copy(minWidth = 0))

    val ui2Measurable = measurables.first { it.layoutId == "ui2" }
    val ui2Placeable = ui2Measurable.measure(constraints.copy(minWidth = 0))

    // For example, with widths 40 and 40 the offset is round(32.0)=32 and the width is max(40,
    // 72)=72 before clamping. The height is the taller child's.
    return layout(
        width = constraints.constrainWidth(
            max(ui1Placeable.width, (ui1Placeable.width * 0.8).roundToInt() + ui2Placeable.width)),
        height = max(ui1Placeable.height, ui2Placeable.height),
    ) {
      ui1Placeable.placeRelative(0, 0)
      // The secondary UI overlaps the primary one, starting at 80% of its width.
      ui2Placeable.placeRelative(
          x = (ui1Placeable.width * 0.8).roundToInt(),
          y = 0,
      )
    }
  }
}
