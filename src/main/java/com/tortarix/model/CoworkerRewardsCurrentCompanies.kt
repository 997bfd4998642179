/*
 * Holds the list of companies for coworker rewards, with a builder for creating and copying
 * instances. with() starts a builder with an empty list, while with(that) or copyToBuilder()
 * starts one preloaded from an existing instance. build() checks that the list is set before
 * constructing the data class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * For the companies property, a JSON null is deserialized as an empty list rather than null.
 */
@JsonClassDescription("")
data class CoworkerRewardsCurrentCompanies(
        @JsonProperty("companies")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val companies: List<String> = ArrayList()

) {

    companion object {

        @JvmStatic
        fun with(): CoworkerRewardsCurrentCompanies.Builder {
            return CoworkerRewardsCurrentCompanies.Builder()
        }

        @JvmStatic
        fun with(that: CoworkerRewardsCurrentCompanies?): CoworkerRewardsCurrentCompanies.Builder {
            val builder = CoworkerRewardsCurrentCompanies.Builder()
            // toMutableList gives the builder its own copy, so edits through the builder leave
            // that's list unchanged; a null that leaves companies null, and build then throws.
            builder.companies(that?.companies)
            return builder
        }
    }

    class Builder {

        private var companies: MutableList<String>? = ArrayList()
        // Hidden constructor
        internal constructor() {
            /* do nothing */
        }

        fun companies(companies: List<String>?): CoworkerRewardsCurrentCompanies.Builder {
            this.companies = companies?.toMutableList()
            return this
        }

        /**
         * Appends to the current list; if companies(null) was called before, there is no list and
         * nothing is added.
         */
        fun addCompanies(vararg companies: String): CoworkerRewardsCurrentCompanies.Builder {
            this.companies?.addAll(companies.toList())
            return this
        }

        /**
         * Guard construction, to be run before [.build] and
         * [.buildForTesting].
         */
        private fun validate() {
            if (companies == null) {
                throw IllegalArgumentException("CoworkerRewardsCurrentCompanies: Required property companies is null")
            }
        }

        fun build(): CoworkerRewardsCurrentCompanies {
            validate()
            return CoworkerRewardsCurrentCompanies(companies!!)
        }

        /**
         * Equivalent to build().
         */
        fun buildForTesting(): CoworkerRewardsCurrentCompanies {
            validate()
            return CoworkerRewardsCurrentCompanies(companies!!)
        }
    }

    fun copyToBuilder(): CoworkerRewardsCurrentCompanies.Builder {
        return CoworkerRewardsCurrentCompanies.with(this)
    }
}
