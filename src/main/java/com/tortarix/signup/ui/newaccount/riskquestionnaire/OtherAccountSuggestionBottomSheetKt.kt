/*
 * Link targets opened by the suggestion items' Next actions in the account-suggestion bottom
 * sheet.
 */
@file:JvmName("OtherAccountSuggestionBottomSheetKt")

package com.tortarix.signup.ui.newaccount.riskquestionnaire

const val CASH_URL = "https://www.finance-app.example/cash"

const val INVESTING_URL = "https://www.finance-app.example/investing"

const val BOND_PORTFOLIO_URL = "https://www.finance-app.example/automated-bond-portfolio"
