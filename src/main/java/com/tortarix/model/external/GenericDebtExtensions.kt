/*
 * Decides which external accounts count as generic debt and reads generic-debt details through the
 * linkedDebt, mortgage and genericDebt chain, where any null link gives null.
 */
package com.tortarix.model.external

import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountSubtype

val ExternalAccount.isEligibleGenericDebt: Boolean get() =
  subtype == ExternalAccountSubtype.STUDENT_LOAN ||
      subtype == ExternalAccountSubtype.LOAN ||
      subtype == ExternalAccountSubtype.AUTO_LOAN

fun ExternalAccount.hasGenericDebt() =
    linkedDebt?.mortgage?.genericDebt != null

fun ExternalAccount.genericDebtInterestRate() =
    linkedDebt?.mortgage?.genericDebt?.annualInterestRate


fun ExternalAccount.genericDebtMonthlyPayment() =
    linkedDebt?.mortgage?.genericDebt?.monthlyPayment


fun ExternalAccount.genericDebtTermLength() =
    linkedDebt?.mortgage?.genericDebt?.termLength


fun ExternalAccount.genericDebtOriginationDate() =
    linkedDebt?.mortgage?.genericDebt?.originationDate


/**
 * The remaining principal comes from the account's market value, not from the generic debt record.
 */
fun ExternalAccount.genericDebtRemainingPrinciple() =
    marketValue
