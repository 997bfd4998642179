/*
 * Holds seven country entries, each pairing a CountryCode with a display name, and wraps them all
 * in one CountryPicker for screens or tests that need a filled country list. The picker is built
 * from the same CountryView values that are exposed one by one.
 */
package com.tortarix.fakedata.newaccount

import com.tortarix.model.CountryCode
import com.tortarix.model.CountryPicker
import com.tortarix.model.CountryView

object FakeCountryPickerData {

  val FAKE_US_COUNTRY_VIEW: CountryView = CountryView.with()
    .isoAlpha2CountryCode(CountryCode.US)
    .displayName("United State of America")
    .build()

  val FAKE_FR_COUNTRY_VIEW: CountryView = CountryView.with()
    .isoAlpha2CountryCode(CountryCode.FR)
    .displayName("France")
    .build()

  val FAKE_DE_COUNTRY_VIEW: CountryView = CountryView.with()
    .isoAlpha2CountryCode(CountryCode.DE)
    .displayName("Germany")
    .build()

  val FAKE_IN_COUNTRY_VIEW: CountryView = CountryView.with()
    .isoAlpha2CountryCode(CountryCode.IN)
    .displayName("India")
    .build()

  val FAKE_CN_COUNTRY_VIEW: CountryView = CountryView.with()
    .isoAlpha2CountryCode(CountryCode.CN)
    .displayName("China")
    .build()

  val FAKE_MX_COUNTRY_VIEW: CountryView = CountryView.with()
    .isoAlpha2CountryCode(CountryCode.MX)
    .displayName("Mexico")
    .build()

  val FAKE_GB_COUNTRY_VIEW: CountryView = CountryView.with()
    .isoAlpha2CountryCode(CountryCode.GB)
    .displayName("Great Britain")
    .build()

  /**
   * Kotlin initializes object properties in declaration order, so this must stay below the seven
   * views it lists, or it would read fields not yet set. List order is the order the picker
   * receives, from US first to GB last.
   */
  val FAKE_COUNTRY_PICKER: CountryPicker = CountryPicker.with()
    .countries(listOf(FAKE_US_COUNTRY_VIEW, FAKE_FR_COUNTRY_VIEW, FAKE_DE_COUNTRY_VIEW,
      FAKE_IN_COUNTRY_VIEW, FAKE_CN_COUNTRY_VIEW, FAKE_MX_COUNTRY_VIEW, FAKE_GB_COUNTRY_VIEW))
    .build()

}
