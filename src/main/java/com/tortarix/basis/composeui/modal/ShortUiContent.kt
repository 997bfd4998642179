/*
 * Composable body that renders a multi-UI sheet's short UI by calling its shortUi lambda with the
 * sheet scope.
 */
package com.tortarix.basis.composeui.modal

import androidx.compose.runtime.Composer

private class ShortUiContent(
  private val multiUiBottomSheet: ToolkitBottomSheetParams.MultiUiBottomSheet,
  private val scope: MultiUiBottomSheetScope,
) : (Composer, Int) -> Unit {
  override fun invoke(innerComposer: Composer, int: Int) {
    multiUiBottomSheet.shortUi.invoke(scope, innerComposer, 8)
  }
}
