/*
 * Converts transfer review metadata into metrics payloads. It flattens review sections or
 * consideration sections into one list that holds only the items flagged for tracking.
 */
package com.tortarix.transfer.moneytransfer.extensions

import com.tortarix.model.TransferConsiderationSection
import com.tortarix.model.TransferReviewMetadataSection
import com.tortarix.model.TransferReviewMetadatum
import com.tortarix.metrics.TransferReviewMetadatum as Payload

internal fun TransferReviewMetadatum.toPayload(): Payload {
  // A null displayValue becomes an empty string, while subtext is passed as it is.
  return Payload.with()
    .displayName(displayName)
    .displayValue(displayValue ?: "")
    .subtext(subtext)
    .build()
}

/**
 * Both section helpers keep section order and item order, appending each section's filtered items
 * to one new list.
 */
internal fun List<TransferReviewMetadataSection>.metadataSectionToPayload() = mutableListOf<Payload>().apply {
  this@metadataSectionToPayload.forEach {
    addAll(it.metadata.metadatumToPayload())
  }
}

internal fun List<TransferConsiderationSection>.considerationSectionToPayload() = mutableListOf<Payload>().apply {
  this@considerationSectionToPayload.forEach {
    addAll(it.transferConsiderationMetadata.metadatumToPayload())
  }
}

internal fun List<TransferReviewMetadatum>.metadatumToPayload(): List<Payload> = mutableListOf<Payload>().apply {
  this@metadatumToPayload.forEach {
    // shouldTrack is nullable, so null counts as not tracked; items flagged true, null and false
    // yield one payload.
    if (it.shouldTrack == true) {
      add(it.toPayload())
    }
  }
}
