package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * TransactionActivityMetadatum
 *
 * @param displayName human readable property name
 * @param displayValue human readable property value
 */
@JsonClassDescription("")
public data class TransactionActivityMetadatum(
    @JsonProperty("displayName") public val displayName: String, 
    @JsonProperty("displayValue") public val displayValue: String
) {
  /**
   * Builder prefilled from this instance; changing the builder leaves this instance unchanged.
   */
  public fun copyToBuilder(): Builder = with(this)

  @Suppress("UNUSED_PARAMETER", "NOTHING_TO_INLINE")
  public class Builder() {
    private var displayName: String? = null

    private var displayValue: String? = null

    public fun displayName(displayName: String?): Builder = apply {
      this.displayName = displayName
    }

    public fun displayValue(displayValue: String?): Builder = apply {
      this.displayValue = displayValue
    }

    // Both fields are required; empty strings pass, only null is rejected.
    private fun validate() {
      if (displayName == null) {
        throw IllegalArgumentException("TransactionActivityMetadatum: Required property displayName is null".toString())
      }
      if (displayValue == null) {
        throw IllegalArgumentException("TransactionActivityMetadatum: Required property displayValue is null".toString())
      }
    }

    public fun build(): TransactionActivityMetadatum {
      // Validating first turns a missing field into an IllegalArgumentException naming it instead
      // of a NullPointerException from !!.
      validate()
      return TransactionActivityMetadatum(displayName!!, displayValue!!)
    }

    /**
     * A function for build instances of TransactionActivityMetadatum for testing.
     *
     * It is exactly the same as calling [build].
     */
    public fun buildForTesting(): TransactionActivityMetadatum {
      validate()
      return TransactionActivityMetadatum(displayName!!, displayValue!!)
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * with(null) yields a builder with both fields null; build() then throws for displayName
     * first.
     */
    @JvmStatic
    public fun with(that: TransactionActivityMetadatum?): Builder = Builder().also { builder ->
        builder.displayName(that?.displayName)
        builder.displayValue(that?.displayValue)
    }
  }
}
