/*
 * Holds the settings web address opened by the confirmation view's update-address button.
 */
@file:JvmName("CashDebitCardOrderConfirmationViewKt")

package com.tortarix.cash.ui.cash.manage.debitcard

const val ACCOUNT_OWNER_SETTINGS =
    "https://www.investco.example/settings/investment-profile"
