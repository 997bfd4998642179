/*
 * Extension helpers that turn autopilot dashboard info and a pending-transfer count into toolkit
 * list rows, both using the tinted circular icon style from getIconMainAccessory. The JvmName
 * annotation sets the Java-facing class name to TransferFundsMenuScreenItemKt.
 */
@file:JvmName("TransferFundsMenuScreenItemKt")

package com.tortarix.transfer

import android.content.Context
import androidx.annotation.DrawableRes
import com.tortarix.basis.ui.image.BackgroundShape
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.model.AutopilotDashboardInfo
import com.tortarix.text.getQuantityText
import com.tortarix.ui.toolkit.image.SingleColorDrawable

/**
 * Builds a row titled with the minimized dashboard card title; a click passes that same title to
 * the listener.
 */
fun AutopilotDashboardInfo.toToolkitListItem(
  onClickListener: (String) -> Unit,
) = ToolkitListItemViewModel.ListItem(
  mainAccessory = com.tortarix.common.R.drawable.common_steady_state_settings_singlecolor.getIconMainAccessory(),
  primaryContent = minimizedDashboardCardTitle,
  onClick = {
    onClickListener(minimizedDashboardCardTitle)
  },
)

fun Context.getScheduledToolkitListItem(
  pendingTransferNum: Int,
  onClickListener: (String) -> Unit,
): ToolkitListItemViewModel.ListItem {
  // Zero pending transfers uses the plain string. Any other count picks a plural form and passes
  // the count both as the quantity and as the format argument, so 3 gives the plural text filled
  // in with 3.
  val tile = if (pendingTransferNum == 0) {
    this.getString(R.string.transfer_funds_pending_transfer)
  } else {
    getQuantityText(
      R.plurals.transfer_funds_pending_many_transfer,
      pendingTransferNum,
      pendingTransferNum,
    )
  }
  // A click hands the listener the shown title converted to a String.
  return ToolkitListItemViewModel.ListItem(
    primaryContent = tile,
    mainAccessory = com.tortarix.common.R.drawable.common_schedule_singlecolor.getIconMainAccessory(),
    onClick = {
      onClickListener(tile.toString())
    },
  )
}

// Tinted single-color icon on a solid circular background
internal fun @receiver:DrawableRes Int.getIconMainAccessory(): ToolkitListItemView.MainAccessory.SingleColorImage =
  ToolkitListItemView.MainAccessory.SingleColorImage(
    drawable = SingleColorDrawable(res = this),
    colorAttr = com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
    background = ToolkitListItemView.MainAccessory.SingleColorImage.Background(
      shape = BackgroundShape.SOLID_CIRCLE,
      colorAttr = com.tortarix.colorsystem.R.attr.colorToolkitSurfaceInteractiveDefault,
    ),
  )
