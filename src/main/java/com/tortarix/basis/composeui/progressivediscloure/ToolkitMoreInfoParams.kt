/*
 * Maps each icon choice to a drawable resource; the widget resolves it through an internal
 * extension called inside a with(ToolkitMoreInfoParams) scope.
 */
package com.tortarix.basis.composeui.progressivediscloure

import com.tortarix.colorsystem.R

object ToolkitMoreInfoParams {
  enum class IconType {
    INFO,
    CHEVRON_RIGHT,
    CHEVRON_DOWN,
    EXTERNAL_LINK,
  }

  /**
   * The when covers all four constants, so a new constant won't compile until it gets a drawable
   * here.
   */
  internal fun IconType.toIconRes() =
    when (this) {
      IconType.INFO -> R.drawable.info_singlecolor
      IconType.CHEVRON_RIGHT -> R.drawable.chevron_circle_right_singlecolor
      IconType.CHEVRON_DOWN -> R.drawable.chevron_down_singlecolor
      IconType.EXTERNAL_LINK -> R.drawable.external_link_singlecolor
    }
}
