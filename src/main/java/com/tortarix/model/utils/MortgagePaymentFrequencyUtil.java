/*
 * Maps each payment frequency to a string resource, formats it through a display converter and
 * lists the frequencies a user may pick. The converter and getDisplayNameResourceId share one
 * EnumMap that the static block fills once. The pick list drops ENUM_DEFAULT_VALUE, which still
 * has an unknown label for display.
 */
package com.tortarix.model.utils;

import com.tortarix.model.MortgagePaymentFrequency;
import com.tortarix.models.R;
import com.tortarix.views.DisplayConverter;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public final class MortgagePaymentFrequencyUtil {
  /**
   * The lambda reads the map only when it is called, so the static block below has filled the map
   * by the time any conversion runs.
   */
  public static final DisplayConverter<MortgagePaymentFrequency> MORTGAGE_PAYMENT_FREQUENCY_DISPLAY_CONVERTER =
      (context, frequency) -> context.getString(getDisplayNameResourceId(frequency));

  private static final EnumMap<MortgagePaymentFrequency, Integer>
      MORTGAGE_PAYMENT_FREQUENCY_DISPLAY_NAME_RESOURCE_ID =
      new EnumMap<>(MortgagePaymentFrequency.class);

  static {
    MORTGAGE_PAYMENT_FREQUENCY_DISPLAY_NAME_RESOURCE_ID.put(MortgagePaymentFrequency.MONTHLY,
        R.string.models_mortgage_payment_frequency_monthly);
    MORTGAGE_PAYMENT_FREQUENCY_DISPLAY_NAME_RESOURCE_ID.put(MortgagePaymentFrequency.SEMI_MONTHLY,
        R.string.models_mortgage_payment_frequency_semi_monthly
    );
    MORTGAGE_PAYMENT_FREQUENCY_DISPLAY_NAME_RESOURCE_ID.put(MortgagePaymentFrequency.ENUM_DEFAULT_VALUE,
        R.string.models_mortgage_payment_unknown
    );
  }

  private MortgagePaymentFrequencyUtil() {
  }

  /**
   * The stored Integer is unboxed, so a frequency with no entry, or null, throws
   * NullPointerException.
   */
  public static int getDisplayNameResourceId(MortgagePaymentFrequency mortgagePaymentFrequency) {
    return MORTGAGE_PAYMENT_FREQUENCY_DISPLAY_NAME_RESOURCE_ID.get(mortgagePaymentFrequency);
  }

  /**
   * Keeps the declaration order of values() and builds a new list on each call.
   */
  public static List<MortgagePaymentFrequency> getSelectableMortgagePaymentFrequency() {
    List<MortgagePaymentFrequency> mortgagePaymentFrequencies = new ArrayList<>();
    for (MortgagePaymentFrequency mortgagePaymentFrequency : MortgagePaymentFrequency.values()) {
      if (!mortgagePaymentFrequency.equals(MortgagePaymentFrequency.ENUM_DEFAULT_VALUE)) {
        mortgagePaymentFrequencies.add(mortgagePaymentFrequency);
      }
    }
    return mortgagePaymentFrequencies;
  }
}
