/*
 * Composable body that renders a multi-UI sheet's long UI by calling its longUi lambda with the
 * sheet scope.
 */
package com.tortarix.basis.composeui.modal

import androidx.compose.runtime.Composer

private class LongUiContent(
  private val multiUiBottomSheet: ToolkitBottomSheetParams.MultiUiBottomSheet,
  private val scope: MultiUiBottomSheetScope,
) : (Composer, Int) -> Unit {
  override fun invoke(innerComposer: Composer, int: Int) {
    multiUiBottomSheet.longUi.invoke(scope, innerComposer, 8)
  }
}
