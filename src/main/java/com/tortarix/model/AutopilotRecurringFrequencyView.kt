/*
 * Pairs a recurring transfer frequency with its display text, and offers a Builder that refuses to
 * build unless both values are set.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AutopilotRecurringFrequencyView(
    @JsonProperty("recurringFrequency")
    val recurringFrequency: RecurringTransferFrequency,

    @JsonProperty("displayString")
    val displayString: String
) {
  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = AutopilotRecurringFrequencyView.Builder()

    @JvmStatic
    fun with(that: AutopilotRecurringFrequencyView?): Builder {
      val builder = AutopilotRecurringFrequencyView.Builder()
      // A null argument sets both fields to null, so build() fails until both are supplied again.
      builder.recurringFrequency(that?.recurringFrequency)
          .displayString(that?.displayString)
      return builder
    }
  }

  class Builder {
    /**
     * Fields stay nullable here so a Builder can be filled step by step; nullness is checked only
     * when building.
     */
    private var recurringFrequency: RecurringTransferFrequency? = null

    private var displayString: String? = null

    fun recurringFrequency(recurringFrequency: RecurringTransferFrequency?): Builder = apply {
      this.recurringFrequency = recurringFrequency
    }

    fun displayString(displayString: String?): Builder = apply { this.displayString = displayString
        }

    private fun validate() {
      // Checks run in order, so when both values are missing the error names recurringFrequency;
      // each failure throws IllegalArgumentException.
      require(recurringFrequency != null) {
          "AutopilotRecurringFrequencyView: Required property recurringFrequency is null" }
      require(displayString != null) {
          "AutopilotRecurringFrequencyView: Required property displayString is null" }
    }

    fun build(): AutopilotRecurringFrequencyView {
      validate()
      // The non-null assertions cannot fail because validate() has already rejected null fields.
      return AutopilotRecurringFrequencyView(recurringFrequency!!, displayString!!)
    }

    fun buildForTesting(): AutopilotRecurringFrequencyView {
      validate()
      return AutopilotRecurringFrequencyView(recurringFrequency!!, displayString!!)
    }
  }
}
