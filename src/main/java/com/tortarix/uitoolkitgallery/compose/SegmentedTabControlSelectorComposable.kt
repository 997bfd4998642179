/*
 * Shows one composable at a time above a scrollable row of pill-shaped buttons, one button per tab
 * label. SegmentedControlTab remembers the selected tab's content lambda, and each button's click
 * replaces it. That recomposes both the content box and the button highlights. SegmentedButton
 * only draws itself and reports clicks, leaving selection state to its caller.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles

import unnamed.TortarixTheme

@Composable
fun SegmentedControlTab(tabs: List<Pair<@Composable () -> Unit, String>>, modifier: Modifier = Modifier) {
  // Selection is stored as the content lambda itself rather than an index, so tabs must be
  // non-empty (first() throws otherwise), and the remembered value is not reset when tabs changes.
  var selectedTab by remember { mutableStateOf(tabs.first().first) }
  val scrollState = rememberScrollState()
  Column(modifier = modifier) {
    // Weight 1f gives the content all height left after the button row, which keeps the buttons at
    // the bottom.
    Box(modifier = Modifier.weight(1f)) {
      selectedTab()
    }
    Row(modifier = Modifier
      .fillMaxWidth()
      .horizontalScroll(scrollState)
      .wrapContentHeight()
      .padding(Dimensions.contentPadding),
      horizontalArrangement = Arrangement.spacedBy(Dimensions.xSmallPadding, Alignment.CenterHorizontally),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      tabs.forEach {
        // The highlight uses lambda equality, so two tabs passing the same lambda instance would
        // both show as selected.
        SegmentedButton(onClick = { selectedTab = it.first }, text = it.second, isSelected = selectedTab == it.first)
      }
    }
  }
}

@Composable
fun SegmentedButton(
  onClick: () -> Unit,
  text: String,
  isSelected: Boolean = false,
) {
  // One color drives both border and text, so selection changes the whole pill at once.
  val color = if (isSelected) TortarixTheme.colors.contentInteractiveDefault else TortarixTheme.colors.contentPrimary
  // Clip comes before clickable so the ripple stays inside the circle, and padding comes after
  // border so the 8dp gap sits inside the outline.
  ToolkitText(
    text,
    Modifier
      .clip(CircleShape)
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(bounded = true),
        onClick = { onClick() },
      )
      .border(
        width = 2.dp,
        color = color,
        shape = CircleShape,
      )
      .padding(
        horizontal = 8.dp,
        vertical = 8.dp,
      ),
    style = TextStyles.subtextBold,
    color = color,
  )
}
