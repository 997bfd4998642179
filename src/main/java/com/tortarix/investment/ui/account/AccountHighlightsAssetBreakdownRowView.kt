/*
 * A FrameLayout row that inflates its layout into itself when built; label and value expose the
 * binding's two TextViews for callers to fill.
 */
package com.tortarix.investment.ui.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.tortarix.investment.databinding.InvestmentAccountHighlightsAssetBreakdownRowBinding

internal class AccountHighlightsAssetBreakdownRowView
/**
 * JvmOverloads adds a context-only constructor next to the two-argument one that layout inflation
 * calls.
 */
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

  // attachToRoot is true, so the inflated views become children of this row at once.
  val binding = InvestmentAccountHighlightsAssetBreakdownRowBinding.inflate(
      LayoutInflater.from(context),
      this,
      true,
    )

  val label: TextView
    get() = binding.label
  val value: TextView
    get() = binding.value
}
