package com.tortarix.assetdetail

import android.os.VibrationEffect
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tortarix.Mockable
import com.tortarix.assetdetail.databinding.AssetDetailStockCollectionDetailBinding
import com.tortarix.assetdetail.databinding.AssetDetailStockCollectionInfoSectionBinding
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.common.R as commonR
import com.tortarix.magellan.core.Step
import com.tortarix.model.AbstractInfoSection
import com.tortarix.model.CuratedStockCollectionAssetOverview
import com.tortarix.model.CuratedStockCollectionPill
import com.tortarix.ui.investment.extensions.toListItems
import com.tortarix.ui.investment.stockportfolio.CuratedStockCollectionPillAdapter
import com.tortarix.ui.investment.stockportfolio.spanCount

@Mockable
open class StockCollectionDetailStep :
  Step<AssetDetailStockCollectionDetailBinding>() {

  fun updateInvestmentsInCollectionSection(investmentsList: List<CuratedStockCollectionAssetOverview>) {
    // An empty list hides the section and leaves the header and list untouched.
    if (investmentsList.isEmpty()) {
      viewBinding!!.investmentsInCollectionSection.visibility = View.GONE
    } else {
      // The count is passed twice: once to pick the plural form and once as the format argument.
      val investmentsInCollectionCountString =
              viewBinding!!.root.context.resources.getQuantityString(
                R.plurals.assetdetail_stock_collection_investment_count,
                investmentsList.size,
                investmentsList.size,
              )
      viewBinding!!.investmentsInCollectionHeader.text = investmentsInCollectionCountString

      val items = investmentsList.toListItems(
          {
            onAssetClicked(it)
          },
          ::onItemMultiSelectStateToggled,
          multiSelectState != MultiSelectState.OFF
      )
      with(viewBinding!!.investmentsInCollectionList) {
        this.adapter.replaceAll(items)
      }
    }
  }

  internal fun onItemMultiSelectStateToggled(
    toggledItem: CuratedStockCollectionAssetOverview,
    isChecked: Boolean
  ) {
    // Deselected items stay in the map as false rather than being removed, so the map size is not
    // the selected count.
    multiSelectItemsStateMap[toggledItem] = isChecked
    if (isChecked) {
      sendMultiAddItemSelectedMetric(
        toggledItem.exploreAssetResult.symbol,
        toggledItem.exploreAssetResult.displayName
      )
    } else if (!isChecked) {
      sendMultiAddItemDeselectedMetric(
        toggledItem.exploreAssetResult.symbol,
        toggledItem.exploreAssetResult.displayName
      )
    }

    // Counts only true entries, e.g. {A=true, B=false, C=true} gives 2.
    val selectedItemsCount =
      multiSelectItemsStateMap
        .filterValues { it }
        .size

    val isNothingSelected = multiSelectItemsStateMap.values.none { it }
    with(viewBinding!!) {
      // With nothing selected the button is disabled and shows the plain label; otherwise the
      // label carries the count.
      confirmMultiAddButton.isEnabled = !isNothingSelected
      confirmMultiAddButton.text =
        when (multiSelectState) {
          MultiSelectState.SAVE -> {
            if (isNothingSelected) {
              root.context.getString(commonR.string.common_save)
            } else {
              root.context.getString(commonR.string.common_save_n, selectedItemsCount)
            }
          }
          MultiSelectState.INVEST -> {
            if (isNothingSelected) {
              root.context.getString(commonR.string.common_invest)
            } else {
              root.context.getString(commonR.string.common_invest_n, selectedItemsCount)
            }
          }
          MultiSelectState.ADD -> {
            if (isNothingSelected) {
              root.context.getString(commonR.string.common_add)
            } else {
              root.context.getString(commonR.string.common_add_n, selectedItemsCount)
            }
          }
          // Only SAVE, INVEST and ADD have a label; reaching this with OFF throws, so toggles must
          // come only while a multi-select mode is active.
          MultiSelectState.OFF -> throw IllegalStateException("Not expected state in multi select")
        }
    }
    // A 12 ms pulse at default amplitude on every toggle, selecting or deselecting.
    vibrator.vibrate(VibrationEffect.createOneShot(12, VibrationEffect.DEFAULT_AMPLITUDE))
  }

  fun setupInfoSections(sections: List<AbstractInfoSection>) {
    val items = sections.map { section ->
      ToolkitListItemViewModel.CustomListItem(
          R.layout.asset_detail_stock_collection_info_section,
          0L,
          ToolkitListItemViewModel.CustomListItem.Binding(
              AssetDetailStockCollectionInfoSectionBinding::bind
          ) { binding -> binding.root.bind(section) }
      )
    }
    with(viewBinding!!.collectionInfoSectionsList) {
      this.adapter.replaceAll(items)
    }
  }

  fun setupRelatedCollectionsSection(relatedCollections: List<CuratedStockCollectionPill>) {
    if (relatedCollections.isEmpty()) {
      viewBinding!!.relatedCollectionsSection.visibility = View.GONE
      return
    }
    // Set explicitly because an earlier empty call may have hidden the section.
    viewBinding!!.relatedCollectionsSection.visibility = View.VISIBLE
    val list = viewBinding!!.relatedCollectionsList
    val adapter = CuratedStockCollectionPillAdapter { curatedStockCollectionPill ->
      navigateToStockCollection(
          curatedStockCollectionPill.curatedStockCollectionId,
          "related-collection"
      )
    }

    adapter.setItems(relatedCollections)
    // The span count comes from the pills themselves; in a horizontal grid each span is a row.
    list.layoutManager = StaggeredGridLayoutManager(
        spanCount(
            relatedCollections
        ),
        StaggeredGridLayoutManager.HORIZONTAL
    )

    list.adapter = adapter
    list.overScrollMode = View.OVER_SCROLL_NEVER
  }

  enum class MultiSelectState {
    SAVE,
    INVEST,
    ADD,
    OFF
  }
}
