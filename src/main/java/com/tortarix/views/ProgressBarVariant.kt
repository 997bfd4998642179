/*
 * Maps each progress bar thickness to the dimension resource that setVariant uses as the bar's
 * height.
 */
package com.tortarix.views

import androidx.annotation.DimenRes

import com.tortarix.core.R

enum class ProgressBarVariant(@DimenRes val heightDimens: Int) {
    THICK(R.dimen.base_round_progress_thick),
    NORMAL(R.dimen.base_round_progress_normal),
    THIN(R.dimen.base_round_progress_tiny)
}
