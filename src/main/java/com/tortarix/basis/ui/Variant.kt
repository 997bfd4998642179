/*
 * Pairs each visual variant with theme attributes for content and surface colors; CALLOUT uses the
 * inverted pair.
 */
package com.tortarix.basis.ui

import androidx.annotation.AttrRes
import com.tortarix.colorsystem.R

enum class Variant(@AttrRes val contentColor: Int, @AttrRes val surfaceColor: Int) {
  DEFAULT(
    R.attr.colorToolkitContentPrimary,
    R.attr.colorToolkitSurface,
  ),
  CALLOUT(
    R.attr.colorToolkitContentPrimaryInverted,
    R.attr.colorToolkitSurfaceInverted,
  ),
}
