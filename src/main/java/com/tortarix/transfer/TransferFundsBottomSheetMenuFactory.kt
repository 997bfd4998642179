/*
 * Builds the bottom sheet menu view with one list row per item, in the given order, each row
 * getting its own click handler bound to the screen and activity.
 */
package com.tortarix.transfer

import android.app.Activity
import android.view.View
import com.tortarix.basis.ui.list.ToolkitListView

internal class TransferFundsBottomSheetMenuFactory(
  private val itemsForBottomSheet: List<TransferFundsBottomSheetItem>,
  private val screen: TransferFundsMenuScreen,
) : (Activity) -> View {
  override fun invoke(activity: Activity): View {
    val menuContent = ToolkitListView(activity)
    val items = itemsForBottomSheet.map {
      it.toToolkitListItem(activity, HandleBottomSheetItemClick(screen, activity))
    }
    menuContent.adapter.replaceAll(items)
    return menuContent
  }
}
