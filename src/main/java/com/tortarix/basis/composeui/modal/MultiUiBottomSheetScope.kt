/*
 * Tracks a sheet that switches between a short and a long UI: which sheet is shown, and whether it
 * is short, long or mid-swipe. expand and collapse set the mode, and showBottomSheet sets the
 * sheet. close launches on coroutineScope, hides through sheetState, then clears, so both must be
 * set before close is called.
 */
package com.tortarix.basis.composeui.modal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class MultiUiBottomSheetScope {
  internal var sheetState: SheetState? = null
  internal var coroutineScope: CoroutineScope? = null
  internal val multiUiBottomSheet:
    MutableState<ToolkitBottomSheetParams.MultiUiBottomSheet?> =
    mutableStateOf(null)
  internal var multiUiState: MutableState<MultiUiSheetState> =
    mutableStateOf(MultiUiSheetState.ShortUi)

  internal constructor()

  public fun expand() {
    multiUiState.value = MultiUiSheetState.LongUi
  }

  public fun collapse() {
    multiUiState.value = MultiUiSheetState.ShortUi
  }

  @OptIn(ExperimentalMaterial3Api::class)
  public fun close() {
    coroutineScope!!.launch {
      sheetState!!.hide()
      clear()
    }
  }

  internal fun clear() {
    multiUiBottomSheet.value = null
    // Resetting to short means the next sheet shown opens in its short UI.
    multiUiState.value = MultiUiSheetState.ShortUi
  }

  public fun showBottomSheet(
    bottomSheet: ToolkitBottomSheetParams.MultiUiBottomSheet,
  ) {
    multiUiBottomSheet.value = bottomSheet
  }

  public fun shouldShowBottomSheet(): Boolean {
    return multiUiBottomSheet.value != null
  }
}
