/*
 * Builds validators that accept a country only when the typed text matches the display name of one
 * of a supplied list of countries, ignoring case and surrounding input whitespace. The factory
 * holds the injected Context, and each create call binds that Context and the list into a new
 * CountryLegacyValidator. That validator's validate method delegates the lookup to isCountryValid.
 */
package com.tortarix.views.input.validators

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.validators.LegacyInputValidator
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult.Invalid
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult.Valid
import com.tortarix.model.CountryView
import dagger.Reusable
import java.util.Locale
import javax.inject.Inject

@Reusable
@Mockable
open class CountryValidatorFactory @Inject constructor(val context: Context) {

  fun create(validCountries: List<CountryView>) =
      CountryLegacyValidator(context, validCountries)

  @Mockable
  open class CountryLegacyValidator(
      val context: Context,
      val validCountries: List<CountryView>
  ) : LegacyInputValidator<String> {

    override fun validate(value: String?): LegacyValidatorResult =
        if (value.isNullOrBlank() || !isCountryValid(value, validCountries)) {
          Invalid(context.getString(R.string.basis_validator_country_error))
        } else {
          Valid()
        }

    private fun isCountryValid(stringInput: String, validCountries: List<CountryView>): Boolean {
      validCountries.map { it.displayName }.forEach {
        // Only the input is trimmed, not the display names, so "  canada " matches "Canada", while
        // a display name with its own trailing space can never match.
        if (it.lowercase(Locale.US) == stringInput.trim().lowercase(Locale.US)) {
          return true
        }
      }
      return false
    }
  }
}
