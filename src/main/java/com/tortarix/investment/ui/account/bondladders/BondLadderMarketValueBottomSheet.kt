/*
 * A FrameLayout that shows the breakdown of a bond ladder's market value. The rows are net
 * deposits, earnings, interest received, pending interest, advisory fee, market price changes and
 * total. The init block injects moneyFormatter and themer. Callers then call setupView once with
 * all amounts and three click callbacks. An incalculable interest breakdown swaps the interest and
 * advisory-fee rows for a notice. Strictly positive net deposits, earnings and price changes are
 * tinted with the theme's positive color.
 */
package com.tortarix.investment.ui.account.bondladders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tortarix.InvestmentComponentProvider
import com.tortarix.colorsystem.R as colorsystem_R
import com.tortarix.common.R as common_R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentBondLadderMarketValueBottomSheetBinding
import com.tortarix.model.AbstractBondLadderInterestBreakdown
import com.tortarix.model.AbstractBondLadderInterestBreakdown.BondLadderInterestBreakdown
import com.tortarix.model.AbstractBondLadderInterestBreakdown.DefaultEmptyAbstractBondLadderInterestBreakdown
import com.tortarix.model.AbstractBondLadderInterestBreakdown.IncalculableBondLadderInterestBreakdown
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import java.math.BigDecimal
import javax.inject.Inject

class BondLadderMarketValueBottomSheet
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    // Both lateinit fields are set by the injector in init. Reading them before that throws.
    @Inject lateinit var moneyFormatter: MoneyFormatter
    @Inject lateinit var themer: Themer

    // The binding is inflated before the init block injects, so this initializer must not use the
    // injected fields.
    val binding =
        InvestmentBondLadderMarketValueBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        InvestmentComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    // Each nullable amount is shown as dash-dash when null, except totalMarketValue, which is
    // handed to the formatter as is. Callbacks run when the matching row title is tapped.
    fun setupView(
        netDeposits: BigDecimal?,
        earnings: BigDecimal?,
        advisoryFee: BigDecimal?,
        marketPriceChanges: BigDecimal?,
        interestBreakdown: AbstractBondLadderInterestBreakdown?,
        totalMarketValue: BigDecimal?,
        onInterestReceivedClicked: () -> Unit,
        onInterestPendingClicked: () -> Unit,
        onAdvisoryFeeClicked: () -> Unit
    ) {
        // The interest texts start as dash-dash and are replaced only for a calculable breakdown.
        // The notice starts as GONE unless a branch below shows it.
        var interestReceivedValueText = context.getString(common_R.string.common_dash_dash)
        var pendingInterestValueText = context.getString(common_R.string.common_dash_dash)
        val incalculableInterestNotice = binding.incalculableInterestNotice
        var incalculableInterestNoticeVisibility = View.GONE

        when (interestBreakdown) {
            is BondLadderInterestBreakdown -> {
                interestReceivedValueText =
                    moneyFormatter.moneyWithCentsAndSign(interestBreakdown.interestReceived)
                pendingInterestValueText = moneyFormatter.moneyWithCentsAndSign(interestBreakdown.pendingInterest)
            }
            is IncalculableBondLadderInterestBreakdown -> {
                // For an incalculable breakdown the notice text is set from a string resource. The
                // interest-received, pending-interest and advisory-fee titles and values are all
                // hidden, so the notice stands in for those rows.
                val markdownNotice = context.getString(
                    R.string.investment_bond_ladder_dashboard_market_value_tooltip_breakdown_interest_incalculable
                )
                incalculableInterestNotice.setTextAndAction(markdownNotice)
                incalculableInterestNoticeVisibility = View.VISIBLE
                binding.marketValueBreakdownEarningsInterestReceivedTitle.visibility = View.GONE
                binding.marketValueBreakdownEarningsInterestReceivedValue.visibility = View.GONE
                binding.marketValueBreakdownEarningsPendingInterestTitle.visibility = View.GONE
                binding.marketValueBreakdownEarningsPendingInterestValue.visibility = View.GONE
                binding.marketValueBreakdownEarningsAdvisoryFeeTitle.visibility = View.GONE
                binding.marketValueBreakdownEarningsAdvisoryFeeValue.visibility = View.GONE

            }
            is DefaultEmptyAbstractBondLadderInterestBreakdown,
            null, -> {}
        }
        // Visibility is applied once after the when, so any branch that did not set VISIBLE hides
        // the notice.
        incalculableInterestNotice.visibility = incalculableInterestNoticeVisibility

        // The color is resolved once and applied only to strictly positive amounts. For example,
        // netDeposits of 12.50 is tinted, while 0 or -3.00 keeps the layout's text color.
        val positiveColor = themer.getColor(colorsystem_R.attr.colorToolkitContentPositive, this)
        if (netDeposits != null) {
            binding.marketValueBreakdownNetDepositsValue.text =
                moneyFormatter.moneyWithCentsAndSign(netDeposits)
            if (netDeposits.isStrictlyPositive()) binding.marketValueBreakdownNetDepositsValue.textColor = (
                positiveColor
            )
        } else {
            binding.marketValueBreakdownNetDepositsValue.text = context.getString(common_R.string.common_dash_dash)
        }

        if (earnings != null) {
            binding.marketValueBreakdownEarningsPrimaryValue.text =
                moneyFormatter.moneyWithCentsAndSign(earnings)
            if (earnings.isStrictlyPositive()) binding.marketValueBreakdownEarningsPrimaryValue.textColor = (
                positiveColor
            )
        } else {
            binding.marketValueBreakdownEarningsPrimaryValue.text = context.getString(common_R.string.common_dash_dash)
        }

        binding.marketValueBreakdownEarningsInterestReceivedValue.text = interestReceivedValueText
        binding.marketValueBreakdownEarningsPendingInterestValue.text = pendingInterestValueText

        // The advisory fee uses moneyWithCentsAndNegativeSignOnly and is never tinted, unlike the
        // other amounts.
        if (advisoryFee != null) {
            binding.marketValueBreakdownEarningsAdvisoryFeeValue.text =
                moneyFormatter.moneyWithCentsAndNegativeSignOnly(advisoryFee)
        } else {
            binding.marketValueBreakdownEarningsAdvisoryFeeValue.text = context.getString(common_R.string.common_dash_dash)
        }

        if (marketPriceChanges != null) {
            binding.marketValueBreakdownMarketPriceChangesValue.text =
                moneyFormatter.moneyWithCentsAndSign(marketPriceChanges)
            if (marketPriceChanges.isStrictlyPositive()) binding.marketValueBreakdownMarketPriceChangesValue.textColor = (
                positiveColor
            )
        } else {
            binding.marketValueBreakdownMarketPriceChangesValue.text = context.getString(common_R.string.common_dash_dash)
        }

        // A null total is passed through, so moneyWithCentsOrUnknown decides its text instead of
        // the dash-dash used elsewhere.
        binding.marketValueBreakdownTotalMarketValueValue.text = moneyFormatter.moneyWithCentsOrUnknown(
            totalMarketValue
        )

        // Listeners go on the titles, not the values. Each setupView call replaces the previous
        // listeners, and titles hidden for an incalculable breakdown receive no taps.
        binding.marketValueBreakdownEarningsInterestReceivedTitle.setOnClickListener { onInterestReceivedClicked() }
        binding.marketValueBreakdownEarningsPendingInterestTitle.setOnClickListener { onInterestPendingClicked() }
        binding.marketValueBreakdownEarningsAdvisoryFeeTitle.setOnClickListener { onAdvisoryFeeClicked() }
    }
}
