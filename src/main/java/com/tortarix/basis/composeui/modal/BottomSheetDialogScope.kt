/*
 * Keeps a stack of bottom sheet entries in a Compose snapshot list and records what kind of change
 * happened last, so getAnimation can pick a matching transition. Each mutator sets that direction
 * before it changes the list. clearDialogs needs coroutineScope and sheetState to be assigned
 * first, because it uses both with non-null assertions.
 */
package com.tortarix.basis.composeui.modal

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.mutableStateListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A wrapper for Bottom sheets that provides some special functionality for them. */
@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetDialogScope {

  internal var coroutineScope: CoroutineScope? = null
  internal var sheetState: SheetState? = null
  internal val dialogs = mutableStateListOf<ToolkitBottomSheetParams.BottomSheet>()

  /**
   * Records the last list change; it is read only by getAnimation.
   */
  private enum class Anim { FORWARD, BACKWARD, REPLACE }

  private var anim = Anim.FORWARD

  fun addDialog(dialog: ToolkitBottomSheetParams.BottomSheet) {
    anim = Anim.FORWARD
    dialogs.add(dialog)
  }

  fun replaceDialog(dialog: ToolkitBottomSheetParams.BottomSheet) {
    anim = Anim.REPLACE
    // removeLast throws on an empty list, so replaceDialog needs at least one entry already shown.
    dialogs.removeLast()
    dialogs.add(dialog)
  }

  fun removeLastDialog() {
    // The direction is set even when the list is empty and nothing is removed.
    anim = Anim.BACKWARD
    if (dialogs.isNotEmpty()) {
      dialogs.removeLast()
    }
  }

  fun clearDialogs() {
    coroutineScope!!.launch {
      // hide suspends until the sheet has animated out, so the content stays visible until the
      // sheet closes and the list is cleared.
      sheetState!!.hide()
      dialogs.clear()
    }
  }

  /**
   * The incoming content slides from the right for FORWARD, from the left for BACKWARD and from
   * the bottom for REPLACE, while the outgoing content fades over 200 ms.
   */
  internal fun getAnimation(): ContentTransform =
      when (anim) {
        Anim.FORWARD ->
            fadeIn() + slideInHorizontally(tween()) { it } togetherWith
                fadeOut(tween(200))
        Anim.BACKWARD ->
            fadeIn() + slideInHorizontally(tween()) { -it } togetherWith
                fadeOut(tween(200))
        Anim.REPLACE ->
            fadeIn() + slideInVertically(tween()) { it } togetherWith
                fadeOut(tween(200))
      }
}
