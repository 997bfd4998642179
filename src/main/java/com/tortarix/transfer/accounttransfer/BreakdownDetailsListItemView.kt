/*
 * A list row that shows one asset's name and a formatted quantity taken from a
 * TransferRecommendation. The formatter and themer are injected when the row is built, and then
 * the caller picks one of four setters to fill the bound layout. Keep and sell rows show
 * quantities computed by extension functions. Leave-behind rows compute quantity minus
 * transferQuantity themselves and draw both texts in the secondary content color.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.colorsystem.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.TransferRecommendation
import com.tortarix.model.transfer.getKeepQuantity
import com.tortarix.model.transfer.getSellInvestmentsQuantity
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferBreakdownDetailsListItemBinding
import javax.inject.Inject
import com.tortarix.transfer.R as TransferR

open class BreakdownDetailsListItemView constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var themer: Themer

  /**
   * attachToRoot is true, so the inflated children become children of this LinearLayout. This
   * initializer runs before the init block below, so the views exist before injection.
   */
  val binding = TransferBreakdownDetailsListItemBinding.inflate(
      LayoutInflater.from(context), this, true)

  init {
    // When injector() returns null, the elvis falls through to fakeInject(). Every setter reads
    // moneyFormatter, and the leave-behind setters also read themer, so these must be filled here.
    TransferComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  open fun setKeepItem(recommendation: TransferRecommendation) {
    binding.assetName.text = recommendation.symbol
    binding.assetQuantity.text = moneyFormatter.number(recommendation.getKeepQuantity())
  }

  open fun setSellInvestmentsItem(recommendation: TransferRecommendation) {
    binding.assetName.text = recommendation.symbol
    binding.assetQuantity.text = moneyFormatter.number(recommendation.getSellInvestmentsQuantity())
  }

  open fun setLeaveBehindInvestmentItem(recommendation: TransferRecommendation) {
    // A null symbol falls back to tickerName, so unlisted holdings still show a name.
    binding.assetName.text = if (recommendation.symbol != null) recommendation.symbol
        else recommendation.tickerName
    binding.assetName.setTextColor(
        themer.getColor(R.attr.colorToolkitContentSecondary, binding.assetName))
    // Both quantities must be non-null, or !! throws. For example, quantity 10 with
    // transferQuantity 4 shows 6 as the amount left behind.
    val quantity = recommendation.quantity!!
    val transferQuantity = recommendation.transferQuantity!!
    val leaveBehindQuantity = quantity.subtract(transferQuantity)
    binding.assetQuantity.text = moneyFormatter.number(leaveBehindQuantity)
    binding.assetQuantity.setTextColor(
        themer.getColor(R.attr.colorToolkitContentSecondary, binding.assetName))
  }

  /**
   * Cash rows use a fixed string resource as the name and format the remainder as money. For
   * example, 250.75 minus 100.25 shows 150.50 with cents.
   */
  open fun setLeaveBehindCashItem(recommendation: TransferRecommendation) {
    binding.assetName.text =
        context.getString(TransferR.string.transfer_breakdown_details_list_cash_symbol)
    binding.assetName.setTextColor(
        themer.getColor(R.attr.colorToolkitContentSecondary, binding.assetName))

    val quantity = recommendation.quantity!!
    val transferQuantity = recommendation.transferQuantity!!
    val leaveBehindQuantity = quantity.subtract(transferQuantity)
    binding.assetQuantity.text = moneyFormatter.moneyWithCents(leaveBehindQuantity)
    binding.assetQuantity.setTextColor(
        themer.getColor(R.attr.colorToolkitContentSecondary, binding.assetName))
  }
}
