/*
 * Shows one trade as five labelled text rows inside a FrameLayout. The layout is inflated while
 * the property initializers run, and the init block then fills moneyFormatter, which setTrade
 * needs for number and money text.
 */
package com.tortarix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.Trade
import com.tortarix.text.MoneyFormatter
import com.tortarix.tradeinfo.R
import com.tortarix.tradeinfo.databinding.TradeInfoActivityItemBinding
import javax.inject.Inject

/**
 * One trade of an account activity: symbol, buy or sell, shares, share price and total value,
 * each after its label. A value the trade lacks shows as a dash.
 */
class AccountActivityTradeInfoItem @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  /**
   * Inflated with attach set to true, so the rows become children of this view. Being declared
   * above init, the views exist before injection runs.
   */
  private val binding = TradeInfoActivityItemBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // When injector() returns null, the elvis falls through to fakeInject(). setTrade reads the
    // lateinit moneyFormatter, so it must not run before that field is filled.
    TradeInfoComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun setTrade(trade: Trade) {
    // A null symbol falls back to securityName; only when both are null does the row show the
    // dash.
    binding.symbol.text = labelled(R.string.trade_info_activity_trade_symb, trade.symbol ?: trade.securityName)
    binding.transactionType.text = labelled(R.string.trade_info_activity_trade_type, trade.transactionType.name)
    binding.quantity.text = labelled(
      R.string.trade_info_activity_trade_qty,
      trade.numShares?.let { moneyFormatter.numberWithUpToFiveDecimals(it) },
    )
    binding.price.text = labelled(
      R.string.trade_info_activity_trade_price,
      trade.sharePrice?.let { moneyFormatter.moneyWithUpToFourDecimals(it) },
    )
    binding.totalValue.text = labelled(
      R.string.trade_info_activity_trade_value,
      moneyFormatter.moneyWithCents(trade.totalValue),
    )
  }

  private fun labelled(@StringRes label: Int, value: String?): String =
    "${context.getString(label)}: ${value ?: "—"}"

  companion object {
    @JvmStatic
    fun createAccountActivityTradeInfoItem(context: Context, trade: Trade): AccountActivityTradeInfoItem =
      AccountActivityTradeInfoItem(context).apply { setTrade(trade) }
  }
}
