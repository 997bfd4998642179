/*
 * Holds the help article links for depositing a check and sending one.
 */
@file:JvmName("CheckMerchandisingViewKt")

package com.tortarix.ui.cash

const val CHECK_DEPOSIT_LINK = "https://support.example/hc/en-us/articles/360043850732-Deposit-a-check"
const val SEND_CHECK_LINK = "https://support.example/hc/en-us/articles/360048011352"
