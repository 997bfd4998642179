/*
 * Renders each bottom sheet shown by animated content by calling the sheet's content lambda with
 * the shared dialog scope and the inner composer; the animated scope is unused.
 */
package com.tortarix.basis.composeui.modal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer

private class BottomSheetContent(
  private val bottomSheetDialogScope: BottomSheetDialogScope,
) : (AnimatedContentScope, ToolkitBottomSheetParams.BottomSheet, Composer, Int) -> Unit {
  override fun invoke(
    animatedContent: AnimatedContentScope,
    bottomSheet: ToolkitBottomSheetParams.BottomSheet,
    innerComposer: Composer,
    int: Int,
  ) {
    bottomSheet.content.invoke(bottomSheetDialogScope, innerComposer, 8)
  }
}
