/*
 * Holds one task record with a title, description, call-to-action text, destination, destination
 * account id, state and an optional URL, each mapped to a JSON key through Jackson annotations. A
 * nested mutable Builder collects these values through chained setters that each return the same
 * builder. Its build step checks that the six non-optional values are set before it creates the
 * immutable record. The companion's with functions start a builder either empty or prefilled from
 * an existing record, and copyToBuilder uses the prefilled form so a copy can be changed field by
 * field.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class DropsAdoptFeatureTask(
        @JsonProperty("title")
        val title: String,
        @JsonProperty("description")
        val description: String,
        @JsonProperty("ctaText")
        val ctaText: String,
        @JsonProperty("ctaDestination")
        val ctaDestination: DropsTaskCtaDestination,
        @JsonProperty("ctaDestinationAccountId")
        val ctaDestinationAccountId: String,
        @JsonProperty("state")
        val state: DropsTaskState,
        @JsonProperty("ctaUrl")
        val ctaUrl: String? = null,
) {

    /**
     * Prefills a new builder from this record's values; later changes to that builder leave this
     * record untouched because all its properties are val.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Fields stay nullable until build, so values can be set in any order and overwritten before
     * the record is created.
     */
    class Builder {
        private var title: String? = null

        private var description: String? = null

        private var ctaText: String? = null

        private var ctaDestination: DropsTaskCtaDestination? = null

        private var ctaDestinationAccountId: String? = null

        private var state: DropsTaskState? = null

        private var ctaUrl: String? = null

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun description(description: String?): Builder {
            this.description = description
            return this
        }

        fun ctaText(ctaText: String?): Builder {
            this.ctaText = ctaText
            return this
        }

        fun ctaDestination(ctaDestination: DropsTaskCtaDestination?): Builder {
            this.ctaDestination = ctaDestination
            return this
        }

        fun ctaDestinationAccountId(ctaDestinationAccountId: String?): Builder {
            this.ctaDestinationAccountId = ctaDestinationAccountId
            return this
        }

        fun state(state: DropsTaskState?): Builder {
            this.state = state
            return this
        }

        fun ctaUrl(ctaUrl: String?): Builder {
            this.ctaUrl = ctaUrl
            return this
        }

        // Throws IllegalArgumentException naming the first missing property in declaration order,
        // so if both title and state are null, the message names title; ctaUrl is not checked
        // because null is allowed for it.
        private fun validate() {
            require(this.title != null) {
                "DropsAdoptFeatureTask: Required property title is null"
            }
            require(this.description != null) {
                "DropsAdoptFeatureTask: Required property description is null"
            }
            require(this.ctaText != null) {
                "DropsAdoptFeatureTask: Required property ctaText is null"
            }
            require(this.ctaDestination != null) {
                "DropsAdoptFeatureTask: Required property ctaDestination is null"
            }
            require(this.ctaDestinationAccountId != null) {
                "DropsAdoptFeatureTask: Required property ctaDestinationAccountId is null"
            }
            require(this.state != null) {
                "DropsAdoptFeatureTask: Required property state is null"
            }
        }

        // validate must run first, because otherwise the !! below would throw NullPointerException
        // without naming the property; each call creates a new record, so one builder can produce
        // several.
        fun build(): DropsAdoptFeatureTask {
            validate()
            return DropsAdoptFeatureTask(
                title = this.title!!,
                description = this.description!!,
                ctaText = this.ctaText!!,
                ctaDestination = this.ctaDestination!!,
                ctaDestinationAccountId = this.ctaDestinationAccountId!!,
                state = this.state!!,
                ctaUrl = this.ctaUrl,
            )
        }

        // Runs the same checks and builds the same record as build.
        fun buildForTesting(): DropsAdoptFeatureTask {
            validate()
            return DropsAdoptFeatureTask(
                title = this.title!!,
                description = this.description!!,
                ctaText = this.ctaText!!,
                ctaDestination = this.ctaDestination!!,
                ctaDestinationAccountId = this.ctaDestinationAccountId!!,
                state = this.state!!,
                ctaUrl = this.ctaUrl,
            )
        }
    }

    companion object {

        /**
         * Starts an empty builder, so build fails until all six required values are set.
         */
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * A null argument gives an empty builder, the same as with(); otherwise every property,
         * ctaUrl included, is copied across.
         */
        @JvmStatic
        fun with(that: DropsAdoptFeatureTask?): Builder =
            Builder()
                .title(that?.title)
                .description(that?.description)
                .ctaText(that?.ctaText)
                .ctaDestination(that?.ctaDestination)
                .ctaDestinationAccountId(that?.ctaDestinationAccountId)
                .state(that?.state)
                .ctaUrl(that?.ctaUrl)
    }
}
