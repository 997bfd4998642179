/*
 * A FrameLayout that inflates the interest-earned tooltip layout and fills in its three amounts:
 * interest received, pending interest and total interest earned. The init block injects
 * moneyFormatter. Callers then call setupView to fill the text fields. Only a
 * BondLadderInterestBreakdown produces formatted amounts. An incalculable breakdown, the
 * default-empty breakdown or null each show the dash-dash placeholder in all three fields.
 */
package com.tortarix.investment.ui.account.bondladders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.InvestmentComponentProvider
import com.tortarix.common.R as common_R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.databinding.InvestmentBondLadderInterestEarnedTooltipBinding
import com.tortarix.model.AbstractBondLadderInterestBreakdown
import com.tortarix.model.AbstractBondLadderInterestBreakdown.BondLadderInterestBreakdown
import com.tortarix.model.AbstractBondLadderInterestBreakdown.DefaultEmptyAbstractBondLadderInterestBreakdown
import com.tortarix.model.AbstractBondLadderInterestBreakdown.IncalculableBondLadderInterestBreakdown
import com.tortarix.text.MoneyFormatter
import javax.inject.Inject

class BondLadderInterestEarnedBottomSheet
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    @Inject lateinit var moneyFormatter: MoneyFormatter

    // Kotlin runs initializers in declaration order, so injection happens before the binding below
    // is inflated. If injector() yields null, fakeInject() is called instead.
    init {
        InvestmentComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    val binding =
        InvestmentBondLadderInterestEarnedTooltipBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupView(interestBreakdown: AbstractBondLadderInterestBreakdown?) {
        // A single placeholder string serves every field that has no value.
        val unavailable = context.getString(common_R.string.common_dash_dash)

        val interestReceivedText: String
        val pendingInterestText: String
        val totalInterestText: String

        // The three vals are assigned only inside these branches, so every branch must set all
        // three before they are written to the binding.
        when (interestBreakdown) {
            is BondLadderInterestBreakdown -> {
                // Each nullable amount falls back to the placeholder on its own. For example, a
                // received amount with a null pendingInterest shows the signed amount next to a
                // dash-dash.
                interestReceivedText = interestBreakdown.interestReceived?.let { moneyFormatter.moneyWithCentsAndSign(it) }
                    ?: unavailable
                pendingInterestText = interestBreakdown.pendingInterest?.let { moneyFormatter.moneyWithCentsAndSign(it) }
                    ?: unavailable
                // The total uses moneyWithCentsOrUnknown rather than the signed format used for
                // the two parts. It is only reached with a non-null value because of let.
                totalInterestText = interestBreakdown.totalInterestEarned?.let { moneyFormatter.moneyWithCentsOrUnknown(it) }
                    ?: unavailable
            }
            is IncalculableBondLadderInterestBreakdown, null, is DefaultEmptyAbstractBondLadderInterestBreakdown -> {
                interestReceivedText = unavailable
                pendingInterestText = unavailable
                totalInterestText = unavailable
            }
        }

        binding.interestReceivedValue.text = interestReceivedText
        binding.pendingInterestValue.text = pendingInterestText
        binding.totalInterestEarnedValue.text = totalInterestText
    }
}
