/*
 * Defines the fixed set of eleven cash category presets, each tying a drawable resource and a
 * string resource to one IconType value. The lookup functions in CategoryPresetsExtensions find a
 * preset by matching its iconType.
 */
package com.tortarix.model.cash

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tortarix.model.IconType
import com.tortarix.models.R

/**
 * Category presets pair a category icon and label with its [IconType].
 */
enum class CategoryPresets(
    @DrawableRes val iconId: Int,
    @StringRes val stringId: Int,
    val iconType: IconType,
) {
    /**
     * Lookups scan values() in declaration order and return the first constant whose iconType
     * matches. Each iconType appears here only once, so a match is unique. An IconType missing
     * from this list gives null from findCategoryPreset, or the default cash drawable from
     * findCategoryPresetOrDefaultDrawable and getLogoDrawable.
     */
    SAVINGS(
        iconId = R.drawable.models_cash_category_savings_multicolor,
        stringId = R.string.models_cash_category_savings,
        iconType = IconType.SAVINGS,
    ),
    EMERGENCY_FUND(
        iconId = R.drawable.models_cash_category_emergency_multicolor,
        stringId = R.string.models_cash_category_emergency_fund,
        iconType = IconType.EMERGENCY_FUND,
    ),
    VACATION(
        iconId = R.drawable.models_cash_category_vacation_multicolor,
        stringId = R.string.models_cash_category_vacation,
        iconType = IconType.VACATION,
    ),
    HOME(
        iconId = R.drawable.models_cash_category_home_multicolor,
        stringId = R.string.models_cash_category_home,
        iconType = IconType.HOME,
    ),
    GIFT(
        iconId = R.drawable.models_cash_category_gift_multicolor,
        stringId = R.string.models_cash_category_gift,
        iconType = IconType.GIFT,
    ),
    VEHICLE(
        iconId = R.drawable.models_cash_category_vehicle_multicolor,
        stringId = R.string.models_cash_category_vehicle,
        iconType = IconType.VEHICLE,
    ),
    CHILD(
        iconId = R.drawable.models_cash_category_child_multicolor,
        stringId = R.string.models_cash_category_child,
        iconType = IconType.CHILD,
    ),
    WEDDING(
        iconId = R.drawable.models_cash_category_wedding_multicolor,
        stringId = R.string.models_cash_category_wedding,
        iconType = IconType.WEDDING,
    ),
    PET(
        iconId = R.drawable.models_cash_category_pet_multicolor,
        stringId = R.string.models_cash_category_pet,
        iconType = IconType.PET,
    ),
    TAXES(
        iconId = R.drawable.models_cash_category_taxes_multicolor,
        stringId = R.string.models_cash_category_taxes,
        iconType = IconType.TAXES,
    ),
    /**
     * Adding a constant that reuses an existing iconType would make every lookup return only the
     * earlier constant, hiding the new one.
     */
    FUN_MONEY(
        iconId = R.drawable.models_cash_category_funmoney_multicolor,
        stringId = R.string.models_cash_category_fun_money,
        iconType = IconType.FUN_MONEY,
    ),
}
