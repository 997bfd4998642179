/*
 * Converts curated stock collection models into list item view models for a toolkit list. Each
 * section becomes a custom row holding a header, a see-all button and a horizontal, snapping list
 * of collection cards. Each collection becomes a row showing its title and a pluralized count of
 * its assets. Each asset overview becomes a row that either reports a click or, in multi-select
 * mode, carries a check box. The section-level mapper wraps each click callback so that the
 * section's header string is passed along with the clicked model.
 */
package com.tortarix.ui.investment.extensions

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.common.databinding.CommonStockCollectionSectionBinding
import com.tortarix.model.CuratedStockCollection
import com.tortarix.model.CuratedStockCollectionAssetOverview
import com.tortarix.model.CuratedStockCollectionSection
import com.tortarix.text.getQuantityText
import com.tortarix.theme.Themer
import com.tortarix.ui.investment.stockportfolio.StockCollectionCardAdapter

fun List<CuratedStockCollectionSection>.toListItems(
  themer: Themer,
  onCollectionClickedWithAnalytics: (CuratedStockCollection, String) -> Unit,
  onSeeAllClickedWithAnalytics: (CuratedStockCollectionSection, String) -> Unit
): List<ToolkitListItemViewModel> {
  // Each call creates one new view pool per section, so card views are never shared between the
  // horizontal lists of different sections. The index only feeds the row tag, so the third section
  // is tagged "section-2".
  return mapIndexed { index, section ->
    section.toListItem(
      index = index,
      themer = themer,
      recyclerViewPool = RecyclerView.RecycledViewPool(),
      onCollectionClicked = { collection ->
        onCollectionClickedWithAnalytics(collection, section.header)
      },
      onSeeAllClicked = {
        onSeeAllClickedWithAnalytics(it, section.header)
      }
    )
  }
}

fun CuratedStockCollectionSection.toListItem(
  index: Int,
  themer: Themer,
  recyclerViewPool: RecyclerView.RecycledViewPool,
  onCollectionClicked: (CuratedStockCollection) -> Unit,
  onSeeAllClicked: (CuratedStockCollectionSection) -> Unit
): ToolkitListItemViewModel {
  val stockCollectionItems = curatedStockCollections
  return ToolkitListItemViewModel.CustomListItem(
    layoutRes = com.tortarix.common.R.layout.common_stock_collection_section,
    0L,
    binding = ToolkitListItemViewModel.CustomListItem.Binding(
      createViewBindingFromView = CommonStockCollectionSectionBinding::bind,
      bind = { binding ->
        binding.root.tag = "section-$index"
        binding.sectionHeader.text = header

        binding.seeAllButton.setOnClickListener {
          // Here this is the section that receives the extension, not the binding or the button,
          // so the see-all callback gets the whole section model.
          onSeeAllClicked(this)
        }

        with(binding.stockCollectionsList) {
          // A new adapter is built on every bind, so a recycled row never keeps the cards of the
          // section it showed before.
          val stockCollectionCardAdapter =
            StockCollectionCardAdapter(
              themer = themer,
              onClick = onCollectionClicked
            )
          stockCollectionCardAdapter.setItems(stockCollectionItems)

          val snapHelper = LinearSnapHelper()
          // A recycled view may already have a snap helper attached
          if (onFlingListener == null) {
            // Attaching a snap helper to a list that already has a fling listener makes the
            // library throw, which is why attaching depends on the check above.
            snapHelper.attachToRecyclerView(
              this
            )
          }
          // The layout manager is replaced on every bind and is horizontal and not reversed, so
          // cards run left to right.
          layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
          )
          adapter = stockCollectionCardAdapter
          overScrollMode = View.OVER_SCROLL_NEVER
          // The pool is set after the adapter, so this section's card views are recycled through
          // the pool that was passed in.
          setRecycledViewPool(recyclerViewPool)
        }
      }
    )
  )
}

fun List<CuratedStockCollection>.toListItems(
  context: Context,
  onClick: (CuratedStockCollection) -> Unit
): List<ToolkitListItemViewModel.ListItem> {
  return map { it.toListItem(context, onClick) }
}

fun CuratedStockCollection.toListItem(
  context: Context,
  onClick: (CuratedStockCollection) -> Unit
): ToolkitListItemViewModel.ListItem {
  // The asset count is passed twice: once to pick the plural form and once as the format argument.
  // With 3 assets, the form for 3 is chosen and 3 is put into it.
  return ToolkitListItemViewModel.ListItem(
    primaryContent = title,
    secondaryContent = context.getQuantityText(
      stringRes = com.tortarix.authentication.R.plurals.authentication_explore_search_result_number_stocks,
      quantity = assetOverviews.size,
      assetOverviews.size
    ),
    mainAccessory = ToolkitListItemView.MainAccessory.OverlappingAssets(collectionIconIdentifier),
    onClick = { onClick(this) }
  )
}

/**
 * The same mode flag and selection map are applied to every row, so all rows are built either with
 * check boxes or with click handlers.
 */
fun List<CuratedStockCollectionAssetOverview>.toListItems(
  onClick: (CuratedStockCollectionAssetOverview) -> Unit,
  multiSelectOnClick: (CuratedStockCollectionAssetOverview, Boolean) -> Unit,
  multiSelectEnabled: Boolean,
  selectedItems: Map<CuratedStockCollectionAssetOverview, Boolean>
): List<ToolkitListItemViewModel.ListItem> {
  return map { it.toListItem(onClick, multiSelectOnClick, multiSelectEnabled, selectedItems) }
}

fun CuratedStockCollectionAssetOverview.toListItem(
  onClick: (CuratedStockCollectionAssetOverview) -> Unit,
  multiSelectOnClick: (CuratedStockCollectionAssetOverview, Boolean) -> Unit,
  multiSelectEnabled: Boolean,
  selectedItems: Map<CuratedStockCollectionAssetOverview, Boolean>
): ToolkitListItemViewModel.ListItem {
  // In multi-select mode the row has a check accessory and no row onClick, so onClick is never
  // called. A row is checked unless it was deselected, as every item starts out selected.
  return if (multiSelectEnabled) {
    ToolkitListItemViewModel.ListItem(
      primaryContent = exploreAssetResult.displayName,
      secondaryContent = exploreAssetResult.symbol,
      mainAccessory = ToolkitListItemView.MainAccessory.Asset(
        imageUrl = exploreAssetResult.iconImageUrl
      ),
      actionAccessory = ToolkitListItemView.ActionAccessory.Check(
        isChecked = selectedItems[this] != false,
        onCheckedChange = { checked -> multiSelectOnClick(this, checked) }
      )
    )
  } else {
    ToolkitListItemViewModel.ListItem(
      primaryContent = exploreAssetResult.displayName,
      secondaryContent = exploreAssetResult.symbol,
      mainAccessory = ToolkitListItemView.MainAccessory.Asset(
        imageUrl = exploreAssetResult.iconImageUrl
      ),
      onClick = { onClick(this) }
    )
  }
}
