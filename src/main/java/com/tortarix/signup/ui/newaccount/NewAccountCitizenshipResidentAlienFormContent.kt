/*
 * Supplies string resource IDs for the resident-alien form: its title, the how-long question and
 * the country question. Primary and Secondary are stateless singletons with one ID per property.
 * The chosen object is passed into NewAccountCitizenshipResidentAlienFormStep, which hands it to
 * the form view. No property has a default, so every variant must supply all three.
 */
package com.tortarix.signup.ui.newaccount

import androidx.annotation.StringRes
import com.tortarix.signup.R

interface NewAccountCitizenshipResidentAlienFormContent {
  @get:StringRes val title: Int

  @get:StringRes val howLongQuestion: Int

  @get:StringRes val whatCountryQuestion: Int

  object Primary : NewAccountCitizenshipResidentAlienFormContent {
    override val title: Int
      get() = R.string.signup_new_account_citizenship_resident_alien_form_title

    override val howLongQuestion: Int
      get() = R.string.signup_new_account_citizenship_resident_alien_how_long_question

    override val whatCountryQuestion: Int
      get() = R.string.signup_new_account_citizenship_resident_alien_form_select_country
  }

  object Secondary : NewAccountCitizenshipResidentAlienFormContent {
    override val title: Int
      get() = R.string.signup_new_account_secondary_citizenship_resident_alien_form_title

    override val howLongQuestion: Int
      get() = R.string.signup_new_account_secondary_citizenship_resident_alien_how_long_question

    override val whatCountryQuestion: Int
      get() = R.string.signup_new_account_secondary_citizenship_resident_alien_form_select_country
  }
}
