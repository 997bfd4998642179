/*
 * Helpers for reading cash account eligibilities: one checks whether an eligibility's state is the
 * debit-upgrade state, and the other looks up the entry for a given account subtype.
 */
package com.tortarix.model.external

import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountSubtypeState
import com.tortarix.model.CashAccountEligibilities
import com.tortarix.model.CashAccountEligibility

fun CashAccountEligibility.isEligibleForDebitUpgrade() =
        accountSubtypeState == AccountSubtypeState.ELIGIBLE_FOR_DEBIT_UPGRADE

fun CashAccountEligibilities.getEligibility(accountSubtype: AccountSubtype): CashAccountEligibility? {
  // Returns the first entry with that subtype, or null when no entry has it.
  return cashAccountEligibilities.find { it.accountSubtype == accountSubtype }
}
