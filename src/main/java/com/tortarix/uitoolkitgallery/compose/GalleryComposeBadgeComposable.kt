/*
 * Lays out four sample badges in a full-size column, showing both the default and CALLOUT variants
 * and both ways of giving text: a string resource or a literal string.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.tortarix.basis.composeui.ToolkitBadge
import com.tortarix.basis.composeui.ToolkitBadgeParams
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.uitoolkitgallery.R

@Composable
public fun GalleryComposeBadgeComposable() {
  // The two padding calls stack in order, content padding on every side and then extra top padding
  // inside it, so the top gap is the sum of both; spacedBy puts a fixed medium gap between badges.
  Column(modifier = Modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .padding(Dimensions.contentPadding)
      .padding(top = Dimensions.xLargePadding),
      verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding), horizontalAlignment = Alignment.Start) {
    // The first two badges take their text from string resources; only the second sets CALLOUT, so
    // the first keeps the default variant.
    ToolkitBadge(textRes = R.string.gallery_badge_demo_text,
        iconRes = R.drawable.gallery_badge_demo_lab_singlecolor)
    ToolkitBadge(textRes = R.string.gallery_badge_demo_text_2,
        iconRes = R.drawable.gallery_badge_demo_lock, variant =
        ToolkitBadgeParams.Variant.CALLOUT)
    // This icon comes from the toolkit's resources rather than the gallery's, hence the fully
    // qualified R class.
    ToolkitBadge(text = "Badge", iconRes = com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_singlecolor)
    ToolkitBadge(text = "Demo", iconRes = R.drawable.gallery_badge_demo_progress_singlecolor,
        variant = ToolkitBadgeParams.Variant.CALLOUT)
  }
}
