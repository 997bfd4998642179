/*
 * Converts a deposit message trigger into a guided validation result that carries the mapped
 * message code, the severity and the message text.
 */
package com.tortarix.ui.transfer.addfunds

import com.tortarix.model.DepositMessageTrigger
import com.tortarix.model.DepositMessageTriggerSeverity
import com.tortarix.ui.transfer.DepositMessageCode
import kotlin.jvm.JvmStatic

data class GuidedValidationResult(
  var identifier: DepositMessageCode,
  val severity: DepositMessageTriggerSeverity,
  var message: CharSequence?
) {
  companion object {
    @JvmStatic
    fun fromMessageTrigger(trigger: DepositMessageTrigger): GuidedValidationResult {
      // Only messageCode is mapped, through DepositMessageCode.from; severity and message are
      // passed through unchanged.
      return GuidedValidationResult(
        DepositMessageCode.from(trigger.messageCode),
        trigger.severity,
        trigger.message
      )
    }
  }
}
