/*
 * Renders a tappable card that summarizes one bond ladder rung from a BondLadderRungCardUiState.
 * The card has a header row with the rung number and date range, then a row of stats, then an
 * optional interest-earned section. BondLadderRungCard builds the card, using RungCardStat for
 * each stat and InterestEarnedProgressBar for the progress display. The three visibility values
 * choose the interest section: VISIBLE shows a formatted label and a bar, INVALID shows an error
 * text, and HIDDEN adds nothing. The private functions are previews of RungCardStat at normal and
 * 1.5x font scale, left or right aligned, with short or long values.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.tortarix.basis.composeui.CardParams
import com.tortarix.basis.composeui.ToolkitCard
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.IconSize
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.bondladders.InterestEarnedProgressVisibility

import unnamed.TortarixTheme

@Composable
fun BondLadderRungCard(
  @PreviewParameter(BondLadderRungCardUiStateProvider::class) uiState: BondLadderRungCardUiState,
  modifier: Modifier = Modifier
) {
  // The caller's modifier comes first, so its settings wrap the full-width, clickable, tagged
  // card. Every tap calls uiState.onClick. The tag carries the rung number so each card in a list
  // can be found on its own, e.g. rung 3 gives "BondLadderRungGroupDetailCard3".
  val onClickModifier = modifier
    .fillMaxWidth()
    .clickable { uiState.onClick() }
    .testTag("BondLadderRungGroupDetailCard${uiState.rungNum}")

  // The card itself has no padding; the inner Column supplies mediumPadding instead.
  ToolkitCard(modifier = onClickModifier, variant = CardParams.Variant.CALLOUT, padding = CardParams.Padding.NONE) {
    Column(
      modifier = Modifier.padding(Dimensions.mediumPadding),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The title is the formatted rung-number string, uppercased. weight(1f) gives it all
        // leftover width, which pushes the date range and icon to the end of the row.
        ToolkitText(
          text = stringResource(
            R.string.investment_bond_ladder_dashboard_rung_card_rung_title,
            uiState.rungNum
          ).uppercase(),
          style = TextStyles.caption,
          color = TortarixTheme.colors.contentSecondary,
          modifier = Modifier
            .weight(1.0f)
            .testTag("rungNum")
        )
        ToolkitText(
          text = uiState.dateRange.uppercase(),
          style = TextStyles.caption,
          color = TortarixTheme.colors.contentSecondary,
          modifier = Modifier.testTag("dateRange")
        )
        // The raw dateRange is compared to the placeholder resource, not the uppercased text shown
        // above. The schedule icon appears only when the value differs exactly from the
        // placeholder.
        if (uiState.dateRange != stringResource(R.string.investment_unknown_value_placeholder)) {
          ToolkitIconContainer(
            iconRes = com.tortarix.colorsystem.R.drawable.scheduled_singlecolor,
            tint = TortarixTheme.colors.contentSecondary,
            size = IconSize.Small,
            modifier = Modifier.padding(start = Dimensions.xxxSmallPadding)
          )
        }
      }

      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = Dimensions.smallPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
      ) {
        // With SpaceBetween, the first stat sits at the start and the last at the end.
        RungCardStat(
          title = stringResource(R.string.investment_bond_ladder_dashboard_rung_card_market_value),
          baseTestTag = "marketValue",
          value = uiState.marketValueFormatted
        )
        RungCardStat(
          title = stringResource(R.string.investment_bond_ladder_dashboard_rung_card_yield_to_maturity),
          baseTestTag = "yieldToMaturity",
          value = uiState.yieldAtPurchaseFormatted
        )
        // The blank third stat still takes its minimum width from RungCardStat. It holds the end
        // slot, so the two real stats sit at the start and near the middle instead of at both
        // edges.
        RungCardStat(baseTestTag = "blankPlaceholder", title = "", value = "")
      }

      // The when covers all three enum values, so adding a value forces a new branch here.
      when (uiState.isInterestEarnedProgressVisible) {
        InterestEarnedProgressVisibility.VISIBLE -> {
          Divider(
            modifier = Modifier
              .padding(vertical = Dimensions.mediumPadding)
              .testTag("interestEarnedDivider")
          )
          // The resource text is the format pattern, and its two specifiers take interestEarned
          // and then totalInterestAtMaturity in that order. String.format without a locale uses
          // the device default.
          val interestEarnedProgressText = String.format(
            stringResource(R.string.investment_bond_ladder_dashboard_rung_card_interest_earned_percentage),
            uiState.interestEarned,
            uiState.totalInterestAtMaturity
          )
          ToolkitText(
            text = interestEarnedProgressText,
            style = TextStyles.subtext,
            color = TortarixTheme.colors.contentSecondary,
            modifier = Modifier
              .padding(bottom = Dimensions.smallPadding)
              .testTag("rungInterestEarnedLabel")
          )

          // The VISIBLE branch requires interestProgressBarPercentage to be non-null; a null value
          // throws NullPointerException here.
          InterestEarnedProgressBar(uiState.interestProgressBarPercentage!!)
        }

        // Same divider as the VISIBLE branch, but an error text replaces the label and bar, and
        // there is no bottom padding.
        InterestEarnedProgressVisibility.INVALID -> {
          Divider(
            modifier = Modifier
              .padding(vertical = Dimensions.mediumPadding)
              .testTag("interestEarnedDivider")
          )
          ToolkitText(
            R.string.investment_bond_ladder_dashboard_rung_card_interest_earned_not_calculable_error,
            style = TextStyles.subtext,
            color = TortarixTheme.colors.contentSecondary,
            modifier = Modifier.testTag("rungInterestNotCalculableError")
          )
        }

        // HIDDEN draws nothing, not even the divider, so the card ends after the stats row.
        InterestEarnedProgressVisibility.HIDDEN -> Unit
      }
    }
  }
}

/**
 * Draws a bordered bar whose filled part covers the given fraction of the inner width. The
 * fraction is expected in 0..1, e.g. 0.25 fills a quarter of the width left after padding. The
 * track and fill are stacked in one Box, with the fill drawn second so it sits on top of the
 * track.
 */
@Composable
fun InterestEarnedProgressBar(
  progress: Float,
  modifier: Modifier = Modifier
) {
  // Plain Int sizes, converted with .dp where used. The inner shapes use half this radius (4dp) so
  // they nest inside the outer corners.
  val roundedBorderRadius = 8
  val progressBarBorderWidth = 1
  val progressBarContentHeight = 26
  // The border comes before the size modifiers in the chain, so it is drawn around the full-width
  // 26dp box.
  val outerProgressBarModifier = modifier
    .border(
      width = progressBarBorderWidth.dp,
      color = TortarixTheme.colors.contentDivider,
      shape = RoundedCornerShape(roundedBorderRadius.dp)
    )
    .fillMaxWidth()
    .height(progressBarContentHeight.dp)
    .testTag("rungInterestEarnedProgressBar")
    .background(
      Color.Transparent,
      RoundedCornerShape(roundedBorderRadius.dp)
    )

  // Both children use xxSmallPadding, so the track and fill sit inside the border with a small
  // gap. Because padding is applied before fillMaxWidth(progress), the fraction measures the
  // padded width.
  Box(
    modifier = outerProgressBarModifier,
    contentAlignment = Alignment.TopStart
  ) {
    // Track
    Box(
      modifier = Modifier
        .padding(Dimensions.xxSmallPadding)
        .fillMaxWidth()
        .fillMaxHeight()
        .background(
          TortarixTheme.colors.surfaceInteractiveDefault,
          RoundedCornerShape(roundedBorderRadius.dp / 2)
        )
    )

    // Filled portion, sized by progress fraction
    Box(
      modifier = Modifier
        .padding(Dimensions.xxSmallPadding)
        .fillMaxWidth(progress)
        .fillMaxHeight()
        .background(
          TortarixTheme.colors.contentInteractiveDefault,
          RoundedCornerShape(roundedBorderRadius.dp / 2)
        )
    )
  }
}

/**
 * Shows a value with its title below, in a column of at least xxxLargePadding width. Even an empty
 * stat therefore still takes up room in a row.
 */
@Composable
fun RungCardStat(
  title: String,
  value: String,
  baseTestTag: String,
  modifier: Modifier = Modifier,
  isValueRightAligned: Boolean = false,
) {
  Column(
    modifier = modifier.defaultMinSize(minWidth = Dimensions.xxxLargePadding),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    ToolkitText(
      text = value,
      style = TextStyles.body,
      color = TortarixTheme.colors.contentPrimary,
      modifier = Modifier.testTag("${baseTestTag}Value"),
    )
    // Only the title moves. It aligns to the column's end, while the value keeps the column's
    // Start alignment. The effect shows only when the value is wider than the title, e.g.
    // "20000.00" above "Stat 1".
    if (isValueRightAligned) {
      Box(
        modifier = Modifier.align(Alignment.End),
        contentAlignment = Alignment.TopStart
      ) {
        ToolkitText(
          text = title,
          style = TextStyles.subtext,
          color = TortarixTheme.colors.contentSecondary,
          modifier = Modifier.testTag("${baseTestTag}Title"),
        )
      }
    } else {
      ToolkitText(
        text = title,
        style = TextStyles.subtext,
        color = TortarixTheme.colors.contentSecondary,
        modifier = Modifier.testTag("${baseTestTag}Title"),
      )
    }
  }
}

/**
 * Each preview renders twice, at the default scale and at fontScale 1.5, to check that three stats
 * still fit in one row.
 */
@Preview(name = "Large Text")
@Preview(fontScale = 1.5f, name = "Default Text (Large Font Scale)")
@Composable
private fun RungCardStatPreview() {
  TortarixTheme {
    Column(modifier = Modifier.padding(Dimensions.mediumPadding)) {
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
      ) {
        RungCardStat(baseTestTag = "stat1", title = "Stat 1", value = "--")
        RungCardStat(baseTestTag = "stat2", title = "Stat 2", value = "--")
        RungCardStat(baseTestTag = "stat3", title = "Stat 3", value = "--")
      }
      Divider(modifier = Modifier.padding(vertical = 8.dp))
    }
  }
}

/**
 * Same row as above with isValueRightAligned set, so each short title shifts to the end of its
 * column.
 */
@Preview(name = "Large Text")
@Preview(fontScale = 1.5f, name = "Default Text (Large Font Scale)")
@Composable
private fun RungCardStatPreviewRightAligned() {
  TortarixTheme {
    Column(modifier = Modifier.padding(Dimensions.mediumPadding)) {
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
      ) {
        RungCardStat(isValueRightAligned = true, baseTestTag = "stat1", title = "Stat 1", value = "--")
        RungCardStat(isValueRightAligned = true, baseTestTag = "stat2", title = "Stat 2", value = "--")
        RungCardStat(isValueRightAligned = true, baseTestTag = "stat3", title = "Stat 3", value = "--")
      }
      Divider(modifier = Modifier.padding(vertical = 8.dp))
    }
  }
}

/**
 * The long value "20000.00" widens the first column past its minimum width, which shows how
 * SpaceBetween shares the remaining space.
 */
@Preview(name = "Large Text")
@Preview(fontScale = 1.5f, name = "Default Text (Large Font Scale)")
@Composable
private fun RungCardStatPreviewLongValue() {
  TortarixTheme {
    Column(modifier = Modifier.padding(Dimensions.mediumPadding)) {
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
      ) {
        RungCardStat(baseTestTag = "stat1", title = "Stat 1", value = "20000.00")
        RungCardStat(baseTestTag = "stat2", title = "Stat 2", value = "--")
        RungCardStat(baseTestTag = "stat3", title = "Stat 3", value = "--")
      }
      Divider(modifier = Modifier.padding(vertical = 8.dp))
    }
  }
}

/**
 * Long value combined with right alignment: the first title moves to the end edge of the widened
 * first column.
 */
@Preview(name = "Large Text")
@Preview(fontScale = 1.5f, name = "Default Text (Large Font Scale)")
@Composable
private fun RungCardStatPreviewLongValueRightAligned() {
  TortarixTheme {
    Column(modifier = Modifier.padding(Dimensions.mediumPadding)) {
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
      ) {
        RungCardStat(isValueRightAligned = true, baseTestTag = "stat1", title = "Stat 1", value = "20000.00")
        RungCardStat(isValueRightAligned = true, baseTestTag = "stat2", title = "Stat 2", value = "--")
        RungCardStat(isValueRightAligned = true, baseTestTag = "stat3", title = "Stat 3", value = "--")
      }
      Divider(modifier = Modifier.padding(vertical = 8.dp))
    }
  }
}
