/*
 * Holds a map of period digests keyed by string, plus a builder that copies an existing instance
 * or assembles a new one. A JSON null for digests deserializes as an empty map, while the builder
 * keeps its own copy of any map given to it and refuses to build while that map is null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Contains a collection of period digests.
 */
@JsonClassDescription("")
data class Digests(
        @param:JsonProperty(value = "digests")
        @param:JsonSetter(nulls = Nulls.AS_EMPTY)
        val digests: Map<String, PeriodDigest> = LinkedHashMap()
) {

    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // Starts as an empty map, so with() builds an empty Digests; only an explicit null,
        // including one from with(null), makes validate throw.
        private var digests: Map<String, PeriodDigest>? = LinkedHashMap()

        fun digests(digests: Map<String, PeriodDigest>?): Builder {
            // toMutableMap copies into a new LinkedHashMap, keeping entry order and detaching from
            // the caller's map; every build then hands that same copy to each Digests it makes.
            this.digests = digests?.toMutableMap()
            return this
        }

        private fun validate() {
            val missingProperties = listOfNotNull<String>( "digests".takeIf {digests == null})
            if (missingProperties.isNotEmpty()) {
                throw IllegalArgumentException("Digests: Required property ${missingProperties.joinToString(", ")} is null")
            }
        }

        fun build(): Digests {
            validate()
            val digests_ = digests

            return Digests(
                    digests = digests_!!
            )
        }

        // Runs the same validation and construction as build, so it gives no relaxed path for a
        // null map.
        fun buildForTesting(): Digests {
            validate()
            val digests_ = digests

            return Digests(
                    digests = digests_!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: Digests?): Builder =
            Builder().digests(that?.digests)
    }
}
