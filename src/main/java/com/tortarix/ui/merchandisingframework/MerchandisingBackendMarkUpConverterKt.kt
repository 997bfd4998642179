/*
 * Maps merchandise heading variants onto display text styles for headings in both copy items and
 * inline items.
 */
@file:JvmName("MerchandisingBackendMarkUpConverterKt")

package com.tortarix.ui.merchandisingframework

import com.tortarix.model.MerchandiseHeadingVariant
import com.tortarix.text.TextStyle

fun MerchandiseHeadingVariant.toTextStyle(): TextStyle {
  return when (this) {
    MerchandiseHeadingVariant.LARGE_SANS -> TextStyle.DISPLAY_LARGE_SANS
    MerchandiseHeadingVariant.LARGE_SERIF -> TextStyle.DISPLAY_LARGE_SERIF
    MerchandiseHeadingVariant.LARGE_SERIF_ITALIC -> TextStyle.DISPLAY_LARGE_SERIF_ITALIC
    MerchandiseHeadingVariant.MEDIUM_SANS -> TextStyle.DISPLAY_MEDIUM_SANS
    MerchandiseHeadingVariant.MEDIUM_SERIF -> TextStyle.DISPLAY_MEDIUM_SERIF
    MerchandiseHeadingVariant.MEDIUM_SERIF_ITALIC -> TextStyle.DISPLAY_MEDIUM_SERIF_ITALIC
    MerchandiseHeadingVariant.SMALL_SANS -> TextStyle.DISPLAY_SMALL_SANS
    // The when is an exhaustive expression, so a new enum value won't compile until it is mapped;
    // ENUM_DEFAULT_VALUE has no style and throws, aborting the caller's render.
    MerchandiseHeadingVariant.ENUM_DEFAULT_VALUE ->
      throw UnsupportedOperationException(
        "Cannot display MerchandiseHeadingVariant of type $name"
      )
  }
}
