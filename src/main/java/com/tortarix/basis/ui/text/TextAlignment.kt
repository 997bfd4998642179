package com.tortarix.basis.ui.text

import android.view.Gravity
import android.view.View

/*
 * Maps each alignment to the View text alignment constant and the gravity
 * that are applied to the wrapped TextView.
 */
enum class TextAlignment(
    val textAlignmentInt: Int,
    val gravity: Int
) {
    /**
     * Order matters: the textAlignment XML integer is matched to an entry by ordinal.
     */
    START(View.TEXT_ALIGNMENT_VIEW_START, Gravity.START),
    CENTER(View.TEXT_ALIGNMENT_CENTER, Gravity.CENTER),
    END(View.TEXT_ALIGNMENT_VIEW_END, Gravity.END)
}
