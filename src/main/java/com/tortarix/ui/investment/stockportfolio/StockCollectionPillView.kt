/*
 * Renders a curated stock collection as a pill card holding a title and a row of stacked asset
 * icons. Construction inflates the layout into this FrameLayout and then runs injection; setUpView
 * then binds a ViewModel's title, icons and click callback onto the card.
 */
package com.tortarix.ui.investment.stockportfolio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.CommonComponentProvider
import com.tortarix.basis.ui.unofficial.RoundedIcon
import com.tortarix.basis.ui.unofficial.StackedCircleView
import com.tortarix.common.databinding.CommonStockCollectionPillBinding
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.CuratedStockCollectionPill
import com.tortarix.model.IconIdentifier

class StockCollectionPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflating with attach set to true adds the layout as this view's child; it must come before
     * assetIcons, whose initializer reads binding.
     */
    val binding: CommonStockCollectionPillBinding =
        CommonStockCollectionPillBinding.inflate(LayoutInflater.from(context), this, true)
    var assetIcons: StackedCircleView = binding.assetIcons

    init {
        // When no injector is available, fakeInject runs instead.
        CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    /**
     * Each call replaces the card's click listener and repopulates the icons, so rebinding a
     * recycled view keeps no earlier callback.
     */
    fun setUpView(viewModel: ViewModel) {
        // The click passes the bound collection to onClick; with a null onClick the card is still
        // clickable but does nothing.
        binding.stockCollectionPillCardView.setOnClickListener { viewModel.onClick?.invoke(viewModel.collection) }
        val padding = resources.getDimensionPixelSize(R.dimen.xxSmallPadding)
        binding.stockCollectionPillCardView.setPaddingRelative(padding, padding, padding, padding)

        binding.collectionName.text = viewModel.title
        assetIcons.populate(
            StackedCircleView.ViewModel(
                viewModel.assetIconIdentifier,
                StackedCircleView.Grouping.COMPACT,
                RoundedIcon.Sizing.SMALL,
                3,
                false
            )
        )
    }

    /**
     * The icon identifier may be null and goes to StackedCircleView unchanged.
     */
    data class ViewModel(
        val collection: CuratedStockCollectionPill,
        val title: String,
        val assetIconIdentifier: IconIdentifier.StockPortfolioIconIdentifier?,
        val onClick: ((CuratedStockCollectionPill) -> Unit)?
    )
}
