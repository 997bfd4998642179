package com.tortarix.assetdetail

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tortarix.Mockable
import com.tortarix.assetdetail.databinding.AssetDetailBinding
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.magellan.core.Step
import com.tortarix.model.AssetDetails
import com.tortarix.model.CuratedStockCollectionPill
import com.tortarix.model.Survey
import com.tortarix.text.MoneyFormat
import com.tortarix.text.getQuantityText
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.investment.feedback.createFeedbackNotice
import com.tortarix.ui.investment.stockportfolio.CuratedStockCollectionPillAdapter
import com.tortarix.ui.investment.stockportfolio.spanCount
import java.math.BigDecimal

// Fills the asset detail list, shows or hides the collections-with-asset section, and sets up
// the stock portfolio feedback section.
// Members used here but declared in other parts of the class:
//   val entryState: EntryState
//   val moneyFormatter: MoneyFormatter
//   val markupText: MarkupText
//   val snackbarDisplayer: SnackbarDisplayer
//   val dialogComponent: DialogComponent
//   private val autoDisposer: RxDisposer
//   fun navigateToStockCollection(stockCollectionId: Long)
//   fun trackRelatedStockCollectionsClicked(tappedCollection: CuratedStockCollectionPill)
//   interface EntryState
//   class EditManagedPortfolio : EntryState
//   class EditStockPortfolio : EntryState
//   class Explore : EntryState
//   class ManagedPortfolioDashboard : EntryState
//   class PortfolioDetails : EntryState
//   class StockPortfolioDashboard : EntryState
@Mockable
class AssetDetailStep : Step<AssetDetailBinding>(), ChartDataSource {

  /**
   * Builds one row per asset field that is present. A null field adds no row, so the list may be
   * shorter than the full set, or even empty. Rows appear in the order of the checks below. All
   * viewBinding!! accesses throw if this is called while no view is bound.
   */
  fun setDetailList(asset: AssetDetails) {
    val list = mutableListOf<ToolkitListItemViewModel.ListItem>()
    asset.riskRating?.let { riskRating ->
      list.add(
        ToolkitListItemViewModel.ListItem(
            mainText = viewBinding!!.root.context.getString(
              R.string.asset_detail_risk_rating,
            ),
            summaryText = viewBinding!!.root.context.getString(
              R.string.asset_detail_risk_rating_description,
            ),
            value = ToolkitListItemView.Value.Text(riskRating),
        ),
      )
    }
    asset.expenseRatio?.let { expenseRatio ->
      list.add(
        ToolkitListItemViewModel.ListItem(
            mainText = viewBinding!!.root.context.getString(
              R.string.asset_detail_expense_ratio,
            ),
            summaryText = viewBinding!!.root.context.getString(
              R.string.asset_detail_expense_ratio_description,
            ),
            value = ToolkitListItemView.Value.Text(
              MoneyFormat.percentUpToTwoDecimals(expenseRatio),
            ),
        ),
      )
    }
    asset.price52WeekHigh?.let { price52WeekHigh ->
      list.add(
        ToolkitListItemViewModel.ListItem(
            mainText = viewBinding!!.root.context.getString(
              R.string.asset_detail_52_week_high,
            ),
            summaryText = viewBinding!!.root.context.getString(
              R.string.asset_detail_52_week_high_description,
            ),
            value = ToolkitListItemView.Value.Money(price52WeekHigh, false),
        ),
      )
    }
    asset.price52WeekLow?.let { price52WeekLow ->
      list.add(
        ToolkitListItemViewModel.ListItem(
            mainText = viewBinding!!.root.context.getString(
              R.string.asset_detail_52_week_low,
            ),
            summaryText = viewBinding!!.root.context.getString(
              R.string.asset_detail_52_week_low_description,
            ),
            value = ToolkitListItemView.Value.Money(price52WeekLow, false),
        ),
      )
    }
    asset.dividendYield?.let { dividendYield ->
      list.add(
        ToolkitListItemViewModel.ListItem(
            mainText = viewBinding!!.root.context.getString(
              R.string.asset_detail_dividend_yield,
            ),
            summaryText = viewBinding!!.root.context.getString(
              R.string.asset_detail_dividend_yield_description,
            ),
            value = ToolkitListItemView.Value.Text(
              MoneyFormat.percentUpToTwoDecimals(dividendYield),
            ),
        ),
      )
    }
    asset.netAssets?.let { netAssets ->
      list.add(
        ToolkitListItemViewModel.ListItem(
            mainText = viewBinding!!.root.context.getString(
              R.string.asset_detail_net_assets,
            ),
            summaryText = viewBinding!!.root.context.getString(
              R.string.asset_detail_net_assets_description,
            ),
            value = ToolkitListItemView.Value.Text(netAssets),
        ),
      )
    }
    // The volume is converted to Long before being wrapped in BigDecimal for formatting.
    asset.volume?.let { volume ->
      list.add(
        ToolkitListItemViewModel.ListItem(
            mainText = viewBinding!!.root.context.getString(
              R.string.asset_detail_volume,
            ),
            summaryText = viewBinding!!.root.context.getString(
              R.string.asset_detail_volume_description,
            ),
            value = ToolkitListItemView.Value.Text(
              moneyFormatter.number(BigDecimal.valueOf(volume.toLong())),
            ),
        ),
      )
    }
    asset.marketCap?.let { marketCap ->
      list.add(
        ToolkitListItemViewModel.ListItem(
            mainText = viewBinding!!.root.context.getString(
              R.string.asset_detail_market_cap,
            ),
            summaryText = viewBinding!!.root.context.getString(
              R.string.asset_detail_market_cap_description,
            ),
            value = ToolkitListItemView.Value.Text(
              marketCap,
            ),
        ),
      )
    }
    asset.priceToEarningsRatio?.let { priceToEarningsRatio ->
      list.add(
        ToolkitListItemViewModel.ListItem(
            mainText = viewBinding!!.root.context.getString(
              R.string.asset_detail_price_to_earnings_ratio,
            ),
            summaryText = viewBinding!!.root.context.getString(
              R.string.asset_detail_price_to_earnings_ratio_description,
            ),
            value = ToolkitListItemView.Value.Text(
              moneyFormatter.numberWithDecimals(priceToEarningsRatio),
            ),
        ),
      )
    }
    // replaceAll swaps the whole contents, so rows from an earlier asset never remain. An all-null
    // asset leaves the list empty.
    viewBinding!!.detailList.adapter.replaceAll(list)
  }

  fun setCollectionsWithAssetSection(
    assetDisplayName: String,
    collectionsWithAsset: List<CuratedStockCollectionPill>,
  ) {
    // Only Explore and EditStockPortfolio can show the collections section. The other listed
    // states always hide it, so it does not linger from an earlier call.
    when (entryState) {
      is EntryState.Explore, is EntryState.EditStockPortfolio -> {
        // An empty collection list hides the whole section, header included, rather than showing a
        // zero-count header.
        if (collectionsWithAsset.isNotEmpty()) {
          viewBinding!!.collectionsWithAssetSection.setVisibility(VISIBLE)
          // The count is passed twice: the first selects the plural form and the second fills the
          // count placeholder, with the asset name as the next argument. If the view is detached,
          // the header text is set to null.
          viewBinding!!.collectionsWithAssetSectionHeader.text = view?.context?.getQuantityText(
            R.plurals.assetdetail_collections_with_asset,
            collectionsWithAsset.size,
            collectionsWithAsset.size,
            assetDisplayName,
          )

          // Rows come from spanCount of the same list. The grid scrolls horizontally, so pills
          // wrap across that many rows instead of stacking vertically.
          viewBinding!!.collectionsWithAssetList.layoutManager = StaggeredGridLayoutManager(
            spanCount(collectionsWithAsset),
            StaggeredGridLayoutManager.HORIZONTAL,
          )
          // A fresh adapter is built on every call, so the click handler always uses the latest
          // list. The click is tracked before navigating away.
          viewBinding!!.collectionsWithAssetList.adapter = CuratedStockCollectionPillAdapter(
            onCuratedStockCollectionPillClicked = {
              trackRelatedStockCollectionsClicked(it)
              navigateToStockCollection(it.curatedStockCollectionId)
            },
          ).apply { setItems(collectionsWithAsset) }
          viewBinding!!.collectionsWithAssetList.overScrollMode = View.OVER_SCROLL_NEVER
        } else {
          viewBinding!!.collectionsWithAssetSection.setVisibility(GONE)
        }
      }
      is EntryState.PortfolioDetails,
      is EntryState.ManagedPortfolioDashboard,
      is EntryState.StockPortfolioDashboard,
      is EntryState.EditManagedPortfolio,
      -> viewBinding!!.collectionsWithAssetSection.setVisibility(GONE)
    }
  }

  /**
   * Always makes the feedback list visible. A maintainer must decide whether to show it before
   * calling this.
   */
  fun setStockPortfolioFeedbackSection() {
    viewBinding!!.stockPortfoliosBetaFeedbackList.setVisibility(VISIBLE)
    // replaceAll with a single notice means repeated calls replace the notice instead of stacking
    // copies.
    viewBinding!!.stockPortfoliosBetaFeedbackList.adapter.replaceAll(
      listOf(
        createFeedbackNotice(
          survey = Survey.STOCK_PORTFOLIO_FEEDBACK,
          feedbackView = viewBinding!!.root,
          dialogComponent = dialogComponent,
          autoDisposer = autoDisposer,
          shownScope = shownScope,
          markupText = markupText,
          snackbarDisplayer = snackbarDisplayer,
          onAnsweredYes = { _, _ ->
            trackFeedbackForStockPortfolio()
          },
          onAnsweredNo = { _, _ ->
            trackFeedbackForStockPortfolio()
          },
        ),
      ),
    )
  }
}
