/*
 * Renders one step of a risk questionnaire: a back icon, a title with a tappable "maturity" word,
 * a description, two answer rows and an interest-rate tooltip link. The composable holds no state
 * of its own and reads everything it shows from PrincipalRiskUiState and string resources. Every
 * tap is forwarded to one of that state's callbacks. The isJoint flag switches the title and both
 * answer labels to their joint string variants. Each answer callback receives the exact label
 * shown on screen, so the receiver gets whichever wording was displayed.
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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.tortarix.basis.composeui.AnnotatedStringUtils
import com.tortarix.basis.composeui.ToolkitClickableAnnotatedText
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.signup.R

import unnamed.TortarixTheme

/**
 * The caller decides what each answer, the back action and both tooltips do, because this function
 * only forwards taps to uiState.
 */
@Composable
fun PrincipalRisk(
  @PreviewParameter(PrincipalRiskUiStateProvider::class) uiState: PrincipalRiskUiState
) {
  Column(
    modifier = Modifier.testTag("PrincipalRiskStep")
  ) {
    Column(
      modifier = Modifier.padding(all = Dimensions.contentPadding)
    ) {
      // clickable is applied before padding, so the bottom padding is part of the tappable back
      // area; a tap calls exitCallback.
      ToolkitIconContainer(
        modifier = Modifier
          .clickable { uiState.exitCallback() }
          .padding(bottom = Dimensions.mediumPadding)
          .testTag("backButton"),
        iconRes = com.tortarix.colorsystem.R.drawable.arrow_left_singlecolor
      )

      // The key "maturity" has to match the onClickKey given to AppendOnClick below, because the
      // clickable title finds its action by that key. If one is renamed without the other, tapping
      // the word no longer reaches maturityTooltipClicked.
      val tooltipActions = mapOf(
        "maturity" to {
          uiState.maturityTooltipClicked("maturity")
        }
      )

      // The title is built on each composition and reads as the chosen title resource, a space,
      // the clickable word "maturity", then a question mark.
      val title = buildAnnotatedString {
        append(
          stringResource(
            id = if (uiState.isJoint) {
              R.string.signup_principalRiskTitle_joint
            } else {
              R.string.signup_principalRiskTitle
            }
          )
        )
        append(" ")
        with(AnnotatedStringUtils) {
          // The word here is a string literal rather than a resource, so it does not change with
          // isJoint or with the resource text around it.
          AppendOnClick(text = "maturity", onClickKey = "maturity")
        }
        append("?")
      }

      // onClickMap is given tooltipActions, whose key must match the onClickKey set inside title
      // for the tap on "maturity" to reach its action.
      ToolkitClickableAnnotatedText(
        modifier = Modifier
          .padding(bottom = Dimensions.mediumPadding)
          .testTag("principalRiskTitle"),
        text = title,
        style = TextStyles.displaySmallSans,
        onClickMap = tooltipActions
      )
      ToolkitText(
        R.string.signup_principalRiskTitleDescription,
        modifier = Modifier.testTag("principalRiskSubtitle"),
        style = TextStyles.body,
        color = TortarixTheme.colors.contentSecondary
      )
    }
    // Dividers above, between and below the two answer rows set them apart from the header and
    // from each other.
    Divider(color = TortarixTheme.colors.contentDivider)

    // The label is resolved before the Row so that the displayed string and the value passed to
    // positiveCallback are the same one; with isJoint true, both use the joint affirmative
    // resource.
    val affirmativeButtonText = if (uiState.isJoint) {
      stringResource(id = R.string.signup_principalRiskTitleAffirmativeButtonText_joint)
    } else {
      stringResource(id = R.string.signup_principalRiskTitleAffirmativeButtonText)
    }
    // The click target is the whole full-width row, including the label and the chevron, not only
    // the text.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .clickable { uiState.positiveCallback(affirmativeButtonText) },
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.SpaceBetween
    ) {
      ToolkitText(
        modifier = Modifier
          .testTag("responseYes")
          .padding(
            start = Dimensions.contentPadding,
            top = Dimensions.largePadding,
            bottom = Dimensions.largePadding
          ),
        style = TextStyles.body,
        text = affirmativeButtonText
      )
      ToolkitIconContainer(
        modifier = Modifier.padding(end = Dimensions.contentPadding),
        iconRes = com.tortarix.colorsystem.R.drawable.chevron_right_singlecolor
      )
    }

    Divider(color = TortarixTheme.colors.contentDivider)
    // This mirrors the affirmative row: negativeCallback receives the same text that the row
    // displays.
    val negativeButtonText = if (uiState.isJoint) {
      stringResource(id = R.string.signup_principalRiskTitleNegativeButtonText_joint)
    } else {
      stringResource(id = R.string.signup_principalRiskTitleNegativeButtonText)
    }
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .clickable { uiState.negativeCallback(negativeButtonText) },
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.SpaceBetween
    ) {
      ToolkitText(
        modifier = Modifier
          .testTag("responseNo")
          .padding(
            start = Dimensions.contentPadding,
            top = Dimensions.largePadding,
            bottom = Dimensions.largePadding
          ),
        style = TextStyles.body,
        text = negativeButtonText
      )
      ToolkitIconContainer(
        modifier = Modifier.padding(end = Dimensions.contentPadding),
        iconRes = com.tortarix.colorsystem.R.drawable.chevron_right_singlecolor
      )
    }
    Divider(color = TortarixTheme.colors.contentDivider)

    // The string is read once so that the link's visible text and the argument to
    // interestRateTooltipClicked are always the same.
    val interestRateButtonTooltipCtaText = stringResource(id = R.string.signup_interestRateRiskTooltipCtaText)
    // Here clickable comes after padding, so the padding lies outside the tappable area, unlike
    // the back icon above.
    ToolkitText(
      modifier = Modifier
        .padding(
          start = Dimensions.contentPadding,
          top = Dimensions.largePadding,
          end = Dimensions.contentPadding
        )
        .testTag("interestRateTooltip")
        .clickable {
          uiState.interestRateTooltipClicked(interestRateButtonTooltipCtaText)
        },
      style = TextStyles.bodyBold,
      color = TortarixTheme.colors.contentInteractiveDefaultActive,
      text = interestRateButtonTooltipCtaText
    )
  }
}
