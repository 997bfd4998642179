/*
 * Wraps a model message trigger into a local validation value that carries its severity, its text
 * and a converted message code.
 */
package com.tortarix.check.sendcheck

import com.tortarix.model.CheckPaymentMessageTrigger
import com.tortarix.model.CheckPaymentMessageTriggerSeverity

data class CheckPaymentValidation(
  val severity: CheckPaymentMessageTriggerSeverity,
  val message: String,
  val messageCode: CheckPaymentMessageCode
) {
  companion object {
    /**
     * Severity and message are copied as they are; only the message code goes through
     * CheckPaymentMessageCode.from.
     */
    fun from(messageTrigger: CheckPaymentMessageTrigger): CheckPaymentValidation {
      return CheckPaymentValidation(messageTrigger.severity, messageTrigger.message,
          CheckPaymentMessageCode.from(messageTrigger.messageCode))
    }
  }
}
