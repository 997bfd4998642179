package com.tortarix.model.utils;

import android.content.Context;

import com.tortarix.model.MortgageType;
import com.tortarix.models.R;
import com.tortarix.views.DisplayConverter;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * Turns a mortgage type into its display string through a table of resource ids, and lists the
 * types offered for selection. All four constants shown have entries, so the converter can show
 * ENUM_DEFAULT_VALUE with the unknown label even though the selectable list leaves it out.
 */
public final class MortgageTypeUtil {
  public static final DisplayConverter<MortgageType> MORTGAGE_TYPE_DISPLAY_CONVERTER = new DisplayConverter<MortgageType>() {
    @Override
    public String convert(Context context, MortgageType mortgageType) {
      return context.getString(getDisplayNameResourceId(mortgageType));
    }
  };

  private static final EnumMap<MortgageType, Integer> MORTGAGE_TYPE_DISPLAY_NAME_RESOURCE_ID =
      new EnumMap<>(MortgageType.class);

  static {
    MORTGAGE_TYPE_DISPLAY_NAME_RESOURCE_ID.put(MortgageType.FIXED, R.string.models_mortgage_type_fixed);
    MORTGAGE_TYPE_DISPLAY_NAME_RESOURCE_ID.put(MortgageType.ADJUSTABLE, R.string.models_mortgage_type_adjustable);
    MORTGAGE_TYPE_DISPLAY_NAME_RESOURCE_ID.put(MortgageType.HOME_EQUITY, R.string.models_mortgage_type_heloc);
    MORTGAGE_TYPE_DISPLAY_NAME_RESOURCE_ID.put(MortgageType.ENUM_DEFAULT_VALUE, R.string.models_mortgage_type_unknown);
  }

  private MortgageTypeUtil() {
  }

  public static int getDisplayNameResourceId(MortgageType type) {
    // Unboxing the stored Integer throws NullPointerException for a type with no entry or for
    // null.
    return MORTGAGE_TYPE_DISPLAY_NAME_RESOURCE_ID.get(type);
  }

  /**
   * The result follows the enum's declaration order and is a new list on each call.
   */
  public static List<MortgageType> getSelectableMortgageTypes() {
    List<MortgageType> mortgageTypes = new ArrayList<>();
    for (MortgageType mortgageType : MortgageType.values()) {
      if (!mortgageType.equals(MortgageType.ENUM_DEFAULT_VALUE)) {
        mortgageTypes.add(mortgageType);
      }
    }
    return mortgageTypes;
  }
}
