/*
 * Builds a bottom sheet in which the user picks a portfolio to move an asset into, with a row for
 * each existing destination and a final row for creating a new portfolio. After construction
 * (where the inflated layout and injection are set up), the caller runs setUpView with the asset,
 * the destinations and three callbacks. setUpView picks the heading text by whether any
 * destinations exist, turns each destination into a row through toListItem, and hands the
 * assembled rows to the list adapter. Tapping a row calls one of the callbacks, chosen by the
 * destination's eligibility.
 */
package com.tortarix.stockinvesting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory.Click
import com.tortarix.basis.ui.list.ToolkitListItemView.Highlight
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory.MulticolorImage
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory.OverlappingAssets
import com.tortarix.basis.ui.list.ToolkitListItemView.Value.Money
import com.tortarix.basis.ui.list.ToolkitListItemView.Value.Subtext
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AssetOverview
import com.tortarix.model.StockPortfolioMovableDestination
import com.tortarix.stockinvesting.databinding.StockPortfolioMoveAssetSelectPortfolioBottomSheetBinding
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import javax.inject.Inject

@Mockable
class StockPortfolioMoveAssetSelectPortfolioBottomSheet
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  // Inflated with attachToRoot set to true, so the layout's views become children of this
  // FrameLayout. This property initializer runs before the init block below, because Kotlin runs
  // initializers in declaration order.
  val binding =
    StockPortfolioMoveAssetSelectPortfolioBottomSheetBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )

  // Assigned by the injector. Reading it before injection has run throws
  // UninitializedPropertyAccessException.
  @Inject
  internal lateinit var toaster: Toaster

  init {
    // Real injection runs when injector() is non-null; otherwise fakeInject() is used, so
    // construction does not depend on a component being present.
    StockInvestingComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  // The complete row list is rebuilt and passed to the adapter on every call, so each call
  // supplies the full contents of the list.
  fun setUpView(
    assetOverview: AssetOverview,
    movableDestinations: List<StockPortfolioMovableDestination>,
    onExistingPortfolioSelected: (asset: AssetOverview, selectedPortfolio: StockPortfolioMovableDestination) -> Unit,
    onNewPortfolioSelected: (asset:AssetOverview) -> Unit,
    onIneligiblePortfolioSelected: () -> Unit
  ) {
    // With zero destinations, the list ends up with just two entries: the divider and the
    // new-portfolio row.
    if (movableDestinations.isEmpty()) {
      binding.title.text = context.getString(
        R.string.stock_portfolio_move_asset_select_portfolio_bottom_sheet_title_no_other_portfolios
      )
      binding.description.text = context.getString(
        R.string.stock_portfolio_move_asset_select_portfolio_bottom_sheet_description_no_other_portfolios
      )
    } else {
      binding.title.text =
        context.getString(R.string.stock_portfolio_move_asset_select_portfolio_bottom_sheet_title)
      binding.description.text =
        context.getString(R.string.stock_portfolio_move_asset_select_portfolio_bottom_sheet_description)
    }

    // Row order is fixed: destinations in their input order, then the divider, then the
    // new-portfolio row last.
    val listItems = mutableListOf<ToolkitListItemViewModel>()
    listItems.addAll(mapToListItems(movableDestinations, assetOverview, onExistingPortfolioSelected, onIneligiblePortfolioSelected))

    listItems.add(ToolkitListItemViewModel.Divider)
    listItems.add(
      ToolkitListItemViewModel.ListItem(
        context.getString(R.string.stock_portfolio_move_asset_select_portfolio_bottom_sheet_new_portfolio),
        mainAccessory = MulticolorImage(MulticolorDrawable(com.tortarix.common.R.drawable.common_add_icon_multicolor)),
        actionAccessory = Click { onNewPortfolioSelected(assetOverview) }
      )
    )

    binding.movableDestinationsList.adapter.replaceAll(listItems)
  }

  private fun mapToListItems(
    destinations: List<StockPortfolioMovableDestination>,
    asset: AssetOverview,
    onExistingPortfolioSelected: (AssetOverview, StockPortfolioMovableDestination) -> Unit,
    onIneligiblePortfolioSelected: () -> Unit
  ): List<ToolkitListItemViewModel.ListItem> {
    return destinations.map { destination ->
      destination.toListItem(asset, onExistingPortfolioSelected, onIneligiblePortfolioSelected)
    }
  }

  private fun StockPortfolioMovableDestination.toListItem(
    asset: AssetOverview,
    onExistingPortfolioSelected: (AssetOverview, StockPortfolioMovableDestination) -> Unit,
    onIneligiblePortfolioSelected: () -> Unit
  ): ToolkitListItemViewModel.ListItem {
    // This requires a non-null instrumentId and throws NullPointerException otherwise. It is
    // evaluated for every destination, including ineligible ones.
    val containsAsset = asset.instrumentId!! in this.instrumentIds
    // Ineligibility wins over containment. An ineligible destination that already holds the asset
    // shows only the not-eligible subtext. An eligible destination holding it shows the contains
    // text with the symbol, and any other destination gets no primary value.
    val subtextValue = when {
      !this.isEligible -> Subtext(context.getString(R.string.stock_portfolio_move_asset_select_portfolio_bottom_sheet_not_eligible))
      containsAsset -> Subtext(
        context.getString(
          R.string.stock_portfolio_move_asset_select_portfolio_bottom_sheet_contains,
          asset.symbol
        )
      )
      else -> null
    }

    // Ineligible rows are not blocked from clicks. They get the info icon and the disabled
    // highlight, and their click goes to onIneligiblePortfolioSelected.
    return ToolkitListItemViewModel.ListItem(
      primaryContent = this.displayName,
      mainAccessory = OverlappingAssets(this.stockPortfolioIconIdentifier),
      secondaryValue = Money(this.marketValue, false),
      secondaryContent = this.shortenedAccountTypeDisplayName,
      primaryValue = subtextValue,
      secondaryContentTrailingIcon =
      if (this.isEligible) null
      else SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_subtext_inline_singlecolor),
      highlight =
      if (this.isEligible) Highlight.NONE
      else Highlight.DISABLED_APPEARANCE,
      onClick = {
        when (this.isEligible) {
          // The lambda captures this destination, so each row reports its own portfolio back to
          // the caller.
          true -> onExistingPortfolioSelected(asset, this)
          false -> onIneligiblePortfolioSelected()
        }
      }
    ).also { this@StockPortfolioMoveAssetSelectPortfolioBottomSheet.isEnabled = this.isEligible }
  }
}
