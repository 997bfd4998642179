/*
 * Renders the leave-behind breakdown. After inflation and injection, setLeaveBehindDetails hides
 * both sections, clears the three row containers and writes the headline. It then lets
 * setFeasibleBreakdown and setInfeasibleBreakdown reveal only the sections that have rows. Rows
 * are built through the replaceable createBreakdownDetailsListItemView function, and each one goes
 * into the container for its group. The infeasible section also carries a description whose link
 * opens a help article through linkLauncher.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.model.TransferRecommendation
import com.tortarix.model.transfer.RecommendationsSummary
import com.tortarix.model.transfer.getRecommendationGroupSummary
import com.tortarix.model.transfer.getLeaveBehindInvestments
import com.tortarix.model.transfer.sumLeaveBehindInvestments
import com.tortarix.text.getText
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferLeaveBehindDetailsBinding
import javax.inject.Inject

@Mockable
open class LeaveBehindDetailsView(context: Context) : FrameLayout(context) {
    @Inject
    lateinit var linkLauncher: LinkLauncher
    @Inject
    lateinit var markupText: MarkupText
    @Inject
    lateinit var moneyFormatter: MoneyFormatter
    /**
     * All three add methods create rows through this function, so it can be swapped for another
     * builder; by default it just calls the BreakdownDetailsListItemView constructor.
     */
    var createBreakdownDetailsListItemView: (Context) -> BreakdownDetailsListItemView = { BreakdownDetailsListItemView(it) }
    val binding: TransferLeaveBehindDetailsBinding

    init {
        binding = TransferLeaveBehindDetailsBinding.inflate(LayoutInflater.from(context), this, true)
        val injector = TransferComponentProvider.injector()
        // Without a component injector, fakeInject() fills the fields instead of leaving them
        // unset.
        if (injector != null) {
            injector.inject(this)
        } else {
            fakeInject()
        }
    }

    fun setLeaveBehindDetails(transferContext: AccountTransferContext) {
        // The !! throws if the context has no current recommendations.
        val recommendationSummary = transferContext.currentTransferRecommendations!!.getRecommendationGroupSummary()
        // Both sections start hidden here, and the two setters below only ever set them VISIBLE,
        // so an empty group stays hidden even if an earlier call showed it.
        binding.feasibleBreakdownSection.visibility = GONE
        binding.infeasibleBreakdownSection.visibility = GONE

        // Clearing the containers makes a repeated call rebuild the rows instead of appending to
        // the previous ones.
        binding.leaveBehindFeasibleInvestmentsContainer.removeAllViews()
        binding.leaveBehindFeasibleCashContainer.removeAllViews()
        binding.leaveBehindInfeasibleContainer.removeAllViews()

        // The headline amount is the leave-behind investments summed by sumLeaveBehindInvestments
        // and formatted by moneyWithCents, before markupText parses the string.
        binding.breakdownDetailsHeadline.text = markupText.parse(context.getText(R.string.transfer_leave_behind_details_headline,
          moneyFormatter.moneyWithCents(recommendationSummary.recommendationsByCategory.getLeaveBehindInvestments().sumLeaveBehindInvestments())))
          .toSpannableString()

        setFeasibleBreakdown(recommendationSummary)
        setInfeasibleBreakdown(recommendationSummary)
    }

    private fun setFeasibleBreakdown(recommendationSummary: RecommendationsSummary) {
        // The tables are reset to GONE on each call, so only groups that have rows in this call
        // are shown.
        binding.feasibleInvestmentsTable.visibility = GONE
        binding.feasibleCashTable.visibility = GONE

        // The section shows if either list is non-empty; for example, 0 investments and 2 cash
        // items gives 0 + 2 > 0, so the section and the cash table appear while the investments
        // table stays hidden.
        if (recommendationSummary.leaveBehindInvestments.feasibleLeaveBehindInvestments.size + recommendationSummary
            .leaveBehindInvestments.feasibleLeaveBehindCash.size > 0) {
            if (recommendationSummary.leaveBehindInvestments.feasibleLeaveBehindInvestments.size > 0) {
                // Only the investments table gets a quantity header; the cash table's label is not
                // set here.
                val feasibleLeaveBehindItemListHeader = context.getString(R.string.transfer_breakdown_details_list_quantity_header,
                  context.getString(R.string.transfer_breakdown_details_list_leave))
                binding.leaveBehindFeasibleInvestmentsQuantityLabel.text = feasibleLeaveBehindItemListHeader
                recommendationSummary.leaveBehindInvestments.feasibleLeaveBehindInvestments.forEach { addFeasibleInvestmentItem(it) }
                binding.feasibleInvestmentsTable.visibility = VISIBLE
            }

            if (recommendationSummary.leaveBehindInvestments.feasibleLeaveBehindCash.size > 0) {
                recommendationSummary.leaveBehindInvestments.feasibleLeaveBehindCash.forEach { addFeasibleCashItem(it) }
                binding.feasibleCashTable.visibility = VISIBLE
            }

            binding.feasibleBreakdownSection.visibility = VISIBLE
        }
    }

    private fun setInfeasibleBreakdown(recommendationSummary: RecommendationsSummary) {
        // The infeasible section is not reset in this method; it relies on setLeaveBehindDetails
        // having hidden it, and it stays hidden when this list is empty.
        if (recommendationSummary.leaveBehindInvestments.infeasibleLeaveBehindInvestments.size > 0) {
            binding.infeasableDescription.text = markupText
              .parse(R.string.transfer_leave_behind_details_infeasible_description)
              .onClick("infeasibleFaqLink") {
                  linkLauncher.launchLink(INFEASIBLE_FAQ_LINK)
              }
              .toSpannableString()

            val infeasibleItemListHeader = context.getString(R.string.transfer_breakdown_details_list_quantity_header,
              context.getString(R.string.transfer_breakdown_details_list_leave))
            binding.leaveBehindInfeasibleQuantityLabel.text = infeasibleItemListHeader

            // Infeasible rows use the same setLeaveBehindInvestmentItem binding as feasible
            // investment rows, but go into their own container.
            recommendationSummary.leaveBehindInvestments.infeasibleLeaveBehindInvestments.forEach { addInfeasibleItem(it) }
            binding.infeasibleBreakdownSection.visibility = VISIBLE
        }
    }

    private fun addFeasibleInvestmentItem(transferRecommendation: TransferRecommendation) {
        val item = createBreakdownDetailsListItemView(binding.leaveBehindFeasibleInvestmentsContainer.context).apply {
            setLeaveBehindInvestmentItem(transferRecommendation)
        }
        binding.leaveBehindFeasibleInvestmentsContainer.addView(item)
    }

    private fun addFeasibleCashItem(transferRecommendation: TransferRecommendation) {
        val item = createBreakdownDetailsListItemView(binding.leaveBehindFeasibleCashContainer.context).apply {
            setLeaveBehindCashItem(transferRecommendation)
        }
        binding.leaveBehindFeasibleCashContainer.addView(item)
    }

    private fun addInfeasibleItem(transferRecommendation: TransferRecommendation) {
        val item = createBreakdownDetailsListItemView(binding.leaveBehindInfeasibleContainer.context).apply {
            setLeaveBehindInvestmentItem(transferRecommendation)
        }
        binding.leaveBehindInfeasibleContainer.addView(item)
    }

    companion object {
        private const val INFEASIBLE_FAQ_LINK = "https://help.invest.example/hc/en-us/articles/115005266083"
    }
}
