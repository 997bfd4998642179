/*
 * Holds a display name and value with an optional caption, which Jackson fills from the matching
 * JSON properties through the constructor. A builder is filled by its setters or copied from an
 * existing pair with with(that), and validate runs before every construction.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A generic key/value pair with an optional caption.
 */
@JsonClassDescription("")
data class StringPair(
    @param:JsonProperty("displayName") val displayName: String,
    @param:JsonProperty("displayValue") val displayValue: String,
    @param:JsonProperty("caption") val caption: String? = null
) {
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: StringPair?): Builder {
            // A null source yields an empty builder whose build then fails on displayName.
            return Builder().displayName(that?.displayName).displayValue(that?.displayValue).caption(that?.caption)
        }
    }

    /**
     * Create a builder using an instance of itself
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var displayName: String? = null
        private var displayValue: String? = null
        private var caption: String? = null

        fun displayName(displayName: String?) = apply { this.displayName = displayName }

        fun displayValue(displayValue: String?) = apply { this.displayValue = displayValue }

        fun caption(caption: String?) = apply { this.caption = caption }

        private fun validate() {
            // The checks run in order, so when both are missing the error names displayName;
            // caption is never checked.
            requireNotNull(displayName) { "StringPair: Required property displayName is null" }
            requireNotNull(displayValue) { "StringPair: Required property displayValue is null" }
        }

        fun build(): StringPair {
            validate()
            // Both !! are covered by validate, which has already rejected null name and value.
            return StringPair(displayName!!, displayValue!!, caption)
        }

        fun buildForTesting(): StringPair {
            validate()
            return StringPair(displayName!!, displayValue!!, caption)
        }
    }
}
