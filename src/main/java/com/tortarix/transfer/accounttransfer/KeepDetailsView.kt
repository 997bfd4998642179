/*
 * Renders the keep breakdown. The init block inflates the layout and injects the text formatters.
 * setKeepDetails, called from KeepDetailsScreen.onShow, fills the headline, subheadline and list
 * header, then adds one BreakdownDetailsListItemView for each recommendation that has a keep
 * quantity.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.tortarix.Mockable
import com.tortarix.core.R
import com.tortarix.model.TransferRecommendation
import com.tortarix.model.transfer.getRecommendationGroupSummary
import com.tortarix.model.transfer.getKeepQuantity
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.text.getText
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferBreakdownDetailsBinding
import javax.inject.Inject

@Mockable
open class KeepDetailsView(context: Context) : FrameLayout(context) {
    @Inject
    lateinit var markupText: MarkupText
    @Inject
    lateinit var moneyFormatter: MoneyFormatter
    val binding: TransferBreakdownDetailsBinding

    init {
        binding = TransferBreakdownDetailsBinding.inflate(LayoutInflater.from(context), this, true)
        val injector = TransferComponentProvider.injector()
        // When injector() returns null, nothing is injected; setKeepDetails reads markupText and
        // moneyFormatter, so it needs this injection to have happened.
        injector?.inject(this)
        binding.breakdownDetailsContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.polaris_bright))
    }

    fun setKeepDetails(transferContext: AccountTransferContext) {
        // Clearing first makes a repeated call rebuild the list instead of appending duplicate
        // rows.
        binding.detailsListContainer.removeAllViews()
        // The !! throws if the context has no current recommendations yet.
        val recommendationSummary = transferContext.currentTransferRecommendations!!.getRecommendationGroupSummary()

        // The keep ratio goes through addInequalitySymbolToPercentsLessThanOneOrMoreThanNinetyNine
        // before it is put into the headline string, which markupText then parses into styled
        // text.
        binding.breakdownDetailsHeadline.text = markupText.parse(context.getText(com.tortarix.transfer.R.string.transfer_keep_details_headline,
          TransferBreakdownSummaryView.addInequalitySymbolToPercentsLessThanOneOrMoreThanNinetyNine(recommendationSummary.recommendationPercentBreakdown.keepRatio, moneyFormatter)))
          .toSpannableString()
        binding.breakdownDetailsSubheadline.text = context.getString(com.tortarix.transfer.R.string.transfer_keep_details_subheadline)
        val keepItemListHeader = context.getString(com.tortarix.transfer.R.string.transfer_breakdown_details_list_quantity_header,
          context.getString(com.tortarix.transfer.R.string.transfer_breakdown_details_list_keep))
        binding.quantityLabel.text = keepItemListHeader

        // Only supported recommendations whose keep quantity passes isStrictlyPositive get a row;
        // if none pass, the list shows just its header.
        val nonEmptyKeepRecommendations =
          recommendationSummary.recommendationsByCategory.supportedRecommendations.filter { isStrictlyPositive(it.getKeepQuantity()) }
        nonEmptyKeepRecommendations.forEach { addKeepItem(it) }
    }

    private fun addKeepItem(transferRecommendation: TransferRecommendation) {
        val item = BreakdownDetailsListItemView(binding.detailsListContainer.context).apply {
            setKeepItem(transferRecommendation)
        }
        binding.detailsListContainer.addView(item)
    }
}
