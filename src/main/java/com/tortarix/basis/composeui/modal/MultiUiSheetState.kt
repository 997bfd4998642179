package com.tortarix.basis.composeui.modal

import androidx.compose.ui.unit.Dp

/**
 * A sealed class hierarchy representing the state of a multi-ui sheet.
 */
sealed class MultiUiSheetState {
    object ShortUi : MultiUiSheetState()
    object LongUi : MultiUiSheetState()
    /**
     * Mid-drag state: height follows the sheet, startedFromShortUi records where dragging began.
     */
    class Swiping(
        val height: Dp,
        val startedFromShortUi: Boolean
    ) : MultiUiSheetState()
}
