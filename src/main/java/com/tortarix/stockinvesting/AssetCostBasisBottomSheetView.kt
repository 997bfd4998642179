/*
 * Bottom sheet view that inflates its layout, gets a LinkLauncher at construction, and wires a
 * hyperlink that closes the sheet and opens a logged-in web page for one stock account. setUpView
 * must be called after construction; until then the link has no click handler.
 */
package com.tortarix.stockinvesting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.stockinvesting.databinding.StockPortfolioAssetCostBasisBottomSheetBinding
import javax.inject.Inject

@Mockable
open class AssetCostBasisBottomSheetView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  FrameLayout(context, attrs, defStyleAttr) {
  val binding =
    StockPortfolioAssetCostBasisBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

  val COST_BASIS_DETAILS_PERMALINK =
    "https://app.example/permalink/cost-basis-details?account_id="

  @Inject
  lateinit var linkLauncher: LinkLauncher

  init {
    // Uses the component injector when one is provided, and fakeInject otherwise.
    StockInvestingComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun setUpView(
    dismissDialog: () -> Unit,
    stockAccountId: String
  ) {
    binding.costBasisHyperlink
      .setOnClickListener {
        // The sheet is dismissed before the link is launched.
        dismissDialog()
        // The account id is appended as is, so id abc gives the permalink ending in
        // account_id=abc.
        linkLauncher.launchLinkToLoggedInWebExperience(COST_BASIS_DETAILS_PERMALINK + stockAccountId)
      }
  }
}
