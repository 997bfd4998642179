/*
 * Draws one capital-preservation question of the risk questionnaire as a single column: a back
 * icon, a title with a tappable inline word, a description, two answer rows set off by dividers,
 * and a tappable tooltip line. The composable keeps no state of its own. Every tap goes to a
 * callback on uiState. isJoint picks the joint or single-owner strings for the title and both
 * answers. The answer and tooltip callbacks get the same localized text that is shown on screen.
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
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitClickableAnnotatedText
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.signup.R

import unnamed.TortarixTheme

/**
 * In previews, uiState comes from CapitalPreservationGoalUiStateProvider. At runtime the caller
 * supplies it.
 */
@Composable
fun CapitalPreservation(
  @PreviewParameter(CapitalPreservationGoalUiStateProvider::class)
  uiState: CapitalPreservationGoalUiState,
) {
  Column(
    modifier = Modifier.testTag("CapitalPreservationStep"),
  ) {
    Column(
      modifier = Modifier.padding(Dimensions.contentPadding),
    ) {
      // clickable comes before padding in the chain, so the bottom padding counts as part of the
      // back icon's touch area.
      ToolkitIconContainer(
        iconRes = com.tortarix.colorsystem.R.drawable.arrow_left_singlecolor,
        modifier = Modifier
          .clickable(onClick = { uiState.exitCallback() })
          .padding(bottom = Dimensions.mediumPadding)
          .testTag("backButton"),
      )

      // This holds a string resource id, not the text itself. It is turned into text inside the
      // annotated builder below.
      val clickableText = if (uiState.isJoint) {
        R.string.signup_capitalPreservationGoalTitle_joint
      } else {
        R.string.signup_capitalPreservationGoalTitle
      }
      ToolkitClickableAnnotatedText(
        text = buildAnnotatedString {
          append(stringResource(id = clickableText))
          append(" ")
          // The onClickKey given here must match the key in onClickMap below, or a tap on this
          // word will not reach maturityTooltipClicked.
          with(AnnotatedStringUtils) {
            AppendOnClick(text = "maturity", onClickKey = "maturity")
          }
          // The period is added after the link, so it is plain text and cannot be tapped.
          append(".")
        },
        modifier = Modifier
          .padding(bottom = Dimensions.mediumPadding)
          .testTag("maturityHyperlink"),
        style = TextStyles.displaySmallSans,
        onClickMap = mapOf(
          "maturity" to { uiState.maturityTooltipClicked("maturity") },
        ),
      )

      ToolkitText(
        textRes = R.string.signup_capitalPreservationGoalDescription,
        modifier = Modifier.testTag("capitalPreservationSubtitle"),
        style = TextStyles.body,
        color = TortarixTheme.colors.contentSecondary,
      )
    }

    // Dividers sit above, between and below the two answer rows, so each answer looks like its own
    // list item.
    Divider(color = TortarixTheme.colors.contentDivider)

    // The text is read once per composition, and the click lambda captures it. That way
    // positiveCallback gets the exact wording the user saw, joint or not.
    val affirmativeButtonText = if (uiState.isJoint) {
      stringResource(R.string.signup_capitalPreservationGoalAffirmativeButtonText_joint)
    } else {
      stringResource(R.string.signup_capitalPreservationGoalAffirmativeButtonText)
    }
    // The whole full-width row reacts to taps, not just the label. The chevron is pushed to the
    // far end by SpaceBetween.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = { uiState.positiveCallback(affirmativeButtonText) }),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      ToolkitText(
        text = affirmativeButtonText,
        modifier = Modifier
          .testTag("responseYes")
          .padding(
            start = Dimensions.contentPadding,
            top = Dimensions.largePadding,
            bottom = Dimensions.largePadding,
          ),
        style = TextStyles.body,
      )
      ToolkitIconContainer(
        iconRes = com.tortarix.colorsystem.R.drawable.chevron_right_singlecolor,
        modifier = Modifier.padding(end = Dimensions.contentPadding),
      )
    }

    Divider(color = TortarixTheme.colors.contentDivider)

    val negativeButtonText = if (uiState.isJoint) {
      stringResource(R.string.signup_capitalPreservationGoalNegativeButtonText_joint)
    } else {
      stringResource(R.string.signup_capitalPreservationGoalNegativeButtonText)
    }
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = { uiState.negativeCallback(negativeButtonText) }),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // weight(1F) gives the label the width the chevron leaves free. A long negative answer then
      // wraps instead of pushing the icon out of the row. The small end padding keeps a gap before
      // the icon.
      ToolkitText(
        text = negativeButtonText,
        modifier = Modifier
          .testTag("responseNo")
          .padding(
            start = Dimensions.contentPadding,
            top = Dimensions.largePadding,
            end = Dimensions.smallPadding,
            bottom = Dimensions.largePadding,
          )
          .weight(1F),
        style = TextStyles.body,
      )

      ToolkitIconContainer(
        iconRes = com.tortarix.colorsystem.R.drawable.chevron_right_singlecolor,
        modifier = Modifier.padding(end = Dimensions.contentPadding),
      )
    }

    Divider(color = TortarixTheme.colors.contentDivider)

    // The tooltip text is resolved up front, so the click lambda can pass the displayed string to
    // principalLossTooltipClicked.
    val principalLossTooltipText = stringResource(R.string.signup_capitalPreservationPrincipalLossTooltipCtaText)

    // Here padding comes before clickable, so the padded margin is outside the touch area and only
    // the text itself reacts to taps.
    ToolkitText(
      text = principalLossTooltipText,
      modifier = Modifier
        .padding(
          start = Dimensions.contentPadding,
          top = Dimensions.largePadding,
          end = Dimensions.contentPadding,
        )
        .testTag("principalLossTooltip")
        .clickable(onClick = { uiState.principalLossTooltipClicked(principalLossTooltipText) }),
      style = TextStyles.bodyBold,
      color = TortarixTheme.colors.contentInteractiveDefaultActive,
    )
  }
}
