package com.tortarix.investment.ui.account.views.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.deprecated.LegacyToolkitNotice
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.views.PerformanceHubUiState
import com.tortarix.investment.ui.account.views.TooltipBottomSheetState

/** Displays the feedback prompt notice on the Performance Hub screen */
@Composable
fun FeedbackPromptSection(uiState: PerformanceHubUiState, modifier: Modifier = Modifier) {
  Column(modifier = modifier) {
    // Padding comes before clickable, so the top padding is outside the tap area and only the
    // notice itself opens the bottom sheet via displayBottomSheet.
    LegacyToolkitNotice(
        modifier = Modifier
            .padding(top = Dimensions.mediumPadding)
            .testTag("sendFeedbackNotice")
            .clickable(onClick = { uiState.displayBottomSheet() }),
    ) {
      ToolkitText(text = stringResource(id = R.string.performance_hub_bottom_sheet_feedback_title))
    }
  }
}

/** Displays a bottom sheet that contains section's text data */
@Composable
fun PerformanceHubBottomSheet(
    bottomSheetState: TooltipBottomSheetState,
    modifier: Modifier = Modifier,
) {
  Column(
      modifier =
          modifier.padding(Dimensions.contentPadding).testTag("performanceHubBottomSheet"),
      verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding)) {
        // With a null title the row is skipped, so the spacing applies only when a title is shown.
        bottomSheetState.title?.let {
          ToolkitText(
              text = it,
              style = TextStyles.displaySmallSans,
              modifier = Modifier.testTag("performanceHubBottomSheetTitle"))
        }
        LazyColumn {
          // Every section gets the same test tag, so tests match several nodes, one per section.
          // An empty sections list renders no items.
          items(bottomSheetState.sections) { section ->
            ToolkitText(
                text = section,
                modifier = Modifier.testTag("performanceHubBottomSheetSectionItem"))
          }
        }
      }
}
