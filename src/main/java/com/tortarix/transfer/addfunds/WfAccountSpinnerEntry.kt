/*
 * Holds the display data for one account row in a spinner: the deposit target, the name, a logo
 * drawable and an optional outstanding loan balance.
 */
package com.tortarix.transfer.addfunds

import com.tortarix.model.AccountAchDetails2
import com.tortarix.models.R
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.transfer.addfunds.DepositCashTarget
import java.math.BigDecimal

data class WfAccountSpinnerEntry(
  val depositTarget: DepositCashTarget,
  val accountName: String,
  val logoDrawable: MulticolorDrawable = MulticolorDrawable(R.drawable.models_purple_wf_logo_multicolor),
  val outStandingLoanBalance: BigDecimal?
) {
  companion object {
    /**
     * Throws NullPointerException if the details have no name. The logo keeps its default
     * drawable, and the loan balance is passed through even when it is null.
     */
    fun forAccountAchDetails(accountAchDetails: AccountAchDetails2) =
      WfAccountSpinnerEntry(
        DepositCashTarget.forAccountAchDetails(accountAchDetails),
        accountAchDetails.name!!,
        outStandingLoanBalance = accountAchDetails.outstandingLoanBalance
      )
  }
}
