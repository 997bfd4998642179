/*
 * Writes the money formatter and markup parser that setEstimate uses into a
 * RealEstateStreetViewView.
 */
package com.tortarix.linking.ui.property.realestate;

/**
 * Sets the injected fields of a RealEstateStreetViewView; each inject method writes one field.
 */
public final class RealEstateStreetViewView_MembersInjector {
  private RealEstateStreetViewView_MembersInjector() {}

  public static void injectMarkupText(RealEstateStreetViewView instance, com.tortarix.text.MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectMoneyFormatter(RealEstateStreetViewView instance, com.tortarix.text.MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
