/*
 * Carries a list of index asset classes read from JSON, with a Builder that can copy, replace or
 * append to that list. build then checks that the list is not null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.util.ArrayList

/**
 * Because of Nulls.AS_EMPTY, a JSON null for indexAssetClasses is read as an empty list rather
 * than null.
 */
@JsonClassDescription("")
data class IndexAllocationResponse(
    @param:JsonProperty(value = "indexAssetClasses")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val indexAssetClasses: List<IndexAssetClass> = ArrayList()
) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var indexAssetClasses: MutableList<IndexAssetClass>? = ArrayList()

        fun indexAssetClasses(indexAssetClasses: List<IndexAssetClass>?): Builder {
            // Stores a mutable copy, so later changes to the caller's list do not reach the
            // builder. Passing null clears the list; after that the safe call skips any additions,
            // and build fails validation.
            this.indexAssetClasses = indexAssetClasses?.toMutableList()
            return this
        }

        fun addIndexAssetClasses(vararg indexAssetClasses: IndexAssetClass): Builder {
            this.indexAssetClasses?.addAll(indexAssetClasses.toList())
            return this
        }

        private fun validate() {
            require(indexAssetClasses != null) { "IndexAllocationResponse: Required property indexAssetClasses is null" }
        }

        fun build(): IndexAllocationResponse {
            validate()
            return IndexAllocationResponse(indexAssetClasses!!)
        }

        fun buildForTesting(): IndexAllocationResponse {
            validate()
            return IndexAllocationResponse(indexAssetClasses!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: IndexAllocationResponse?): Builder = Builder()
            .indexAssetClasses(that?.indexAssetClasses)
    }
}
