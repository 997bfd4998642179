/*
 * Renders the bond ladder rung guidance screen. It has a scrolling body with a back icon, an
 * illustration, a title and two expandable accordion sections for shorter and longer ladders,
 * above a divider and a pinned continue button. The screen holds no decisions of its own: back,
 * continue and accordion taps are forwarded to lambdas on the UI state. One shared composable
 * builds both sections from their string resources inside a single AccordionContainer. Each
 * section's chevron reads the container scope's expanded index rather than per-section state, so
 * its rotation follows whatever the scope reports.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.tortarix.basis.composeui.AccordionContainer
import com.tortarix.basis.composeui.AccordionScope
import com.tortarix.basis.composeui.AccordionState
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitDivider
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitImage
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.TriggerAccessory
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.colorsystem.R as CS
import com.tortarix.signup.R as SU
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderLongestRungGuidanceUiState
import com.tortarix.signup.ui.newaccount.bondladder.LongestRungGuidanceSection

import unnamed.TortarixTheme

/**
 * The preview annotation lets the provider feed sample states to previews. At runtime the caller's
 * state supplies goBack, continueCallback and onTrackAccordionClick, which receive every user
 * action on this screen.
 */
@Composable
internal fun BondLadderLongestRungGuidance(
  @PreviewParameter(BondLadderLongestRungGuidanceUiStateProvider::class) uiState: BondLadderLongestRungGuidanceUiState,
) {
  TortarixTheme {
    Column(modifier = Modifier.testTag("BondLadderLongestRungGuidance")) {
      // Weight 1f gives this column all the height left after the divider and button. Only this
      // part scrolls, and the continue button stays at the bottom however long the content is.
      Column(
        modifier = Modifier
          .weight(1f)
          .padding(horizontal = Dimensions.contentPadding)
          .verticalScroll(rememberScrollState()),
      ) {
        // The back arrow is made tappable with clickable rather than being a button, and its test
        // tag lets UI tests find it.
        ToolkitIconContainer(
          iconRes = CS.drawable.arrow_left_singlecolor,
          modifier = Modifier
            .padding(
              top = Dimensions.contentPadding,
              bottom = Dimensions.xLargePadding,
            )
            .clickable { uiState.goBack() }
            .testTag("backButton"),
        )

        ToolkitImage(
          imageRes = SU.drawable.signup_cat_multicolor,
          modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(bottom = Dimensions.largePadding),
        )

        ToolkitText(
          textRes = SU.string.signup_bond_ladder_rung_guidance_title,
          modifier = Modifier
            .padding(bottom = Dimensions.largePadding)
            .testTag("rungGuidanceHeader"),
          style = TextStyles.displayLargeSerif,
        )

        // Both sections share one accordion scope, whose expanded index decides which chevron is
        // rotated. spacedBy puts a small gap between the sections.
        AccordionContainer(
          verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding),
        ) { accordionScope ->
          LongestRungGuidanceSection(
            accordionScope = accordionScope,
            section = LongestRungGuidanceSection.SHORTER_LADDERS,
            onTrackAccordionClick = { uiState.onTrackAccordionClick(it) },
            accordionLabelIcon = { SingleCartoonShortLadderIcon() },
            sectionTitleRes = SU.string.signup_bond_ladder_rung_guidance_shorter_ladders_title,
            collapsedDescriptionRes = SU.string.signup_bond_ladder_rung_guidance_shorter_ladders_description,
            financialGoalsDescriptionRes = SU.string.signup_bond_ladder_rung_guidance_shorter_ladders_financial_goals_description,
            interestRateOutlookDescriptionRes = SU.string.signup_bond_ladder_rung_guidance_shorter_ladders_interest_rate_outlook_description,
            riskToleranceDescriptionRes = SU.string.signup_bond_ladder_rung_guidance_shorter_ladders_risk_tolerance_description,
          )

          // This wiring matches the shorter section except for the section value, icon and
          // strings. A change to how sections behave belongs in the shared composable below.
          LongestRungGuidanceSection(
            accordionScope = accordionScope,
            section = LongestRungGuidanceSection.LONGER_LADDERS,
            onTrackAccordionClick = { uiState.onTrackAccordionClick(it) },
            accordionLabelIcon = { TallCartoonShortLadderIcon() },
            sectionTitleRes = SU.string.signup_bond_ladder_rung_guidance_longer_ladders_title,
            collapsedDescriptionRes = SU.string.signup_bond_ladder_rung_guidance_longer_ladders_description,
            financialGoalsDescriptionRes = SU.string.signup_bond_ladder_rung_guidance_longer_ladders_financial_goals_description,
            interestRateOutlookDescriptionRes = SU.string.signup_bond_ladder_rung_guidance_longer_ladders_interest_rate_outlook_description,
            riskToleranceDescriptionRes = SU.string.signup_bond_ladder_rung_guidance_longer_ladders_risk_tolerance_description,
          )
        }
      }

      // The divider and button sit outside the scrolling column, which keeps them fixed under the
      // scrolled content.
      ToolkitDivider()

      ToolkitButton(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = Dimensions.contentPadding, vertical = Dimensions.smallPadding)
          .testTag("continueButton"),
        text = stringResource(SU.string.signup_bond_ladder_rung_guidance_continue),
        variant = ToolkitButtonParams.Variant.PRIMARY,
        onClick = { uiState.continueCallback() },
      )
    }
  }
}

/**
 * Builds one accordion item from a section value and five string resources. The trigger shows an
 * icon, title, chevron and short description, and the expanded body shows three fixed headings,
 * each followed by its section-specific text. The section's index links the item to the scope's
 * expanded index, its testTag prefixes both content tags, and its analyticsElement is reported on
 * each toggle callback.
 */
@Composable
internal fun LongestRungGuidanceSection(
  accordionScope: AccordionScope,
  section: LongestRungGuidanceSection,
  onTrackAccordionClick: (String) -> Unit,
  accordionLabelIcon: @Composable () -> Unit,
  @StringRes sectionTitleRes: Int,
  @StringRes collapsedDescriptionRes: Int,
  @StringRes financialGoalsDescriptionRes: Int,
  @StringRes interestRateOutlookDescriptionRes: Int,
  @StringRes riskToleranceDescriptionRes: Int,
  modifier: Modifier = Modifier,
) {
  // Holds the latest state passed back by the toggle callback. The chevron below takes its state
  // from the scope instead.
  var accordionState: AccordionState by remember { mutableStateOf(AccordionState.Collapsed) }
  with(accordionScope) {
    // If two sections shared an index, both would match the scope's single stored expanded index
    // and their chevrons would rotate together.
    CreateAccordion(
      modifier = modifier,
      index = section.index,
      triggerContent = {
        Column(modifier = Modifier.testTag("${section.testTag}TriggerContent")) {
          // SpaceBetween pushes the icon-and-title group to the start and the chevron to the end
          // of the full-width row.
          Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
          ) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
              accordionLabelIcon()
              ToolkitText(
                text = stringResource(sectionTitleRes),
                modifier = Modifier
                  .align(Alignment.CenterVertically)
                  .padding(start = Dimensions.smallPadding),
                style = TextStyles.displaySmallSans,
              )
            }
            AccordionIcon(accordionScope = accordionScope, longestRungGuidanceSection = section)
          }
          // The short description is part of the trigger content rather than the expanded body.
          ToolkitText(
            text = stringResource(collapsedDescriptionRes),
            modifier = Modifier.padding(horizontal = 0.dp, vertical = Dimensions.mediumPadding),
          )
        }
      },
      expandedContent = {
        Column(
          modifier = Modifier
            .padding(bottom = Dimensions.largePadding)
            .testTag("${section.testTag}ExpandedContent"),
          verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
        ) {
          // The headings come from shared resources and are the same in both sections. Only the
          // text under each heading differs by parameter.
          ToolkitText(
            text = stringResource(SU.string.signup_bond_ladder_rung_guidance_financial_goals_title),
            style = TextStyles.bodyBold,
          )
          ToolkitText(text = stringResource(financialGoalsDescriptionRes))
          ToolkitText(
            text = stringResource(SU.string.signup_bond_ladder_rung_guidance_interest_rate_outlook_title),
            style = TextStyles.bodyBold,
          )
          ToolkitText(text = stringResource(interestRateOutlookDescriptionRes))
          ToolkitText(
            text = stringResource(SU.string.signup_bond_ladder_rung_guidance_risk_tolerance_title),
            style = TextStyles.bodyBold,
          )
          ToolkitText(text = stringResource(riskToleranceDescriptionRes))
        }
      },
    ) {
      // Runs on each toggle callback. It first reports the section's analytics element through the
      // screen's tracking lambda, then stores the state it was given.
      onTrackAccordionClick(section.analyticsElement)
      accordionState = it
    }
  }
}

/**
 * Draws the chevron at the end of a section trigger, rotated by whether the scope reports this
 * section as expanded.
 */
@Composable
internal fun AccordionIcon(
  accordionScope: AccordionScope,
  longestRungGuidanceSection: LongestRungGuidanceSection,
  modifier: Modifier = Modifier,
) {
  // When the expanded index changes, animateFloatAsState eases from the current angle to the new
  // target, so the chevron turns smoothly instead of snapping. TriggerAccessory.Icon supplies the
  // angle for each state.
  val rotationAngle = animateFloatAsState(
    targetValue = TriggerAccessory.Icon.getRotationAngle(
      accordionScope.accordionStateForIndex(longestRungGuidanceSection),
    ),
    label = "",
  )

  // Reading rotationAngle.value inside graphicsLayer defers the read to the draw phase. Each
  // animation frame then redraws the icon without recomposing or re-measuring it.
  ToolkitIconContainer(
    iconRes = CS.drawable.chevron_cicle_down_singlecolor,
    modifier = modifier.graphicsLayer { rotationZ = rotationAngle.value },
  )
}

/**
 * Maps the scope's single expanded index to a state for one section. For example, if the stored
 * index equals SHORTER_LADDERS' index, the shorter section gets Expanded and the longer one
 * Collapsed. If it matches neither, both get Collapsed.
 */
private fun AccordionScope.accordionStateForIndex(longestRungGuidanceSection: LongestRungGuidanceSection) =
  if (expandedAccordionIndex.value == longestRungGuidanceSection.index) {
    AccordionState.Expanded
  } else {
    AccordionState.Collapsed
  }
