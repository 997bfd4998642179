/*
 * Draws the logged-out bond ladder intro as a close icon at the top, a scrolling body in the
 * middle, and a divider and full-width button pinned below it. All behaviour goes through three
 * callbacks on the ui state: the icon calls exit, the bold link calls the FAQ callback and the
 * button calls the sign-up callback.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitDivider
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.bondladder.LoggedOutBondLadderIntroStep.LoggedOutBondLadderIntroStepUiState
import unnamed.TortarixTheme

/**
 * The logged-out bond ladder intro: a title and four bullets, a link to the FAQ and a button on to
 * sign-up. Both the link and the button hand their own text to the callback as the source.
 */
@Composable
internal fun LoggedOutBondLadderIntro(uiState: LoggedOutBondLadderIntroStepUiState) {
  TortarixTheme {
    Column(
      modifier = Modifier.testTag("LoggedOutBondLadderIntro"),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Padding comes before clickable in the modifier chain, so the padding lies outside the
      // touch area and only the icon itself takes the exit tap.
      ToolkitIconContainer(
        iconRes = com.tortarix.colorsystem.R.drawable.x_singlecolor,
        modifier = Modifier
          .padding(start = Dimensions.contentPadding, top = Dimensions.contentPadding, bottom = Dimensions.xLargePadding)
          .clickable { uiState.onExit() }
          .testTag("backButton")
      )
      // weight(1f) gives the body all the height left after the icon and the footer.
      // verticalScroll lets long text scroll inside that space while the continue button stays in
      // view.
      Column(
        modifier = Modifier
          .weight(1f)
          .padding(horizontal = Dimensions.contentPadding)
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Dimensions.contentPadding)
      ) {
        ToolkitText(
          text = stringResource(R.string.signup_bond_ladder_logged_out_intro_title),
          style = TextStyles.displayLargeSerif
        )
        // Bullets appear in this list order, each prefixed with a bullet character and a space, so
        // a new bullet needs only its string resource added here.
        listOf(
          R.string.signup_bond_ladder_logged_out_intro_bullet_1,
          R.string.signup_bond_ladder_logged_out_intro_bullet_2,
          R.string.signup_bond_ladder_logged_out_intro_bullet_3,
          R.string.signup_bond_ladder_logged_out_intro_bullet_4,
        ).forEach { bullet -> ToolkitText(text = "\u2022 " + stringResource(bullet)) }
        // The resolved text is kept in a val, so the click lambda passes exactly the string shown
        // on screen, in the current locale.
        val readFaqsText = stringResource(R.string.signup_bond_ladder_logged_out_intro_read_faqs)
        ToolkitText(
          text = readFaqsText,
          style = TextStyles.bodyBold,
          modifier = Modifier
            .clickable { uiState.onContinueToFaq(readFaqsText) }
            .testTag("faqLink")
        )
      }
      ToolkitDivider()
      // As with the FAQ link, the button hands the callback the label it displays.
      val continueText = stringResource(R.string.signup_bond_ladder_logged_out_intro_continue_text)
      ToolkitButton(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = Dimensions.contentPadding, vertical = Dimensions.smallPadding)
          .testTag("continueButton"),
        text = continueText,
        variant = ToolkitButtonParams.Variant.PRIMARY,
        onClick = { uiState.onContinueToSignup(continueText) }
      )
    }
  }
}
