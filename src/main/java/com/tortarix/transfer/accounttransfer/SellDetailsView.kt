/*
 * Fills a breakdown-details layout with the sell-and-reinvest part of an account transfer. It sets
 * a headline carrying the sell percentage, a fixed subheadline, a quantity header with the sell
 * label, and one list row for each recommendation that sells a quantity above zero. The formatters
 * are field-injected in init, so they must be set before setSellDetails runs. Each setSellDetails
 * call clears the list first, so calling it again rebuilds the rows instead of adding to them.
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
import com.tortarix.model.transfer.getSellInvestmentsQuantity
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferBreakdownDetailsBinding
import javax.inject.Inject

@Mockable
open class SellDetailsView(context: Context) : FrameLayout(context) {

  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var moneyFormatter: MoneyFormatter

  val binding =
    TransferBreakdownDetailsBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // Property initializers run in declaration order before this block, so binding is already
    // inflated when injection and the background colour are applied.
    TransferComponentProvider.injector()?.inject(this)
    binding.breakdownDetailsContainer.setBackgroundColor(
      ContextCompat.getColor(context, R.color.info_state)
    )
  }

  fun setSellDetails(transferContext: AccountTransferContext) {
    // Without this clear, a second call would keep the old rows and add a duplicate set below
    // them.
    binding.detailsListContainer.removeAllViews()
    // currentTransferRecommendations must be non-null by now, because the !! throws a
    // NullPointerException otherwise.
    val recommendationGroupSummary =
      (
        transferContext.currentTransferRecommendations!!
      ).getRecommendationGroupSummary()

    // Uses the summary view's formatter, so the headline shows the same percent text as the
    // summary's sell row: a ratio of 0.005 yields "&lt;1%", and 0.5 goes to percentNoDecimal.
    binding.breakdownDetailsHeadline.text = markupText.parse(
      context.getText(
        com.tortarix.transfer.R.string.transfer_sell_details_headline,
        TransferBreakdownSummaryView.addInequalitySymbolToPercentsLessThanOneOrMoreThanNinetyNine(
          recommendationGroupSummary.recommendationPercentBreakdown.sellAndReinvestRatio,
          moneyFormatter,
        ),
      ),
    ).toSpannableString()
    binding.breakdownDetailsSubheadline.text =
      context.getString(com.tortarix.transfer.R.string.transfer_sell_details_subheadline)
    // The generic quantity-header template is filled with the sell label, so the same template can
    // serve other breakdown lists.
    binding.quantityLabel.text =
      context.getString(
        com.tortarix.transfer.R.string.transfer_breakdown_details_list_quantity_header,
        context.getString(com.tortarix.transfer.R.string.transfer_breakdown_details_list_sell),
      )
    // Recommendations whose sell quantity is zero or negative get no row.
    recommendationGroupSummary.recommendationsByCategory.supportedRecommendations
      .filter { it.getSellInvestmentsQuantity().isStrictlyPositive() }
      .forEach {
        addSellInvestmentsItem(it)
      }
  }

  /**
   * Each row is a new BreakdownDetailsListItemView built from the container's context and appended
   * at the end, so rows keep the filtered order.
   */
  private fun addSellInvestmentsItem(transferRecommendation: TransferRecommendation) =
    with(binding.detailsListContainer) {
      addView(
        BreakdownDetailsListItemView(binding.detailsListContainer.context).apply {
          setSellInvestmentsItem(transferRecommendation)
        },
      )
    }
}
