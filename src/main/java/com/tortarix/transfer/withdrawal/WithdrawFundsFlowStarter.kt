/*
 * Contract for launching the withdraw-funds flow, with an optional preselected account.
 */
package com.tortarix.transfer.withdrawal

import com.tortarix.model.UserFundingInfoContext

interface WithdrawFundsFlowStarter {
  fun start(transferType: UserFundingInfoContext, defaultAccountId: String? = null)
}
