/*
 * Holds one person entry as an immutable value bound to JSON field names by Jackson, plus a
 * mutable builder that gathers the same three fields and turns them into an instance. Both build
 * and buildForTesting run validate first, so a missing referenceId or displayName surfaces as
 * IllegalArgumentException rather than a NullPointerException from the later non-null assertions.
 * copyToBuilder and the companion with(that) seed a builder from an existing row so one field can
 * be changed before building again.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription(value = "")
data class PersonRow(
    @JsonProperty("referenceId")
    val referenceId: String,
    @JsonProperty("displayName")
    val displayName: String,
    @JsonProperty("complete")
    val complete: Boolean? = null,
) {

    fun copyToBuilder(): Builder = Builder().referenceId(this.referenceId).displayName(this.displayName).complete(this.complete)

    /**
     * Fluent builder for instances of [PersonRow].
     */
    class Builder {

        // Kept nullable so the setters can be called in any order; presence is enforced only when
        // building.
        private var referenceId: String? = null
        private var displayName: String? = null
        private var complete: Boolean? = null

        /**
         * Sets the [referenceId] property.
         */
        fun referenceId(referenceId: String?): Builder {
            this.referenceId = referenceId
            return this
        }

        /**
         * Sets the [displayName] property.
         */
        fun displayName(displayName: String?): Builder {
            this.displayName = displayName
            return this
        }

        /**
         * Sets the [complete] property.
         */
        fun complete(complete: Boolean?): Builder {
            this.complete = complete
            return this
        }

        /**
         * Validates and returns an instance of [PersonRow].
         *
         * @throws IllegalArgumentException If any required property is null.
         */
        fun build(): PersonRow = validate().let {
            PersonRow(
                referenceId = referenceId!!,
                displayName = displayName!!,
                complete = complete,
            )
        }

        /**
         * Like [build], validates and returns an instance of [PersonRow].
         */
        fun buildForTesting(): PersonRow = validate().let {
            PersonRow(
                referenceId = referenceId!!,
                displayName = displayName!!,
                complete = complete,
            )
        }

        // Checks referenceId before displayName, so when both are missing the message names
        // referenceId; empty strings pass because only null is rejected.
        private fun validate() {
            require(referenceId != null) {
                "PersonRow: Required property referenceId is null"
            }
            require(displayName != null) {
                "PersonRow: Required property displayName is null"
            }
        }

    }

    /**
     * Convenience static factory methods.
     */
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * A null argument leaves every field null, so build fails unless referenceId and
         * displayName are set afterwards.
         */
        @JvmStatic
        fun with(that: PersonRow?): Builder = Builder()
            .referenceId(that?.referenceId)
            .displayName(that?.displayName)
            .complete(that?.complete)
    }
}
