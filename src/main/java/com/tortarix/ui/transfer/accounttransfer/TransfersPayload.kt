/*
 * Carries optional step, blocker and total values for the transfer flow, with name constants for
 * the metric, blocker and step values.
 */
package com.tortarix.ui.transfer.accounttransfer

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

class TransfersPayload(@param:JsonProperty val step: String? = null,
                       @param:JsonProperty val blockerType: String? = null,
                       @param:JsonProperty val transferTotal: BigDecimal? = null) {
    companion object {
        const val TRANSFER_METRIC_NAME = "transfer-initiation-flow-step"
        const val TRANSFER_BLOCKER_NAME = "account-transfer-blocker"
        const val NO_WEATHFRONT_ACCOUNT = "NO_WEATHFRONT_ACCOUNT"
        const val TRANSFER_SUBMITTED = "transfer-submitted"
    }
}
