/*
 * Models a details block made of a header string and a list of body lines, and a JSON null body is
 * read as an empty list. The Builder starts with an empty body, so addBody can append lines
 * without body() being called first. body(list) replaces the contents with a mutable copy. build()
 * requires a header and a non-null body.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class SetInstructionCustomActionDetails(
    @JsonProperty("header")
    public val header: String,
    @JsonProperty("body")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    public val body: List<String> = mutableListOf()
) {
    public fun copyToBuilder(): Builder = com.tortarix.model.SetInstructionCustomActionDetails.with(this)

    public class Builder {
        private var header: String?

        private var body: MutableList<String>?

        public constructor() {
            this.header = null
            this.body = mutableListOf()
        }

        public fun header(header: String?): com.tortarix.model.SetInstructionCustomActionDetails.Builder = this.apply {
            this.header = header
        }

        public fun body(body: List<String>?): com.tortarix.model.SetInstructionCustomActionDetails.Builder = this.apply {
            // Copies the given list, so later changes to the caller's list do not reach the
            // builder; passing null clears body and makes build() throw IllegalArgumentException.
            this.body = body?.toMutableList()
        }

        public fun addBody(vararg body: String): com.tortarix.model.SetInstructionCustomActionDetails.Builder = this.apply {
            // After body(null) the safe call skips the append and the lines are dropped; on a
            // fresh builder, addBody("a", "b") and then addBody("c") gives [a, b, c].
            this.body?.addAll(body.toList())
        }

        private fun validate() {
            if (this.header == null) {
                throw IllegalArgumentException("SetInstructionCustomActionDetails: Required property header is null")
            }

            if (this.body == null) {
                throw IllegalArgumentException("SetInstructionCustomActionDetails: Required property body is null")
            }
        }

        public fun build(): SetInstructionCustomActionDetails {
            this.validate()

            return SetInstructionCustomActionDetails(this.header!!, this.body!!)
        }

        public fun buildForTesting(): SetInstructionCustomActionDetails {
            this.validate()

            return SetInstructionCustomActionDetails(this.header!!, this.body!!)
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): com.tortarix.model.SetInstructionCustomActionDetails.Builder = com.tortarix.model.SetInstructionCustomActionDetails.Builder()

        @JvmStatic
        public fun with(that: SetInstructionCustomActionDetails?): com.tortarix.model.SetInstructionCustomActionDetails.Builder =
                com.tortarix.model.SetInstructionCustomActionDetails.with().header(that?.header).body(that?.body)
    }
}
