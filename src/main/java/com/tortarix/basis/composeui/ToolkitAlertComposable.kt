/*
 * Draws an alert row with an optional warning icon and the message text, both tinted with the
 * theme's destructive content color. The caller's modifier comes first, and a rounded notice
 * background with padding is added only when container is true.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.tortarix.basis.R
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import unnamed.TortarixTheme

@Composable
fun ToolkitAlert(
  message: String,
  modifier: Modifier = Modifier,
  container: Boolean = true,
  icon: Boolean = true,
) {
  val contentColor = TortarixTheme.colors.contentInteractiveDestructive
  val textStyle = TextStyles.subtext
  Row(
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.Start,
    modifier = modifier
      .then(
        if (container) {
          // Background comes before padding, so the tinted shape also covers the padded area;
          // RoundedCornerShape(16) rounds each corner by 16 percent of the shorter side.
          Modifier
            .background(TortarixTheme.colors.surfaceNoticeDestructive, RoundedCornerShape(16))
            .padding(horizontal = Dimensions.smallPadding, vertical = Dimensions.xSmallPadding)
        } else {
          // Chaining the empty Modifier leaves the caller's modifier as it was.
          Modifier
        },
      ),
  ) {
    if (icon) {
      val xxxSmall = Dimensions.xxxSmallPadding
      // The icon's size reuses the subtext font size number as dp, so 12.sp becomes 12.dp, and the
      // top padding moves it down toward the first line of text.
      Icon(
        imageVector = ImageVector.vectorResource(R.drawable.basis_warning_copy_singlecolor),
        contentDescription = "",
        tint = contentColor,
        modifier = Modifier
          .padding(end = xxxSmall, top = xxxSmall)
          .size(textStyle.fontSize.value.dp)
          .testTag("AlertWarningIcon"),
      )
    }
    ToolkitText(
      text = message,
      style = textStyle,
      color = contentColor,
    )
  }
}
