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

@Mockable
class StockCollectionCardAdapter(
        val themer: Themer,
        val onClick: (CuratedStockCollection) -> Unit,
) : RecyclerView.Adapter<StockCollectionCardAdapter.StockCollectionCardViewHolder>() {

    var items: List<CuratedStockCollection> = listOf()
        private set

    fun setItems(newItems: List<CuratedStockCollection>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): StockCollectionCardViewHolder {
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
            // Set on every bind so a recycled card reports the collection it currently shows.
            itemView.setOnClickListener { onClick(curatedStockCollection) }

            binding.stockCollectionTitle.setMaxLines(2)
            binding.stockCollectionTitle.setEllipsizeEnd()
            binding.stockCollectionDescription.setMaxLines(2)
            binding.stockCollectionDescription.setEllipsizeEnd()

            binding.stockCollectionTitle.text = curatedStockCollection.title
            binding.stockCollectionDescription.text = curatedStockCollection.description

            val topThreeAssets = curatedStockCollection.assetOverviews.take(3)

            // Assets whose conversion returns null are dropped, so fewer than three rows can
            // remain here.
            val topThreeStocks = topThreeAssets.mapNotNull {
                it.exploreAssetResult.toStockCollectionCardListItem(curatedStockCollection, onClick)
            }.toMutableList()

            // Pad with placeholder rows so the card always shows three rows
            while (topThreeStocks.size < 3) {
                topThreeStocks.add(null.assetToStockCollectionCardRow(curatedStockCollection, onClick))
            }

            binding.topStocksRecyclerView.adapter.replaceAll(
                topThreeStocks
            )

            // After padding, topThreeStocks always holds exactly three rows, so this is
            // assetOverviews.size - 3. For example, 7 assets give 4, and 2 assets give -1, which
            // hides the label.
            val moreStocksNumber = curatedStockCollection.assetOverviews.size - topThreeStocks.size
            // INVISIBLE rather than GONE keeps the label's space, so cards keep the same height.
            binding.moreStocksLabel.visibility = if (moreStocksNumber > 0) View.VISIBLE else View.INVISIBLE
            binding.moreStocksLabel.text =
                String.format(
                    view.resources.getString(
                        R.string.common_stock_collection_additional_stocks_label), moreStocksNumber)
        }
    }
}
