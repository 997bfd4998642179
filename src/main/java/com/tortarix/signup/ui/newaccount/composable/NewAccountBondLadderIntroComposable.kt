/*
 * Renders an intro screen with a close icon at the top that calls exit when tapped, and a
 * scrollable area below it that shows one text string. The string arrives through a preview
 * parameter, so a preview renders the screen once for each value that the private provider below
 * supplies. The outer column keeps the icon fixed in place while only the inner column scrolls.
 */
package com.tortarix.signup.ui.newaccount.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.colorsystem.R
import unnamed.TortarixTheme

@Composable
fun NewAccountBondLadderIntro(
  @PreviewParameter(NewAccountBondLadderIntroPreviewDataProvider::class) fakeData: String,
  exit: () -> Unit = {},
) {
  TortarixTheme {
    Column(
      modifier = Modifier
        .padding(Dimensions.contentPadding)
        .testTag("NewAccountBondLadderIntro"),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      ToolkitIconContainer(
        iconRes = R.drawable.x_singlecolor,
        modifier = Modifier
          .padding(bottom = Dimensions.xLargePadding)
          .clickable(onClick = { exit() })
          .testTag("backButton"),
      )
      Column(
        modifier = Modifier
          .weight(1f)
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        ToolkitText(text = fakeData)
      }
    }
  }
}

private class NewAccountBondLadderIntroPreviewDataProvider :
  PreviewParameterProvider<String> {
  /**
   * These three values produce three separate previews, one for each string.
   */
  override val values = sequenceOf("item1", "item2", "item3")
}
