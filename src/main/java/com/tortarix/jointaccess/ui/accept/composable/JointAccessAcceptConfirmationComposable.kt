/*
 * Renders the screen where a user confirms accepting a joint access invite: a back icon, then a
 * scrolling body with title, description, an info section, disclosures and a confirm slider.
 * JointAccessAcceptConfirmation builds one JointAccessAcceptDisclosureUiState from the account
 * type and display name. It passes that object to the disclosure list and reads its
 * agreementsShown() again inside the slider's confirm callback. The private info section draws a
 * user row and an account row through a shared row helper, which picks one of two icon styles per
 * row.
 */
package com.tortarix.jointaccess.ui.accept.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.ToolkitImage
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.Sizes
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.composeui.ToolkitConfirmSlider
import com.tortarix.jointaccess.R
import com.tortarix.colorsystem.R as colorsystem_R
import com.tortarix.common.R as common_R

import unnamed.TortarixTheme

/**
 * Previews get uiState from the preview data provider; exit defaults to an empty lambda, so the
 * back icon does nothing unless a caller supplies a handler.
 */
@Composable
fun JointAccessAcceptConfirmation(
  @PreviewParameter(JointAccessAcceptConfirmationPreviewDataProvider::class)
  uiState: JointAccessAcceptConfirmationUiState,
  exit: () -> Unit = {},
) {
  TortarixTheme {
    Column(modifier = Modifier.padding(top = Dimensions.contentPadding).testTag("JointAccessAcceptConfirmation")) {
      ToolkitIconContainer(
        colorsystem_R.drawable.arrow_left_singlecolor,
        modifier = Modifier
          .padding(start = Dimensions.contentPadding, bottom = Dimensions.largePadding)
          .clickable(onClick = exit)
          .testTag("backButton"),
      )
      // weight(1f) gives this column the height left under the back icon inside the outer Column.
      // The slider is inside it, so the slider scrolls with the content instead of staying pinned.
      Column(
        modifier = Modifier
          .weight(1f)
          .verticalScroll(rememberScrollState())
          .testTag("JointAccessAcceptConfirmationScrollingContent"),
      ) {
        // The title string takes accountTypeDisplayName as its format argument.
        ToolkitText(
          stringResource(R.string.joint_access_accept_confirmation_title, uiState.accountTypeDisplayName),
          modifier = Modifier.padding(horizontal = Dimensions.contentPadding).testTag("title"),
          style = TextStyles.displayLargeSans,
        )
        ToolkitText(
          stringResource(R.string.joint_access_accept_confirmation_description),
          modifier = Modifier.padding(start = Dimensions.contentPadding, top = Dimensions.smallPadding, end = Dimensions.contentPadding).testTag("description"),
          style = TextStyles.body,
        )
        JointAccessConfirmationInfoSection(uiState)
        // The disclosure list and the slider callback share this one instance, so
        // agreementsShown() is read from the same object the disclosures were drawn from.
        val disclosuresUiState = JointAccessAcceptDisclosureUiState(uiState.accountType, uiState.accountTypeDisplayName)
        JointAccessAcceptDisclosure(disclosuresUiState, modifier = Modifier.padding(horizontal = Dimensions.contentPadding, vertical = Dimensions.smallPadding))
        // confirmAction calls agreementsShown() only when the slider confirms, not during
        // composition, and hands the result to onAcceptJointInvite.
        ToolkitConfirmSlider(
          modifier = Modifier
            .wrapContentHeight()
            .padding(start = Dimensions.contentPadding, top = Dimensions.smallPadding, end = Dimensions.contentPadding, bottom = Dimensions.smallPadding)
            .fillMaxWidth()
            .testTag("confirmSlider"),
          uiState = uiState.loadingState.value,
          label = stringResource(common_R.string.common_new_account_review_slider_label),
          confirmAction = { uiState.onAcceptJointInvite(disclosuresUiState.agreementsShown()) },
        )
      }
    }
  }
}

/**
 * Shows the user's email and the account details as two rows. The outer dividers get vertical
 * spacing, while the middle one is inset horizontally by the content padding.
 */
@Composable
private fun JointAccessConfirmationInfoSection(state: JointAccessAcceptConfirmationUiState) {
  Column {
    Divider(modifier = Modifier.padding(vertical = Dimensions.smallPadding))
    JointAccessConfirmationInfoRow(
      iconRes = common_R.drawable.common_ic_user_profile_singlecolor,
      iconIncludesBackground = false,
      primaryText = state.userEmail,
      secondaryText = null,
      baseTestTag = "userEmailRow",
    )
    Divider(modifier = Modifier.padding(horizontal = Dimensions.contentPadding))
    // An empty owner list becomes null, so the row drops its second line; owners ["A", "B"] show
    // as "A, B".
    JointAccessConfirmationInfoRow(
      iconRes = state.accountIconResId,
      iconIncludesBackground = true,
      primaryText = state.accountDisplayName,
      secondaryText = state.accountOwners.takeIf { it.isNotEmpty() }?.joinToString(", "),
      baseTestTag = "accountInfoRow",
    )
    Divider(modifier = Modifier.padding(vertical = Dimensions.smallPadding))
  }
}

/**
 * baseTestTag prefixes every child tag; "userEmailRow" gives "userEmailRow_rowContainer",
 * "userEmailRow_primaryText" and so on.
 */
@Composable
private fun JointAccessConfirmationInfoRow(
  @DrawableRes iconRes: Int,
  iconIncludesBackground: Boolean,
  primaryText: String,
  secondaryText: String?,
  baseTestTag: String,
) = Row(
  verticalAlignment = Alignment.CenterVertically,
  modifier = Modifier
    .padding(start = Dimensions.contentPadding, top = Dimensions.mediumPadding, end = Dimensions.contentPadding, bottom = Dimensions.mediumPadding)
    .testTag("${baseTestTag}_rowContainer"),
) {
  // A fixed iconSizeLarge square centers either icon style, so the text starts at the same offset
  // in both rows.
  Box(contentAlignment = Alignment.Center, modifier = Modifier.height(Sizes.iconSizeLarge).width(Sizes.iconSizeLarge)) {
    // When true (the account row), the drawable is shown as a plain image. When false (the user
    // row), it is wrapped in an interactive circular icon container.
    if (iconIncludesBackground) {
      ToolkitImage(iconRes, modifier = Modifier.size(Sizes.iconSizeLarge).testTag("${baseTestTag}_iconWithBackground"))
    } else {
      ToolkitIconContainer(
        iconRes,
        modifier = Modifier.size(Sizes.iconSizeLarge).testTag("${baseTestTag}_iconNoBackground"),
        variant = ToolkitIconContainerParams.Variant.INTERACTIVE,
        backgroundShape = ToolkitIconContainerParams.BackgroundShape.CIRCLE,
      )
    }
  }
  Column(modifier = Modifier.wrapContentHeight()) {
    ToolkitText(
      primaryText,
      modifier = Modifier.padding(start = Dimensions.mediumPadding, end = Dimensions.contentPadding).testTag("${baseTestTag}_primaryText"),
      style = TextStyles.bodyBold,
    )
    // The user email row always passes null here, so it shows only the primary line.
    if (secondaryText != null) {
      ToolkitText(
        secondaryText,
        modifier = Modifier
          .padding(start = Dimensions.mediumPadding, top = Dimensions.xxxSmallPadding, end = Dimensions.contentPadding)
          .testTag("${baseTestTag}_secondaryText"),
        style = TextStyles.subtext,
        color = TortarixTheme.colors.contentSecondary,
      )
    }
  }
}
