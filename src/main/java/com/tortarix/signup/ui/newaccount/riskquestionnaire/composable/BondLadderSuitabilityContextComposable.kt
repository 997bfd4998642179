/*
 * Shows the opening screen of the bond ladder suitability part of the risk questionnaire, built
 * only from the passed uiState. The isJoint flag picks the joint or single wording for both the
 * title and the description. The back icon calls exitCallback, and the continue button hands its
 * own label to continueCallback. Test tags on the screen, back icon, title, subtitle and button
 * let UI tests find each element.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitImage
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.riskquestionnaire.BondLadderSuitabilityContextUiState

@Composable
fun RiskQuestionnaireBondLadderSuitabilityContext(
  @PreviewParameter(BondLadderSuitabilityContextUiStateProvider::class)
  uiState: BondLadderSuitabilityContextUiState,
) {
  // The outer column scrolls vertically, so the text and the button can still be reached when they
  // are taller than the screen.
  Column(
    modifier = Modifier
      .verticalScroll(rememberScrollState())
      .testTag("BondLadderSuitabilityContextStep"),
  ) {
    Column(modifier = Modifier.padding(Dimensions.contentPadding)) {
      // The back arrow is an icon with a clickable modifier, not a button, and a tap calls
      // exitCallback.
      ToolkitIconContainer(
        com.tortarix.colorsystem.R.drawable.arrow_left_singlecolor,
        modifier = Modifier
          .testTag("backButton")
          .clickable(onClick = { uiState.exitCallback() }),
      )
      ToolkitImage(
        R.drawable.signup_box_multicolor,
        modifier = Modifier.align(Alignment.CenterHorizontally),
      )
      // The title and the description below each check isJoint on their own, so the two always
      // switch together between wordings.
      ToolkitText(
        if (uiState.isJoint) {
          R.string.signup_bondLadderSuitabilityContextTitle_joint
        } else {
          R.string.signup_bondLadderSuitabilityContextTitle
        },
        modifier = Modifier
          .padding(bottom = Dimensions.mediumPadding)
          .testTag("bondLadderSuitabilityChapterTitle"),
        style = TextStyles.displayLargeSerif,
      )
      ToolkitText(
        if (uiState.isJoint) {
          R.string.signup_bondLadderSuitabilityContextDescription_joint
        } else {
          R.string.signup_bondLadderSuitabilityContextDescription
        },
        modifier = Modifier
          .padding(bottom = Dimensions.mediumPadding)
          .testTag("bondLadderSuitabilityChapterSubtitle"),
        style = TextStyles.body,
      )

      Spacer(Modifier.weight(1f))

      // The label is resolved once during composition and used both as the shown text and as the
      // callback argument, so continueCallback gets exactly the localized string the user saw.
      val continueButtonText =
        stringResource(R.string.signup_bondLadderSuitabilityContextAffirmativeButtonText)

      ToolkitButton(
        variant = ToolkitButtonParams.Variant.PRIMARY,
        modifier = Modifier
          .fillMaxWidth()
          .testTag("continueButton"),
        text = continueButtonText,
        onClick = {
          uiState.continueCallback(continueButtonText)
        },
      )
    }
  }
}
