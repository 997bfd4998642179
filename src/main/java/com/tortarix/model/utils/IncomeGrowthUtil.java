/*
 * Maps income growth percentiles to localized display names and lists the ones a user may choose.
 * An EnumMap filled once in the static block holds a string resource id for INFLATION and the
 * 50th, 75th and 90th percentiles. getDisplayNameResourceId reads it, and the converter passes the
 * id to context.getString.
 */
package com.tortarix.model.utils;

import com.tortarix.model.IncomeGrowthPercentile;
import com.tortarix.models.R;
import com.tortarix.views.DisplayConverter;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public final class IncomeGrowthUtil {

  private static final EnumMap<IncomeGrowthPercentile, Integer> INCOME_GROWTH_PERCENTILE_DISPLAY_NAME_RESOURCE_ID =
      new EnumMap<>(IncomeGrowthPercentile.class);

  static {
    INCOME_GROWTH_PERCENTILE_DISPLAY_NAME_RESOURCE_ID.put(
        IncomeGrowthPercentile.INFLATION,
        R.string.models_retirement_investor_profile_current_income_growth_inflation
    );
    INCOME_GROWTH_PERCENTILE_DISPLAY_NAME_RESOURCE_ID.put(
        IncomeGrowthPercentile.PERCENTILE_50,
        R.string.models_retirement_investor_profile_current_income_growth_50_percentile
    );
    INCOME_GROWTH_PERCENTILE_DISPLAY_NAME_RESOURCE_ID.put(
        IncomeGrowthPercentile.PERCENTILE_75,
        R.string.models_retirement_investor_profile_current_income_growth_75_percentile
    );
    INCOME_GROWTH_PERCENTILE_DISPLAY_NAME_RESOURCE_ID.put(
        IncomeGrowthPercentile.PERCENTILE_90,
        R.string.models_retirement_investor_profile_current_income_growth_90_percentile
    );
  }

  public static final DisplayConverter<IncomeGrowthPercentile>
      INCOME_GROWTH_PERCENTILE_DISPLAY_CONVERTER = (context, incomeGrowthPercentile) ->
      context.getString(getDisplayNameResourceId(incomeGrowthPercentile));

  private IncomeGrowthUtil() {
  }

  /**
   * A constant with no map entry, such as ENUM_DEFAULT_VALUE, or a null argument yields a null
   * Integer, and unboxing it throws NullPointerException.
   */
  public static int getDisplayNameResourceId(IncomeGrowthPercentile incomeGrowthPercentile) {
    return INCOME_GROWTH_PERCENTILE_DISPLAY_NAME_RESOURCE_ID.get(incomeGrowthPercentile);
  }

  /**
   * Builds a new mutable list in declaration order, leaving out ENUM_DEFAULT_VALUE so that
   * placeholder is never offered for selection.
   */
  public static List<IncomeGrowthPercentile> getSelectableIncomeGrowthIndex() {
    List<IncomeGrowthPercentile> ret = new ArrayList<>();
    for (IncomeGrowthPercentile incomeGrowthPercentile : IncomeGrowthPercentile.values()) {
      if (!incomeGrowthPercentile.equals(IncomeGrowthPercentile.ENUM_DEFAULT_VALUE)) {
        ret.add(incomeGrowthPercentile);
      }
    }
    return ret;
  }
}
