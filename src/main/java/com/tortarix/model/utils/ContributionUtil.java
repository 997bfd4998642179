/*
 * Translates contribution years and contribution types to Android string resource ids through two
 * static EnumMaps filled once at class load. Each lookup unboxes the stored Integer to int.
 */
package com.tortarix.model.utils;

import com.tortarix.model.ContributionType;
import com.tortarix.model.ContributionYear;
import com.tortarix.models.R;

import java.util.EnumMap;

public final class ContributionUtil {

    /**
     * Each of PRIOR, CURRENT and ENUM_DEFAULT_VALUE has its own string here.
     */
    private static final EnumMap<ContributionYear, Integer> DISPLAY_FORMAT_RES = new EnumMap<>(ContributionYear.class);
    private static final EnumMap<ContributionType, Integer> DISPLAY_NAME = new EnumMap<>(ContributionType.class);

    static {
        DISPLAY_FORMAT_RES.put(ContributionYear.PRIOR, R.string.models_prior_contribution_year);
        DISPLAY_FORMAT_RES.put(ContributionYear.CURRENT, R.string.models_current_contribution_year);
        DISPLAY_FORMAT_RES.put(ContributionYear.ENUM_DEFAULT_VALUE, R.string.models_default_value_contribution_year);

        DISPLAY_NAME.put(ContributionType.EMPLOYER, R.string.models_employer_contribution_type);
        DISPLAY_NAME.put(ContributionType.RECHARACTERIZATION, R.string.models_recharacterization_contribution_type);
        DISPLAY_NAME.put(ContributionType.REGULAR, R.string.models_regular_contribution_type);
        DISPLAY_NAME.put(ContributionType.ROLLOVER_60_DAY, R.string.models_rollover_60_day_contribution_type);
        DISPLAY_NAME.put(ContributionType.ROLLOVER_DIRECT, R.string.models_rollover_direct_contribution_type);
        DISPLAY_NAME.put(ContributionType.TRANSFER, R.string.models_transfer_contribution_type);
        DISPLAY_NAME.put(ContributionType.TRUSTEE_FEE, R.string.models_trustee_fee_contribution_type);
        DISPLAY_NAME.put(ContributionType.ENUM_DEFAULT_VALUE, R.string.models_default_value_contribution_type);

    }

    private ContributionUtil() {
    }

    /**
     * The argument must be one of the keys put above. For any other value, or null, get returns
     * null and unboxing it to int throws NullPointerException.
     */
    public static int getDisplayFormatResId(ContributionYear contributionYear) {
        return DISPLAY_FORMAT_RES.get(contributionYear);
    }

    /**
     * Follows the same rule as getDisplayFormatResId: the type must be one of the eight keys put
     * in the static block, or the unboxing throws.
     */
    public static int getDisplayNameId(ContributionType contributionType) {
        return DISPLAY_NAME.get(contributionType);
    }
}
