/*
 * Shows a logged-out bond ladder FAQ screen as one column: a tappable icon at the top, a scrolling
 * middle area with a serif heading and an accordion of questions, then a divider and a full-width
 * primary button fixed at the bottom. Every user action goes to a callback on uiState. This
 * function itself remembers only the scroll position. The continue callback receives the button's
 * visible label.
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
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.tortarix.basis.composeui.AccordionContainer
import com.tortarix.basis.composeui.AccordionItem
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitDivider
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.bondladder.LoggedOutBondLadderIntroFaqStep

import unnamed.TortarixTheme

@Composable
fun LoggedOutBondLadderIntroFaq(
    @PreviewParameter(LoggedOutBondLadderFaqPreviewDataProvider::class)
    uiState: LoggedOutBondLadderIntroFaqStep.LoggedOutBondLadderFaqStepUiState
) {
    TortarixTheme {
        // The test tag, like the inner tags, lets UI tests find this screen and its controls.
        Column(
            modifier = Modifier.testTag("LoggedOutBondLadderIntroFaq"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding comes before clickable, so only the icon itself reacts to taps, not its
            // padding. A tap calls uiState.onExit.
            ToolkitIconContainer(
                iconRes = com.tortarix.colorsystem.R.drawable.x_singlecolor,
                modifier = Modifier
                    .padding(
                        start = Dimensions.contentPadding,
                        top = Dimensions.contentPadding,
                        end = 0.dp,
                        bottom = Dimensions.xLargePadding
                    )
                    .clickable { uiState.onExit() }
                    .testTag("backButton")
            )
            // weight(1f) gives this column all the height left over by the icon, divider and
            // button, so only the FAQ content scrolls and the button stays visible. Padding is
            // applied outside the scroll, so the side margins do not scroll with the content.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = Dimensions.contentPadding, end = Dimensions.contentPadding)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val headerText = stringResource(R.string.signup_bond_ladder_intro_faqs)
                ToolkitText(
                    text = headerText,
                    modifier = Modifier.padding(bottom = Dimensions.contentPadding),
                    style = TextStyles.displayLargeSerif,
                )
                // The seven bond ladder questions of this screen, indexed 0 to 6.
                AccordionContainer(
                    modifier = Modifier.padding(bottom = Dimensions.contentPadding),
                    verticalArrangement = Arrangement.spacedBy(Dimensions.largePadding),
                    content = `ComposableSingletons$LoggedOutBondLadderIntroFaqComposableKt`.faqAccordionItems
                )
            }
            // The divider marks the edge between the scrolling content and the fixed button area.
            ToolkitDivider()
            // The label is resolved once and used twice, so onContinueToSignup receives exactly
            // the localized text the user sees on the button.
            val continueButtonText = stringResource(R.string.signup_bond_ladder_intro_continue_to_set_up)
            ToolkitButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimensions.contentPadding, vertical = Dimensions.smallPadding)
                    .testTag("continueButton"),
                text = continueButtonText,
                variant = ToolkitButtonParams.Variant.PRIMARY,
                onClick = { uiState.onContinueToSignup(continueButtonText) }
            )
        }
    }
}
