package com.tortarix.investment.ui.account.bondladders

import android.content.Context
import android.view.View
import com.tortarix.basis.ui.chiptabs.ChipTabData
import com.tortarix.common.R
import com.tortarix.investment.ui.account.bondladders.InterestEarnedProgressVisibility.HIDDEN
import com.tortarix.investment.ui.account.bondladders.InterestEarnedProgressVisibility.INVALID
import com.tortarix.investment.ui.account.bondladders.InterestEarnedProgressVisibility.VISIBLE
import com.tortarix.investment.ui.account.bondladders.composable.BondLadderRungCardUiState
import com.tortarix.model.AbstractBondLadderHoldingRungInterestBreakdown.BondLadderHoldingRungInterestBreakdown
import com.tortarix.model.AbstractBondLadderHoldingRungInterestBreakdown.DefaultEmptyAbstractBondLadderHoldingRungInterestBreakdown
import com.tortarix.model.AbstractBondLadderHoldingRungInterestBreakdown.IncalculableBondLadderHoldingRungInterestBreakdown
import com.tortarix.model.BondLadderHoldingRung
import com.tortarix.model.BondLadderHoldingRungGroup
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import com.tortarix.ui.investment.bondladder.formatBondLadderRungGroupMaturityRange
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Only the tab title carries data; the content slot is a plain empty View.
 */
fun BondLadderHoldingRungGroup.toChipTab(
    ladderMaxMaturity: Int,
    clock: Clock,
    context: Context,
): ChipTabData {
    val title: String = formatBondLadderRungGroupMaturityRange(
        maxMaturity = ladderMaxMaturity,
        clock = clock,
        minMaturityDate = earliestMaturityMonth,
        maxMaturityDate = latestMaturityMonth,
        context = context,
    )

    return ChipTabData(title) { View(it) }
}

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
    // Each branch assigns all four vals exactly once. A null breakdown and the default-empty one
    // both hide progress, while an incalculable one is marked INVALID.
    when (val interestBreakdownChecked = interestBreakdown) {
        is BondLadderHoldingRungInterestBreakdown -> {
            // Progress is only shown against a non-zero total interest
            if (!interestBreakdownChecked.totalInterestAtMaturity.isEqualToIgnoringScale(BigDecimal.ZERO)) {
                formattedCurrentInterest = moneyFormatter.moneyWithCentsOrUnknown(interestBreakdownChecked.interestEarned)
                formattedTotalInterest = moneyFormatter.moneyWithCentsOrUnknown(interestBreakdownChecked.totalInterestAtMaturity)
                // divide(divisor, roundingMode) keeps the scale of interestEarned, so the ratio is
                // rounded to that many places. For example, 12.34 / 50.00 = 0.2468 becomes 0.25,
                // while a scale-0 value of 12 / 50 becomes 0. The result is a 0–1 ratio, not a
                // 0–100 figure.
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

        null -> {
            formattedCurrentInterest = null
            formattedTotalInterest = null
            percentage = null
            visibility = HIDDEN
        }
    }

    // A missing maturity range shows the common dash placeholder. A missing market value or yield
    // is formatted as zero rather than left blank.
    return BondLadderRungCardUiState(
        rungNum = rungNum,
        rungMaturityDate = bondMaturityDateRange ?: context.getString(R.string.common_dash_dash),
        formattedRungValue = moneyFormatter.moneyWithCents(marketValue ?: BigDecimal.ZERO),
        formattedRungYield = moneyFormatter.percentWithForcedTwoDecimal(yieldAtPurchaseNetOfFees ?: BigDecimal.ZERO),
        progressVisibility = visibility,
        formatterInterestAccruedOrEarned = formattedCurrentInterest,
        formattedTotalRungInterest = formattedTotalInterest,
        rungGroupInterestEarnedProgressPercentage = percentage,
        rungUiStateOnClick = onClick,
    )
}
