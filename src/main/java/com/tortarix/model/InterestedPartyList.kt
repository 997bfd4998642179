/*
 * Wraps a list of InterestedParty for JSON, where Nulls.AS_EMPTY turns a JSON null list into an
 * empty one. Builder keeps its own list, which interestedPartyList replaces with a copy and
 * addInterestedPartyList appends to; build requires it to be non-null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription
data class InterestedPartyList(
    @JsonProperty("interestedPartyList")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val interestedPartyList: MutableList<InterestedParty> = mutableListOf()
) {

    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        /**
         * Starts empty, so add calls work without a prior setter; only interestedPartyList(null)
         * makes it null.
         */
        private var interestedPartyList: MutableList<InterestedParty>? = mutableListOf()

        fun interestedPartyList(interestedPartyList: MutableList<InterestedParty>?): Builder {
            this.interestedPartyList = interestedPartyList?.toMutableList()
            return this
        }

        fun addInterestedPartyList(vararg interestedPartyList: InterestedParty): Builder {
            // If the list was set to null, the safe call drops these parties, and build then fails
            // in validate with IllegalArgumentException.
            this.interestedPartyList?.addAll(interestedPartyList.toList())
            return this
        }

        fun build(): InterestedPartyList {
            validate()
            // The built object holds the builder's own list, so later add calls on this builder
            // also show in it.
            return InterestedPartyList(
                interestedPartyList!!
            )
        }

        fun buildForTesting(): InterestedPartyList {
            validate()
            return InterestedPartyList(
                interestedPartyList!!
            )
        }

        private fun validate() {
            require(
                interestedPartyList != null) { "InterestedPartyList: Required property interestedPartyList is null" }
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: InterestedPartyList?): Builder {
            return Builder()
                .interestedPartyList(that?.interestedPartyList)
        }
    }
}
