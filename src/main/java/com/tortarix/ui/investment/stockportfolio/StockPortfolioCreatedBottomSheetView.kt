/*
 * A vertical layout that inflates the stock-portfolio-created bottom sheet content into itself at
 * construction and then injects its dependencies. Callers fill it in one call to setUpView, which
 * shows the portfolio icons and titled name, wires the two button callbacks, and picks the
 * secondary button label from the DialogContext.
 */
package com.tortarix.ui.investment.stockportfolio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.unofficial.RoundedIcon
import com.tortarix.basis.ui.unofficial.StackedCircleView
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonStockPortfolioCreatedBottomSheetBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.IconIdentifier
import javax.inject.Inject

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be built
 * in code or inflated from XML.
 */
@Mockable
open class StockPortfolioCreatedBottomSheetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  /**
   * As lateinit, reading this before the injection in init completes throws.
   */
  @Inject
  internal lateinit var stringInputStoreFactory: StringInputStoreFactory

  /**
   * Passing true attaches the inflated views as children here; property initializers run before
   * init, so binding exists when injection happens.
   */
  val binding: CommonStockPortfolioCreatedBottomSheetBinding = CommonStockPortfolioCreatedBottomSheetBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  init {
    // Falls back to fake injection when no component is available
    CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
    orientation = VERTICAL
  }

  fun setUpView(
    dialogContext: DialogContext,
    portfolioName: String,
    iconIdentifier: IconIdentifier.StockPortfolioIconIdentifier,
    viewPortfolioAction: () -> Unit,
    dismissBottomSheet: () -> Unit
  ) {
    // Shows up to three stacked icons, large and compactly spaced.
    binding.assetIcons.populate(
      StackedCircleView.ViewModel(
        assetIconIdentifier = iconIdentifier,
        spacing = StackedCircleView.Grouping.COMPACT,
        sizing = RoundedIcon.Sizing.LARGE,
        maxIconsDisplayed = 3,
      ),
    )
    binding.title.text =
      context.getString(R.string.common_etf_detail_stock_portfolio_created_title, portfolioName)
    binding.bottomButton.setPrimaryOnClickListener(viewPortfolioAction)
    binding.bottomButton.setSecondaryOnClickListener(dismissBottomSheet)
    // The when is used as an expression over the enum, so it must be exhaustive and any new
    // DialogContext needs a label here.
    binding.bottomButton.secondaryTextRes = (
      when (dialogContext) {
        DialogContext.EXPLORE -> R.string.common_stock_portfolio_created_keep_exploring
        DialogContext.MOVE_ASSET -> R.string.common_dismiss
      }
    )
  }

  enum class DialogContext {
    EXPLORE,
    MOVE_ASSET
  }
}
