/*
 * Holds the label, icon and click handler for one page header action.
 */
package com.tortarix.basis.ui.list

import com.tortarix.ui.toolkit.image.SingleColorDrawable

data class PageHeaderAction(
  val text: String,
  val icon: SingleColorDrawable,
  val onClickAction: () -> Unit
)
