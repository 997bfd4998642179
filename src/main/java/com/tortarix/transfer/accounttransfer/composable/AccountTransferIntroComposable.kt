/*
 * Renders the introductory screen of an account transfer flow inside TortarixTheme. A scrollable
 * body holds an image, a title, three icon-led info rows and a subtle learn-more button. Below it
 * sit a divider and a full-width primary get-started button that stays outside the scroll area.
 * The composable keeps no state of its own: both buttons only forward clicks to the learnMore and
 * confirm callbacks carried by AccountTransferIntroUiState, so whoever builds that state decides
 * what happens next. Each element carries a testTag so UI tests can locate it.
 */
package com.tortarix.transfer.accounttransfer.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.ToolkitImage
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.ToolkitListItem
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.VisualAccessory
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.transfer.R
import unnamed.TortarixTheme

/**
 * Only the two callbacks are read from uiState; the annotation lets preview tooling feed values
 * from AccountTransferIntroPreviewDataProvider.
 */
@Composable
fun AccountTransferIntro(
  @PreviewParameter(AccountTransferIntroPreviewDataProvider::class) uiState: AccountTransferIntroUiState,
) {
  TortarixTheme {
    // The outer column stacks the scrolling body over the fixed footer, and its testTag identifies
    // the whole screen for tests.
    Column(
      modifier = Modifier.testTag("AccountTransferIntro"),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // weight(1f) gives this column the height left after the divider and footer button are
      // measured, so only this part scrolls and the get-started button stays visible at the
      // bottom. Scroll is applied before padding, so the horizontal inset lies inside the
      // scrolling area.
      Column(
        modifier = Modifier
          .weight(1f)
          .verticalScroll(rememberScrollState())
          .padding(horizontal = Dimensions.contentPadding, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // The image fills the width and ContentScale.Fit keeps its aspect ratio, so its height
        // follows the screen width.
        ToolkitImage(
          imageRes = R.drawable.transfer_acats_intro_snap_multicolor,
          modifier = Modifier
            .fillMaxWidth()
            .testTag("AccountTransferIntroImage"),
          contentScale = ContentScale.Fit,
        )

        ToolkitText(
          text = stringResource(R.string.transfer_intro_screen_title),
          modifier = Modifier
            .padding(bottom = Dimensions.mediumPadding)
            .testTag("AccountTransferIntroTitle"),
          style = TextStyles.displayLargeSerif,
        )

        // All three info rows share one shape: a string title and subtitle plus a circular icon on
        // the left. Only the resources and test tags differ, so a new row is added by copying this
        // block with a fresh tag.
        ToolkitListItem(
          ListItemViewModel(
            primaryContent = Content.Text(stringResource(R.string.transfer_intro_screen_row1_title)),
            secondaryContent = Content.Text(stringResource(R.string.transfer_intro_screen_row1_subtitle)),
            leftAccessory = VisualAccessory.Icon(
              iconRes = ColorSystemR.drawable.repeat_dollar_sign_singlecolor,
              backgroundShape = ToolkitIconContainerParams.BackgroundShape.CIRCLE,
            ),
          ),
          modifier = Modifier
            .padding(vertical = Dimensions.smallPadding)
            .testTag("AccountTransferIntroInfoListItem1"),
        )
        ToolkitListItem(
          ListItemViewModel(
            primaryContent = Content.Text(stringResource(R.string.transfer_intro_screen_row2_title)),
            secondaryContent = Content.Text(stringResource(R.string.transfer_intro_screen_row2_subtitle)),
            leftAccessory = VisualAccessory.Icon(
              iconRes = ColorSystemR.drawable.coin_stack_singlecolor,
              backgroundShape = ToolkitIconContainerParams.BackgroundShape.CIRCLE,
            ),
          ),
          modifier = Modifier
            .padding(vertical = Dimensions.smallPadding)
            .testTag("AccountTransferIntroInfoListItem2"),
        )
        ToolkitListItem(
          ListItemViewModel(
            primaryContent = Content.Text(stringResource(R.string.transfer_intro_screen_row3_title)),
            secondaryContent = Content.Text(stringResource(R.string.transfer_intro_screen_row3_subtitle)),
            leftAccessory = VisualAccessory.Icon(
              iconRes = ColorSystemR.drawable.scheduled_singlecolor,
              backgroundShape = ToolkitIconContainerParams.BackgroundShape.CIRCLE,
            ),
          ),
          modifier = Modifier
            .padding(vertical = Dimensions.smallPadding)
            .testTag("AccountTransferIntroInfoListItem3"),
        )

        // The subtle variant keeps this secondary action below the primary button in emphasis, and
        // unlike get-started it scrolls with the body.
        ToolkitButton(
          text = stringResource(R.string.transfer_intro_screen_learn_more),
          variant = ToolkitButtonParams.Variant.SUBTLE,
          onClick = { uiState.learnMore() },
          modifier = Modifier
            .padding(vertical = Dimensions.smallPadding)
            .testTag("AccountTransferIntroLearnMore"),
        )
      }
      Divider()
      // Because it sits outside the weighted column, this button is always laid out below the
      // scroll area, and a tap calls uiState.confirm.
      ToolkitButton(
        text = stringResource(R.string.transfer_intro_screen_get_started),
        variant = ToolkitButtonParams.Variant.PRIMARY,
        onClick = { uiState.confirm() },
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = Dimensions.contentPadding, vertical = Dimensions.mediumPadding)
          .testTag("AccountTransferIntroGetStartedButton"),
      )
    }
  }
}
