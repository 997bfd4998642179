/*
 * Defines four combined growth presets and turns them into display text. Each preset pairs an
 * income growth percentile with a savings growth type. The static block fills an EnumMap with a
 * string resource id for each preset. getDisplayNameResourceId reads that map, and the display
 * converter resolves the id through the given context. getSelectableIncomeAndSavingsGrowthIndex
 * offers every preset in declaration order, so any new constant needs a map entry as well.
 */
package com.tortarix.model.utils;

import com.tortarix.model.IncomeGrowthPercentile;
import com.tortarix.model.SavingsGrowthType;
import com.tortarix.models.R;
import com.tortarix.views.DisplayConverter;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;

public final class IncomeAndSavingsGrowthUtil {

  /**
   * Filled once in the static initializer below and only read afterwards; all four constants have
   * an entry.
   */
  private static final EnumMap<IncomeAndSavings, Integer> INCOME_AND_SAVINGS_GROWTH_PERCENTILE_DISPLAY_NAME_RESOURCE_ID =
      new EnumMap<>(
          IncomeAndSavings.class);

  static {
    INCOME_AND_SAVINGS_GROWTH_PERCENTILE_DISPLAY_NAME_RESOURCE_ID.put(
        IncomeAndSavings.MINIMAL,
        R.string.models_retirement_investor_profile_income_and_savings_growth_minimal
    );
    INCOME_AND_SAVINGS_GROWTH_PERCENTILE_DISPLAY_NAME_RESOURCE_ID.put(
        IncomeAndSavings.CONSERVATIVE,
        R.string.models_retirement_investor_profile_income_and_savings_growth_conservative
    );
    INCOME_AND_SAVINGS_GROWTH_PERCENTILE_DISPLAY_NAME_RESOURCE_ID.put(
        IncomeAndSavings.MODERATE,
        R.string.models_retirement_investor_profile_income_and_savings_growth_moderate
    );
    INCOME_AND_SAVINGS_GROWTH_PERCENTILE_DISPLAY_NAME_RESOURCE_ID.put(
        IncomeAndSavings.HIGH,
        R.string.models_retirement_investor_profile_income_and_savings_growth_high
    );
  }

  /**
   * Turns a preset into its localized name by looking up its resource id and passing that id to
   * context.getString.
   */
  public static final DisplayConverter<IncomeAndSavings>
      INCOME_AND_SAVINGS_GROWTH_PERCENTILE_DISPLAY_CONVERTER = (context, savingsRate) -> context.getString(
      getDisplayNameResourceId(savingsRate));

  private IncomeAndSavingsGrowthUtil() {
  }

  /**
   * The stored Integer is unboxed here, so a null argument makes get return null and the unboxing
   * throw NullPointerException.
   */
  public static int getDisplayNameResourceId(IncomeAndSavings index) {
    return INCOME_AND_SAVINGS_GROWTH_PERCENTILE_DISPLAY_NAME_RESOURCE_ID.get(index);
  }

  public static List<IncomeAndSavings> getSelectableIncomeAndSavingsGrowthIndex() {
    // Returns a fixed-size list over a fresh values() array, so set works but add or remove throws
    // UnsupportedOperationException.
    return Arrays.asList(IncomeAndSavings.values());
  }

  public enum IncomeAndSavings {
    /**
     * MINIMAL grows both income and savings with inflation; the other three let savings follow
     * income and differ only in the income percentile.
     */
    MINIMAL(IncomeGrowthPercentile.INFLATION, SavingsGrowthType.INFLATION),
    CONSERVATIVE(IncomeGrowthPercentile.PERCENTILE_50, SavingsGrowthType.INCOME),
    MODERATE(IncomeGrowthPercentile.PERCENTILE_75, SavingsGrowthType.INCOME),
    HIGH(IncomeGrowthPercentile.PERCENTILE_90, SavingsGrowthType.INCOME);

    private IncomeGrowthPercentile incomeGrowthPercentile;
    private SavingsGrowthType savingsGrowthType;

    IncomeAndSavings(IncomeGrowthPercentile incomeGrowthPercentile,
        SavingsGrowthType savingsGrowthType) {
      this.incomeGrowthPercentile = incomeGrowthPercentile;
      this.savingsGrowthType = savingsGrowthType;
    }

    public IncomeGrowthPercentile getIncomeGrowthPercentile() {
      return incomeGrowthPercentile;
    }

    public SavingsGrowthType getSavingsGrowthType() {
      return savingsGrowthType;
    }
  }
}
