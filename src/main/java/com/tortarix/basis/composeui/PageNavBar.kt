/*
 * Draws a page navigation bar from three slots: the start icon, the title and the end actions. The
 * slots are placed by ToolkitPageNavigationBarMeasurePolicy, and each slot is always emitted as a
 * Box, even when empty, so all three layout ids are always present. The small data classes each
 * carry a drawable or label and the click handler for one item.
 */
package com.tortarix.basis.composeui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.tortarix.basis.composeui.ToolkitPageNavigationBarParams.Action
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles

/** The icon at the start of a [PageNavBar]. */
data class NavIcon(@DrawableRes val iconRes: Int, val onClick: () -> Unit)

/** An icon among the actions at the end of a [PageNavBar]. */
data class ActionIcon(@DrawableRes val iconRes: Int, val onClick: () -> Unit)

/** A text button after the action icons of a [PageNavBar], labelled and tagged with [id]. */
data class CallToAction(val id: String, val onClick: () -> Unit)

/**
 * A page navigation bar with any icon at the start, an optional centred [title], and the
 * [actionIcons] followed by the [callToAction] at the end. It is laid out like
 * [ToolkitPageNavigationBar].
 */
@Composable
fun PageNavBar(
  modifier: Modifier = Modifier,
  title: String? = null,
  navIcon: NavIcon? = null,
  actionIcons: List<ActionIcon> = emptyList(),
  callToAction: CallToAction? = null,
) {
  /**
   * Children are told apart only by their layoutId strings. The horizontal padding is chained
   * after the caller's modifier, so it sits inside whatever size the caller set.
   */
  Layout(
    content = {
      Box(Modifier.layoutId("navIcon")) {
        navIcon?.let {
          NavBarIcon(Action.Icon(it.iconRes, it.onClick), Modifier.testTag(PageNavigationBarNavIconTag))
        }
      }
      Box(Modifier.layoutId("title")) {
        title?.let {
          // The title is capped at the toolkit's text width and kept to one line. Its text is also
          // set as the PageNavigationBarTitle semantics property.
          ToolkitText(
            text = it,
            modifier = Modifier
              .widthIn(min = 0.dp, max = ToolkitPageNavigationBarDefaults.textMaxWidth)
              .semantics { this[PageNavigationBarTitle] = it },
            style = TextStyles.bodyBold,
            maxLines = 1
          )
        }
      }
      Box(Modifier.layoutId("actions")) {
        Row(
          modifier = Modifier.testTag(PageNavigationBarActionTag),
          horizontalArrangement = Arrangement.End,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // Action icons come first, in list order, and the call to action last, all pushed to the
          // end of the row and centred vertically.
          actionIcons.forEach { NavBarIcon(Action.Icon(it.iconRes, it.onClick)) }
          // The call to action is tagged with its own id, the same string handed to Action.Text.
          callToAction?.let { NavBarIcon(Action.Text(it.id, it.onClick), Modifier.testTag(it.id)) }
        }
      }
    },
    modifier = modifier.padding(start = Dimensions.smallPadding, end = Dimensions.smallPadding),
    measurePolicy = ToolkitPageNavigationBarMeasurePolicy
  )
}
