/*
 * Looks up the display-name string resource for an IraContributionType through an EnumMap that is
 * filled once when the object initializes.
 */
package com.tortarix.model.utils

import androidx.annotation.StringRes
import com.tortarix.model.IraContributionType
import com.tortarix.models.R

import java.util.EnumMap

object IraContributionUtil {
    private val DISPLAY_NAME = EnumMap<IraContributionType, Int>(IraContributionType::class.java)

    init {
        DISPLAY_NAME[IraContributionType.TRADITIONAL] =
            R.string.models_traditional_contribution_type
        DISPLAY_NAME[IraContributionType.ROLLOVER] =
            R.string.models_rollover_contribution_type
        // INDIRECT_ROLLOVER deliberately shares the rollover label with ROLLOVER, so the two types
        // look the same on screen.
        DISPLAY_NAME[IraContributionType.INDIRECT_ROLLOVER] =
            R.string.models_rollover_contribution_type
        DISPLAY_NAME[IraContributionType.EMPLOYER] =
            R.string.models_employer_contribution_type
        DISPLAY_NAME[IraContributionType.ROTH] =
            R.string.models_roth_contribution_type
        DISPLAY_NAME[IraContributionType.ENUM_DEFAULT_VALUE] =
            R.string.models_default_value_contribution_type
    }

    /**
     * Unlike an exhaustive when, the map is not checked by the compiler: any constant left out of
     * init makes the non-null assertion throw NullPointerException at call time.
     */
    @StringRes
    fun getDisplayNameId(iraContributionType: IraContributionType): Int =
        DISPLAY_NAME[iraContributionType]!!
}
