/*
 * Holds the text for a transfer-timing header as an immutable value that Jackson reads and writes
 * under the listed JSON names, plus a fluent Builder for assembling one step by step. Callers
 * start from with() or copyToBuilder(), set fields in any order, then call build(), which checks
 * the three required strings before constructing the object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class TransferTimingActivityHeader(
    @JsonProperty("amountText")
    val amountText: String,
    @JsonProperty("arrivalJoinerText")
    val arrivalJoinerText: String,
    @JsonProperty("arrivalDateText")
    val arrivalDateText: String,
    @JsonProperty("transferTimingDialog")
    val transferTimingDialog: AbstractTransferIntentActionDetails.TransferTimingDialogActionDetails? = null,
) {
  /**
   * Seeds a new Builder with every field of this instance, so a caller can change one value and
   * build a modified copy while this object stays unchanged.
   */
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    // Builder fields are nullable so a half-filled builder can exist; validate() decides which
    // ones must be set before building.
    private var amountText: String? = null

    private var arrivalJoinerText: String? = null

    private var arrivalDateText: String? = null

    private var transferTimingDialog: AbstractTransferIntentActionDetails.TransferTimingDialogActionDetails? = null

    fun amountText(amountText: String?): Builder = apply {
      this.amountText = amountText
    }

    fun arrivalJoinerText(arrivalJoinerText: String?): Builder = apply {
      this.arrivalJoinerText = arrivalJoinerText
    }

    fun arrivalDateText(arrivalDateText: String?): Builder = apply {
      this.arrivalDateText = arrivalDateText
    }

    fun transferTimingDialog(
        transferTimingDialog: AbstractTransferIntentActionDetails.TransferTimingDialogActionDetails?,
    ): Builder = apply {
      this.transferTimingDialog = transferTimingDialog
    }

    // Throws IllegalArgumentException naming the first missing required field, checked in the
    // order amountText, arrivalJoinerText, arrivalDateText; transferTimingDialog is optional and
    // may stay null.
    private fun validate() {
      require(amountText != null) { "TransferTimingActivityHeader: Required property amountText is null" }

      require(arrivalJoinerText != null) { "TransferTimingActivityHeader: Required property arrivalJoinerText is null" }

      require(arrivalDateText != null) { "TransferTimingActivityHeader: Required property arrivalDateText is null" }
    }

    fun build(): TransferTimingActivityHeader {
      validate()
      // The !! assertions cannot fail here because validate() has just rejected nulls for these
      // three fields.
      return TransferTimingActivityHeader(
          amountText = this.amountText!!,
          arrivalJoinerText = this.arrivalJoinerText!!,
          arrivalDateText = this.arrivalDateText!!,
          transferTimingDialog = this.transferTimingDialog,
      )
    }

    // Runs the same validation and construction as build().
    fun buildForTesting(): TransferTimingActivityHeader {
      validate()
      return TransferTimingActivityHeader(
          amountText = this.amountText!!,
          arrivalJoinerText = this.arrivalJoinerText!!,
          arrivalDateText = this.arrivalDateText!!,
          transferTimingDialog = this.transferTimingDialog,
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: TransferTimingActivityHeader?): Builder {
      // A null argument yields a builder with every field null, so build() on it fails validation
      // until the required strings are set.
      return with().amountText(that?.amountText).arrivalJoinerText(that?.arrivalJoinerText).arrivalDateText(that?.arrivalDateText).transferTimingDialog(that?.transferTimingDialog)
    }
  }
}
