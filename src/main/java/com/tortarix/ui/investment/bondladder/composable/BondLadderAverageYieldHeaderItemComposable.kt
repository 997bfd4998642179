/*
 * Renders a header item with a large value on top and a tappable label row with an info icon below
 * it. Outside inspection mode the value is drawn by an embedded ToolkitTickerView, and the same
 * string is also attached to that node through a custom semantics key so tests can read it. In
 * previews a plain ToolkitText shows the value instead. Every test tag is built from the testTag
 * argument plus a fixed suffix.
 */
package com.tortarix.ui.investment.bondladder.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.Sizes
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.text.TextStyle
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.text.ToolkitTickerView
import unnamed.TortarixTheme

/**
 * Semantics key holding the raw primaryContent string on the ticker's node, for lookup by tests.
 */
val BondLadderConfigurationHeaderItemValueTag =
  SemanticsPropertyKey<String>("BondLadderConfigurationHeaderItemValue")

/**
 * isPreview defaults to LocalInspectionMode, so IDE previews take the ToolkitText branch without
 * callers passing it.
 */
@Composable
fun BondLadderAverageYieldHeaderItem(
  primaryContent: String,
  secondaryContent: String,
  onTooltipClicked: () -> Unit,
  testTag: String,
  modifier: Modifier = Modifier,
  isPreview: Boolean = LocalInspectionMode.current
) {
  Column(
    modifier = modifier.wrapContentWidth().testTag(testTag),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    if (!isPreview) {
      // factory creates the view once; update runs again when primaryContent changes, setting both
      // style and text each time.
      AndroidView(
        factory = { context -> ToolkitTickerView(context) },
        update = { animatedRate ->
          animatedRate.textStyle = TextStyle.DISPLAY_SMALL_SANS
          animatedRate.text = primaryContent
        },
        modifier =
          Modifier.semantics {
              set(BondLadderConfigurationHeaderItemValueTag, primaryContent)
            }
            .testTag(testTag + "Value"),
      )
    } else {
      ToolkitText(text = primaryContent, style = TextStyles.displaySmallSans)
    }
    // The whole row is clickable, so a tap on either the label or the icon calls onTooltipClicked.
    Row(
      modifier = Modifier.wrapContentWidth().clickable { onTooltipClicked() }.testTag(testTag + "LabelRow"),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start,
    ) {
      ToolkitText(
        text = secondaryContent,
        modifier = Modifier.testTag(testTag + "Label"),
        style = TextStyles.subtext,
        color = TortarixTheme.colors.contentSecondary,
      )
      // Padding comes after size, so the start padding sits inside the iconSizeSmall box and
      // narrows the drawn glyph rather than widening the icon.
      Icon(
        painterResource(id = R.drawable.ui_toolkit_info_icon_singlecolor),
        contentDescription = "",
        modifier =
          Modifier.size(Sizes.iconSizeSmall)
            .padding(start = Dimensions.xxSmallPadding)
            .testTag(testTag + "Tooltip"),
        tint = TortarixTheme.colors.contentInteractiveDefaultActive,
      )
    }
  }
}
