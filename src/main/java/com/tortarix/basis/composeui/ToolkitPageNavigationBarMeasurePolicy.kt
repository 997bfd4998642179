/*
 * Measures each of the three slots once with no minimum size, then sizes the bar and places the
 * slots in a single pass. placeRelative mirrors x in right-to-left layouts, which puts navIcon at
 * the right edge and actions at the left.
 */
package com.tortarix.basis.composeui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

/**
 * Lays out the page navigation bar: "navIcon" at the start, "actions" at the end and "title"
 * centred in the whole width, all centred vertically in a row at least
 * [ToolkitPageNavigationBarDefaults.height] tall.
 */
internal object ToolkitPageNavigationBarMeasurePolicy : MeasurePolicy {
  override fun MeasureScope.measure(
      measurables: List<Measurable>,
      constraints: Constraints
  ): MeasureResult {
    // Zero minimums let a slot measure smaller than the bar, so a fixed-height parent does not
    // stretch an icon.
    val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
    // first throws NoSuchElementException if no child has that layoutId, so all three slots must
    // always be present.
    val navIconPlaceable = measurables.first { it.layoutId == "navIcon" }.measure(looseConstraints)
    val actionsPlaceable = measurables.first { it.layoutId == "actions" }.measure(looseConstraints)
    val titlePlaceable = measurables.first { it.layoutId == "title" }.measure(looseConstraints)

    // The bar always takes the full maximum width, so it needs a bounded width from its parent.
    val width = constraints.maxWidth
    // For example, with a default height of 150px, icons of 120px and a title of 170px, the bar is
    // 170px tall, then clamped into the incoming range.
    val height = maxOf(
        ToolkitPageNavigationBarDefaults.height.roundToPx(),
        navIconPlaceable.height,
        actionsPlaceable.height,
        titlePlaceable.height,
    ).coerceIn(constraints.minHeight, constraints.maxHeight)

    return layout(width = width, height = height) {
      navIconPlaceable.placeRelative(0, (height - navIconPlaceable.height) / 2)
      // Centring ignores the icons, so a wide title can run under them; max(0, …) keeps its start
      // inside the bar. With a width of 1080 and a title of 400, x is 340.
      titlePlaceable.placeRelative(
          x = max(0, (width - titlePlaceable.width) / 2),
          y = (height - titlePlaceable.height) / 2,
      )
      actionsPlaceable.placeRelative(
          x = width - actionsPlaceable.width,
          y = (height - actionsPlaceable.height) / 2,
      )
    }
  }
}
