/*
 * Represents a postal address as an immutable Jackson-mapped value in which all five properties
 * are optional. The nested Builder collects each property through chained setters, and build
 * passes them positionally to the constructor, while copyToBuilder and with(that) prefill a
 * Builder from an existing Address. For example, address.copyToBuilder().city(newCity).build()
 * yields a new Address differing only in city and leaves the original unchanged, because its
 * properties are read-only.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription(value = "")
data class Address(
    @JsonProperty("street1") public val street1: String? = null,
    @JsonProperty("street2") public val street2: String? = null,
    @JsonProperty("city") public val city: String? = null,
    @JsonProperty("stateAbbreviation") public val stateAbbreviation: StateAbbreviation? = null,
    @JsonProperty("zipCode") public val zipCode: String? = null
) {
    public fun copyToBuilder(): Builder = Companion.with(this)

    public class Builder {
        private var street1: String? = null

        private var street2: String? = null

        private var city: String? = null

        private var stateAbbreviation: StateAbbreviation? = null

        private var zipCode: String? = null

        public fun street1(street1: String?): Builder {
            this.street1 = street1
            return this
        }

        public fun street2(street2: String?): Builder {
            this.street2 = street2
            return this
        }

        public fun city(city: String?): Builder {
            this.city = city
            return this
        }

        public fun stateAbbreviation(stateAbbreviation: StateAbbreviation?): Builder {
            this.stateAbbreviation = stateAbbreviation
            return this
        }

        public fun zipCode(zipCode: String?): Builder {
            this.zipCode = zipCode
            return this
        }

        // Performs no checks because no Address property is required, so build and buildForTesting
        // succeed even when no setter was called, producing an Address with every property null.
        private fun validate() {
        }

        public fun build(): Address {
            validate()
            return Address(street1, street2, city, stateAbbreviation, zipCode)
        }

        /**
         * Intended for tests; production code should use build() instead.
         */
        public fun buildForTesting(): Address {
            validate()
            return Address(street1, street2, city, stateAbbreviation, zipCode)
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: Address?): Builder {
            val builder = Builder()
            builder.street1(that?.street1)
            builder.street2(that?.street2)
            builder.city(that?.city)
            builder.stateAbbreviation(that?.stateAbbreviation)
            builder.zipCode(that?.zipCode)
            return builder
        }
    }
}
