/*
 * Renders a confirmation screen that compares a bond ladder's current and new settings and lets
 * the user commit the change with a slider. The top-level composable reads all values from
 * BondLadderConfirmLadderChangesUiState and sends user actions back through its callbacks: goBack
 * from the close icon, onDisclosuresClicked from the disclosures link, and onUpdateLadderLength
 * from the slider. LadderChangesRowItem draws each comparison row as a label, current and new
 * cell, using column weights close to those of the header row. Test tags throughout let UI tests
 * find each element.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.sp

import com.tortarix.basis.composeui.ToolkitDivider
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.ToolkitConfirmSlider
import com.tortarix.colorsystem.R as ColorR
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.bondladders.BondLadderConfirmLadderChangesUiState

import unnamed.TortarixTheme

/**
 * The PreviewParameter annotation lets preview tooling supply sample states from
 * BondLadderConfirmLadderChangesPreviewDataProvider; at runtime the caller passes the state
 * directly.
 */
@Composable
fun BondLadderConfirmLadderChanges(@PreviewParameter(BondLadderConfirmLadderChangesPreviewDataProvider::class) uiState: BondLadderConfirmLadderChangesUiState) {
    TortarixTheme {
        // The outer column holds the close icon above the scrolling content, so the icon stays in
        // place while the content scrolls; its bottom padding is the small size and the other
        // sides use content padding.
        Column(
            modifier = Modifier
                .padding(
                    start = Dimensions.contentPadding,
                    top = Dimensions.contentPadding,
                    end = Dimensions.contentPadding,
                    bottom = Dimensions.smallPadding,
                )
                .testTag("BondLadderConfirmLadderChanges"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Tapping the close icon calls uiState.goBack(); this screen keeps no navigation state
            // of its own.
            ToolkitIconContainer(
                iconRes = ColorR.drawable.x_singlecolor,
                modifier = Modifier
                    .padding(bottom = Dimensions.largePadding)
                    .clickable { uiState.goBack() }
                    .testTag("backButton")
            )
            // weight(1f) gives this column the height left below the icon, so verticalScroll has a
            // bounded viewport and taller content scrolls inside it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .testTag("BondLadderConfirmLadderChangesScrollingContent"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ToolkitText(
                    text = stringResource(R.string.investment_bond_ladder_confirm_changes_to_your_ladder),
                    modifier = Modifier.testTag("confirmChangesLabel"),
                    style = TextStyles.displayLargeSans,
                )
                // The header weights 0.48, 0.26 and 0.26 sum to 1 and sit close to the 0.5, 0.25
                // and 0.25 used by LadderChangesRowItem, so "Current" and "New" appear roughly
                // above their value columns.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Dimensions.smallPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The first header cell holds only a spacer, leaving the label column without
                    // a heading.
                    Row(
                        modifier = Modifier.weight(0.48f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Spacer(Modifier.weight(1f))
                    }
                    Row(
                        modifier = Modifier.weight(0.26f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The "Current" heading uses the secondary content color, matching the
                        // current-value cells in each row.
                        ToolkitText(
                            text = stringResource(R.string.investment_bond_ladder_confirm_changes_current),
                            style = TextStyles.displaySmallSans.copy(fontSize = 24.sp),
                            color = TortarixTheme.colors.contentSecondary
                        )
                    }
                    Row(
                        modifier = Modifier.weight(0.26f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        ToolkitText(
                            text = stringResource(R.string.investment_bond_ladder_confirm_changes_new),
                            style = TextStyles.displaySmallSans.copy(fontSize = 24.sp),
                        )
                    }
                }
                ToolkitDivider()
                // item1 is the label, item2 the current value and item3 the new value; testTag
                // names the row and is also used to build its two value-cell tags.
                LadderChangesRowItem(
                    item1 = stringResource(R.string.investment_bond_ladder_confirm_changes_ladder_length),
                    item2 = uiState.currentLadderLength,
                    item3 = uiState.newLadderLength,
                    testTag = "LadderLength"
                )
                LadderChangesRowItem(
                    item1 = stringResource(R.string.investment_bond_ladder_confirm_changes_number_of_rungs),
                    item2 = uiState.currentLadderNumRungs,
                    item3 = uiState.newLadderNumRungs,
                    testTag = "NumberOfRungs"
                )
                // This row appears only when showBondsOutsideLadder is true and both values are
                // non-null. If either value is null, the row is hidden even when the flag is set.
                // The null checks also let both values pass as String arguments.
                if (uiState.showBondsOutsideLadder && uiState.currentLadderBondsOutsideLadder != null && uiState.newLadderBondsOutsideLadder != null) {
                    LadderChangesRowItem(
                        item1 = stringResource(R.string.investment_bond_ladder_confirm_changes_bonds_outside_ladder),
                        item2 = uiState.currentLadderBondsOutsideLadder,
                        item3 = uiState.newLadderBondsOutsideLadder,
                        testTag = "BondsOutsideLadder"
                    )
                }
                ToolkitText(
                    text = stringResource(R.string.investment_bond_ladder_confirm_changes_attestation),
                    modifier = Modifier.padding(top = Dimensions.largePadding),
                    style = TextStyles.subtext,
                    color = TortarixTheme.colors.contentSecondary
                )
                // This styled text acts as a link: tapping it calls
                // uiState.onDisclosuresClicked().
                ToolkitText(
                    text = stringResource(R.string.investment_bond_ladder_confirm_changes_see_disclosures),
                    modifier = Modifier
                        .padding(top = Dimensions.smallPadding)
                        .clickable { uiState.onDisclosuresClicked() }
                        .testTag("disclosuresLink"),
                    style = TextStyles.subtextBold,
                    color = TortarixTheme.colors.contentInteractiveDefault
                )
                Spacer(Modifier.weight(1f))
                // The slider always gets a loaded state with a Unit payload, so its state never
                // depends on uiState.
                ToolkitConfirmSlider(
                    uiState = Loadable.Loaded(Unit),
                    label = stringResource(R.string.investment_bond_ladder_confirm_changes_update_ladder_length),
                    modifier = Modifier
                        .padding(top = Dimensions.contentPadding)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .testTag("confirmSlider"),
                    confirmAction = {
                        uiState.onUpdateLadderLength(uiState)
                    },
                )
            }
        }
    }
}

/**
 * Draws one comparison row and then a divider. The caller's modifier applies only to the row. For
 * testTag "LadderLength", the row is tagged "LadderLength" and its value cells are tagged
 * "currentLadderLadderLength" and "newLadderLadderLength".
 */
@Composable
fun LadderChangesRowItem(
    item1: String,
    item2: String,
    item3: String,
    testTag: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(vertical = Dimensions.smallPadding)
            .fillMaxWidth()
            .testTag(testTag),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The label cell takes half the width. Its text has weight(1f) so it fills the cell, and a
        // long label wraps there instead of pushing into the value columns.
        Row(
            modifier = Modifier.weight(0.5f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ToolkitText(
                text = item1,
                modifier = Modifier.weight(1f)
            )
        }
        Row(
            modifier = Modifier.weight(0.25f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Current values use the secondary color so the new value in the next cell stands out.
            ToolkitText(
                text = item2,
                style = TextStyles.bodyBold,
                modifier = Modifier.testTag("currentLadder$testTag"),
                color = TortarixTheme.colors.contentSecondary
            )
        }
        Row(
            modifier = Modifier.weight(0.25f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ToolkitText(
                text = item3,
                style = TextStyles.bodyBold,
                modifier = Modifier.testTag("newLadder$testTag")
            )
        }
    }
    // The divider is emitted after the Row as a sibling, so in the caller's Column it stacks below
    // the row. The row's modifier and test tag do not cover it.
    ToolkitDivider()
}
