/*
 * Fills an info-section binding from a section: the header becomes the title, and the list content
 * is replaced with one list item for each info row.
 */
package com.tortarix.assetdetail

import com.tortarix.assetdetail.databinding.AssetDetailStockCollectionInfoSectionBinding
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.model.AbstractInfoSection

internal class InfoSectionBinder(
  private val section: AbstractInfoSection
) : (AssetDetailStockCollectionInfoSectionBinding) -> Unit {
  override fun invoke(it: AssetDetailStockCollectionInfoSectionBinding) {
    it.collectionDetailsTitle.text = section.header
    // Row order is kept; each row's title, description and value become the primary content,
    // secondary content and a text value.
    it.collectionDetailsListView.adapter.replaceAll(
        section.infoRows.map { infoRow ->
          ToolkitListItemViewModel.ListItem(
              primaryContent = infoRow.title,
              secondaryContent = infoRow.description,
              primaryValue = ToolkitListItemView.Value.Text(infoRow.value)
          )
        }
    )
  }
}
