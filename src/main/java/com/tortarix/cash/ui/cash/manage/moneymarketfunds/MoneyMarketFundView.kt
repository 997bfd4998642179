/*
 * Inflates the money-market layout into this frame and routes its two button taps to the owning
 * section's learnMore and continueButton.
 */
package com.tortarix.cash.ui.cash.manage.moneymarketfunds

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.cash.databinding.CashMoneyMarketFundBinding

@Mockable
open class MoneyMarketFundView(context: Context, val screen: MoneyMarketFundSection) : FrameLayout(context) {
  var binding: CashMoneyMarketFundBinding

  init {
    // Passing true attaches the inflated layout as a child of this FrameLayout.
    binding = CashMoneyMarketFundBinding.inflate(LayoutInflater.from(context), this, true)

    binding.moneyMarketLearnMore.setOnClickListener { screen.learnMore() }
    binding.moneyMarketContinue.setOnClickListener { screen.continueButton() }
  }
}
