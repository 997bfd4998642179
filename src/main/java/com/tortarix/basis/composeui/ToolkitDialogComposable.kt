/*
 * Wraps Material's ModalBottomSheetLayout for the app's bottom sheets; the caller owns sheetState,
 * and opening or closing the sheet goes through that state rather than through this function.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

import unnamed.TortarixTheme

@Composable
fun ToolkitBottomSheetLayout(
  sheetState: ModalBottomSheetState,
  bottomSheetContent: @Composable() ColumnScope.() -> Unit,
  content: @Composable () -> Unit,
) {
  // Sheet background follows the current TortarixTheme surface colour; content is passed
  // through unchanged.
  ModalBottomSheetLayout(
    sheetContent = bottomSheetContent,
    sheetState = sheetState,
    sheetBackgroundColor = TortarixTheme.colors.surface,
    content = content,
  )
}
