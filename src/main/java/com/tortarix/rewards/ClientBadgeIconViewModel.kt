/*
 * Badge icon taken from a resource id.
 */
package com.tortarix.rewards

import com.tortarix.ui.toolkit.image.SingleColorDrawable

data class ClientBadgeIconViewModel(
  val iconRes: Int
) : BadgeIconViewModel {

  /**
   * Created on first read, then reused by this instance.
   */
  override val drawable by lazy {
    SingleColorDrawable(iconRes)
  }
}
