/*
 * Shows a static, stateless gallery page of ToolkitSkeleton placeholders stacked top to bottom,
 * each with a different size or corner radius so they can be compared. The last pair sits side by
 * side in a row.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tortarix.basis.composeui.ToolkitSkeleton
import com.tortarix.basis.composeui.ToolkitSkeletonParams
import com.tortarix.basis.composeui.extensions.fillHalfWidth
import com.tortarix.basis.composeui.theme.Dimensions

@Composable
fun GalleryComposeSkeletonComposable() {
  // The two padding modifiers stack, so the top inset is contentPadding plus xLargePadding, while
  // the other sides get only contentPadding.
  Column(
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
    horizontalAlignment = Alignment.Start,
    modifier = Modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .padding(Dimensions.contentPadding)
      .padding(top = Dimensions.xLargePadding)
  ) {
    ToolkitSkeleton(
      modifier = Modifier.height(100.dp).fillHalfWidth()
    )
    // Equal 100 dp height and width give a square box for the Circle radius.
    ToolkitSkeleton(
      modifier = Modifier
        .height(100.dp)
        .width(100.dp),
      borderRadius = ToolkitSkeletonParams.BorderRadius.Circle
    )
    // This bar and the next share the same size and differ only in border radius, Small here and
    // Default below.
    ToolkitSkeleton(
      modifier = Modifier
        .height(20.dp)
        .fillMaxWidth(),
      borderRadius = ToolkitSkeletonParams.BorderRadius.Small
    )
    ToolkitSkeleton(
      modifier = Modifier
        .height(20.dp)
        .fillMaxWidth(),
      borderRadius = ToolkitSkeletonParams.BorderRadius.Default
    )
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
      verticalAlignment = Alignment.Top
    ) {
      ToolkitSkeleton(
        modifier = Modifier.height(20.dp).fillHalfWidth(),
        borderRadius = ToolkitSkeletonParams.BorderRadius.Default
      )
      // Row measures its children in order, so fillMaxWidth here takes only the width left after
      // the first skeleton and the spacing.
      ToolkitSkeleton(
        modifier = Modifier
          .height(20.dp)
          .fillMaxWidth(),
        borderRadius = ToolkitSkeletonParams.BorderRadius.Default
      )
    }
  }
}
