/*
 * Maps mortgage rate indices to localized display names and lists those a user may pick. The
 * static block stores a string resource id for eight indices plus ENUM_DEFAULT_VALUE, which shows
 * as an unknown label. getDisplayNameResourceId reads that map, and the anonymous converter passes
 * the id to context.getString.
 */
package com.tortarix.model.utils;

import android.content.Context;

import com.tortarix.model.MortgageIndex;
import com.tortarix.models.R;
import com.tortarix.views.DisplayConverter;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public final class MortgageIndexUtil {

  private static final EnumMap<MortgageIndex, Integer> MORTGAGE_INDEX_DISPLAY_NAME_RESOURCE_ID =
      new EnumMap<>(MortgageIndex.class);

  static {
    MORTGAGE_INDEX_DISPLAY_NAME_RESOURCE_ID.put(
        MortgageIndex.ONE_YEAR_CMT,
        R.string.models_mortgage_index_one_year_cmt
    );
    MORTGAGE_INDEX_DISPLAY_NAME_RESOURCE_ID.put(
        MortgageIndex.THREE_YEAR_CMT,
        R.string.models_mortgage_index_three_year_cmt
    );
    MORTGAGE_INDEX_DISPLAY_NAME_RESOURCE_ID.put(
        MortgageIndex.FIVE_YEAR_CMT,
        R.string.models_mortgage_index_five_year_cmt
    );
    MORTGAGE_INDEX_DISPLAY_NAME_RESOURCE_ID.put(
        MortgageIndex.COFI,
        R.string.models_mortgage_index_cofi
    );
    MORTGAGE_INDEX_DISPLAY_NAME_RESOURCE_ID.put(
        MortgageIndex.ONE_MONTH_LIBOR,
        R.string.models_mortgage_index_one_month_libor
    );
    MORTGAGE_INDEX_DISPLAY_NAME_RESOURCE_ID.put(
        MortgageIndex.THREE_MONTH_LIBOR,
        R.string.models_mortgage_index_three_month_libor
    );
    MORTGAGE_INDEX_DISPLAY_NAME_RESOURCE_ID.put(
        MortgageIndex.SIX_MONTH_LIBOR,
        R.string.models_mortgage_index_six_month_libor
    );
    MORTGAGE_INDEX_DISPLAY_NAME_RESOURCE_ID.put(
        MortgageIndex.ONE_YEAR_LIBOR,
        R.string.models_mortgage_index_one_year_libor
    );
    // The default value gets a name so that a stored default can still be displayed, even though
    // getSelectableMortgageIndex never offers it.
    MORTGAGE_INDEX_DISPLAY_NAME_RESOURCE_ID.put(
        MortgageIndex.ENUM_DEFAULT_VALUE,
        R.string.models_mortgage_index_unknown
    );
  }

  public static final DisplayConverter<MortgageIndex>
      MORTGAGE_INDEX_DISPLAY_CONVERTER = new DisplayConverter<MortgageIndex>() {
    @Override public String convert(Context context, MortgageIndex mortgageIndex) {
      return context.getString(getDisplayNameResourceId(mortgageIndex));
    }
  };

  private MortgageIndexUtil() {
  }

  /**
   * A constant without an entry, or a null argument, gives a null Integer, and unboxing it throws
   * NullPointerException.
   */
  public static int getDisplayNameResourceId(MortgageIndex mortgageIndex) {
    return MORTGAGE_INDEX_DISPLAY_NAME_RESOURCE_ID.get(mortgageIndex);
  }

  public static List<MortgageIndex> getSelectableMortgageIndex() {
    // Builds a new mutable list in declaration order, skipping only ENUM_DEFAULT_VALUE. A constant
    // added to MortgageIndex therefore becomes selectable at once, but it also needs a map entry
    // before it can be displayed.
    List<MortgageIndex> ret = new ArrayList<>();
    for (MortgageIndex mortgageIndex : MortgageIndex.values()) {
      if (!mortgageIndex.equals(MortgageIndex.ENUM_DEFAULT_VALUE)) {
        ret.add(mortgageIndex);
      }
    }

    return ret;
  }
}
