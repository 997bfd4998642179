/*
 * Wraps a list of bond ladder recommendations for JSON, with Jackson mapping a null list to an
 * empty one. Its Builder holds a mutable list that can be replaced or appended to. build rejects
 * only a null list, so an empty list is valid. with(that) and copyToBuilder copy an existing
 * instance's list into a new Builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * A list of bond ladder recommendations.
 *
 * @param recommendations the recommended bond ladders.
 */
@JsonClassDescription("") data class BondLadderRecommendations(
        @param:JsonProperty(value = "recommendations")
        @param:JsonSetter(nulls = Nulls.AS_EMPTY) val recommendations: List<BondLadderRecommendation> = ArrayList()) {
    companion object {

        @JvmStatic fun with(): Builder {
            return Builder()
        }

        /**
         * A null argument sets the list to null, so build throws unless recommendations is set
         * again.
         */
        @JvmStatic fun with(that: BondLadderRecommendations?): Builder {
            return Builder().recommendations(that?.recommendations)
        }
    }

    fun copyToBuilder(): Builder {
        return BondLadderRecommendations.with(this)
    }

    class Builder() {

        /**
         * Begins empty so addRecommendations can be called straight away.
         */
        private var recommendations: MutableList<BondLadderRecommendation>? = ArrayList()

        /**
         * Stores a mutable copy. For example, recommendations(listOf(a)).addRecommendations(b)
         * builds with [a, b] and leaves the passed list unchanged.
         */
        fun recommendations(recommendations: List<BondLadderRecommendation>?): Builder = apply {
            this.recommendations = recommendations?.toMutableList()
        }

        /**
         * Does nothing when the list has been set to null.
         */
        fun addRecommendations(vararg recommendations: BondLadderRecommendation): Builder = apply {
            this.recommendations?.addAll(recommendations.toList())
        }

        /**
         * Only a null list is rejected, so an empty list builds successfully.
         */
        private fun validate() {
            require(recommendations != null) {
                "BondLadderRecommendations: Required property recommendations is null"
            }
        }

        fun build(): BondLadderRecommendations {
            validate()
            return BondLadderRecommendations(recommendations!!)
        }

        fun buildForTesting(): BondLadderRecommendations {
            validate()
            return BondLadderRecommendations(recommendations!!)
        }

    }

}
