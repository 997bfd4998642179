/*
 * Wraps a list of ACH relationship records that is never null in the built object: Jackson turns
 * an explicit JSON null into an empty list, and the constructor defaults to an empty list. The
 * builder either replaces the list or appends records to it, and copyToBuilder() starts from an
 * existing response's list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription(value = "")
data class GetAchRelationshipsResponse(
    @JsonProperty("achRelationshipsInfo")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val achRelationshipsInfo: List<AchRelationshipInfo> = mutableListOf()
) {
    class Builder {
        /**
         * Starts as an empty list so addAchRelationshipsInfo works before any list is set.
         */
        private var achRelationshipsInfo: MutableList<AchRelationshipInfo>? = mutableListOf()

        /**
         * Copies the given list into a new mutable list, so later adds leave the caller's list
         * unchanged; passing null clears the field, which makes build() fail.
         */
        fun achRelationshipsInfo(achRelationshipsInfo: List<AchRelationshipInfo>?) = apply { this.achRelationshipsInfo = achRelationshipsInfo?.toMutableList() }
        /**
         * Appends to the current list; after achRelationshipsInfo(null) the safe call makes this
         * do nothing.
         */
        fun addAchRelationshipsInfo(vararg achRelationshipsInfo: AchRelationshipInfo) = apply { this.achRelationshipsInfo?.addAll(achRelationshipsInfo.toList()) }

        private fun validate() {
            // Throws IllegalArgumentException when the list was set to null; for example
            // with(null).build() fails because with(that) passes that?.achRelationshipsInfo, which
            // is null.
            require(achRelationshipsInfo != null) { "GetAchRelationshipsResponse: Required property achRelationshipsInfo is null" }
        }

        /**
         * BUILDS THE ACTUAL OBJECT.
         */
        fun build(): GetAchRelationshipsResponse {
            validate()
            // The built response holds the same list object the builder keeps, so later add calls
            // on this builder also show up in that response.
            return GetAchRelationshipsResponse(
                    achRelationshipsInfo = this.achRelationshipsInfo!!
            )
        }

        /**
         * BUILDS THE ACTUAL OBJECT, FOR TESTING PURPOSES ONLY.
         */
        fun buildForTesting(): GetAchRelationshipsResponse {
            validate()
            return GetAchRelationshipsResponse(
                    achRelationshipsInfo = this.achRelationshipsInfo!!
            )
        }
    }
    companion object {
        @JvmStatic
        fun with() = Builder()

        @JvmStatic
        fun with(that: GetAchRelationshipsResponse?) =
                Builder()
                    .achRelationshipsInfo(that?.achRelationshipsInfo)
    }

    /*
     * COPY-TO-BUILDER METHODS
     */
    fun copyToBuilder() =  Companion.with(this)
}
