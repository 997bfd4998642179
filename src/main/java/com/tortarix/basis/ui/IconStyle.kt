/*
 * Pairs each button icon style with an icon gravity and an optional drawable that replaces the
 * caller's icon. Each drawable is built once with its enum constant and shared by every use of
 * that style.
 */
package com.tortarix.basis.ui

import com.tortarix.colorsystem.R
import com.tortarix.ui.toolkit.image.SingleColorDrawable

/**
 * Available styles for toolkit button icons.
 */
enum class IconStyle(
  val iconGravity: Int,
  val overridingIcon: SingleColorDrawable?
) {
  /**
   * The only style without a replacement drawable.
   */
  LEADING_ICON(
    iconGravity = 2,
    overridingIcon = null
  ),
  TRAILING_RIGHT_CHEVRON(
    iconGravity = 4,
    overridingIcon = SingleColorDrawable(R.drawable.chevron_circle_right_singlecolor)
  ),
  TRAILING_RIGHT_INFO(
    iconGravity = 4,
    overridingIcon = SingleColorDrawable(R.drawable.info_singlecolor)
  ),
  TRAILING_CHEVRON_DOWN(
    iconGravity = 4,
    overridingIcon = SingleColorDrawable(R.drawable.chevron_down_singlecolor)
  ),
  TRAILING_EXTERNAL_LINK(
    iconGravity = 4,
    overridingIcon = SingleColorDrawable(R.drawable.external_link_singlecolor)
  )
}
