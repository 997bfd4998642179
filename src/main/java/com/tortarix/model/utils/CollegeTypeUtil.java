/*
 * Maps each college type to its program length in years, falling back to 4 for any type not in the
 * table.
 */
package com.tortarix.model.utils;

import com.tortarix.model.CollegeType;

import java.util.EnumMap;

public final class CollegeTypeUtil {

    private static final EnumMap<CollegeType, Integer> COLLEGE_TYPE_YEAR_COUNT_ENUM_MAP = new EnumMap<>(CollegeType.class);

    static {
        COLLEGE_TYPE_YEAR_COUNT_ENUM_MAP.put(CollegeType.PRIVATE_4_YEAR_FOR_PROFIT, 4);
        COLLEGE_TYPE_YEAR_COUNT_ENUM_MAP.put(CollegeType.PRIVATE_4_YEAR_NOT_FOR_PROFIT, 4);
        COLLEGE_TYPE_YEAR_COUNT_ENUM_MAP.put(CollegeType.PUBLIC_4_YEAR, 4);
        COLLEGE_TYPE_YEAR_COUNT_ENUM_MAP.put(CollegeType.PRIVATE_2_YEAR_FOR_PROFIT, 2);
        COLLEGE_TYPE_YEAR_COUNT_ENUM_MAP.put(CollegeType.PRIVATE_2_YEAR_NOT_FOR_PROFIT, 2);
        COLLEGE_TYPE_YEAR_COUNT_ENUM_MAP.put(CollegeType.PUBLIC_2_YEAR, 2);
    }

    private CollegeTypeUtil() {
    }

    /**
     * Returns number of years by college type should use 4 years by default
     */
    public static int getYearCount(CollegeType collegeType) {
        // The containsKey check keeps a missing entry from being unboxed. A null or unmapped type
        // gets 4, because EnumMap.containsKey returns false for both, while PUBLIC_2_YEAR gives 2.
        return (hasYearCount(collegeType)) ? COLLEGE_TYPE_YEAR_COUNT_ENUM_MAP.get(collegeType) : 4;
    }

    private static boolean hasYearCount(CollegeType collegeType) {
        return COLLEGE_TYPE_YEAR_COUNT_ENUM_MAP.containsKey(collegeType);
    }
}
