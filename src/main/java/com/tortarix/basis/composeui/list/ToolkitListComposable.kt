/*
 * Renders a list of ListContent entries, either lazily in a LazyColumn or all at once in a Column,
 * and both paths pass each entry to ToUI along with the entry before it. ToUI picks a rendering by
 * the entry's concrete type. List items get click and ripple handling plus content padding, custom
 * items and section headers get content padding, and dividers get vertical padding, with
 * horizontal inset only for the INSET type. The private Modifier extensions hold the shared
 * spacing taken from Dimensions.
 */
package com.tortarix.basis.composeui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.tortarix.basis.composeui.theme.Dimensions

import unnamed.TortarixTheme

@Composable
public fun ToolkitList(
  listItems: List<ListContent>,
  modifier: Modifier = Modifier,
) {
  LazyColumn(modifier = modifier) {
    // The predecessor is read back from listItems by index, e.g. at i = 2 it is listItems[1], and
    // the first item gets null.
    itemsIndexed(listItems) { i, item ->
      ToUI(
        content = item,
        previousItem = if (i == 0) null else listItems[i - 1]
      )
    }
  }
}

@Composable
public fun ToolkitColumnList(
  listItems: List<ListContent>,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Every entry is composed immediately, so composition cost grows with list length, unlike the
    // lazy variant.
    listItems.forEachIndexed { i, item ->
      ToUI(content = item, previousItem = if (i == 0) null else listItems[i - 1])
    }
  }
}

@Composable
public fun ToUI(
  content: ListContent,
  previousItem: ListContent?,
  modifier: Modifier = Modifier,
) {
  when (content) {
    is ListItemViewModel -> {
      // Remembered so the same interaction source survives recomposition of this item.
      val interactionSource = remember { MutableInteractionSource() }
      // A right accessory action takes precedence over the item's own click handler
      val onClickAction: (() -> Unit)? = if (content.rightAccessory != null) {
        { content.rightAccessory!!.invoke() }
      } else {
        content.onClick
      }
      // When neither rightAccessory nor onClick is set, no indication or clickable is added.
      val listItemModifier = if (onClickAction != null) {
        val rippleIndication = ripple(color = TortarixTheme.colors.surfaceTrack)
        modifier
          .indication(interactionSource = interactionSource, indication = rippleIndication)
          .clickable(
            onClick = remember(onClickAction) { { onClickAction() } },
          )
      } else {
        modifier
      }

      // Runs before ToolkitListItem so rendering sees properties already adjusted for the
      // preceding entry.
      content.updatePropertiesFromPreviousItem(previousItem)
      ToolkitListItem(viewModel = content, modifier = listItemModifier.addContentPadding())
    }

    is CustomListItemViewModel -> {
      // Built from a fresh Modifier, so the caller's modifier is not applied to custom items.
      ToolkitListItem(viewModel = content, modifier = Modifier.addContentPadding())
    }

    is SectionHeader -> {
      Heading(viewModel = content, modifier = Modifier.addContentPadding())
    }

    is Divider -> {
      val dividerModifier = Modifier
        .addDividerVerticalPadding()
        .addDividerHorizontalPadding(dividerType = content.dividerType)

      Divider(
        modifier = dividerModifier,
        color = TortarixTheme.colors.contentDivider,
      )
    }
  }
}

private fun Modifier.addContentPadding() = padding(
  start = Dimensions.contentPadding,
  top = Dimensions.smallPadding,
  end = Dimensions.contentPadding,
  bottom = Dimensions.smallPadding,
)

/**
 * NORMAL spans the full width, while INSET indents both ends by contentPadding.
 */
private fun Modifier.addDividerHorizontalPadding(dividerType: DividerType) =
  when (dividerType) {
    DividerType.NORMAL -> this
    DividerType.INSET -> padding(start = Dimensions.contentPadding, end = Dimensions.contentPadding)
  }

private fun Modifier.addDividerVerticalPadding() = padding(
  top = Dimensions.smallPadding,
  bottom = Dimensions.smallPadding,
)
