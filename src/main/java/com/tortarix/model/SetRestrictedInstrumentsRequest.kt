/*
 * Carries two lists of symbol strings as a JSON request body, with a fluent builder for creating
 * or copying instances in code. Jackson turns a missing or null list into an empty one, so a
 * deserialized instance holds two non-null lists. The builder starts from empty lists and accepts
 * whole-list replacements or appended symbols. Build then checks that neither list was set to null
 * before it creates the request.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class SetRestrictedInstrumentsRequest(
        @JsonProperty("newRestrictedSymbols")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val newRestrictedSymbols: List<String> = ArrayList(),

        @JsonProperty("currentlyRestrictedSymbols")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val currentlyRestrictedSymbols: List<String> = ArrayList()
) {
    /**
     * Seeds a new builder with copies of both lists, so editing the builder leaves this instance
     * unchanged.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder() {
        private var newRestrictedSymbols: MutableList<String>? = ArrayList()

        private var currentlyRestrictedSymbols: MutableList<String>? = ArrayList()

        fun newRestrictedSymbols(newRestrictedSymbols: List<String>?): Builder {
            // Passing null clears the field, and build then fails until a list is set again.
            this.newRestrictedSymbols = newRestrictedSymbols?.toMutableList()
            return this
        }

        fun addNewRestrictedSymbols(vararg newRestrictedSymbols: String): Builder {
            // Appends to the current list; if the field was set to null, the safe call skips the
            // add and these symbols are dropped.
            this.newRestrictedSymbols?.addAll(newRestrictedSymbols.asList())
            return this
        }

        fun currentlyRestrictedSymbols(currentlyRestrictedSymbols: List<String>?): Builder {
            this.currentlyRestrictedSymbols = currentlyRestrictedSymbols?.toMutableList()
            return this
        }

        fun addCurrentlyRestrictedSymbols(vararg currentlyRestrictedSymbols: String): Builder {
            this.currentlyRestrictedSymbols?.addAll(currentlyRestrictedSymbols.asList())
            return this
        }

        private fun validate() {
            // require throws IllegalArgumentException with this message when the list is null.
            require(newRestrictedSymbols != null) { "SetRestrictedInstrumentsRequest: Required property newRestrictedSymbols is null" }
            require(currentlyRestrictedSymbols != null) { "SetRestrictedInstrumentsRequest: Required property currentlyRestrictedSymbols is null" }
        }

        fun build(): SetRestrictedInstrumentsRequest {
            validate()
            return SetRestrictedInstrumentsRequest(
                newRestrictedSymbols = newRestrictedSymbols!!,
                currentlyRestrictedSymbols = currentlyRestrictedSymbols!!
            )
        }

        // Runs the same validation and construction as build.
        fun buildForTesting(): SetRestrictedInstrumentsRequest {
            validate()
            return SetRestrictedInstrumentsRequest(
                newRestrictedSymbols = newRestrictedSymbols!!,
                currentlyRestrictedSymbols = currentlyRestrictedSymbols!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * A null argument sets both lists to null, so with(null).build() throws unless both lists
         * are supplied first.
         */
        @JvmStatic
        fun with(that: SetRestrictedInstrumentsRequest?) = Builder()
            .newRestrictedSymbols(that?.newRestrictedSymbols)
            .currentlyRestrictedSymbols(that?.currentlyRestrictedSymbols)
    }
}
