/*
 * Builds radio-button list items from caller-supplied options, keeping each option's own list item
 * and adding a Radio accessory in its place.
 */
package com.tortarix.basis.ui.list

import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory.Radio
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
open class ToolkitRadioListCreator @Inject constructor() {

  fun <DataType> createRadioListItems(
    options: List<DataType>,
    currentlySelectedOption: DataType?,
    createListItemWithoutAction: (DataType) -> ListItem,
    onItemSelected: (DataType) -> Unit
  ): List<ListItem> {
    return options.map {
      // Selection compares with equals, so a null current selection selects nothing unless an
      // option is null, and equal duplicates are all selected.
      createListItemWithoutAction(it).copy(
          actionAccessory = Radio(
              isSelected = it == currentlySelectedOption,
              onSelected = { onItemSelected(it) }
          )
      )
    }
  }
}
