/*
 * Defines an immutable, Jackson-mapped information row of three required strings, title, value and
 * description, plus a fluent builder. Builders come from with(), with(existing) or
 * copyToBuilder(), and the setters accept null. build() and buildForTesting() both call validate()
 * first, so any missing field raises an IllegalArgumentException naming it rather than a
 * NullPointerException from the !! unwrapping.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represents a row in a detailed information page component
 */
@JsonClassDescription("")
data class InfoRow(
    @JsonProperty("title") val title: String,
    /**
     * Value shown on the right of title.
     */
    @JsonProperty("value") val value: String,
    /**
     * Description shown below the title/value pair.
     */
    @JsonProperty("description") val description: String
) {

    class Builder {

        /**
         * All three fields start null, so each setter must be called, or the builder seeded from
         * an existing row, before build succeeds.
         */
        private var title: String? = null
        private var value: String? = null
        private var description: String? = null

        /**
         * Title of the information row.
         */
        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        /**
         * Value shown on the right of title.
         */
        fun value(value: String?): Builder {
            this.value = value
            return this
        }

        /**
         * Description shown below the title/value pair.
         */
        fun description(description: String?): Builder {
            this.description = description
            return this
        }

        /**
         * Checks title, then value, then description, and the first null field sets the message;
         * for example, with only title set the error names value.
         */
        private fun validate() {
            require(!(this.title == null)) { "InfoRow: Required property title is null" }
            require(!(this.value == null)) { "InfoRow: Required property value is null" }
            require(!(this.description == null)) { "InfoRow: Required property description is null" }
        }

        fun build(): InfoRow {
            validate()
            return InfoRow(
                this.title!!, this.value!!, this.description!!)
        }

        fun buildForTesting(): InfoRow {
            validate()
            return InfoRow(
                this.title!!, this.value!!, this.description!!)
        }

    }

    companion object {

        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: InfoRow?): Builder {
            // Copies every field of that row, while a null argument leaves all three null, so the
            // result behaves like with() with no argument.
            return Builder()
                    .title(that?.title)
                    .value(that?.value)
                    .description(that?.description)
        }

    }

    fun copyToBuilder(): Builder {
        return with(this)
    }
}
