/*
 * Pairs a BigDecimal with its display text for JSON. Its Builder starts with both fields null, and
 * both must be set before build succeeds. copyToBuilder and with(that) prefill the Builder from an
 * existing instance, and with(null) gives an empty one.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * @property rawValue The raw value
 * @property displayValue The formatted value for display
 */
@JsonClassDescription("")
data class FormattedNumber(
  @JsonProperty("rawValue")
  val rawValue: BigDecimal,
  @JsonProperty("displayValue")
  val displayValue: String
) {
  class Builder() {
    private var rawValue: BigDecimal? = null
    private var displayValue: String? = null

    fun rawValue(rawValue: BigDecimal?): Builder = apply {
      this.rawValue = rawValue
    }

    fun displayValue(displayValue: String?): Builder = apply {
      this.displayValue = displayValue
    }




    /**
     * Checks rawValue before displayValue, so when both are missing the exception names rawValue.
     */
    private fun validate() {
      if (rawValue == null) {
        throw
        IllegalArgumentException("FormattedNumber: Required property rawValue is null".toString())
      }
      if (displayValue == null) {
        throw
        IllegalArgumentException("FormattedNumber: Required property displayValue is null".toString())
      }
    }

    /**
     * The non-null assertions hold because validate throws first on any missing field.
     */
    fun build(): FormattedNumber = apply { validate() }.let {
      FormattedNumber(
        rawValue!!,
        displayValue!!
      )}

    fun buildForTesting(): FormattedNumber = build()
  }

  fun copyToBuilder(): Builder = FormattedNumber.Companion.with(this)
  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: FormattedNumber?): Builder = Builder()
      .rawValue(that?.rawValue)
      .displayValue(that?.displayValue)
  }
}
