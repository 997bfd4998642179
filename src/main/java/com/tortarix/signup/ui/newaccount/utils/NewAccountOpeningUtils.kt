/*
 * Maps an account subtype to the web page where that account is opened. Most subtypes share one
 * add-on account page, each cash subtype gets its own page with that account type in the query,
 * and the rest are rejected.
 */
package com.tortarix.signup.ui.newaccount.utils

import com.tortarix.model.AccountSubtype

/**
 * The when has no else branch, so it must name every subtype, and any new subtype must be placed
 * in a branch here.
 */
fun getWebAccountOpeningUrl(accountSubtype: AccountSubtype): String {
  return when (accountSubtype) {
    AccountSubtype.PERSONAL, AccountSubtype.JOINT,
    AccountSubtype.TRUST,
    AccountSubtype.IRA_TRADITIONAL_NEW,
    AccountSubtype.IRA_ROLLOVER_NEW,
    AccountSubtype.IRA_ROTH_NEW,
    AccountSubtype.IRA_SEP_NEW,
    AccountSubtype.COLLEGE,
    AccountSubtype.PERSONAL_BOND_LADDER,
    AccountSubtype.JOINT_BOND_LADDER,
    AccountSubtype.TRUST_BOND_LADDER, ->
      OPEN_TORTARIX_COM_URL

    AccountSubtype.PERSONAL_CASH ->
      PERSONAL_CASH_WEB_URL

    AccountSubtype.JOINT_CASH ->
      JOINT_CASH_WEB_URL

    AccountSubtype.TRUST_CASH ->
      TRUST_CASH_WEB_URL

    // These subtypes throw IllegalStateException instead of returning a URL, so callers must pass
    // only subtypes their screens offer.
    AccountSubtype.CORPORATE_TAXABLE,
    AccountSubtype.CORPORATE_NON_TAXABLE,
    AccountSubtype.PERSONAL_STOCK,
    AccountSubtype.ENUM_DEFAULT_VALUE, ->
      throw IllegalStateException("No UI should support these account types")
  }
}

val OPEN_TORTARIX_COM_URL =
  "https://www.tortarix.com/permalink/mobile-addon-account"

val PERSONAL_CASH_WEB_URL =
  "https://www.tortarix.com/permalink/cash-merch-account?account_type=PERSONAL_CASH"

val JOINT_CASH_WEB_URL =
  "https://www.tortarix.com/permalink/cash-merch-account?account_type=JOINT_CASH"

val TRUST_CASH_WEB_URL =
  "https://www.tortarix.com/permalink/cash-merch-account?account_type=TRUST_CASH"
