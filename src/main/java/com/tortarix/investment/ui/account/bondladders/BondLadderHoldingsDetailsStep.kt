/*
 * Shows a bond ladder's holdings split into rung groups, with one chip tab per group and a card
 * per rung of the selected group. onShow sends a page-view event, builds the first state through
 * updateUiState and binds it to the composable. updateUiState rebuilds the chip config and the
 * cards each time. Chip selection reaches the group through the display-name map shared with
 * createChipTabConfig, logs analytics and rebuilds the state. Rung clicks log analytics and open a
 * bottom sheet, and the top-level helpers turn groups into chips and rungs into card state.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.investment.ui.account.bondladders.composable.BondLadderHoldingsDetails
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.tortarix.Mockable
import com.tortarix.basis.ui.chiptabs.ChipTabConfig
import com.tortarix.basis.ui.chiptabs.ChipTabData
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.model.BondLadderHoldingRung
import com.tortarix.model.BondLadderHoldingRungGroup
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import com.tortarix.ui.investment.bondladder.formatBondLadderRungGroupMaturityRange
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import android.view.View
import com.tortarix.common.R
import com.tortarix.investment.ui.account.bondladders.InterestEarnedProgressVisibility.HIDDEN
import com.tortarix.investment.ui.account.bondladders.InterestEarnedProgressVisibility.INVALID
import com.tortarix.investment.ui.account.bondladders.InterestEarnedProgressVisibility.VISIBLE
import com.tortarix.investment.ui.account.bondladders.composable.BondLadderRungCardUiState
import com.tortarix.model.AbstractBondLadderHoldingRungInterestBreakdown.BondLadderHoldingRungInterestBreakdown
import com.tortarix.model.AbstractBondLadderHoldingRungInterestBreakdown.DefaultEmptyAbstractBondLadderHoldingRungInterestBreakdown
import com.tortarix.model.AbstractBondLadderHoldingRungInterestBreakdown.IncalculableBondLadderHoldingRungInterestBreakdown
import com.tortarix.numbers.isEqualToIgnoringScale
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The order of the rungGroups list drives both the tab order and the rung numbering.
 */
@Mockable
class BondLadderHoldingsDetailsStep @AssistedInject constructor(
    @Assisted val journey: BondLadderDashboardJourney,
    @Assisted val rungGroups: List<BondLadderHoldingRungGroup>,
    @Assisted val initiallySelectedRungGroup: BondLadderHoldingRungGroup,
    private val moneyFormatter: MoneyFormatter,
    private val clock: Clock,
    val bondLadderHoldingsDetailsAnalytics: BondLadderHoldingsDetailsAnalytics,
) : ComposeStep() {
    /**
     * Tied to the step's lifecycle, this holds the bottom sheet shown for a clicked rung.
     */
    val dialogComponent by attachFieldToLifecycle(DialogComponent())
    /**
     * Starts as Loading and becomes Loaded on the first updateUiState call in onShow; each later
     * selection replaces it with a new Loaded value.
     */
    val uiState = mutableStateOf<Loadable<BondLadderHoldingsDetailsUiState>>(Loadable.Loading())
    /**
     * Maps chip display names to rung groups. Each createChipTabConfig call refills it and nothing
     * clears it, so a repeated display name points to the last group mapped under it.
     */
    val chipTabsToRungGroupsMap = mutableMapOf<String, BondLadderHoldingRungGroup>()

    override fun onShow(context: Context, binding: ComposeViewBinding) {
        // Uses the same inputs as the chip labels, so the analytics range matches the selected
        // tab's text; -1 is passed when rungGroups is empty.
        val analyticsSelectedRungTabDisplayString = formatBondLadderRungGroupMaturityRange(
            longestRungForLadderInMonths = rungGroups.maxByOrNull { it.maxMonthsInRange }?.maxMonthsInRange ?: -1,
            clock = clock,
            earliestMaturityMonth = initiallySelectedRungGroup.earliestMaturityMonth,
            latestMaturityMonth = initiallySelectedRungGroup.latestMaturityMonth,
            context = context,
        )
        // Sent once per onShow and describes only the initially selected group; later chip
        // selections are tracked separately.
        bondLadderHoldingsDetailsAnalytics.sendPageView(
            selectedRange = analyticsSelectedRungTabDisplayString,
            numRungs = initiallySelectedRungGroup.rungs.size,
            rungGroupMarketValue = initiallySelectedRungGroup.marketValue,
            averageYieldToMaturity = initiallySelectedRungGroup.yieldToMaturityNetOfFees
        )
        // Runs before setLoadableContent, so uiState is already Loaded when the composable is
        // bound.
        updateUiState(
            context = context,
            selectedRungGroup = initiallySelectedRungGroup,
            rungGroups = rungGroups,
        )
        setLoadableContent(uiState) { BondLadderHoldingsDetails(it) }
    }

    /**
     * Rebuilds the whole screen state for one selected group. It is called from onShow and again
     * from both selection callbacks, and each call recomputes the chip tabs and the rung cards.
     */
    open fun updateUiState(
        context: Context,
        selectedRungGroup: BondLadderHoldingRungGroup,
        rungGroups: List<BondLadderHoldingRungGroup>,
    ) {
        // Must run first: it refills chipTabsToRungGroupsMap, which the onRungGroupSelected
        // callback below reads.
        val chipTabConfig = createChipTabConfig(
            context = context,
            rungGroups = rungGroups,
            initiallySelectedRungGroup = selectedRungGroup
        )
        // Rung numbers continue across groups, so offset by the rungs of the groups before the selected one
        val baseRungNumberForMostRecentRungGroup = rungGroups
            .takeWhile {
                // Groups match by month range, not equality. With rung counts 3, 2 and 4 and the
                // third selected, the first two are taken, the base is 5 and its rungs are
                // numbered 6 to 9. If no range matches, every group is summed.
                it.minMonthsInRange != selectedRungGroup.minMonthsInRange ||
                        it.maxMonthsInRange != selectedRungGroup.maxMonthsInRange
            }
            .sumOf { it.rungs.size }
        val rungsUiState = selectedRungGroup.rungs.mapIndexed { index, rung ->
            val rungNumber = baseRungNumberForMostRecentRungGroup + index + 1
            // The click lambda captures this rung and its number, so the event and the bottom
            // sheet describe the card that was tapped.
            rung.toCardUiState(
                rungNum = rungNumber,
                moneyFormatter = moneyFormatter,
                context = context,
            ) {
                bondLadderHoldingsDetailsAnalytics.trackRungClicked(
                    rungNumber = rungNumber,
                    maturityDateRange = rung.bondMaturityDateRange,
                    averageYieldToMaturity = rung.yieldToMaturityNetOfFees,
                    numBonds = rung.holdings.size,
                    rungMarketValue = rung.marketValue,
                )
                showRungHoldingsBottomSheet(rungNumber = rungNumber, rung = rung)
            }
        }
        // onRungGroupSelected resolves a display string through the map and ignores names without
        // an entry; unlike the chip callback, it sends no analytics.
        val uiState = BondLadderHoldingsDetailsUiState(
            rungGroupChipTabConfig = chipTabConfig,
            holdingsForSelectedRungGroup = rungsUiState,
            onRungGroupSelected = { displayString ->
                chipTabsToRungGroupsMap[displayString]?.let { rungGroup ->
                    updateUiState(context, rungGroup, rungGroups)
                }
            },
            navigateBack = { journey.navigateBack() }
        )
        // Needs this because the local val shadows the field; assigning the Compose state triggers
        // recomposition.
        this.uiState.value = Loadable.Loaded(uiState)
    }

    open fun showRungHoldingsBottomSheet(rungNumber: Int, rung: BondLadderHoldingRung) {
        // Closes any open sheet, so a second rung click replaces it instead of stacking; the safe
        // call does nothing when no dialog exists.
        dialogComponent.dialog?.dismiss()
        dialogComponent.showDialog(
            BottomSheet.with()
                .customViewBelowDescription { activity ->
                    val bondHoldingsBottomSheetView =
                        BondLadderHoldingsBottomSheet(
                            moneyFormatter = moneyFormatter,
                            context = activity
                        )
                    // The view is built only when the sheet supplies its activity, and it is
                    // filled with this rung's number and holdings before being returned.
                    bondHoldingsBottomSheetView.setUpView(
                        rungNum = rungNumber,
                        holdings = rung.holdings
                    )
                    bondHoldingsBottomSheetView
                }
                .build()
        )
    }

    /**
     * Builds one chip per group in list order, records each chip in chipTabsToRungGroupsMap and
     * picks the chip for initiallySelectedRungGroup.
     */
    open fun createChipTabConfig(
        context: Context,
        rungGroups: List<BondLadderHoldingRungGroup>,
        initiallySelectedRungGroup: BondLadderHoldingRungGroup,
    ): ChipTabConfig {
        // The longest maximum in months across the ladder, shared by every tab label; -1 when the
        // list is empty.
        val maxTime = rungGroups.maxByOrNull { it.maxMonthsInRange }?.maxMonthsInRange ?: -1
        var initiallySelectedChipTab: ChipTabData? = null
        val tabs = rungGroups.map { rungGroup ->
            val chipTabData =
                rungGroup.toChipTab(ladderMaxMaturity = maxTime, clock = clock, context = context)
            chipTabsToRungGroupsMap[chipTabData.displayName] = rungGroup
            // Uses equality here, whereas updateUiState matches by month range; if several groups
            // are equal, the last one wins.
            if (rungGroup == initiallySelectedRungGroup) {
                initiallySelectedChipTab = chipTabData
            }
            chipTabData
        }
        // Falls back to the first tab when no group equals the selected one; with an empty
        // rungGroups list, first() throws NoSuchElementException.
        return ChipTabConfig(
            items = tabs,
            selectedItemName = initiallySelectedChipTab?.displayName
                ?: tabs.first().displayName,
            onSelectionChange = { chipTabClicked ->
                chipTabsToRungGroupsMap[chipTabClicked.displayName]?.let { rungGroup ->
                    bondLadderHoldingsDetailsAnalytics.trackRungGroupChipClicked(
                        selectedRange = chipTabClicked.displayName,
                        numRungs = rungGroup.rungs.size,
                        averageYieldToMaturity = rungGroup.yieldToMaturityNetOfFees,
                        rungGroupMarketValue = rungGroup.marketValue,
                    )
                    // Runs after the analytics event, with the clicked group; a name missing from
                    // the map does nothing.
                    updateUiState(
                        context = context,
                        selectedRungGroup = rungGroup,
                        rungGroups = rungGroups
                    )
                }
            }
        )
    }
}

/**
 * Turns a group into a chip whose title is its maturity range, formatted against the ladder-wide
 * maximum in months.
 */
fun BondLadderHoldingRungGroup.toChipTab(
    ladderMaxMaturity: Int,
    clock: Clock,
    context: Context,
): ChipTabData {
    val title: String = formatBondLadderRungGroupMaturityRange(
        longestRungForLadderInMonths = ladderMaxMaturity,
        clock = clock,
        earliestMaturityMonth = earliestMaturityMonth,
        latestMaturityMonth = latestMaturityMonth,
        context = context,
    )

    // The chip body is a plain empty View built from the supplied context.
    return ChipTabData(title) { View(it) }
}

/**
 * Maps one rung to its card state. The interest breakdown decides the progress fields, and a
 * missing date range, market value or yield falls back to a dash string or zero.
 */
fun BondLadderHoldingRung.toCardUiState(
    rungNum: Int,
    moneyFormatter: MoneyFormatter,
    context: Context,
    onClick: () -> Unit,
): BondLadderRungCardUiState {
    val formattedCurrentInterest: String?
    val formattedTotalInterest: String?
    val percentage: Float?
    val visibility: InterestEarnedProgressVisibility
    // Copying the value to a local lets each branch smart-cast. The result is VISIBLE only for a
    // full breakdown with a non-zero total, INVALID for an incalculable one and HIDDEN otherwise,
    // with null interest fields whenever it is not VISIBLE.
    when (val interestBreakdownChecked = interestBreakdown) {
        is BondLadderHoldingRungInterestBreakdown -> {
            // Progress is only shown against a non-zero total interest
            if (!interestBreakdownChecked.totalInterestAtMaturity.isEqualToIgnoringScale(BigDecimal.ZERO)) {
                formattedCurrentInterest = moneyFormatter.moneyWithCentsOrUnknown(interestBreakdownChecked.interestEarned)
                formattedTotalInterest = moneyFormatter.moneyWithCentsOrUnknown(interestBreakdownChecked.totalInterestAtMaturity)
                // BigDecimal.divide with only a rounding mode keeps the scale of interestEarned:
                // 12.50 earned of 50.00 total gives 0.25, a quarter-filled bar.
                percentage = interestBreakdownChecked.interestEarned.divide(interestBreakdownChecked.totalInterestAtMaturity, RoundingMode.HALF_UP).toFloat()
                visibility = VISIBLE
            } else {
                formattedCurrentInterest = null
                formattedTotalInterest = null
                percentage = null
                visibility = HIDDEN
            }
        }

        is DefaultEmptyAbstractBondLadderHoldingRungInterestBreakdown -> {
            formattedCurrentInterest = null
            formattedTotalInterest = null
            percentage = null
            visibility = HIDDEN
        }

        is IncalculableBondLadderHoldingRungInterestBreakdown -> {
            formattedCurrentInterest = null
            formattedTotalInterest = null
            percentage = null
            visibility = INVALID
        }

        // A rung with no breakdown at all is handled like the empty default.
        null -> {
            formattedCurrentInterest = null
            formattedTotalInterest = null
            percentage = null
            visibility = HIDDEN
        }
    }

    return BondLadderRungCardUiState(
        rungNum = rungNum,
        dateRange = bondMaturityDateRange ?: context.getString(R.string.common_dash_dash),
        marketValueFormatted = moneyFormatter.moneyWithCents(marketValue ?: BigDecimal.ZERO),
        yieldAtPurchaseFormatted = moneyFormatter.percentWithForcedTwoDecimal(yieldAtPurchaseNetOfFees ?: BigDecimal.ZERO),
        isInterestEarnedProgressVisible = visibility,
        interestEarned = formattedCurrentInterest,
        totalInterestAtMaturity = formattedTotalInterest,
        interestProgressBarPercentage = percentage,
        onClick = onClick,
    )
}
