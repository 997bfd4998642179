/*
 * Builds a single list row that shows one transfer recommendation's symbol and quantity.
 * Formatting and crash-reporter dependencies are injected at construction, except in layout
 * preview.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tortarix.common.R
import com.tortarix.crash.CrashReporter
import com.tortarix.model.TransferRecommendation
import com.tortarix.text.MoneyFormatter
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferPartialLeaveRowBinding

import javax.inject.Inject

class TransferPartialLeaveRowView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
  @Inject lateinit var crashReporter: CrashReporter
  @Inject lateinit var moneyFormatter: MoneyFormatter

  val binding: TransferPartialLeaveRowBinding

  init {
    binding = TransferPartialLeaveRowBinding.inflate(LayoutInflater.from(context), this, true)

    // Injection is skipped in the layout editor, where isInEditMode is true.
    if (!isInEditMode) {
      TransferComponentProvider.injector()?.inject(this)
    }
  }

  fun setTransferRecommendation(transferRecommendation: TransferRecommendation) {
    // Falls back to tickerName when symbol is null.
    binding.symbol.text = transferRecommendation.symbol ?: transferRecommendation.tickerName

    // A null quantity shows the dash placeholder string instead of a formatted number.
    binding.quantity.text =
        transferRecommendation.quantity?.let { moneyFormatter.numberWithDecimals(it) }
            ?: context.getString(R.string.common_dash_dash)
  }
}
