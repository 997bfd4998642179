/*
 * Shows one risk questionnaire step with a back icon, a title and description, and two tappable
 * answer rows separated by dividers. Everything comes from the passed `uiState`, and the
 * composable holds no state of its own. The title and description switch on `isJoint`. Each answer
 * row passes its own displayed label to its callback, so the handler receives the same localized
 * text the user tapped.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire.composable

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

@Composable
fun MinimumHoldingPeriod(
  @PreviewParameter(provider = MinimumHoldingPeriodUiStateProvider::class)
  uiState: MinimumHoldingPeriodUiState,
) {
  Column(
    modifier = Modifier.testTag("MinimumHoldingPeriodStep"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Column(
      modifier = Modifier.padding(Dimensions.contentPadding),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // `clickable` comes before `padding` in the chain, so the tap area also covers the bottom
      // padding. A tap calls `exitCallback` with no arguments.
      ToolkitIconContainer(
        iconRes = ColorR.drawable.arrow_left_singlecolor,
        modifier = Modifier
          .clickable { uiState.exitCallback() }
          .padding(bottom = Dimensions.mediumPadding)
          .testTag("backButton"))
      // When `isJoint` is true, the joint wording is shown. Otherwise the single-holder wording is
      // shown.
      ToolkitText(
        textRes =
          if (uiState.isJoint)
            R.string.signup_minimumHoldingPeriodTitle_joint_three_month_ladder
          else R.string.signup_minimumHoldingPeriodTitle_three_month_ladder,
        modifier = Modifier
          .padding(bottom = Dimensions.mediumPadding)
          .testTag("minimumHoldingTitle"),
        style = TextStyles.displaySmallSans,
      )
      // The description uses the same `isJoint` switch as the title, so the two texts always match
      // in wording.
      ToolkitText(
        textRes =
          if (uiState.isJoint)
            R.string.signup_minimumHoldingPeriodDescription_joint_three_month_ladder
          else R.string.signup_minimumHoldingPeriodDescription_three_month_ladder,
        modifier = Modifier.testTag("minimumHoldingSubtitle"),
        style = TextStyles.body,
        color = TortarixTheme.colors.contentSecondary,
      )
    }
    // The dividers come before, between and after the two answer rows, so each row is bounded
    // above and below.
    Divider(color = TortarixTheme.colors.contentDivider)
    // `stringResource` is called here during composition because it cannot be called inside the
    // non-composable click lambda. The resolved label is both displayed and sent to
    // `positiveCallback`.
    val affirmativeText = stringResource(R.string.signup_minimumHoldingPeriodAffirmativeButtonText)
    // With `fillMaxWidth` on the clickable row, a tap anywhere across the row triggers the
    // callback, including on the chevron.
    Row(
      modifier = Modifier.fillMaxWidth().clickable {
        uiState.positiveCallback(affirmativeText)
      },
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      ToolkitText(
        text = affirmativeText,
        modifier = Modifier
          .testTag("responseYes")
          .padding(
            start = Dimensions.contentPadding,
            top = Dimensions.largePadding,
            bottom = Dimensions.largePadding,
          ),
        style = TextStyles.body,
      )
      // The chevron is decorative and has no click handler. Taps on it are handled by the
      // enclosing row.
      ToolkitIconContainer(
        iconRes = ColorR.drawable.chevron_right_singlecolor,
        modifier = Modifier.padding(end = Dimensions.contentPadding),
      )
    }
    Divider(color = TortarixTheme.colors.contentDivider)
    // The negative label is resolved here for the same reason as the affirmative one. That string
    // is what `negativeCallback` receives.
    val negativeText = stringResource(R.string.signup_minimumHoldingPeriodNegativeButtonText)
    Row(
      modifier = Modifier.fillMaxWidth().clickable {
        uiState.negativeCallback(negativeText)
      },
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      ToolkitText(
        text = negativeText,
        modifier = Modifier
          .testTag("responseNo")
          .padding(
            start = Dimensions.contentPadding,
            top = Dimensions.largePadding,
            bottom = Dimensions.largePadding,
          ),
        style = TextStyles.body,
      )
      ToolkitIconContainer(
        iconRes = ColorR.drawable.chevron_right_singlecolor,
        modifier = Modifier.padding(end = Dimensions.contentPadding),
      )
    }
    Divider(color = TortarixTheme.colors.contentDivider)
  }
}
