/*
 * Models the three outcomes of the bond ladder intro: opening the average-yield details with their
 * figures and analytics, continuing, or exiting.
 */
package com.tortarix.signup.ui.newaccount.bondladder

sealed interface BondLadderIntroResult {
  data class ClickAverageYield(
    val grossAverageYield: String?,
    val averageYield: String?,
    val advisoryFee: String?,
    val analytics: BondLadderIntroAnalytics,
  ) : BondLadderIntroResult

  object Continue : BondLadderIntroResult

  object Exit : BondLadderIntroResult
}
