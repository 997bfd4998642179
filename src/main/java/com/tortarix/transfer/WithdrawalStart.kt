/*
 * Withdrawal starting point: funding context plus optional default account id.
 */
package com.tortarix.transfer

import com.tortarix.model.UserFundingInfoContext

data class WithdrawalStart(
    val transferType: UserFundingInfoContext,
    var defaultWithdrawalAccountId: String? = null
)
