/*
 * Shows a bottom sheet whose only interaction is a dismiss button. After construction, where the
 * layout is inflated and injection runs, the caller must invoke setUpView to connect the button to
 * its dismiss callback.
 */
package com.tortarix.stockinvesting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.fakeinject.fakeInject
import com.tortarix.stockinvesting.databinding.StockPortfolioMoveAssetIneligibleBottomSheetBinding

@Mockable
class StockPortfolioMoveIneligibleBottomSheet
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  val binding = StockPortfolioMoveAssetIneligibleBottomSheetBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  init {
    // fakeInject() runs only when injector() returns null.
    StockInvestingComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  // Each call replaces any earlier click handler, because setOnClickListener holds a single
  // listener.
  fun setUpView(
    onDismiss: () -> Unit,
  ) {
    binding.dismissButton.setOnClickListener {
      onDismiss()
    }
  }
}
