/*
 * Holds the merchandising content for referrals on a transfer-success screen: a show flag, a
 * header, body paragraphs, call-to-action text and experiment variants. Jackson maps each property
 * by its JSON name, and a JSON null for either list becomes an empty list. Instances are also
 * built through a mutable Builder, got from with() or seeded from an existing value by
 * copyToBuilder. Builder.build checks that every property is present before it constructs the data
 * class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class TransferSuccessReferralsMerchandising(
    @JsonProperty(value = "showMerchandising")
    val showMerchandising: Boolean,
    @JsonProperty(value = "header")
    val header: String,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty(value = "bodyParagraphs")
    val bodyParagraphs: List<String> = mutableListOf(),
    @JsonProperty(value = "ctaText")
    val ctaText: String,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty(value = "experimentVariants")
    val experimentVariants: List<ABVariant> = mutableListOf()
) {
    /**
     * The builder's list setters copy into new mutable lists, so add calls on the returned builder
     * never change this instance's lists.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // Nullable so that validate can tell whether the flag was set.
        private var showMerchandising: Boolean? = null

        private var header: String? = null

        // Starts empty, so addBodyParagraphs works without a prior setter call. After
        // bodyParagraphs(null), add calls do nothing and build fails validation.
        private var bodyParagraphs: MutableList<String>? = mutableListOf()

        private var ctaText: String? = null

        private var experimentVariants: MutableList<ABVariant>? = mutableListOf()

        fun showMerchandising(showMerchandising: Boolean?): Builder = apply {
            this.showMerchandising = showMerchandising
        }

        fun header(header: String?): Builder = apply {
            this.header = header
        }

        fun bodyParagraphs(bodyParagraphs: List<String>?): Builder = apply {
            // Replaces the whole list with a copy; the caller's list is not kept.
            this.bodyParagraphs = bodyParagraphs?.toMutableList()
        }

        fun addBodyParagraphs(vararg bodyParagraphs: String): Builder = apply {
            // Appends in argument order after any paragraphs already set.
            this.bodyParagraphs?.addAll(bodyParagraphs.toList())
        }

        fun ctaText(ctaText: String?): Builder = apply {
            this.ctaText = ctaText
        }

        fun experimentVariants(experimentVariants: List<ABVariant>?): Builder =
            apply {
                this.experimentVariants = experimentVariants?.toMutableList()
            }

        fun addExperimentVariants(vararg experimentVariants: ABVariant):
            Builder =
            apply {
                // Appends after existing variants; does nothing if the list was set to null.
                this.experimentVariants?.addAll(experimentVariants.toList())
            }

        private fun validate() {
            // Each require throws IllegalArgumentException whose message names the missing
            // property, before any !! below can hit a null.
            require(this.showMerchandising != null) { "TransferSuccessReferralsMerchandising: Required property showMerchandising is null" }
            require(this.header != null) { "TransferSuccessReferralsMerchandising: Required property header is null" }
            require(this.bodyParagraphs != null) { "TransferSuccessReferralsMerchandising: Required property bodyParagraphs is null" }
            require(this.ctaText != null) { "TransferSuccessReferralsMerchandising: Required property ctaText is null" }
            require(this.experimentVariants != null) { "TransferSuccessReferralsMerchandising: Required property experimentVariants is null" }
        }

        fun build(): TransferSuccessReferralsMerchandising {
            // Validation comes first so the non-null assertions in the constructor call cannot
            // fail.
            this.validate()
            return TransferSuccessReferralsMerchandising(
                showMerchandising = this.showMerchandising!!,
                header = this.header!!,
                bodyParagraphs = this.bodyParagraphs!!,
                ctaText = this.ctaText!!,
                experimentVariants = this.experimentVariants!!
            )
        }

        // Runs the same checks and builds the same object as build.
        fun buildForTesting(): TransferSuccessReferralsMerchandising {
            this.validate()
            return TransferSuccessReferralsMerchandising(
                showMerchandising = this.showMerchandising!!,
                header = this.header!!,
                bodyParagraphs = this.bodyParagraphs!!,
                ctaText = this.ctaText!!,
                experimentVariants = this.experimentVariants!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * A null argument sets every field to null, including both lists, so
         * with(null).showMerchandising(true).header("h").ctaText("c").build() fails on
         * bodyParagraphs until the lists are set.
         */
        @JvmStatic
        fun with(that: TransferSuccessReferralsMerchandising?): Builder =
            with()
                .showMerchandising(that?.showMerchandising)
                .header(that?.header)
                .bodyParagraphs(that?.bodyParagraphs)
                .ctaText(that?.ctaText)
                .experimentVariants(that?.experimentVariants)
    }
}
