/*
 * Wraps one optional display-name string for JSON mapping, with a chainable Builder that copies
 * values in and out. No property is required, so validate() checks nothing and build() never
 * throws. Calling with() or with(null) yields a builder whose build() gives an instance with a
 * null name.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class SsdsBrokerageAccount(
        /**
 * @return institution display name for a brokerage account
 */
        @JsonProperty("institutionDisplayName") val institutionDisplayName: String? = null
) {

    fun copyToBuilder(): Builder{
        return Companion.with(this)
    }

    /**
 * RequiredProperties: []
 */
    class Builder {
        private var institutionDisplayName: String? = null

        fun institutionDisplayName(institutionDisplayName: String?): Builder{
            this.institutionDisplayName = institutionDisplayName
            return this
        }

        /**
         * Empty because no property is required; kept so that build() follows the same
         * validate-then-construct order as the other builders.
         */
        private fun validate() {
        }

        fun build(): SsdsBrokerageAccount{
            validate()
            return SsdsBrokerageAccount(institutionDisplayName = institutionDisplayName)
        }

        fun buildForTesting(): SsdsBrokerageAccount{
            validate()
            return SsdsBrokerageAccount(institutionDisplayName = institutionDisplayName)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder{
            return Builder()
        }

        @JvmStatic
        fun with(that: SsdsBrokerageAccount?): Builder{
            val builder = Builder()
            builder.institutionDisplayName(that?.institutionDisplayName)
            return builder
        }
    }
}
