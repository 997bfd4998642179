package com.tortarix.model.utils;

import android.content.Context;

import com.tortarix.model.PathMortgageType;
import com.tortarix.models.R;
import com.tortarix.views.DisplayConverter;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * Converts path mortgage variants to display strings through an EnumMap of resource ids, and lists
 * the variants that can be chosen. Only the three named variants are mapped; ENUM_DEFAULT_VALUE is
 * left out of both the table and the selectable list.
 */
public final class PathMortgageTypeUtil {
  public static final DisplayConverter<PathMortgageType> PATH_MORTGAGE_TYPES_DISPLAY_CONVERTER =
      new DisplayConverter<PathMortgageType>() {
        @Override
        public String convert(Context context, PathMortgageType pathMortgageType) {
          return context.getString(getDisplayNameResourceId(pathMortgageType));
        }
      };

  /**
   * ENUM_DEFAULT_VALUE has no entry, so passing it to getDisplayNameResourceId or to the converter
   * throws NullPointerException when the missing Integer is unboxed. Any constant without an entry
   * here fails the same way.
   */
  private static final EnumMap<PathMortgageType, Integer> PATH_MORTGAGE_TYPE_DISPLAY_NAME_RESOURCE_ID =
      new EnumMap<>(PathMortgageType.class);

  static {
    PATH_MORTGAGE_TYPE_DISPLAY_NAME_RESOURCE_ID.put(PathMortgageType.FIXED_15_YEAR,
        R.string.models_home_detail_status_fixed_15_years
    );
    PATH_MORTGAGE_TYPE_DISPLAY_NAME_RESOURCE_ID.put(PathMortgageType.FIXED_30_YEAR,
        R.string.models_home_detail_status_fixed_30_years
    );
    PATH_MORTGAGE_TYPE_DISPLAY_NAME_RESOURCE_ID.put(PathMortgageType.ADJUSTABLE_30_YEAR_5_1,
        R.string.models_home_detail_status_adjustable_30_years_5_1
    );
  }

  private PathMortgageTypeUtil() {
  }

  public static int getDisplayNameResourceId(PathMortgageType pathMortgageType) {
    return PATH_MORTGAGE_TYPE_DISPLAY_NAME_RESOURCE_ID.get(pathMortgageType);
  }

  /**
   * Skips only ENUM_DEFAULT_VALUE and returns a new list in declaration order on each call.
   */
  public static List<PathMortgageType> getSelectablePathMortgageTypes() {
    List<PathMortgageType> pathMortgageTypes = new ArrayList<>();
    for (PathMortgageType pathMortgageType : PathMortgageType.values()) {
      if (!pathMortgageType.equals(PathMortgageType.ENUM_DEFAULT_VALUE)) {
        pathMortgageTypes.add(pathMortgageType);
      }
    }
    return pathMortgageTypes;
  }
}
