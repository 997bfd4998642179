/*
 * Extension helpers that turn transfer intent choices into bottom-sheet list rows and schedule
 * types into drawable icons; JvmName fixes the Java class name of these top-level functions.
 */
@file:JvmName("OneTransferInstructionsSelectorKt")

package com.tortarix.transfer.moneytransfer

import androidx.annotation.DrawableRes
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.model.TransferIntentChoice
import com.tortarix.model.TransferScheduleType
import com.tortarix.transfer.moneytransfer.extensions.toToolkitNotice

/**
 * A non-selectable choice gets the disabled look and no click handler. Each notice trigger adds a
 * row after the choice row with a no-op first handler; null triggers add none.
 */
public fun TransferIntentChoice.toListItem(
    onClick: (TransferIntentChoice) -> Unit,
    launchLink: (String?) -> Unit): List<ToolkitListItemViewModel> {
    val listItems = mutableListOf<ToolkitListItemViewModel>()
    val listItem = ToolkitListItemViewModel.ListItem(primaryContent = text)
        .copy(
            highlight = if (selectable) {
                ToolkitListItemView.Highlight.NONE
            } else {
                ToolkitListItemView.Highlight.DISABLED_APPEARANCE
            },
            onClick = if (selectable) {
                { onClick(this) }
            } else {
                null
            },
        )
    listItems.add(listItem)
    notice?.let {
        listItems.addAll(
            it.triggers?.map { trigger ->
                trigger.toToolkitNotice({ _, _ -> }, launchLink)
            }.orEmpty(),
        )
    }
    return listItems
}

@DrawableRes
internal fun TransferIntentChoice.ScheduleTypeTransferIntentChoice.toIconRes(): Int? {
    // Only RECURRING has an icon, and this exhaustive when must handle every schedule type.
    return when (identifier) {
        TransferScheduleType.RECURRING -> com.tortarix.colorsystem.R.drawable.scheduled_singlecolor
        TransferScheduleType.ONE_TIME -> null
        TransferScheduleType.ENUM_DEFAULT_VALUE -> null
    }
}
