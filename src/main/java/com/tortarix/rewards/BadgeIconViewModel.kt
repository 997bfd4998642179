/*
 * Supplies the single-colour drawable that a badge uses as its icon.
 */
package com.tortarix.rewards

import com.tortarix.ui.toolkit.image.SingleColorDrawable

interface BadgeIconViewModel {
  val drawable: SingleColorDrawable
}
