/*
 * Renders the primary button full-width, and a secondary one below it when the state allows, from
 * a ToolkitBottomButtonsState. The column and each button get test tags for UI tests. Previews
 * take their states from ToolkitBottomButtonsPreviewDataProvider.
 */
package com.tortarix.composeui.unofficial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.theme.Dimensions

/**
 * The test tag on the outer Column; it is internal so tests in this module can use the same
 * string.
 */
internal const val ToolkitBottomButtons = "ToolkitBottomButtons"

@Composable
fun ToolkitBottomButtons(
  @PreviewParameter(ToolkitBottomButtonsPreviewDataProvider::class)
  state: ToolkitBottomButtonsState,
  modifier: Modifier = Modifier,
) {
  // spacedBy puts the gap only between children, so hiding the secondary button adds no space
  // below the primary.
  Column(
    modifier = modifier.testTag(ToolkitBottomButtons),
    verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding),
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      ToolkitButton(
        Modifier
          .fillMaxWidth()
          .wrapContentHeight()
          .testTag("primaryButton"),
        state.primaryText,
        state.primaryVariant,
        onClick = state.primaryOnClick,
      )
    }
    // The secondary button is shown only when both its text and action are set
    if (state.secondaryOnClick != null && state.secondaryText != null) {
      // Kotlin can treat both values as non-null here because the null check covers them and they
      // are vals declared in this module.
      ToolkitButton(
        Modifier
          .fillMaxWidth()
          .wrapContentHeight()
          .testTag("secondaryButton"),
        state.secondaryText,
        state.secondaryVariant,
        onClick = state.secondaryOnClick,
      )
    }
  }
}
