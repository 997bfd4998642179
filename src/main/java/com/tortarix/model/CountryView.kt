/*
 * Pairs a country code with its display name as a JSON-mapped value, and both are required. The
 * builder accepts nulls while being filled, and validation at build time rejects any missing field
 * before the non-null constructor is called.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription
data class CountryView(
    @JsonProperty("isoAlpha2CountryCode") val isoAlpha2CountryCode: CountryCode,
    @JsonProperty("displayName") val displayName: String
) {
    fun copyToBuilder(): Builder = with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: CountryView?): Builder =
            Builder().isoAlpha2CountryCode(that?.isoAlpha2CountryCode)
                .displayName(that?.displayName)
    }

    class Builder {
        private var isoAlpha2CountryCode: CountryCode? = null
        private var displayName: String? = null

        fun isoAlpha2CountryCode(isoAlpha2CountryCode: CountryCode?) =
            apply { this.isoAlpha2CountryCode = isoAlpha2CountryCode }

        fun displayName(displayName: String?) = apply { this.displayName = displayName }

        private fun validate() {
            require(isoAlpha2CountryCode != null) {
                "CountryView: Required property isoAlpha2CountryCode is null"
            }
            require(displayName != null) {
                "CountryView: Required property displayName is null"
            }
        }

        fun build(): CountryView {
            validate()
            // The !! casts cannot fail here because validate has already rejected nulls.
            return CountryView(isoAlpha2CountryCode!!, displayName!!)
        }

        fun buildForTesting(): CountryView {
            validate()
            return CountryView(isoAlpha2CountryCode!!, displayName!!)
        }
    }
}
