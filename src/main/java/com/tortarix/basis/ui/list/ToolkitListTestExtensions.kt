/*
 * Test helpers that find list view models by title and then read or drive their accessories. The
 * two finders narrow a list by subtype and exact primaryContent match, and they fail on
 * duplicates. The ListItem they return is what the other helpers act on. Each getter or trigger
 * casts actionAccessory to a single subtype and reads its state or calls its callback, so callers
 * pair it with the matching has check first.
 */
package com.tortarix.basis.ui.list

import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory.MulticolorImage
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.SectionHeader
import com.tortarix.ui.toolkit.image.MulticolorDrawable

fun List<ToolkitListItemViewModel>.findSectionHeaderByTitleAndAssertDistinct(
    titleString: String
): SectionHeader? {
    // Returns null when no header matches. Two or more headers with the same primaryContent make
    // check throw IllegalStateException, so two headers titled "General" fail instead of returning
    // the first.
    return filterIsInstance<SectionHeader>()
        .filter { it.primaryContent == titleString }
        .also {
            check(it.count() <= 1) { "There is another item with same title" }
        }
        .firstOrNull()
}

fun List<ToolkitListItemViewModel>.findListItemByTitleAndAssertDistinct(
    titleString: String
): ListItem? {
    // Same rule as for headers, but only ListItem entries are compared, so a header and an item
    // sharing a title do not conflict.
    return filterIsInstance<ListItem>()
        .filter { it.primaryContent == titleString }
        .also {
            check(it.count() <= 1) { "There is another item with same title" }
        }
        .firstOrNull()
}

fun ListItem.hasSwitchAsActionItem() =
    actionAccessory is ToolkitListItemView.ActionAccessory.Switch

/**
 * The Boolean from hasSwitchAsActionItem is only the run receiver and is never tested, so a
 * non-Switch accessory makes the cast throw ClassCastException. The same holds for every cast
 * helper below.
 */
fun ListItem.getSwitchState() =
    hasSwitchAsActionItem().run { (actionAccessory as ToolkitListItemView.ActionAccessory.Switch).isOn }

fun ListItem.triggerOnSwitch(value: Boolean) =
    hasSwitchAsActionItem().run { (actionAccessory as ToolkitListItemView.ActionAccessory.Switch).onSwitched(value) }

fun ListItem.hasSpinnerAsActionItem() =
    actionAccessory is ToolkitListItemView.ActionAccessory.Spinner

fun ListItem.getSpinnerState() =
    hasSpinnerAsActionItem().run {
        (actionAccessory as ToolkitListItemView.ActionAccessory.Spinner).run {
            // Reads the entry at selectedIndex, and an index outside items throws
            // IndexOutOfBoundsException.
            this.items[this.selectedIndex]
        }
    }

fun ListItem.triggerSpinner(position: Int) =
    hasSpinnerAsActionItem().run {
        (actionAccessory as ToolkitListItemView.ActionAccessory.Spinner).run {
            // Calls the chosen entry's onClickAction by position, independent of selectedIndex, so
            // any selection update is left to that callback.
            this.items[position].onClickAction()
        }
    }

fun ListItem.hasLinkAsActionItem() = actionAccessory is ToolkitListItemView.ActionAccessory.ExternalLink

fun ListItem.clickLink() =
    hasLinkAsActionItem().run { (actionAccessory as ToolkitListItemView.ActionAccessory.ExternalLink).onClick() }

fun ListItem.hasClickAsActionItem() = actionAccessory is ToolkitListItemView.ActionAccessory.Click

fun ListItem.hasMultiColorImageAccessoryWithResourceBackedDrawable(drawable: MulticolorDrawable) =
    mainAccessory is MulticolorImage && mainAccessory.drawable == drawable

fun ListItem.clickClick() =
    hasClickAsActionItem().run { (actionAccessory as ToolkitListItemView.ActionAccessory.Click).onClick() }

fun ListItem.hasNextAsActionItem() = actionAccessory is ToolkitListItemView.ActionAccessory.Next

fun ListItem.clickNext() =
    hasNextAsActionItem().run { (actionAccessory as ToolkitListItemView.ActionAccessory.Next).onClick() }

fun ListItem.clickEdit() =
    hasEditAsActionItem().run { (actionAccessory as ToolkitListItemView.ActionAccessory.Edit).onClick() }

fun ListItem.hasEditAsActionItem() = actionAccessory is ToolkitListItemView.ActionAccessory.Edit

fun ListItem.clickInfo() =
    hasInfoAsActionItem().run { (actionAccessory as ToolkitListItemView.ActionAccessory.Info).onClick() }

fun ListItem.hasInfoAsActionItem() = actionAccessory is ToolkitListItemView.ActionAccessory.Info
