/*
 * Exposes a category preset as a carousel image item, using the preset's icon id as its drawable
 * and treating two items as equal when their presets share an iconType.
 */
package com.tortarix.cash.ui.cash.category

import com.tortarix.Mockable
import com.tortarix.model.cash.CategoryPresets
import com.tortarix.ui.toolkit.unofficial.ImageCarouselViewImpl

@Mockable
class CategoryResourceImageItem(val categoryPreset: CategoryPresets) : ImageCarouselViewImpl.ResourceImageItem {
  override val drawableRes: Int get() {
    return categoryPreset.iconId
  }

  override fun equals(other: Any?): Boolean {
    return if (other is CategoryResourceImageItem) {
      // Any other type of object falls through to identity equality in the superclass.
      categoryPreset.iconType == other.categoryPreset.iconType
    } else {
      super.equals(other)
    }
  }

  override fun hashCode(): Int {
    return categoryPreset.hashCode()
  }
}
