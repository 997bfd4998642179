/*
 * Draws one bar of the risk/return chart: the layout is inflated into this FrameLayout as soon as
 * it is constructed, and setUpView then sizes the inner bar and picks its colour drawable. Callers
 * build a ViewModel with a pixel height and a sign, and must call setUpView before the bar shows
 * real data.
 */
package com.tortarix.stockinvesting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources

import com.tortarix.stockinvesting.databinding.StockPortfolioRiskReturnBarBinding

class RiskReturnBarView : FrameLayout {

  @JvmOverloads
  constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
  ) : super(context, attributeSet, defStyleAttr, defStyleRes)

  /**
   * Kotlin runs this initializer right after the super constructor call, so the binding exists
   * before any caller can reach setUpView.
   */
  val binding = StockPortfolioRiskReturnBarBinding.inflate(LayoutInflater.from(context), this, true)

  fun setUpView(viewModel: ViewModel) {
    // Only the height changes between bars, so bars share a common width from resources; for
    // example, a barHeight of 100 gives a bar 100 px tall.
    binding.bar.layoutParams =
      LayoutParams(
        binding.bar.context.resources.getDimensionPixelSize(R.dimen.stock_portfolio_risk_return_bar_width),
        viewModel.barHeight
      )

    // The when covers both enum values, so no else branch is needed, and adding a new state will
    // not compile until it is handled here.
    binding.bar.background = when (viewModel.barState) {
      BarState.NEGATIVE ->
        AppCompatResources.getDrawable(
          binding.bar.context,
          R.drawable.stock_portfolio_risk_return_bar_negative
        )
      BarState.POSITIVE ->
        AppCompatResources.getDrawable(
          binding.bar.context,
          R.drawable.stock_portfolio_risk_return_bar_positive
        )
    }
  }

  data class ViewModel(val barHeight: Int, val barState: BarState)

  enum class BarState { NEGATIVE, POSITIVE }
}
