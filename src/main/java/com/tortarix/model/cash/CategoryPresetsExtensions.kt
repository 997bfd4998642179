@file:JvmName("CategoryPresetsKt")

package com.tortarix.model.cash

import com.tortarix.model.IconType
import com.tortarix.models.R
import com.tortarix.ui.toolkit.image.MulticolorDrawable

/**
 * Returns null when no preset uses iconType, and the first in declaration order when several do.
 * Both drawable helpers turn a null result into the wf_cash default icon.
 */
fun findCategoryPreset(iconType: IconType): CategoryPresets? =
    CategoryPresets.values().find { it.iconType == iconType }

/**
 * Finds the corresponding [CategoryPresets] for the given [IconType] and returns its drawable,
 * or the default drawable if there is none.
 */
fun findCategoryPresetOrDefaultDrawable(iconType: IconType?): MulticolorDrawable =
    MulticolorDrawable(
        iconType?.let { type -> CategoryPresets.values().find { it.iconType == type } }?.iconId
            ?: R.drawable.models_cash_category_wf_cash_multicolor
    )

/** Get the [MulticolorDrawable] for the given [CategoryPresets]. */
fun CategoryPresets.getLogoDrawable() = MulticolorDrawable(iconId)

/** Get the [MulticolorDrawable] for the given [IconType]. If one cannot be found a default logo will be used. */
fun IconType.getLogoDrawable() =
    findCategoryPreset(this)?.getLogoDrawable() ?: MulticolorDrawable(R.drawable.models_cash_category_wf_cash_multicolor)
