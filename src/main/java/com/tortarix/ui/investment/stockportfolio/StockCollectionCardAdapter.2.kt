package com.tortarix.ui.investment.stockportfolio

import android.view.View
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.unofficial.RoundedIcon
import com.tortarix.basis.ui.unofficial.StackedCircleView
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonItemStockCollectionCardStockBinding
import com.tortarix.model.AbstractSearchResult
import com.tortarix.model.CuratedStockCollection
import com.tortarix.model.IconIdentifier
import com.tortarix.model.investment.Asset
import com.tortarix.model.investment.toAsset
import com.tortarix.views.createDebouncedOnClickListener

/**
 * Only ExploreAssetSearchResult produces a row; stock-collection and any other result types map to
 * null, so callers must filter nulls out.
 */
internal fun AbstractSearchResult.toStockCollectionCardListItem(
    curatedStockCollection: CuratedStockCollection,
    onClick: (CuratedStockCollection) -> Unit
): ToolkitListItemViewModel? {
    return visit(
        object : AbstractSearchResult.AbstractSearchResultVisitor<ToolkitListItemViewModel?> {
            override fun visit(
                subclassInstance: AbstractSearchResult.StockCollectionSearchResult
            ): ToolkitListItemViewModel? = null

            override fun visit(
                subclassInstance: AbstractSearchResult.ExploreAssetSearchResult
            ): ToolkitListItemViewModel? =
                assetToStockCollectionCardRow(subclassInstance.toAsset(), curatedStockCollection, onClick)

            override fun visitDefault(instance: AbstractSearchResult): ToolkitListItemViewModel? = null
        }
    )
}

/**
 * A null asset still yields a row, so the card keeps its row count and layout even when an asset
 * is unresolved.
 */
internal fun assetToStockCollectionCardRow(
    asset: Asset?,
    curatedStockCollection: CuratedStockCollection,
    onClick: (CuratedStockCollection) -> Unit
): ToolkitListItemViewModel {
    return ToolkitListItemViewModel.CustomListItem(
        R.layout.common_item_stock_collection_card_stock,
        0L,
        ToolkitListItemViewModel.CustomListItem.Binding(CommonItemStockCollectionCardStockBinding::bind) { binding: CommonItemStockCollectionCardStockBinding ->
            binding.rowContainer.setOnClickListener(createDebouncedOnClickListener { onClick(curatedStockCollection) })
            // INVISIBLE rather than GONE keeps the row's space, so empty rows hold the same height
            // as filled ones.
            if (asset == null) {
                binding.stockName.visibility = View.INVISIBLE
                binding.stockImage.visibility = View.INVISIBLE
            } else {
                // Views can be rebound, so visibility is reset here to undo INVISIBLE left over
                // from an earlier null-asset bind.
                binding.stockName.visibility = View.VISIBLE
                binding.stockImage.visibility = View.VISIBLE
                binding.stockName.text = asset.displayName
                // orEmpty keeps the list at exactly one entry when imageUrl is null.
                val stockIconIdentifier = IconIdentifier.StockPortfolioIconIdentifier.with()
                    .stockIconImageUrls(listOf(asset.imageUrl.orEmpty()))
                    .build()

                binding.stockImage.populate(
                    StackedCircleView.ViewModel(
                        stockIconIdentifier,
                        StackedCircleView.Grouping.COMPACT,
                        RoundedIcon.Sizing.SMALL,
                        1
                    )
                )
            }
        }
    )
}
