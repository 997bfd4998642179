/*
 * Holds a list of CollegeData results as an immutable value that Jackson maps to the key
 * collegeSearchResults, turning a JSON null into an empty list. Callers reach a Builder only
 * through with() or copyToBuilder(), set or append entries, then call build(), which rejects a
 * null list before creating the value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class CollegeSearchResults(
    /**
     * List of college search results
     */
    @JsonProperty("collegeSearchResults")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val collegeSearchResults: List<CollegeData> = mutableListOf()
) {
    /**
     * Create a builder with the current instance's property values
     */
    fun copyToBuilder() = with(this)

    companion object {
        @JvmStatic
        fun with() = Builder()

        // Copies the list from that; with null, the builder's list becomes null, so build() then
        // fails its check with IllegalArgumentException.
        @JvmStatic
        fun with(that: CollegeSearchResults?) = with()
                .collegeSearchResults(that?.collegeSearchResults)
    }

    class Builder internal constructor() {
        private var collegeSearchResults: MutableList<CollegeData>? = mutableListOf()

        /**
         * @param collegeSearchResults List of college search results
         */
        fun collegeSearchResults(collegeSearchResults: List<CollegeData>?) = apply {
            // toMutableList copies the argument, so later changes to the caller's list do not
            // reach the builder.
            this.collegeSearchResults = collegeSearchResults?.toMutableList()
        }

        /**
         * @param collegeSearchResults List of college search results
         */
        fun addCollegeSearchResults(vararg collegeSearchResults: CollegeData) = apply {
            // Appends in argument order, and does nothing if the list was set to null.
            this.collegeSearchResults?.addAll(collegeSearchResults)
        }

        private fun validate() {
            require(collegeSearchResults != null) { "CollegeSearchResults: Required property collegeSearchResults is null" }
        }

        fun build(): CollegeSearchResults {
            this.validate()
            // validate() has already ruled out null, so the !! cannot throw.
            return CollegeSearchResults(
                collegeSearchResults = this.collegeSearchResults!!
            )
        }
        /**
         * Build the {@link CollegeSearchResults} for testing
         */
        fun buildForTesting(): CollegeSearchResults {
            this.validate()
            return CollegeSearchResults(
                collegeSearchResults = this.collegeSearchResults!!
            )
        }
    }
}
