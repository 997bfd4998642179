/*
 * Holds the three text fields of a refresh prompt, which Jackson maps under the JSON names title,
 * description and cta. A Builder collects the fields as nullables in any order. Both build and
 * buildForTesting run validate before constructing the immutable data class, so a missing field
 * raises IllegalArgumentException and never becomes a null inside the object. copyToBuilder and
 * with(that) seed a fresh Builder from an existing instance to make edited copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription(value = "")
data class ExternalAccountLinkRefreshPrompt(
        @JsonProperty("title")
        val title: String,
        @JsonProperty("description")
        val description: String,
        @JsonProperty("cta")
        val cta: String
) {
    /**
     * Fields stay nullable until build, so setters may be called in any order or skipped. A field
     * explicitly set to null fails validation exactly like one never set.
     */
    class Builder {
        private var title: String? = null
        private var description: String? = null
        private var cta: String? = null

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun description(description: String?): Builder {
            this.description = description
            return this
        }

        fun cta(cta: String?): Builder {
            this.cta = cta
            return this
        }

        /**
         * Checks run in declaration order and stop at the first null, so a builder missing both
         * title and cta reports only title.
         */
        private fun validate() {
            require(title != null) {
                "ExternalAccountLinkRefreshPrompt: Required property title is null"
            }
            require(description != null) {
                "ExternalAccountLinkRefreshPrompt: Required property description is null"
            }
            require(cta != null) {
                "ExternalAccountLinkRefreshPrompt: Required property cta is null"
            }
        }

        fun build(): ExternalAccountLinkRefreshPrompt {
            validate()
            return ExternalAccountLinkRefreshPrompt(
                    title!!,
                    description!!,
                    cta!!
            )
        }

        /**
         * Runs exactly the same checks and construction as build.
         */
        fun buildForTesting(): ExternalAccountLinkRefreshPrompt {
            validate()
            return ExternalAccountLinkRefreshPrompt(
                    title!!,
                    description!!,
                    cta!!
            )
        }
    }
    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * Passing null yields a Builder with every field null, so build on it fails at title.
         */
        @JvmStatic
        fun with(that: ExternalAccountLinkRefreshPrompt?): Builder {
            return Builder()
                    .title(that?.title)
                    .description(that?.description)
                    .cta(that?.cta)
        }
    }
}
