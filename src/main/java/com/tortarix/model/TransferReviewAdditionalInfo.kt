/*
 * Holds a required header and text plus optional call-to-action text and dialog, mapped to JSON by
 * Jackson. Instances are built or changed through a mutable Builder. The companion's with(that)
 * seeds a Builder field by field from an existing instance, and copyToBuilder goes through it, so
 * an edit is copy, set, then build.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class TransferReviewAdditionalInfo(
        @JsonProperty("header")
        public val header: String,
        @JsonProperty("text")
        public val text: String,
        @JsonProperty("ctaText")
        public val ctaText: String? = null,
        @JsonProperty("dialog")
        public val dialog: ReviewMetadatumToolTip? = null
) {

    /**
     * Calls the companion's with(that), giving a Builder preloaded with every field of this
     * instance.
     */
    public fun copyToBuilder(): Builder = with(this)

    public class Builder {
        private var header: String? = null
        private var text: String? = null
        private var ctaText: String? = null
        private var dialog: ReviewMetadatumToolTip? = null

        public fun header(header: String?): Builder = apply { this.header = header }
        public fun text(text: String?): Builder = apply { this.text = text }
        public fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }
        public fun dialog(dialog: ReviewMetadatumToolTip?): Builder = apply { this.dialog = dialog }

        // Throws IllegalArgumentException when header or text is unset, so the !! in build cannot
        // fail; a Builder from with(null) fails here.
        private fun validate() {
            requireNotNull(this.header) {"TransferReviewAdditionalInfo: Required property header is null"}
            requireNotNull(this.text) {"TransferReviewAdditionalInfo: Required property text is null"}
        }

        public fun build(): TransferReviewAdditionalInfo {
            validate()
            return TransferReviewAdditionalInfo(
                this.header!!,
                this.text!!,
                this.ctaText,
                this.dialog
            )
        }

        // Runs the same checks and constructor call as build.
        public fun buildForTesting(): TransferReviewAdditionalInfo {
            validate()
            return TransferReviewAdditionalInfo(
                this.header!!,
                this.text!!,
                this.ctaText,
                this.dialog
            )
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        /**
         * A null source gives a Builder with every field null.
         */
        @JvmStatic
        public fun with(that: TransferReviewAdditionalInfo?): Builder =
                Builder()
                        .header(that?.header)
                        .text(that?.text)
                        .ctaText(that?.ctaText)
                        .dialog(that?.dialog)
    }
}
