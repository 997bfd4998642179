package com.tortarix.mainactivity

import android.view.Menu
import androidx.annotation.ColorRes
import com.tortarix.theme.TortarixTheme

/**
 * What a screen asks of the toolbar. A colorRes of 0 means "no color": ToolbarHelper then uses the
 * theme's surface color. menuUpdate runs after every item of the options menu has been hidden, so
 * it shows the items the screen needs.
 */
data class ToolbarConfig @JvmOverloads constructor(
  val shown: Boolean = true,
  @ColorRes val colorRes: Int = 0,
  val menuUpdate: ((Menu) -> Unit)? = null,
  val theme: TortarixTheme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
)
