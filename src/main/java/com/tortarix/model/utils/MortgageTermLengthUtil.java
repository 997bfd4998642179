/*
 * Supplies the fixed list of term choices and a converter that formats a term through a string
 * resource, passing the number as its argument.
 */
package com.tortarix.model.utils;

import android.content.Context;

import com.tortarix.models.R;
import com.tortarix.views.DisplayConverter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MortgageTermLengthUtil {

  /**
   * All eight choices are below MortgageParams.TERM_MAX_YEARS. The list is read-only, so add or
   * set on it throws UnsupportedOperationException.
   */
  private static final List<Integer> TERM_LIST =
      Collections.unmodifiableList(Arrays.asList(5, 10, 15, 20, 25, 30, 40, 50));

  public static final DisplayConverter<Integer> MORTGAGE_TERM_LENGTH_DISPLAY_CONVERTER = new DisplayConverter<Integer>() {
    @Override
    public String convert(Context context, Integer termLength) {
      return context.getString(R.string.models_mortgage_term_length_display, termLength);
    }
  };

  private MortgageTermLengthUtil() {
  }

  /**
   * Returns the same shared instance on every call.
   */
  public static List<Integer> getMortgageTermLengths() {
    return TERM_LIST;
  }
}
