/*
 * Copies a message trigger's severity, message, order priority and message code into one immutable
 * value that the validator returns and the displayer reads.
 */
package com.tortarix.check.checkdeposit

import com.tortarix.model.CheckDepositMessageTrigger
import com.tortarix.model.CheckDepositMessageTriggerMessageCode
import com.tortarix.model.CheckDepositMessageTriggerSeverity

data class CheckDepositValidation(
    val severity: CheckDepositMessageTriggerSeverity,
    val message: String,
    val orderPriority: Int,
    val codeMessage: CheckDepositMessageTriggerMessageCode
) {
    companion object {
        /**
         * The trigger's messageCode goes into the field named codeMessage.
         */
        fun from(messageTrigger: CheckDepositMessageTrigger) = CheckDepositValidation(
            messageTrigger.severity,
            messageTrigger.message,
            messageTrigger.orderPriority,
            messageTrigger.messageCode
        )
    }
}
