/*
 * Toggles a Compose bottom sheet when called as a no-argument function, launching the suspending
 * expand or collapse in the supplied coroutine scope.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.material.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BottomSheetToggle(private val scope: CoroutineScope, private val sheetState: BottomSheetState) :
    Function0<Unit> {
  override operator fun invoke() {
    scope.launch {
      // Any state that is not collapsed, including expanded, leads to a collapse.
      if (sheetState.isCollapsed) {
        sheetState.expand()
      } else {
        sheetState.collapse()
      }
    }
  }
}
