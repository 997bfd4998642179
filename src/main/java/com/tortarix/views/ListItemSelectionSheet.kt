/*
 * Screen that shows a selectable list in a bottom sheet dialog. Callers map their items into list
 * rows with replaceItems, showSheet places this screen's view below the sheet's description, and
 * hideSheet dismisses the dialog.
 */
package com.tortarix.views

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.magellan.rx2.RxScreen

@Mockable
open class ListItemSelectionSheet : RxScreen<ListItemSelectionSheetView>() {

    override fun createView(context: Context): ListItemSelectionSheetView =
        ListItemSelectionSheetView(context)

    open fun <T> replaceItems(items: List<T>, toListItem: (T) -> ToolkitListItemViewModel.ListItem) {
        // Each item is followed by a Divider, so three items give six entries, the last one a
        // divider.
        val listItems = items.flatMap {
            listOf(
                toListItem(it),
                ToolkitListItemViewModel.Divider,
            )
        }
        // Requires the screen's view to exist; otherwise the non-null assertion throws.
        view!!.replaceListItems(listItems)
    }

    open fun showSheet() {
        showDialog(
            BottomSheet.with()
                .customViewBelowDescription {
                    view!!
                }
                .build(),
        )
    }

    open fun hideSheet() {
        // Does nothing when no dialog is showing.
        dialog?.dismiss()
    }
}
