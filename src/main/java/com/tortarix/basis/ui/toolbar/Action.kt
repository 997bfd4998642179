/*
 * Models a toolbar action as either a text label or an icon, each with a menu id that defaults to
 * 0 and a click callback.
 */
package com.tortarix.basis.ui.toolbar

import androidx.annotation.DrawableRes

sealed class Action(val onClick: () -> Unit) {
  abstract val id: Int

  class Text(
    val title: String,
    override val id: Int = 0,
    onClick: () -> Unit
  ) : Action(onClick)
  class Icon(
    @DrawableRes val iconRes: Int,
    override val id: Int = 0,
    onClick: () -> Unit
  ) : Action(onClick)
}
