/*
 * Renders a list row with optional left and right accessories, primary and secondary content/value
 * pairs and tertiary content beneath, plus a section heading. The view-model overloads turn their
 * parts into composable lambdas and pass them to the lambda-based ToolkitListItem, which does the
 * layout. That overload stores the left accessory's and the whole item's layout coordinates in
 * remembered state. Once both are known, it draws vertical divider-coloured connector lines
 * through the accessory's column to join neighbouring items.
 */
package com.tortarix.basis.composeui.list

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles

import unnamed.TortarixTheme

/**
 * Applied to the inner Column of every lambda-based ToolkitListItem, so tests can find list items
 * by this tag.
 */
val ToolkitListItemTestTag = "ToolkitListItemTestTag"

@Composable
fun ToolkitListItem(
  viewModel: ListItemViewModel,
  modifier: Modifier = Modifier,
) {
  val primaryContentComposable = viewModel.primaryContent?.apply { slot = ListItemSlot.PRIMARY_CONTENT }?.toComposable()
  val secondaryContentComposable = viewModel.secondaryContent?.apply { slot = ListItemSlot.SECONDARY_CONTENT }?.toComposable()
  val primaryValueComposable = viewModel.primaryValue?.apply { slot = ListItemSlot.PRIMARY_VALUE }?.toComposable()
  val secondaryValueComposable = viewModel.secondaryValue?.apply { slot = ListItemSlot.SECONDARY_VALUE }?.toComposable()
  val leftAccessoryComposable = viewModel.leftAccessory?.toComposable()
  val rightAccessoryComposable = viewModel.rightAccessory?.toComposable()
  ToolkitListItem(
    primaryContentComposable,
    secondaryContentComposable,
    primaryValueComposable,
    secondaryValueComposable,
    leftAccessoryComposable,
    rightAccessoryComposable,
    viewModel.tertiaryContent,
    viewModel.drawLineFromTop,
    viewModel.drawLineFromBottom,
    if (viewModel.isHighlighted) modifier.background(TortarixTheme.colors.surfaceTrack) else modifier
  )
}

@Composable
fun ToolkitListItem(
  viewModel: CustomListItemViewModel,
  modifier: Modifier = Modifier,
) {
  // The custom view model already holds composable lambdas, so they pass straight through;
  // connector lines are always off here.
  ToolkitListItem(
    viewModel.primaryContent,
    viewModel.secondaryContent,
    viewModel.primaryValue,
    viewModel.secondaryValue,
    viewModel.leftAccessory,
    viewModel.rightAccessory,
    viewModel.tertiaryContent,
    false,
    false,
    modifier
  )
}

@Composable
fun Heading(
  viewModel: SectionHeader,
  modifier: Modifier = Modifier
) {
  // The heading's primary content is given the HEADING_PRIMARY slot, while the action is converted
  // without a slot.
  val primaryContentComposable = viewModel.primaryContent?.apply { slot = ListItemSlot.HEADING_PRIMARY }?.toComposable()
  val details = viewModel.description
  val actionComposable = viewModel.action?.toComposable()
  Heading(primaryContentComposable, actionComposable, modifier, details)
}

@Composable
fun Heading(
  primaryContent: (@Composable () -> Unit)?,
  action: (@Composable () -> Unit)?,
  modifier: Modifier = Modifier,
  description: String? = null
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // SpaceBetween puts the primary content at the start of the row and the action at the end;
    // either may be absent.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.Top
    ) {
      primaryContent?.invoke()
      action?.invoke()
    }
    // The description is only laid out when present, under the row in secondary subtext styling.
    if (description != null) {
      ToolkitText(
        description,
        style = TextStyles.subtext,
        color = TortarixTheme.colors.contentSecondary
      )
    }
  }
}

@Composable
fun ToolkitListItem(
  primaryContent: (@Composable () -> Unit)?,
  secondaryContent: (@Composable () -> Unit)?,
  primaryValue: (@Composable () -> Unit)?,
  secondaryValue: (@Composable () -> Unit)?,
  leftAccessory: (@Composable () -> Unit)?,
  rightAccessory: (@Composable () -> Unit)?,
  tertiaryContent: (@Composable () -> Unit)?,
  drawLineFromTop: Boolean,
  drawLineFromBottom: Boolean,
  modifier: Modifier = Modifier,
) {
  // Both coordinates start null and are only filled by onGloballyPositioned after layout. So the
  // first composition draws no lines, and the state writes trigger a recomposition that adds them.
  var leftAccessoryBounds by remember { mutableStateOf<LayoutCoordinates?>(null) }
  var listBounds by remember { mutableStateOf<LayoutCoordinates?>(null) }

  // listBounds measures this outer Box. Its height is the bottom end of the lower connector line.
  Box(modifier = Modifier.onGloballyPositioned { listBounds = it }, contentAlignment = Alignment.TopStart) {
    Column(
      modifier = modifier.testTag(ToolkitListItemTestTag)
        .semantics(mergeDescendants = true) {}
    ) {
      Row(
        modifier = Modifier.height(IntrinsicSize.Max).fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        if (leftAccessory != null) {
          Box(modifier = Modifier.padding(end = Dimensions.smallPadding)
            .onGloballyPositioned {
              leftAccessoryBounds = it
            }, contentAlignment = Alignment.TopStart) { leftAccessory() }
        }
        Column(
          modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          ListItemPrimaryContainer(primaryContent, primaryValue)
          ListItemSecondaryContainer(secondaryContent, secondaryValue)
        }
        if (rightAccessory != null) {
          Box(modifier = Modifier.padding(start = Dimensions.smallPadding), contentAlignment = Alignment.TopStart) { rightAccessory() }
        }
      }
      if (tertiaryContent != null) {
        tertiaryContent()
      }
    }
    // Presence of tertiary content is not considered when drawing the connecting lines
    if (leftAccessoryBounds != null && listBounds != null && drawLineFromTop) {
      // Worked example: accessory at x 0 with width 40 px gives 20 px. The line canvas then shifts
      // it right by contentPadding.
      val topConnectionX = (leftAccessoryBounds!!.positionInParent().x + leftAccessoryBounds!!.size.width) / 2
      TopConnectingLine(topConnectionX)
    }
    if (leftAccessoryBounds != null && listBounds != null && drawLineFromBottom) {
      val topConnectionX = (leftAccessoryBounds!!.positionInParent().x + leftAccessoryBounds!!.size.width) / 2
      // The lower line starts at the accessory's bottom edge and runs to the item's full height,
      // so it reaches the next item.
      val topConnectionYStart = leftAccessoryBounds!!.positionInParent().y + leftAccessoryBounds!!.size.height
      val topConnectionYEnd = listBounds!!.size.height.toFloat()
      BottomConnectingLine(topConnectionX, topConnectionYStart, topConnectionYEnd)
    }
  }
}

@Composable
private fun BottomConnectingLine(topConnectionX: Float, topConnectionYStart: Float, topConnectionYEnd: Float) {
  val dividerColor = TortarixTheme.colors.contentDivider
  // The Canvas is a later child of the Box, so its line is drawn over the item content.
  Canvas(modifier = Modifier.fillMaxSize()) {
    // Keeps a gap of 2 dp plus smallPadding between the accessory and the start of the lower line.
    val paddingTotal = 2.dp.toPx() + Dimensions.smallPadding.toPx()
    drawLine(
      start = Offset(x = topConnectionX + Dimensions.contentPadding.toPx(), y = topConnectionYStart + paddingTotal),
      end = Offset(x = topConnectionX + Dimensions.contentPadding.toPx(), y = topConnectionYEnd),
      color = dividerColor,
      strokeWidth = 2.dp.toPx()
    )
  }
}

@Composable
private fun TopConnectingLine(topConnectionX: Float) {
  val dividerColor = TortarixTheme.colors.contentDivider
  Canvas(modifier = Modifier.fillMaxSize()) {
    // Runs from the item's top edge to 2 dp short of smallPadding, meeting the line drawn down
    // from the item above.
    drawLine(
      start = Offset(x = topConnectionX + Dimensions.contentPadding.toPx(), y = 0f),
      end = Offset(x = topConnectionX + Dimensions.contentPadding.toPx(), y = Dimensions.smallPadding.toPx() - 2.dp.toPx()),
      color = dividerColor,
      strokeWidth = 2.dp.toPx()
    )
  }
}

@Composable
private fun ListItemPrimaryContainer(
  primaryContent: (@Composable () -> Unit)?,
  primaryValue: (@Composable () -> Unit)?,
) {
  // When both are present they split the width evenly; when only one is present it takes it all. A
  // weight of 0 is never applied, because each Box below is only composed when its lambda is
  // non-null, and every non-null case gets a positive weight.
  val primaryWeight: Float
  val primaryValueWeight: Float
  when {
    primaryContent != null && primaryValue != null -> {
      primaryWeight = 0.5f
      primaryValueWeight = 0.5f
    }

    primaryContent != null -> {
      primaryWeight = 1f
      primaryValueWeight = 0f
    }

    primaryValue != null -> {
      primaryWeight = 0f
      primaryValueWeight = 1f
    }

    else -> {
      primaryWeight = 0f
      primaryValueWeight = 0f
    }
  }
  Row(
    modifier = Modifier.fillMaxWidth().padding(bottom = Dimensions.xxSmallPadding),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.Top
  ) {
    if (primaryContent != null) {
      Box(
        modifier = Modifier.weight(primaryWeight).padding(end = Dimensions.xSmallPadding),
        contentAlignment = Alignment.TopStart
      ) { primaryContent() }
    }
    if (primaryValue != null) {
      // CenterEnd aligns the value with the row's end edge, whatever width its weight gives it.
      Box(modifier = Modifier.weight(primaryValueWeight), contentAlignment = Alignment.CenterEnd) { primaryValue() }
    }
  }
}

@Composable
private fun ListItemSecondaryContainer(
  secondaryContent: (@Composable () -> Unit)?,
  secondaryValue: (@Composable () -> Unit)?,
) {
  // Unlike the primary row, no weights are set here, so the secondary content takes its natural
  // width and SpaceBetween pushes the value to the end.
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.Top
  ) {
    secondaryContent?.invoke()
    secondaryValue?.invoke()
  }
}
