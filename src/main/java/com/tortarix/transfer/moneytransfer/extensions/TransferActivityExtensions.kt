/*
 * Flattens created and pending transfer activities into string-keyed maps of nullable values, with
 * one builder per activity kind. Each builder fills a fixed set of keys from the activity and its
 * source and destination accounts. It adds a joined timing header only when one exists, and merges
 * caller-supplied extra entries last.
 */
package com.tortarix.transfer.moneytransfer.extensions

import com.tortarix.model.AbstractTransferActivityMetadata
import com.tortarix.model.StockDepositSplitType
import com.tortarix.model.TransferActivity

fun TransferActivity.CreatedTransferActivity.toPayload(additionalProperties: Map<String, Any?>? = null): Map<String, Any?> {
  // This is a safe cast, so the value is null for any other metadata kind and the stock-deposit
  // keys are skipped.
  val stockDepositTransferActivityMetadata = metadata as? AbstractTransferActivityMetadata.StockDepositTransferActivityMetadata
  val payload = mutableMapOf(
      "source_account" to source.subtype as Any?,
      "destination_account" to destination.subtype as Any?,
      "transfer_type" to transferType as Any?,
      "transfer_amount" to amount?.toInt() as Any?,
      "transfer_date" to transferDate as Any?,
      "liquidation_type" to liquidationType?.name as Any?,
      "schedule_type" to scheduleType?.name as Any?,
      "recurring_frequency" to recurringFrequency as Any?,
      "source_identifier" to source.id as Any?,
      "destination_identifier" to destination.id as Any?,
      "activity_timing_footer" to footerText as Any?
  )
  // When there is no header, the header key is left out rather than set to null; its three texts
  // are joined with single spaces.
  transferTimingActivityHeader?.let {
    payload["activity_timing_header"] =
        "${it.amountText} ${it.arrivalJoinerText} ${it.arrivalDateText}"
  }
  if (stockDepositTransferActivityMetadata != null) {
    // Split types other than EQUAL and CUSTOM leave split_type unset.
    when (stockDepositTransferActivityMetadata.depositSplitType) {
      StockDepositSplitType.EQUAL -> payload["split_type"] = "equal-split"
      StockDepositSplitType.CUSTOM -> payload["split_type"] = "custom-split"
      else -> {}
    }
    payload["number_securities"] = stockDepositTransferActivityMetadata.instrumentDepositPortions.size
    payload["securities_included"] = stockDepositTransferActivityMetadata.instrumentDepositPortions.map { it.ticker }
  }
  // Map plus returns a new map in which an extra entry replaces a built entry with the same key;
  // for example, passing transfer_type overrides the activity's own value.
  return if (additionalProperties != null) payload + additionalProperties else payload
}

fun TransferActivity.PendingTransferActivity.toPayload(additionalProperties: Map<String, Any?>? = null): Map<String, Any?> {
  val payload = mutableMapOf(
      "source_account" to source.subtype as Any?,
      "destination_account" to destination.subtype as Any?,
      "transfer_amount" to amount?.toInt() as Any?,
      "transfer_date" to transferDate as Any?,
      "liquidation_type" to liquidationType?.name as Any?,
      "schedule_type" to scheduleType?.name as Any?,
      "recurring_frequency" to recurringFrequency as Any?,
      "source_identifier" to source.id as Any?,
      "destination_identifier" to destination.id as Any?,
      "timing_message" to timingMessage as Any?,
      "activity_timing_footer" to footerText as Any?
  )
  transferTimingActivityHeader?.let {
    payload["activity_timing_header"] =
        "${it.amountText} ${it.arrivalJoinerText} ${it.arrivalDateText}"
  }
  return if (additionalProperties != null) payload + additionalProperties else payload
}
