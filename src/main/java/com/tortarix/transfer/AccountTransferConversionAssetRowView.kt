/*
 * Shows one asset as a row of its symbol, formatted quantity and formatted market value. Injection
 * is skipped in layout edit mode, so setAsset relies on moneyFormatter having been injected at
 * runtime.
 */
package com.tortarix.transfer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.model.AccountTransferAsset
import com.tortarix.text.MoneyFormatter
import com.tortarix.transfer.databinding.TransferAccountConversionAssetRowBinding
import javax.inject.Inject

class AccountTransferConversionAssetRowView(
  context: Context,
  attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  val binding =
    TransferAccountConversionAssetRowBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    if (!isInEditMode) {
      TransferComponentProvider.injector()?.inject(this)
    }
  }

  fun setAsset(asset: AccountTransferAsset) {
    binding.assetSymbol.text = asset.symbol
    binding.assetShareNum.text = moneyFormatter.number(asset.quantity)
    binding.assetMarketValue.text = moneyFormatter.money(asset.marketValue)
  }
}
