/*
 * Helpers for the send-check flow. One finds the check payment info whose accountExternalId
 * matches and throws when none does. The other treats every frequency except ONE_TIME as
 * recurring.
 */
@file:JvmName("SendCheckStepKt")

package com.tortarix.check.sendcheck

import com.tortarix.model.CheckPaymentFrequency
import com.tortarix.model.CheckPaymentInfo
import com.tortarix.model.CheckPaymentRequestInfo

internal fun CheckPaymentRequestInfo.findCheckPaymentInfo(accountId: String): CheckPaymentInfo {
  return checkPaymentInfo.find { it.accountExternalId == accountId }!!
}

internal fun CheckPaymentFrequency.isRecurring(): Boolean {
  return this != CheckPaymentFrequency.ONE_TIME
}
