package com.tortarix.basis.ui

import androidx.annotation.LayoutRes
import com.tortarix.basis.R

/**
 * Determines the primary emphasis of a toolkit button, which determines which layout resource to use
 * and whether the button is a primary call to action.
 */
enum class ButtonEmphasis(
  @LayoutRes val buttonLayoutRes: Int,
  val isPrimaryCallToAction: Boolean,
) {
  /**
   * Only PRIMARY and DESTRUCTIVE count as a primary call to action.
   */
  PRIMARY(R.layout.basis_button_primary, isPrimaryCallToAction = true),
  DEFAULT(R.layout.basis_button_default, isPrimaryCallToAction = false),
  SUBTLE(R.layout.basis_button_subtle, isPrimaryCallToAction = false),
  DESTRUCTIVE(R.layout.basis_button_destructive, isPrimaryCallToAction = true),
  SMALL_SUBTLE(R.layout.basis_button_small_subtle, isPrimaryCallToAction = false),
  /**
   * Unlike DESTRUCTIVE, this style is not a primary call to action.
   */
  SUBTLE_DESTRUCTIVE(R.layout.basis_button_subtle_destructive, isPrimaryCallToAction = false)
}
