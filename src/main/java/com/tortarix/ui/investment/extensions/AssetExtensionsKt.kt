/*
 * Converts asset categories, categorized assets and search results into toolkit list row models,
 * and builds allocation entries from assets. Category rows capture the whole asset or
 * search-result list. When clicked, they pass the caller only the entries tagged with that
 * category, and the other list argument is empty. Search results are sorted by a visitor:
 * explore-asset results become custom rows with an optional grid of related-collection pills,
 * stock collection results become plain rows, and any other kind is dropped. An empty input list
 * becomes a single row that shows the supplied empty text.
 */
package com.tortarix.ui.investment.extensions

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonSearchResultWithRelatedCollectionsBinding
import com.tortarix.model.AbstractSearchResult
import com.tortarix.model.AbstractSearchResult.AbstractSearchResultVisitor
import com.tortarix.model.AbstractSearchResult.ExploreAssetSearchResult
import com.tortarix.model.AbstractSearchResult.StockCollectionSearchResult
import com.tortarix.model.AssetCategory
import com.tortarix.model.AssetSearchDetails
import com.tortarix.model.CategorizedAsset
import com.tortarix.model.WeightedAllocationItem
import com.tortarix.model.investment.Asset
import com.tortarix.model.investment.toAsset
import com.tortarix.text.getQuantityText
import com.tortarix.ui.investment.stockportfolio.CuratedStockCollectionPillAdapter
import com.tortarix.ui.investment.stockportfolio.spanCount
import java.math.BigDecimal

/**
 * Each row passes the matching categorized assets as the second click argument and an empty
 * search-result list as the third.
 */
internal fun List<AssetCategory>.toListItems(
    assetList: List<CategorizedAsset>,
    onClick: (AssetCategory, List<CategorizedAsset>, List<AbstractSearchResult>) -> Unit
): List<ListItem> =
    map { it.toListItem(assetList, onClick) }

/**
 * Mirror of the categorized-asset version: the matching search results go in the third click
 * argument, and the second is always empty.
 */
internal fun List<AssetCategory>.toAssetListItems(
    assetList: List<AbstractSearchResult>,
    onClick: (AssetCategory, List<CategorizedAsset>, List<AbstractSearchResult>) -> Unit
): List<ListItem> =
    map { category -> category.toAssetListItem(assetList, onClick) }

/**
 * The filtering runs inside the click lambda, so the captured list is scanned again on every click
 * rather than once when the row is built.
 */
internal fun AssetCategory.toListItem(
    assetList: List<CategorizedAsset>,
    onClick: (AssetCategory, List<CategorizedAsset>, List<AbstractSearchResult>) -> Unit
): ListItem {
    return ListItem(
        primaryContent = this.categoryDisplayName,
        secondaryContent = this.shortDescription,
        onClick = { onClick(this, assetList.filterByCategory(this), emptyList()) }
    )
}

internal fun AssetCategory.toAssetListItem(
    assetList: List<AbstractSearchResult>,
    onClick: (AssetCategory, List<CategorizedAsset>, List<AbstractSearchResult>) -> Unit
): ListItem {
    return ListItem(
        primaryContent = this.categoryDisplayName,
        secondaryContent = this.shortDescription,
        onClick = { onClick(this, emptyList(), assetList.filterSearchResultsByCategory(this)) }
    )
}

/**
 * The index given to onClick is the asset's position in this list. The placeholder row built for
 * an empty list has no click handler.
 */
internal fun List<CategorizedAsset>.toListItems(
    stringIfEmpty: String,
    onClick: (index: Int, item: Asset) -> Unit
): List<ListItem> =
    if (isEmpty()) {
        listOf(
            ListItem(
                secondaryContent = stringIfEmpty
            )
        )
    } else {
        mapIndexed { index, asset -> asset.toListItem(index, onClick) }
    }

/**
 * A click turns the categorized asset into a bare Asset before it is handed to onClick.
 */
internal fun CategorizedAsset.toListItem(index: Int, onClick: (index: Int, item: Asset) -> Unit): ListItem {
    return ListItem(
        primaryContent = getDisplayTitle(),
        secondaryContent = getDisplayDescription(),
        onClick = {
            onClick(index, toDefaultAllocationItem())
        }
    )
}

/**
 * Only the vehicle id, symbol, display name and asset class info are carried over. Two BigDecimal
 * fields start at zero and every other field is null.
 */
internal fun CategorizedAsset.toDefaultAllocationItem(): Asset {
    return Asset(
        null,
        investmentVehicleId,
        null,
        symbol,
        displayName,
        null,
        assetClassInfo,
        null,
        null,
        null,
        BigDecimal.ZERO,
        BigDecimal.ZERO,
        null,
        null
    )
}

/**
 * With symbol "ABC", the title is "ABC" and the description is the display name, a newline, then
 * the asset class name. With a null or empty symbol, the title is the display name and the
 * description is only the asset class name.
 */
internal fun CategorizedAsset.getDisplayTitle(): String = if (symbol.isNullOrEmpty()) displayName else symbol!!

internal fun CategorizedAsset.getDisplayDescription(): String {
    return if (symbol.isNullOrEmpty()) {
        assetClassInfo.displayName
    } else {
        "$displayName\n${assetClassInfo.displayName}"
    }
}

/**
 * An asset listed under several category identifiers appears in the result for each of those
 * categories.
 */
internal fun List<CategorizedAsset>.filterByCategory(assetCategory: AssetCategory): List<CategorizedAsset> {
    return this.filter { it.categoryIdentifiers.contains(assetCategory.categoryIdentifier) }
}

/**
 * error() throws IllegalStateException when investmentVehicleId is null, so callers need an asset
 * that has a vehicle id.
 */
internal fun Asset.toWeightedAllocationItem(weight: BigDecimal): WeightedAllocationItem {
    return WeightedAllocationItem.with()
        .investmentVehicleId(
            investmentVehicleId ?: error("Cannot make an allocation item without an investmentVehicleId")
        )
        .weight(weight)
        .build()
}

/**
 * The visitor yields asset details only for explore-asset results. Stock collection and other
 * results yield null, and the "== true" comparison turns that null into false, so those results
 * are always excluded.
 */
internal fun List<AbstractSearchResult>.filterSearchResultsByCategory(
    assetCategory: AssetCategory
): List<AbstractSearchResult> {
    return this.filter { details ->
        details.visit(object : AbstractSearchResultVisitor<AssetSearchDetails?> {
            override fun visit(subclassInstance: ExploreAssetSearchResult): AssetSearchDetails? {
                return subclassInstance.assetDetails
            }
            override fun visit(subclassInstance: StockCollectionSearchResult): AssetSearchDetails? {
                return null
            }
            override fun visitDefault(instance: AbstractSearchResult): AssetSearchDetails? {
                return null
            }
        })?.categoryIdentifiers?.contains(assetCategory.categoryIdentifier) == true
    }
}

/**
 * Results mapped to null (unhandled kinds, or explore results whose toAsset returns null) are
 * removed by filterNotNull. Listener indices are therefore positions in the input list, not in the
 * output. A non-empty input can still produce an empty output, and then no placeholder row is
 * added.
 */
internal fun List<AbstractSearchResult>.toAssetListItems(
    context: Context,
    stringIfEmpty: String,
    showRelatedCollectionsIfPresent: Boolean,
    onClickListener: SearchResultListener
): List<ToolkitListItemViewModel> =
    if (isEmpty()) {
        listOf(
            ToolkitListItemViewModel.ListItem(
                secondaryContent = stringIfEmpty
            )
        )
    } else {
        mapIndexed { index, result ->
            result.toListItem(context, index, showRelatedCollectionsIfPresent, onClickListener)
        }.filterNotNull()
    }

internal fun Asset.toListItem(
    context: Context,
    index: Int,
    showRelatedCollectionsIfPresent: Boolean,
    onClickListener: SearchResultListener
): ToolkitListItemViewModel {
    // The custom row is built from the search-result layout with id 0L. The binding lambda below
    // fills the inflated views each time the row is bound.
    return ToolkitListItemViewModel.CustomListItem(
        R.layout.common_search_result_with_related_collections,
        0L,
        ToolkitListItemViewModel.CustomListItem.Binding(
            CommonSearchResultWithRelatedCollectionsBinding::bind
        ) { binding ->
            val relatedCollections = this@toListItem.relatedCollections ?: emptyList()
            // The section is hidden when the flag is off or the asset has no related collections.
            // Its header text and adapter are still set either way.
            val showRelatedCollections = showRelatedCollectionsIfPresent && relatedCollections.isNotEmpty()
            val relatedCollectionsBinding = binding.relatedCollectionsSection
            with(binding.listItem) {
                setActionAccessory(
                    ToolkitListItemView.ActionAccessory.Click {
                        onClickListener.onAssetClicked(index, this@toListItem)
                    }
                )
                primaryContent = title
                secondaryContent = description
                mainAccessory = MainAccessory.Asset(imageUrl)
            }
            with(relatedCollectionsBinding) {
                relatedCollectionsContainer.isVisible = showRelatedCollections
                relatedCollectionsSectionHeader.text = context.getString(
                    R.string.common_collections_with_asset,
                    displayName
                )
                // Inside this block, this@with is the related-collections list, so setItems
                // receives those collections.
                with(relatedCollections) {
                    // A new pill adapter is created on every bind. A pill click reports the
                    // collection along with this asset's name and symbol under the
                    // "search-related-collection" source.
                    val adapter = CuratedStockCollectionPillAdapter { collection ->
                        onClickListener.onStockCollectionClicked(
                            index,
                            collection.curatedStockCollectionId,
                            collection.title,
                            displayName,
                            symbol.toString(),
                            "search-related-collection"
                        )
                    }.apply { setItems(this@with) }
                    with(relatedCollectionsBinding.relatedCollections) {
                        // The pills are laid out in a horizontal staggered grid whose row count
                        // comes from spanCount().
                        layoutManager = StaggeredGridLayoutManager(spanCount(), StaggeredGridLayoutManager.HORIZONTAL)
                        this.adapter = adapter
                        overScrollMode = View.OVER_SCROLL_NEVER
                    }
                }
            }
        }
    )
}

/**
 * Returns null for result kinds the visitor does not handle, and for explore results that cannot
 * become an Asset.
 */
internal fun AbstractSearchResult.toListItem(
    context: Context,
    index: Int,
    showRelatedCollectionsIfPresent: Boolean,
    onClickListener: SearchResultListener
): ToolkitListItemViewModel? {
    return this.visit(object : AbstractSearchResultVisitor<ToolkitListItemViewModel?> {
        override fun visit(subclassInstance: ExploreAssetSearchResult): ToolkitListItemViewModel? =
            subclassInstance.toAsset()?.toListItem(context, index, showRelatedCollectionsIfPresent, onClickListener)
        // The stock count is used both to choose the plural form and as its format argument.
        override fun visit(subclassInstance: StockCollectionSearchResult): ToolkitListItemViewModel? =
            com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem(
                primaryContent = subclassInstance.displayName,
                secondaryContent = context.getQuantityText(
                    com.tortarix.authentication.R.plurals.authentication_explore_search_result_number_stocks,
                    subclassInstance.numberOfStocks,
                    subclassInstance.numberOfStocks
                ),
                mainAccessory = MainAccessory.OverlappingAssets(subclassInstance.collectionIconIdentifier),
                onClick = {
                    onClickListener.onStockCollectionClicked(
                        index,
                        subclassInstance.curatedStockCollectionId,
                        subclassInstance.displayName,
                        "",
                        "",
                        "search"
                    )
                }
            )
        override fun visitDefault(
            instance: AbstractSearchResult
        ): ToolkitListItemViewModel? = null
    })
}
