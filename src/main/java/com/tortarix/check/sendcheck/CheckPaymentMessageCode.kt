/*
 * Maps the server's check-payment trigger codes onto the form's own code set, which also holds the
 * two codes the form raises itself for a missing amount or a missing recipient.
 */
package com.tortarix.check.sendcheck

import com.tortarix.model.CheckPaymentMessageTriggerMessageCode

/**
 * Validation codes of the send-check form: the server's trigger codes plus the two that the form
 * itself raises for a missing amount or recipient.
 */
enum class CheckPaymentMessageCode {
  EXCEEDS_AVAILABLE_BALANCE,
  EXCEEDS_TRANSACTION_LIMIT,
  MISSING_AMOUNT,
  MISSING_RECIPIENT,
  ENUM_DEFAULT_VALUE;

  companion object {
    /**
     * The when has no else branch, so it must name every server code; MISSING_AMOUNT and
     * MISSING_RECIPIENT are never returned from here.
     */
    fun from(code: CheckPaymentMessageTriggerMessageCode): CheckPaymentMessageCode = when (code) {
      CheckPaymentMessageTriggerMessageCode.EXCEEDS_AVAILABLE_BALANCE -> EXCEEDS_AVAILABLE_BALANCE
      CheckPaymentMessageTriggerMessageCode.EXCEEDS_TRANSACTION_LIMIT -> EXCEEDS_TRANSACTION_LIMIT
      CheckPaymentMessageTriggerMessageCode.ENUM_DEFAULT_VALUE -> ENUM_DEFAULT_VALUE
    }
  }
}
