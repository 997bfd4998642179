/*
 * Describes one labelled review row: a required display name with optional value, subtext, tooltip
 * and tracking flag, mapped to JSON by Jackson. Instances come from the nested Builder, which
 * checks only the name. with(that) or copyToBuilder start a Builder from an existing row.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class TransferReviewMetadatum(
        @JsonProperty("displayName")
        public val displayName: String,
        @JsonProperty("displayValue")
        public val displayValue: String? = null,
        @JsonProperty("subtext")
        public val subtext: String? = null,
        @JsonProperty("tooltip")
        public val tooltip: ReviewMetadatumToolTip? = null,
        @JsonProperty("shouldTrack")
        public val shouldTrack: Boolean? = null
) {

    public fun copyToBuilder(): Builder = with(this)

    public class Builder {
        private var displayName: String? = null
        private var displayValue: String? = null
        private var subtext: String? = null
        private var tooltip: ReviewMetadatumToolTip? = null
        // Defaults to false, unlike the constructor default of null, so a row built from an empty
        // Builder reports false unless set; a Builder from with(that) takes the source's value,
        // null included.
        private var shouldTrack: Boolean? = false

        public fun displayName(displayName: String?): Builder = apply { this.displayName = displayName }
        public fun displayValue(displayValue: String?): Builder = apply { this.displayValue = displayValue }
        public fun subtext(subtext: String?): Builder = apply { this.subtext = subtext }
        public fun tooltip(tooltip: ReviewMetadatumToolTip?): Builder = apply { this.tooltip = tooltip }
        public fun shouldTrack(shouldTrack: Boolean?): Builder = apply { this.shouldTrack = shouldTrack }

        // displayName is the only required field; build throws IllegalArgumentException if it is
        // null, before the !! is reached.
        private fun validate() {
            requireNotNull(this.displayName) {"TransferReviewMetadatum: Required property displayName is null"}
        }

        public fun build(): TransferReviewMetadatum {
            validate()
            return TransferReviewMetadatum(
                this.displayName!!,
                this.displayValue,
                this.subtext,
                this.tooltip,
                this.shouldTrack
            )
        }

        public fun buildForTesting(): TransferReviewMetadatum {
            validate()
            return TransferReviewMetadatum(
                this.displayName!!,
                this.displayValue,
                this.subtext,
                this.tooltip,
                this.shouldTrack
            )
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        /**
         * Passing null gives a Builder whose shouldTrack is null rather than false and whose build
         * fails on the missing name.
         */
        @JvmStatic
        public fun with(that: TransferReviewMetadatum?): Builder =
                Builder()
                        .displayName(that?.displayName)
                        .displayValue(that?.displayValue)
                        .subtext(that?.subtext)
                        .tooltip(that?.tooltip)
                        .shouldTrack(that?.shouldTrack)
    }
}
