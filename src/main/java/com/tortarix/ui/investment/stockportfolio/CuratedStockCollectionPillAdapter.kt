/*
 * Feeds a RecyclerView with curated stock collection pills. setItems swaps the whole list and
 * rebinds every row, and each holder wraps a StockCollectionPillView. On bind, the pill becomes
 * that view's ViewModel, which carries the adapter's single onClick callback. spanCount picks a
 * grid span from the list length.
 */
package com.tortarix.ui.investment.stockportfolio

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.Mockable
import com.tortarix.model.CuratedStockCollectionPill

@Mockable
class CuratedStockCollectionPillAdapter(
        val onClick: (CuratedStockCollectionPill) -> Unit,
) : RecyclerView.Adapter<CuratedStockCollectionPillAdapter.CuratedStockCollectionPillViewHolder>() {

    var items: List<CuratedStockCollectionPill> = listOf()
        private set

    /**
     * Keeps the passed list reference as is and rebinds every row, with no per-item diff or change
     * animation.
     */
    fun setItems(newItems: List<CuratedStockCollectionPill>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CuratedStockCollectionPillViewHolder {
        // The pill view is built directly from the parent's context with no layout inflation, and
        // viewType is ignored.
        val view = StockCollectionPillView(parent.context)
        return CuratedStockCollectionPillViewHolder(
            view,
            onClick,
        )
    }

    override fun onBindViewHolder(
        holder: CuratedStockCollectionPillViewHolder,
        position: Int,
    ) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class CuratedStockCollectionPillViewHolder(
        val view: StockCollectionPillView,
        val onClick: (CuratedStockCollectionPill) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        fun bind(curatedStockCollectionPill: CuratedStockCollectionPill) {
            // A fresh ViewModel is made on each bind, so a recycled holder always shows its
            // current pill.
            val viewModel = curatedStockCollectionPill.toViewModel(onClick)
            view.setUpView(viewModel)
        }
    }
}

fun CuratedStockCollectionPill.toViewModel(
    onClick: (CuratedStockCollectionPill) -> Unit,
): StockCollectionPillView.ViewModel {
    return StockCollectionPillView.ViewModel(
        collection = this,
        title = title,
        assetIconIdentifier = collectionIconIdentifier,
        onClick = onClick,
    )
}

/**
 * Gives one span for up to two pills and two spans otherwise; for example, 2 items give 1, 3 items
 * give 2, and an empty list gives 1.
 */
fun List<CuratedStockCollectionPill>.spanCount(): Int {
    return if (size <= 2) 1 else 2
}
