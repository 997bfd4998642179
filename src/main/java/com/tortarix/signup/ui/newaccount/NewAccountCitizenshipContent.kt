/*
 * Supplies string resource IDs for a citizenship question screen in two fixed variants, Primary
 * and Secondary, which differ only in title and tooltip text; both take the two answer labels from
 * the interface's default getters.
 */
package com.tortarix.signup.ui.newaccount

import androidx.annotation.StringRes
import com.tortarix.signup.R

interface NewAccountCitizenshipContent {
  @get:StringRes
  val title: Int

  /**
   * Default getter, so neither variant overrides it.
   */
  @get:StringRes
  val answerCitizen: Int
    get() = R.string.signup_new_account_citizenship_question_citizen

  @get:StringRes
  val answerAlien: Int
    get() = R.string.signup_new_account_citizenship_question_alien

  @get:StringRes
  val tooltipButtonText: Int

  object Primary : NewAccountCitizenshipContent {
    override val title: Int
      get() = R.string.signup_new_account_citizenship_title

    override val tooltipButtonText: Int
      get() = R.string.signup_new_account_citizenship_tooltip_text
  }

  object Secondary : NewAccountCitizenshipContent {
    override val title: Int
      get() = R.string.signup_new_account_secondary_citizenship_title

    override val tooltipButtonText: Int
      get() = R.string.signup_new_account_secondary_citizenship_tooltip_text
  }
}
