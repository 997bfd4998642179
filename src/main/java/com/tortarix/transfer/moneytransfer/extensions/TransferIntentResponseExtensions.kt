/*
 * Reports a failed transfer update to ops metrics and as a short error toast. With no errors, the
 * event has no payload and the toast shows a fixed string resource. Otherwise the error messages,
 * joined by newlines, become both the payload and the toast text.
 */
package com.tortarix.transfer.moneytransfer.extensions

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractApiResponse
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.R

fun AbstractApiResponse.TransferIntentResponse.showToastAndReportSuccessFalseError(
    navigableCompat: NavigableCompat,
    toaster: Toaster,
    opsMetricsPublisher: OpsMetricsPublisher
) {
  if (errors.isEmpty()) {
    opsMetricsPublisher.publishEvent(
        navigableCompat, "TransferUpdateError")
    toaster.showShortErrorToast(R.string.transfer_one_transfer_update_error)
  } else {
    val messagesString = errors.map { it.message }.joinToString(separator = "\n")
    opsMetricsPublisher.publishEventWithPayload(
        navigableCompat, "TransferUpdateError", mapOf("messages" to messagesString))
    toaster.showShortErrorToast(messagesString)
  }
}
