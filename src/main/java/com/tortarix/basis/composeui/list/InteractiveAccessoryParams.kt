/*
 * Maps each accessory icon type to a drawable resource ID; the when has no else branch, so a new
 * IconType entry must get a mapping before it compiles.
 */
package com.tortarix.basis.composeui.list

import androidx.annotation.DrawableRes
import com.tortarix.colorsystem.R

object InteractiveAccessoryParams {
    enum class IconType { INFO, NEXT, CHEVRON_RIGHT, CHEVRON_DOWN, EXTERNAL_LINK, EDIT }

    @DrawableRes
    internal fun IconType.toIconRes(): Int =
        when (this) {
            IconType.INFO -> R.drawable.info_singlecolor
            // NEXT uses the plain chevron, while CHEVRON_RIGHT below uses the circled one.
            IconType.NEXT -> R.drawable.chevron_right_singlecolor
            IconType.CHEVRON_RIGHT -> R.drawable.chevron_circle_right_singlecolor
            IconType.CHEVRON_DOWN -> R.drawable.chevron_down_singlecolor
            IconType.EXTERNAL_LINK -> R.drawable.external_link_singlecolor
            IconType.EDIT -> R.drawable.edit_singlecolor
        }
}
