package com.tortarix.dashboard.ui.dashboard.path

import android.content.Context
import android.view.View
import com.tortarix.basis.ui.AffordabilityBadgeView
import com.tortarix.basis.ui.Variant
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.model.AffordabilityType
import com.tortarix.models.R
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.toolkitextensions.ToolkitListViewCustomItemUtils

// Every item but the last gets a solid line connecting it to the next one.
internal fun List<ToolkitListItemViewModel.ListItem>.addConnectingLine(): List<ToolkitListItemViewModel.ListItem> =
    mapIndexed { index, currentItem ->
      if (index != this.lastIndex) {
        // copy keeps every other field. An empty or one-item list comes back with no solid line.
        currentItem.copy(lineType = ToolkitListItemView.LineType.SOLID)
      } else {
        currentItem
      }
    }

/**
 * The when has no else branch, so adding an AffordabilityType value fails to compile until it is
 * mapped here.
 */
internal fun AffordabilityType.toTertiaryItem(context: Context): ListItemTertiaryContent<out View> =
    when (this) {
      AffordabilityType.COMFORTABLE ->
        ToolkitListViewCustomItemUtils.createAffordableBadgeCustomListItem(AffordabilityBadgeView.Variant.COMFORTABLE)
      AffordabilityType.MANAGEABLE ->
        ToolkitListViewCustomItemUtils.createAffordableBadgeCustomListItem(AffordabilityBadgeView.Variant.MANAGEABLE)
      AffordabilityType.STRETCH ->
        ToolkitListViewCustomItemUtils.createAffordableBadgeCustomListItem(AffordabilityBadgeView.Variant.STRETCH)
      AffordabilityType.UNAFFORDABLE ->
        ToolkitListViewCustomItemUtils.createAffordableBadgeCustomListItem(AffordabilityBadgeView.Variant.UNAFFORDABLE)
      // This is the fallback value, so it shows an update-the-app callout instead of an
      // affordability badge. Only this branch reads context.
      AffordabilityType.ENUM_DEFAULT_VALUE ->
        ListItemTertiaryContent.Badge(
            context.getString(R.string.models_update_your_app),
            Variant.CALLOUT,
            TortarixTheme.SUNRISE_PLUM_LILAC_BLURPLE_WHITE
        )
    }
