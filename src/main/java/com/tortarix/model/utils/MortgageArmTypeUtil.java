/*
 * Defines adjustable-rate mortgage types, each with its introductory period in years, and turns
 * them into display text. An EnumMap filled in the static block gives each of the six constants a
 * string resource id. getDisplayNameResourceId reads that map, and the anonymous converter
 * resolves the id through context.getString. Every constant, OTHER included, is offered as
 * selectable.
 */
package com.tortarix.model.utils;

import android.content.Context;

import com.tortarix.models.R;
import com.tortarix.views.DisplayConverter;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;

public final class MortgageArmTypeUtil {

  private static final EnumMap<MortgageArmType, Integer> MORTGAGE_ARM_TYPE_DISPLAY_NAME_RESOURCE_ID =
      new EnumMap<>(MortgageArmType.class);

  static {
    MORTGAGE_ARM_TYPE_DISPLAY_NAME_RESOURCE_ID.put(
        MortgageArmType.ONE_ONE,
        R.string.models_mortgage_arm_type_one_one
    );
    MORTGAGE_ARM_TYPE_DISPLAY_NAME_RESOURCE_ID.put(
        MortgageArmType.THREE_ONE,
        R.string.models_mortgage_arm_type_three_one
    );
    MORTGAGE_ARM_TYPE_DISPLAY_NAME_RESOURCE_ID.put(
        MortgageArmType.FIVE_ONE,
        R.string.models_mortgage_arm_type_five_one
    );
    MORTGAGE_ARM_TYPE_DISPLAY_NAME_RESOURCE_ID.put(
        MortgageArmType.SEVEN_ONE,
        R.string.models_mortgage_arm_type_seven_one
    );
    MORTGAGE_ARM_TYPE_DISPLAY_NAME_RESOURCE_ID.put(
        MortgageArmType.TEN_ONE,
        R.string.models_mortgage_arm_type_ten_one
    );
    // OTHER reuses the shared generic string rather than a mortgage-specific one.
    MORTGAGE_ARM_TYPE_DISPLAY_NAME_RESOURCE_ID.put(
        MortgageArmType.OTHER,
        R.string.models_other
    );
  }

  public static final DisplayConverter<MortgageArmType>
      MORTGAGE_ARM_TYPE_DISPLAY_CONVERTER = new DisplayConverter<MortgageArmType>() {
    @Override public String convert(Context context, MortgageArmType mortgageArmType) {
      return context.getString(getDisplayNameResourceId(mortgageArmType));
    }
  };

  private MortgageArmTypeUtil() {
  }

  public static int getDisplayNameResourceId(MortgageArmType mortgageArmType) {
    return MORTGAGE_ARM_TYPE_DISPLAY_NAME_RESOURCE_ID.get(mortgageArmType);
  }

  public static List<MortgageArmType> getSelectableMortgageArmType() {
    // Fixed-size list over a fresh values() array, ordered ONE_ONE through TEN_ONE and then OTHER.
    return Arrays.asList(MortgageArmType.values());
  }

  /**
   * Each constant carries its intro years as a BigDecimal; for example, FIVE_ONE gives 5. OTHER
   * carries null, so callers of getIntroPeriodYear must check for null before doing arithmetic.
   */
  public enum MortgageArmType {
    ONE_ONE(BigDecimal.valueOf(1)),
    THREE_ONE(BigDecimal.valueOf(3)),
    FIVE_ONE(BigDecimal.valueOf(5)),
    SEVEN_ONE(BigDecimal.valueOf(7)),
    TEN_ONE(BigDecimal.valueOf(10)),
    OTHER(null);

    private final BigDecimal introPeriodYear;

    MortgageArmType(BigDecimal introPeriodYear) {
      this.introPeriodYear = introPeriodYear;
    }

    public BigDecimal getIntroPeriodYear() {
      return introPeriodYear;
    }
  }
}
