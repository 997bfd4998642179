/*
 * Mutable holder for the deposit being edited and the cached guidance it is checked against.
 */
package com.tortarix.transfer.addfunds

import com.tortarix.model.DepositCashGuidance
import com.tortarix.ui.transfer.addfunds.GuidedCurrentDeposit

data class GuidedDepositBuilderState(
    var guidedCurrentDeposit: GuidedCurrentDeposit? = null,
    var depositGuidance: DepositCashGuidance? = null,
)
