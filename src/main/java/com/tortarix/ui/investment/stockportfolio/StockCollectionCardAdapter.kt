/*
 * Shows curated stock collections as cards in a RecyclerView, each with a title, a description and
 * a fixed three-row preview of its first assets. Holders are inflated in a context themed for the
 * view type. bind builds the preview rows through a visitor that turns only explore-asset search
 * results into list items, and it pads any shortfall with blank rows. Tapping the card or any
 * preview row calls the same onClick with the card's collection.
 */
package com.tortarix.ui.investment.stockportfolio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.Mockable
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonStockCollectionCardBinding
import com.tortarix.model.CuratedStockCollection
import com.tortarix.theme.Themer
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.unofficial.RoundedIcon
import com.tortarix.basis.ui.unofficial.StackedCircleView
import com.tortarix.common.databinding.CommonItemStockCollectionCardStockBinding
import com.tortarix.model.AbstractSearchResult
import com.tortarix.model.IconIdentifier
import com.tortarix.model.investment.Asset
import com.tortarix.model.investment.toAsset
import com.tortarix.views.createDebouncedOnClickListener

@Mockable
class StockCollectionCardAdapter(
        val themer: Themer,
        val onClick: (CuratedStockCollection) -> Unit,
) : RecyclerView.Adapter<StockCollectionCardAdapter.StockCollectionCardViewHolder>() {

    var items: List<CuratedStockCollection> = listOf()
        private set

    /**
     * Replaces the list reference and rebinds every card, with no diffing.
     */
    fun setItems(newItems: List<CuratedStockCollection>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): StockCollectionCardViewHolder {
        // Inflates inside a context themed for this viewType, so the card takes the themer's
        // styling.
        return themer.doWithThemedContextWithNoView(parent.context, viewType) { context ->
            val view = LayoutInflater.from(context).inflate(R.layout.common_stock_collection_card, parent, false)
            StockCollectionCardViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: StockCollectionCardViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, onClick)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class StockCollectionCardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        val binding = CommonStockCollectionCardBinding.bind(itemView)

        fun bind(curatedStockCollection: CuratedStockCollection, onClick: (CuratedStockCollection) -> Unit) {
            // The card and every preview row call onClick with the same collection, so a tap
            // anywhere on the card opens it.
            itemView.setOnClickListener { onClick(curatedStockCollection) }

            // The title and the description each stop at two lines with a trailing ellipsis.
            binding.stockCollectionTitle.maxLines = 2
            binding.stockCollectionTitle.setEllipsizeEnd()
            binding.stockCollectionDescription.maxLines = 2
            binding.stockCollectionDescription.setEllipsizeEnd()

            binding.stockCollectionTitle.text = curatedStockCollection.title
            binding.stockCollectionDescription.text = curatedStockCollection.description

            // Only the first three overviews are considered. An overview whose result is not an
            // explore asset is dropped by mapNotNull, and its place is filled by a blank row, not
            // by the fourth asset.
            val topThreeAssets = curatedStockCollection.assetOverviews.take(3)

            val topThreeStocks = topThreeAssets.mapNotNull {
                it.exploreAssetResult.toStockCollectionCardListItem(curatedStockCollection, onClick)
            }.toMutableList()

            // Pad with placeholder rows so the card always shows three rows
            while (topThreeStocks.size < 3) {
                topThreeStocks.add(assetToStockCollectionCardRow(null, curatedStockCollection, onClick))
            }

            // The inner list always receives exactly three rows.
            binding.topStocksRecyclerView.adapter.replaceAll(
                topThreeStocks
            )

            // Because the preview is always padded to three rows, this equals the total minus
            // three. For example, 5 assets give 2. With 2 assets the result is -1, so the label is
            // hidden with INVISIBLE and still keeps its layout space.
            val moreStocksNumber = curatedStockCollection.assetOverviews.size - topThreeStocks.size
            binding.moreStocksLabel.visibility = if (moreStocksNumber > 0) View.VISIBLE else View.INVISIBLE
            binding.moreStocksLabel.text =
                String.format(
                    view.resources.getString(
                        R.string.common_stock_collection_additional_stocks_label), moreStocksNumber)
        }
    }
}

/**
 * Returns a preview row for an ExploreAssetSearchResult and null for a StockCollectionSearchResult
 * or any other subclass, so the caller's mapNotNull skips those.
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

internal fun assetToStockCollectionCardRow(
    asset: Asset?,
    curatedStockCollection: CuratedStockCollection,
    onClick: (CuratedStockCollection) -> Unit
): ToolkitListItemViewModel {
    // Every row uses the same custom layout and id 0L. The binding lambda runs whenever the inner
    // list binds the row.
    return ToolkitListItemViewModel.CustomListItem(
        R.layout.common_item_stock_collection_card_stock,
        0L,
        ToolkitListItemViewModel.CustomListItem.Binding(CommonItemStockCollectionCardStockBinding::bind) { binding: CommonItemStockCollectionCardStockBinding ->
            binding.rowContainer.setOnClickListener(View.OnClickListener { onClick(curatedStockCollection) }.createDebouncedOnClickListener())
            // A null asset yields a blank placeholder row. Its name and image are hidden with
            // INVISIBLE, so the row keeps its height and stays tappable.
            if (asset == null) {
                binding.stockName.visibility = View.INVISIBLE
                binding.stockImage.visibility = View.INVISIBLE
            } else {
                // Visibility is set again here because a reused row view may have been bound as a
                // placeholder before.
                binding.stockName.visibility = View.VISIBLE
                binding.stockImage.visibility = View.VISIBLE
                binding.stockName.text = asset.displayName
                // A missing image URL becomes an empty string, so the icon always gets a URL list
                // with one entry.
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
