/*
 * Lists the outcomes the reinvesting preferences step reports to its caller.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.model.DepositPlanEligibleAccount
import org.joda.time.DateTime

sealed interface BondLadderReinvestingPreferencesResult {
  /**
   * Only this outcome carries data: an optional termination date, the eligible deposit accounts
   * and an optional rate string.
   */
  data class WithdrawInterestAndPrincipal(
    val terminationDate: DateTime?,
    val eligibleDepositAccounts: List<DepositPlanEligibleAccount>,
    val currentRate: String?,
  ) : BondLadderReinvestingPreferencesResult
  object KeepInvested : BondLadderReinvestingPreferencesResult
  object Exit : BondLadderReinvestingPreferencesResult
}
