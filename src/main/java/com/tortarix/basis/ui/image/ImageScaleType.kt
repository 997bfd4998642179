/*
 * Pairs each toolkit scale option with its ImageView scale type. Declaration order must match the
 * XML ordinals.
 */
package com.tortarix.basis.ui.image

import android.widget.ImageView

enum class ImageScaleType(val internalScaleType: ImageView.ScaleType) {
  FILL(ImageView.ScaleType.CENTER_CROP),
  FIT(ImageView.ScaleType.FIT_CENTER),
  CENTER(ImageView.ScaleType.CENTER)
}
