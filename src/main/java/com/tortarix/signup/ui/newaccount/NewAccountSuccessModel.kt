/*
 * Holds three fixed sets of string resources for the new-account success screen. One is a default
 * set. The two cash-account sets share the headline and button text and differ only in the body,
 * depending on whether a card was ordered.
 */
package com.tortarix.signup.ui.newaccount

import androidx.annotation.StringRes
import com.tortarix.signup.R

/**
 * Only resource ids are stored here, so callers must resolve them with a Context.
 */
sealed class NewAccountSuccessModel(
  @StringRes val headlineRes: Int,
  @StringRes val bodyRes: Int,
  @StringRes val buttonTextRes: Int
) {

  object NewAccountDefaultModel : NewAccountSuccessModel(
    R.string.signup_new_account_success_view_headline,
    R.string.signup_new_account_success_view_description,
    R.string.signup_new_account_success_confirm_button
  )

  object NewCashAccountOrderedCard : NewAccountSuccessModel(
    R.string.signup_new_cash_account_success_headline,
    R.string.signup_cash_success_body_card_ordered,
    R.string.signup_cash_success_confirm
  )

  object NewCashAccountDidNotOrderCard : NewAccountSuccessModel(
    R.string.signup_new_cash_account_success_headline,
    R.string.signup_cash_success_body_did_not_order_card,
    R.string.signup_cash_success_confirm
  )
}
