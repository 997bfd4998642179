/*
 * Lays out a vertical, start-aligned column of five ToolkitMoreInfo rows that show plain and
 * styled text with chevron, info and external-link icons. Each row's click passes a fixed message
 * string to the caller's showToastClicked callback, so the host decides how that message is
 * displayed.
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
import androidx.compose.ui.text.buildAnnotatedString

import com.tortarix.basis.composeui.appendColor
import com.tortarix.basis.composeui.appendTextStyle
import com.tortarix.basis.composeui.progressivediscloure.ToolkitMoreInfo
import com.tortarix.basis.composeui.progressivediscloure.ToolkitMoreInfoParams.IconType
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles

import unnamed.TortarixTheme

@Composable
public fun GalleryComposeMoreInfoComposable(showToastClicked: (message: String) -> Unit) {
  // Modifier order matters here: contentPadding is applied on all sides first, then xLargePadding
  // is added inside it at the top, so the top inset is the sum of both values.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .padding(Dimensions.contentPadding)
      .padding(top = Dimensions.xLargePadding),
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
    horizontalAlignment = Alignment.Start,
  ) {
    ToolkitMoreInfo(
      text = "ABC",
      onClick = { showToastClicked("ABC") },
      iconType = IconType.CHEVRON_RIGHT,
    )
    // Builds one label from two spans: the amount in bold with the positive content color, then
    // the phrase in the secondary content color.
    ToolkitMoreInfo(
      text = buildAnnotatedString {
        appendTextStyle("$579", TextStyles.bodyBold, TortarixTheme.colors.contentPositive)
        appendColor(" estimated taxes saved", TortarixTheme.colors.contentSecondary)
      },
      onClick = { showToastClicked("ABC") },
      iconType = IconType.INFO,
    )
    ToolkitMoreInfo(
      text = "Test",
      onClick = { showToastClicked("Test") },
      iconType = IconType.INFO,
    )
    // These last two rows use the smaller subtext style and differ only in their icon.
    ToolkitMoreInfo(
      text = "Test",
      onClick = { showToastClicked("Test") },
      style = TextStyles.subtext,
      iconType = IconType.EXTERNAL_LINK,
    )
    ToolkitMoreInfo(
      text = "Test",
      onClick = { showToastClicked("Test") },
      style = TextStyles.subtext,
      iconType = IconType.CHEVRON_DOWN,
    )
  }
}
