/*
 * Holds the learn-more page addresses that the suggestion sheet's primary button opens.
 */
@file:JvmName("BondPortfolioAccountSuggestionBottomSheetViewKt")

package com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire

const val LEARN_MORE_CASH_URL = "https://www.finapp.example/cash"

const val LEARN_MORE_INVESTING_URL = "https://www.finapp.example/investing"
