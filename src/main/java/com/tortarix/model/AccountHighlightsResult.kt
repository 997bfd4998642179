/*
 * Holds an optional account highlights value together with the list of experiment variants
 * attached to it, and maps both to JSON through Jackson. A nested builder collects the fields,
 * checks that the variant list is not null and then constructs the immutable result. The companion
 * functions create an empty builder or one pre-filled from an existing instance, which lets
 * callers change a copy.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class AccountHighlightsResult(
    @JsonProperty("accountHighlights") val accountHighlights: AccountHighlights? = null,
    @JsonProperty("experimentVariants")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val experimentVariants: List<ABVariant> = mutableListOf()
) {

    class Builder {
        private var accountHighlights: AccountHighlights? = null
        /**
         * Starts as an empty list so variants can be appended at once; only
         * experimentVariants(null) makes it null.
         */
        private var experimentVariants: MutableList<ABVariant>? = mutableListOf()

        fun accountHighlights(accountHighlights: AccountHighlights?) = apply { this.accountHighlights = accountHighlights }
        /**
         * Copies the input into a new mutable list, so later appends leave the caller's list
         * unchanged.
         */
        fun experimentVariants(experimentVariants: List<ABVariant>?) = apply { this.experimentVariants = experimentVariants?.toMutableList() }
        /**
         * Appends in argument order; after experimentVariants(null), the safe call silently drops
         * these items.
         */
        fun addExperimentVariants(vararg experimentVariants: ABVariant) = apply { this.experimentVariants?.addAll(experimentVariants.toList()) }
        private fun validate() {
            // Throws IllegalArgumentException with this message, which stops build before the !!
            // below.
            requireNotNull(this.experimentVariants) { "AccountHighlightsResult: Required property experimentVariants is null" }
        }
        fun build(): AccountHighlightsResult {
            validate()
            return AccountHighlightsResult(accountHighlights, experimentVariants!!)
        }
        fun buildForTesting(): AccountHighlightsResult {
            validate()
            return AccountHighlightsResult(accountHighlights, experimentVariants!!)
        }
    }
    fun copyToBuilder() = with(this)
    companion object {
        @JvmStatic
        fun with() = Builder()
        @JvmStatic
        fun with(that: AccountHighlightsResult?) = Builder().accountHighlights(that?.accountHighlights).experimentVariants(that?.experimentVariants)
    }
}
