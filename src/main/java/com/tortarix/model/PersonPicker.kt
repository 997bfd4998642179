package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * A JSON null for rows is read as an empty list, so rows is not null after deserialization.
 */
@JsonClassDescription(value = "")
data class PersonPicker(
    @JsonProperty("rows")
    @JsonSetter(nulls=Nulls.AS_EMPTY)
    val rows: List<PersonRow> = ArrayList(),
) {

    fun copyToBuilder(): Builder = Builder().rows(this.rows)

    /**
     * Fluent builder for instances of [PersonPicker].
     */
    class Builder {

        // After rows(null) this stays null: addRows then adds nothing and build throws.
        private var rows: MutableList<PersonRow>? = mutableListOf()

        /**
         * Sets the [rows] property.
         */
        fun rows(rows: List<PersonRow>?): Builder {
            // toMutableList makes a new list, so addRows never changes the list that was passed
            // in.
            this.rows = rows?.toMutableList()
            return this
        }

        /**
         * Adds one or more elements to the [rows] property.
         */
        fun addRows(vararg rows: PersonRow): Builder = apply { this.rows?.addAll(rows.toList()) }

        /**
         * Validates and returns an instance of [PersonPicker].
         *
         * @throws IllegalArgumentException If any required property is null.
         */
        fun build(): PersonPicker = validate().let {
            PersonPicker(
                rows = rows!!,
            )
        }

        /**
         * Like [build], validates and returns an instance of [PersonPicker].
         */
        fun buildForTesting(): PersonPicker = validate().let {
            PersonPicker(
                rows = rows!!,
            )
        }

        private fun validate() {
            require(rows != null) {
                "PersonPicker: Required property rows is null"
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
         * Passing null leaves rows null, so build fails unless rows is set again.
         */
        @JvmStatic
        fun with(that: PersonPicker?): Builder = Builder()
            .rows(that?.rows)
    }
}
