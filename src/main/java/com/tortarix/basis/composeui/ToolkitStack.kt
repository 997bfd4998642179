/*
 * Shows two composables as an overlapping pair. Each is wrapped in a Box that draws a full-circle
 * border in the global surface color, then pads by the same width so its content sits inside the
 * ring. The boxes are tagged "ui1" and "ui2", and ToolkitStackMeasurePolicy finds and places them
 * by those ids.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import com.tortarix.basis.composeui.extensions.FullCircleShape
import com.tortarix.basis.composeui.extensions.getGlobalSurfaceColor

@Composable
fun ToolkitStack(
    primaryUI: @Composable () -> Unit,
    secondaryUI: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
  // Read once so both rings share the same color.
  val globalSurfaceColor = getGlobalSurfaceColor()
  // The ids set here must match the ones ToolkitStackMeasurePolicy looks up, because a missing id
  // makes its first call throw.
  Layout(
      content = {
        Box(
            modifier =
                Modifier.layoutId("ui1")
                    .border(
                        width = ToolkitStackDefaults.borderWidth,
                        color = globalSurfaceColor,
                        shape = FullCircleShape())
                    .padding(ToolkitStackDefaults.borderWidth),
            content = { primaryUI() },
        )
        Box(
            modifier =
                Modifier.layoutId("ui2")
                    .border(
                        width = ToolkitStackDefaults.borderWidth,
                        color = globalSurfaceColor,
                        shape = FullCircleShape())
                    .padding(ToolkitStackDefaults.borderWidth),
            content = { secondaryUI() })
      },
      modifier = modifier,
      measurePolicy = ToolkitStackMeasurePolicy,
  )
}
