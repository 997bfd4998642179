/*
 * A FrameLayout that inflates its trade-handling bottom-sheet layout into itself, then injects
 * itself through the component injector, or calls fakeInject when no injector is available.
 */
package com.tortarix.stockinvesting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.fakeinject.fakeInject
import com.tortarix.stockinvesting.databinding.StockPortfolioTradeHandlingBottomSheetBinding

class TradeHandlingBottomSheet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * attachToParent is true, and this initializer runs before init, so the views exist before
   * injection.
   */
  val binding =
    StockPortfolioTradeHandlingBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    val injector = StockInvestingComponentProvider.injector()
    if (injector != null) {
      injector.inject(this)
    } else {
      fakeInject()
    }
  }

  fun setUpView() {}
}
