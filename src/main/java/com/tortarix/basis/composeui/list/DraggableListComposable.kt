/*
 * Reorders a list by long-press drag and writes each new order back into the shared MutableState.
 * The pointer handler only tracks the Y position of the dragged row's center. A LaunchedEffect
 * maps that position to the nearest visible item and moves the dragged item there. A derived
 * offset then shifts the dragged row so it stays under the finger after each reorder.
 */
package com.tortarix.basis.composeui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.tortarix.basis.composeui.theme.Sizes
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.combine
import unnamed.TortarixTheme
import kotlin.math.abs

@Composable
fun <T> DraggableList(
  items: MutableState<List<T>>,
  itemToViewModel: (T) -> ListItemViewModel,
  modifier: Modifier = Modifier,
) {
  val listState = rememberLazyListState()
  // This is the dragged row's center Y in viewport coordinates, and it is null whenever no drag is
  // active.
  val rowYPosition = remember { mutableStateOf<Float?>(null) }
  // This is the absolute list index of the dragged item, and the effect below keeps it current as
  // the item moves.
  val draggedItemIndex = remember { mutableStateOf<Int?>(null) }
  // onDragStart seeds rowYPosition with the center of the visible row that contains the touch. The
  // dragged index itself is filled in later by the effect.
  val dragModifier = modifier.pointerInput(Unit) {
    detectDragGesturesAfterLongPress(
      onDragStart = { offset ->
        listState.layoutInfo.visibleItemsInfo
          .firstOrNull { item -> offset.y.toInt() in item.offset..(item.offset + item.size) }
          ?.also { item ->
            rowYPosition.value = item.offset + item.size / 2f
          }
      },
      onDragEnd = {
        rowYPosition.value = null
        draggedItemIndex.value = null
      },
      onDrag = { change, dragAmount ->
        change.consume()
        rowYPosition.value = rowYPosition.value?.let { position -> position + dragAmount.y }
      },
    )
  }
  // Track which visible item is closest to the dragged row's center and move the dragged item there
  LaunchedEffect(listState) {
    // This emits the index of the visible item whose center is nearest the position. For example,
    // a position of 130 with items at offsets 0 and 100, each of size 100, gives distances of 80
    // and 20, so the second item wins.
    combine(
      snapshotFlow { listState.layoutInfo },
      snapshotFlow { rowYPosition.value }.distinctUntilChanged()
    ) { listInfo, position ->
      position?.let { position ->
        listInfo.visibleItemsInfo.minByOrNull { item ->
          abs(position - (item.offset + item.size / 2f))
        }?.index
      }
    }
      .distinctUntilChanged()
      .collect { targetIndex ->
        if (targetIndex != null && draggedItemIndex.value != null) {
          // On the first emission of a drag, draggedItemIndex is still null, so nothing moves and
          // only the index is recorded.
          items.value = items.value.toMutableList().move(fromIndex = draggedItemIndex.value!!, toIndex = targetIndex)
        }
        // When a drag ends, the position becomes null, so this resets the index to null as well.
        draggedItemIndex.value = targetIndex
      }
  }

  // The offset is the finger's center minus the row's laid-out center, which becomes the row's
  // translationY. The lookup assumes that visibleItemsInfo begins at firstVisibleItemIndex.
  val draggingItemIndexWithOffset by remember {
    derivedStateOf {
      draggedItemIndex.value?.let { draggedIndex ->
        listState.layoutInfo.visibleItemsInfo.getOrNull(draggedIndex - listState.firstVisibleItemIndex)
          ?.let { item ->
            Pair(item.index, (rowYPosition.value ?: 0f) - item.offset - item.size / 2f)
          }
      }
    }
  }
  LazyColumn(
    modifier = dragModifier,
    state = listState,
  ) {
    var previousItem: ListItemViewModel? = null
    itemsIndexed(
      items = items.value,
    ) { index: Int, item: T ->
      val rowOffset = remember {
        derivedStateOf {
          draggingItemIndexWithOffset?.takeIf { it.first == index }?.second
        }
      }
      val isDraggingRow = (draggedItemIndex.value == index)
      val item = itemToViewModel(item)
      // zIndex 1 draws the dragged row above its neighbors, while the scale and background mark it
      // as active.
      val rowModifier = Modifier
        .zIndex(rowOffset.value?.let { 1f } ?: 0f)
        .graphicsLayer {
          translationY = rowOffset.value ?: 0f
          scaleX = if (isDraggingRow) 0.98f else 1f
          scaleY = if (isDraggingRow) 0.98f else 1f
        }
        .then(
          if (isDraggingRow) {
            Modifier.background(
              color = TortarixTheme.colors.surfaceTrack,
              shape = RoundedCornerShape(Sizes.defaultCornerRadius),
            )
          } else {
            Modifier
          }
        )
        .clip(if (isDraggingRow) RoundedCornerShape(Sizes.defaultCornerRadius) else RoundedCornerShape(0.dp))

      ToUI(content = item, previousItem = previousItem, modifier = rowModifier)
      previousItem = item
    }
  }
}

/**
 * This mutates the receiver in place and returns it. The insert is done into the list after the
 * removal, so [a,b,c,d] moved from 1 to 3 becomes [a,c,d,b].
 */
fun <T> MutableList<T>.move(fromIndex: Int, toIndex: Int): MutableList<T> {
  if (fromIndex == toIndex) return this
  val element = this[fromIndex]
  this.removeAt(fromIndex)
  this.add(toIndex, element)
  return this
}
