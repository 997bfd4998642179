/*
 * Hosts bottom sheet content in previews without a real sheet.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.tortarix.basis.composeui.modal.BottomSheetDialogScope

/**
 * Lets a preview draw bottom sheet content outside a sheet. The content gets a scope of its own,
 * as it would inside a shown sheet.
 */
internal object ModalPresenter {

  @Composable
  fun simulateDialog(content: @Composable BottomSheetDialogScope.() -> Unit) {
    // remember keeps one scope per call site across recompositions, so the content does not get a
    // fresh scope on each redraw.
    val scope = remember { BottomSheetDialogScope() }
    scope.content()
  }
}
