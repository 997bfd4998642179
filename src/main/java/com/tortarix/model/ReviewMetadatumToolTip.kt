/*
 * Holds a tooltip's data: a required header, lines of body text, optional call-to-action text and
 * URL, and optional details. Instances come either from Jackson reading JSON, where a null body
 * becomes an empty list, or from the nested Builder. The Builder's build checks the required
 * fields before calling the constructor. copyToBuilder and with(that) seed a Builder from an
 * existing instance so that a changed copy can be made.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/** Tooltip text and interaction surfaced from a ReviewMetadatum */
@JsonClassDescription("")
data class ReviewMetadatumToolTip(
    /** Tooltip header */
    @param:JsonProperty("header")
    val header: String,
    @param:JsonProperty("body")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val body: List<String> = ArrayList(),
    @param:JsonProperty("ctaText")
    val ctaText: String? = null,
    @param:JsonProperty("ctaUrl")
    val ctaUrl: String? = null,
    @param:JsonProperty("details")
    val details: ReviewMetadatumTooltipDetails? = null,
) {
    /**
     * Goes through the companion's with(that), so every field is carried into the new Builder,
     * with body as a fresh mutable list.
     */
    fun copyToBuilder(): Builder = with(this)

    /** A typesafe builder for ReviewMetadatumToolTip. */
    class Builder() {
        private var header: String? = null

        // Starts as an empty list, so a Builder from with() can build with only a header set.
        private var body: MutableList<String>? = ArrayList()

        private var ctaText: String? = null

        private var ctaUrl: String? = null

        private var details: com.tortarix.model.ReviewMetadatumTooltipDetails? = null

        /** Tooltip header */
        fun header(header: String?): Builder {
            this.header = header
            return this
        }

        fun body(body: List<String>?): Builder {
            // Copies the list, so later addBody calls never touch the caller's list; a null
            // argument leaves body null, which turns addBody into a no-op and makes build fail.
            this.body = body?.toMutableList()
            return this
        }

        fun addBody(vararg body: String): Builder {
            this.body?.addAll(body.toList())
            return this
        }

        fun ctaText(ctaText: String?): Builder {
            this.ctaText = ctaText
            return this
        }

        fun ctaUrl(ctaUrl: String?): Builder {
            this.ctaUrl = ctaUrl
            return this
        }

        fun details(details: com.tortarix.model.ReviewMetadatumTooltipDetails?): Builder {
            this.details = details
            return this
        }

        // Runs before either build method so the !! in the constructor call cannot throw; a
        // missing header or a null body raises IllegalArgumentException with the message given.
        private fun validate() {
            require(this.header != null) { "ReviewMetadatumToolTip: Required property header is null"
                }
            require(this.body != null) { "ReviewMetadatumToolTip: Required property body is null" }
        }

      fun build(): ReviewMetadatumToolTip {
            validate()
            return ReviewMetadatumToolTip(
                this.header!!,
                this.body!!,
                this.ctaText,
                this.ctaUrl,
                this.details)
        }

        fun buildForTesting(): ReviewMetadatumToolTip {
            validate()
            return ReviewMetadatumToolTip(
                this.header!!,
                this.body!!,
                this.ctaText,
                this.ctaUrl,
                this.details)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Passing null yields a Builder whose header and body are both null, so build fails until
         * both are set again.
         */
        @JvmStatic
        fun with(that: ReviewMetadatumToolTip?): Builder = Builder().header(that?.header).body(that?.body)
          .ctaText(that?.ctaText).ctaUrl(that?.ctaUrl).details(that?.details)
    }
}
