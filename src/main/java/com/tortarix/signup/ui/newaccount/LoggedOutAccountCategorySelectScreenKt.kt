/*
 * Holds the link constant that showBothDisclosures opens for account-opening disclosures.
 */
@file:JvmName("LoggedOutAccountCategorySelectScreenKt")

package com.tortarix.signup.ui.newaccount

const val ACCOUNT_CATEGORY_SELECT_DISCLOSURE_URL = "https://www.invest-app.example/legal/account-opening"
