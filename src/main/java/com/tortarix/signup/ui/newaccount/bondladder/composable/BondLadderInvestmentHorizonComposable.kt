/*
 * Renders one bond ladder signup step that asks whether the user accepts an investment horizon and
 * offers two answers. Everything shown depends only on uiState: isJoint picks the single or joint
 * wording, lengthOfLadder fills the title, and taps go to the state's callbacks. The back icon
 * calls exitCallback. Each answer row passes its own displayed label to its callback: the
 * affirmative label goes to satisfyRequirementAndContinue, and the negative label goes to
 * showInvestmentHorizonWarningBottomSheet. The composable keeps no state of its own.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.colorsystem.R as ColorR
import com.tortarix.signup.R

import unnamed.TortarixTheme

/**
 * The PreviewParameter annotation lets a preview draw this step with sample states from
 * InvestmentHorizonUiStateProvider, while real callers pass uiState directly.
 */
@Composable
fun InvestmentHorizon(
  @PreviewParameter(InvestmentHorizonUiStateProvider::class)
  uiState: InvestmentHorizonUiState
) {
  Column(Modifier.testTag("BondLadderInvestmentHorizonStep")) {
    Column(
      Modifier.padding(Dimensions.contentPadding)
    ) {
      // Because clickable comes before padding, the bottom padding is inside the tap area, so
      // tapping just below the arrow also exits.
      ToolkitIconContainer(
        iconRes = ColorR.drawable.arrow_left_singlecolor,
        modifier = Modifier
          .clickable { uiState.exitCallback() }
          .padding(bottom = Dimensions.mediumPadding)
          .testTag("backButton")
      )
      ToolkitText(
        stringResource(
          if (uiState.isJoint) {
            R.string.signup_investmentHorizonTitle_joint
          } else {
            R.string.signup_investmentHorizonTitle
          },
          uiState.lengthOfLadder
        ),
        Modifier
          .padding(bottom = Dimensions.mediumPadding)
          .testTag("title"),
        TextStyles.displaySmallSans
      )
      ToolkitText(
        textRes = R.string.signup_investmentHorizonDescription,
        modifier = Modifier.testTag("description"),
        style = TextStyles.body,
        color = TortarixTheme.colors.contentSecondary
      )
    }
    Divider(color = TortarixTheme.colors.contentDivider)
    // The label is resolved here, outside the click lambda, so the callback receives the exact
    // wording on screen, which differs for joint accounts.
    val affirmativeText =
      if (uiState.isJoint) {
        stringResource(R.string.signup_investmentHorizonAffirmativeButtonText_joint)
      } else {
        stringResource(R.string.signup_investmentHorizonAffirmativeButtonText)
      }
    // The whole full-width row is clickable, so tapping the chevron works the same as tapping the
    // text.
    Row(
      Modifier
        .fillMaxWidth()
        .clickable { uiState.satisfyRequirementAndContinue(affirmativeText) },
      Arrangement.SpaceBetween,
      Alignment.CenterVertically
    ) {
      ToolkitText(
        text = affirmativeText,
        modifier = Modifier
          .testTag("responseYes")
          .padding(
            start = Dimensions.contentPadding,
            top = Dimensions.largePadding,
            bottom = Dimensions.largePadding
          ),
        style = TextStyles.body
      )
      ToolkitIconContainer(
        iconRes = ColorR.drawable.chevron_right_singlecolor,
        modifier = Modifier.padding(end = Dimensions.contentPadding)
      )
    }
    Divider(color = TortarixTheme.colors.contentDivider)
    val negativeText =
      if (uiState.isJoint) {
        stringResource(R.string.signup_investmentHorizonNegativeButtonText_joint)
      } else {
        stringResource(R.string.signup_investmentHorizonNegativeButtonText)
      }
    // This answer does not advance the flow; it only asks the state to show a warning bottom
    // sheet, passing along the shown label.
    Row(
      Modifier
        .fillMaxWidth()
        .clickable { uiState.showInvestmentHorizonWarningBottomSheet(negativeText) },
      Arrangement.SpaceBetween,
      Alignment.CenterVertically
    ) {
      // weight(1f) gives the text all the width the chevron leaves, so a long label wraps instead
      // of pushing the chevron off the row.
      ToolkitText(
        text = negativeText,
        modifier = Modifier
          .testTag("responseNo")
          .padding(
            start = Dimensions.contentPadding,
            top = Dimensions.largePadding,
            end = Dimensions.smallPadding,
            bottom = Dimensions.largePadding
          )
          .weight(1f),
        style = TextStyles.body
      )
      ToolkitIconContainer(
        iconRes = ColorR.drawable.chevron_right_singlecolor,
        modifier = Modifier.padding(end = Dimensions.contentPadding)
      )
    }
    // This closing divider, together with the two above, puts a line above and below each answer
    // row.
    Divider(color = TortarixTheme.colors.contentDivider)
  }
}
