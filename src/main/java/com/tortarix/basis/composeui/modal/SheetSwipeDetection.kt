/*
 * Turns vertical drags on a multi-UI sheet into swipe state and settles that state on release.
 * Each drag step records a Swiping state with a new height and whether the swipe began short. On
 * drag end the scope goes long, goes short or closes. The three heights are only read here.
 */
package com.tortarix.basis.composeui.modal

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private suspend fun PointerInputScope.detectSheetSwipe(
  scope: MultiUiBottomSheetScope,
  height: State<Dp>,
  shortHeight: MutableState<Dp>,
  longHeight: MutableState<Dp>,
) {
  detectVerticalDragGestures(
    // Settles a swipe into the long UI, the short UI or closes the sheet
    onDragEnd = {
      when (val multiUiState = scope.multiUiState.value) {
        is MultiUiSheetState.Swiping -> {
          val minimumSwipeHeight = 10.dp
          val isGreaterThanMinimumSwipe =
            height.value - shortHeight.value > minimumSwipeHeight
          val isSmallerThanMinimumSwipe =
            longHeight.value - height.value < minimumSwipeHeight
          val swipedMinimumFromShort =
            multiUiState.startedFromShortUi && isGreaterThanMinimumSwipe
          val swipedMinimumFromLong =
            !multiUiState.startedFromShortUi && isSmallerThanMinimumSwipe
          // Example from short with shortHeight 200dp: a release at 215dp is 15dp over the 10dp
          // minimum and goes long; at 185dp the -15dp is below -10dp and closes; at 205dp it
          // returns short.
          if (swipedMinimumFromShort || swipedMinimumFromLong) {
            scope.multiUiState.value = MultiUiSheetState.LongUi
          } else if (
            height.value - shortHeight.value < minimumSwipeHeight * -1
          ) {
            scope.close()
          } else {
            scope.multiUiState.value = MultiUiSheetState.ShortUi
          }
        }

        else -> {}
      }
    },
  ) { _, dragAmount ->
    val startedFromShortHeight =
      when (val multiUiState = scope.multiUiState.value) {
        MultiUiSheetState.LongUi -> false
        MultiUiSheetState.ShortUi -> true
        is MultiUiSheetState.Swiping -> multiUiState.startedFromShortUi
      }
    // The sheet height follows the drag at four times its distance
    val targetSwipeHeight = height.value - (dragAmount.toDp() * 4)
    // Steps that would reach or pass longHeight are dropped, so the state keeps its last height
    // below the long UI.
    if (targetSwipeHeight < longHeight.value) {
      scope.multiUiState.value =
        MultiUiSheetState.Swiping(
          height = targetSwipeHeight,
          startedFromShortUi = startedFromShortHeight,
        )
    }
  }
}
