/*
 * Draws the bond ladder holdings screen from a single BondLadderHoldingsDetailsUiState: a header
 * row with a close icon and a title, and a scrolling list below it. The list starts with a
 * view-based chip tab bar built from the state's rung group config, then shows one rung card per
 * holding in the selected rung group. Taps on the icon go back through the state's navigateBack
 * callback. Each card carries a test tag and a custom semantics value, so tests can check its rung
 * number, date range and market value.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.basis.ui.chiptabs.ToolkitChipTabsView
import com.tortarix.investment.ui.account.bondladders.BondLadderHoldingsDetailsUiState

import unnamed.TortarixTheme

/**
 * In previews the provider supplies sample states; at runtime the caller passes the current state.
 */
@Composable
fun BondLadderHoldingsDetails(
  @PreviewParameter(BondLadderHoldingsDetailsUiStateProvider::class) uiState: BondLadderHoldingsDetailsUiState,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .background(TortarixTheme.colors.surface)
      .testTag("BondLadderHoldingsDetailsStep"),
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = Dimensions.mediumPadding, bottom = Dimensions.mediumPadding, start = Dimensions.contentPadding, end = 0.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.SpaceBetween
    ) {
      // The state object holds the back navigation callback, so this composable keeps no
      // navigation logic of its own.
      ToolkitIconContainer(
        iconRes = com.tortarix.colorsystem.R.drawable.x_singlecolor,
        modifier = Modifier
          .clickable(onClick = { uiState.navigateBack() })
          .testTag("backButton")
      )
      // weight(1f) gives the title all the width the icon leaves, and maxLines = 1 keeps the
      // header one line high.
      ToolkitText(
        text = stringResource(com.tortarix.investment.R.string.investment_bond_ladder_holdings_title),
        style = TextStyles.bodyBold,
        maxLines = 1,
        modifier = Modifier
          .weight(1f)
          .padding(start = Dimensions.contentPadding)
          .testTag("title")
      )
    }
    // weight(1f) inside the Column sizes the list to the height below the header, so long content
    // scrolls instead of growing the screen.
    LazyColumn(
      modifier = Modifier.fillMaxWidth().weight(1f).padding(bottom = Dimensions.mediumPadding)
        .testTag("rungGroupDetailsScrollingContent")
    ) {
      item {
        // factory builds the chip tab view once; update runs after creation and again when a state
        // value it read changes, calling setup again each time.
        AndroidView(
          factory = { ToolkitChipTabsView(it) },
          modifier = Modifier.padding(top = Dimensions.mediumPadding, bottom = Dimensions.mediumPadding).testTag("rungGroupDetailsChipTabs"),
          update = { it.setup(uiState.rungGroupChipTabConfig) }
        )
      }
      // An empty holdings list leaves only the chip tab item.
      uiState.holdingsForSelectedRungGroup.forEach { holding ->
        item {
          BondLadderRungCard(
            holding,
            Modifier.padding(horizontal = Dimensions.contentPadding, vertical = Dimensions.xSmallPadding)
              .testTag("rungHoldingCard_${holding.rungNum}")
              .semantics {
                // The value joins the fields with ", ", so rung 3 gives a string starting with "3,
                // ".
                this[BondLadderRungCardValueTag] = "${holding.rungNum}, ${holding.dateRange}, ${holding.marketValueFormatted}"
              }
          )
        }
      }
    }
  }
}

/**
 * Tests match cards by this key to read the combined card text.
 */
val BondLadderRungCardValueTag = SemanticsPropertyKey<String>(name = "BondLadderRungCardValue")
