/*
 * Holds a referral program's display and sharing content as an immutable data class that Jackson
 * maps from JSON, paired with a mutable builder for assembling or changing instances in code. Data
 * arrives either through the annotated constructor during deserialization, or through the
 * Builder's setters into build(), which checks the required fields before calling the same
 * constructor. copyToBuilder and with(that) seed a builder from an existing instance, so a caller
 * can change a few fields and build a new one. The three list properties default to empty on both
 * paths: Jackson turns an explicit JSON null into an empty list, and a new builder starts each
 * list empty.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class ReferralProgram(
    @JsonProperty("programType") val programType: String,
    @JsonProperty("infoPreheader") val infoPreheader: String? = null,
    @JsonProperty("infoHeader") val infoHeader: String,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("infoBodyParagraphs") val infoBodyParagraphs: List<String> = mutableListOf(),
    @JsonProperty("referCtaText") val referCtaText: String,
    @JsonProperty("displayCta") val displayCta: Boolean? = null,
    @JsonProperty("shareModalTitle") val shareModalTitle: String,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("shareModalBodyParagraphs") val shareModalBodyParagraphs: List<String> = mutableListOf(),
    @JsonProperty("affiliateLinkUrl") val affiliateLinkUrl: String,
    @JsonProperty("affiliateLinkId") val affiliateLinkId: String,
    @JsonProperty("mobileShareSheetText") val mobileShareSheetText: String? = null,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("emailPreviewText") val emailPreviewText: List<String> = mutableListOf(),
    @JsonProperty("emailPreviewHtml") val emailPreviewHtml: String? = null,
    @JsonProperty("ctaDetail") val ctaDetail: CtaDetail? = null,
    @JsonProperty("incentive") val incentive: ReferralIncentiveTypes? = null,
    @JsonProperty("incentiveName") val incentiveName: String? = null
) {
    /**
     * Returns a fresh builder loaded with this instance's values; the list setters copy each list,
     * so later add calls on that builder leave this instance's lists untouched.
     */
    fun copyToBuilder() = with(this)

    companion object {
        // Because the builder's list fields start as empty lists, a builder from here needs only
        // the six required strings set before build() succeeds.
        @JvmStatic fun with(): Builder = Builder()
        // Accepts null: every setter then receives null, including the three list setters, so
        // unlike with() the lists become null and build() fails unless they are set again.
        @JvmStatic fun with(that: ReferralProgram?) = Builder().apply {
            programType(that?.programType)
            infoPreheader(that?.infoPreheader)
            infoHeader(that?.infoHeader)
            infoBodyParagraphs(that?.infoBodyParagraphs)
            referCtaText(that?.referCtaText)
            displayCta(that?.displayCta)
            shareModalTitle(that?.shareModalTitle)
            shareModalBodyParagraphs(that?.shareModalBodyParagraphs)
            affiliateLinkUrl(that?.affiliateLinkUrl)
            affiliateLinkId(that?.affiliateLinkId)
            mobileShareSheetText(that?.mobileShareSheetText)
            emailPreviewText(that?.emailPreviewText)
            emailPreviewHtml(that?.emailPreviewHtml)
            ctaDetail(that?.ctaDetail)
            incentive(that?.incentive)
            incentiveName(that?.incentiveName)
        }
    }

    /**
     * Every field is nullable so a partly filled builder is a legal state; nullness of the
     * required ones is checked only when building.
     */
    class Builder {
        private var programType: String? = null
        private var infoPreheader: String? = null
        private var infoHeader: String? = null
        /**
         * Starting non-null lets addInfoBodyParagraphs append on a new builder without first
         * calling the list setter.
         */
        private var infoBodyParagraphs: MutableList<String>? = mutableListOf()
        private var referCtaText: String? = null
        private var displayCta: Boolean? = null
        private var shareModalTitle: String? = null
        private var shareModalBodyParagraphs: MutableList<String>? = mutableListOf()
        private var affiliateLinkUrl: String? = null
        private var affiliateLinkId: String? = null
        private var mobileShareSheetText: String? = null
        private var emailPreviewText: MutableList<String>? = mutableListOf()
        private var emailPreviewHtml: String? = null
        private var ctaDetail: CtaDetail? = null
        private var incentive: ReferralIncentiveTypes? = null
        private var incentiveName: String? = null

        /**
         * Each setter returns this builder for chaining, and passing null clears the stored value.
         */
        fun programType(programType: String?) = apply { this.programType = programType }
        fun infoPreheader(infoPreheader: String?) = apply { this.infoPreheader = infoPreheader }
        fun infoHeader(infoHeader: String?) = apply { this.infoHeader = infoHeader }
        /**
         * Copies the argument into a new mutable list, so appending afterwards never changes the
         * caller's list; null stores null.
         */
        fun infoBodyParagraphs(infoBodyParagraphs: List<String>?) = apply { this.infoBodyParagraphs = infoBodyParagraphs?.toMutableList() }
        /**
         * Appends to the current list, e.g. after infoBodyParagraphs(listOf("a")) a call with "b",
         * "c" leaves ["a", "b", "c"]; if the list is null the safe call skips and the arguments
         * are not kept.
         */
        fun addInfoBodyParagraphs(vararg infoBodyParagraphs: String): Builder = apply { this.infoBodyParagraphs?.addAll(listOf(*infoBodyParagraphs)) }
        fun referCtaText(referCtaText: String?) = apply { this.referCtaText = referCtaText }
        fun displayCta(displayCta: Boolean?) = apply { this.displayCta = displayCta }
        fun shareModalTitle(shareModalTitle: String?) = apply { this.shareModalTitle = shareModalTitle }
        fun shareModalBodyParagraphs(shareModalBodyParagraphs: List<String>?) = apply { this.shareModalBodyParagraphs = shareModalBodyParagraphs?.toMutableList() }
        /**
         * Same append rule as addInfoBodyParagraphs: a null list makes this call keep nothing.
         */
        fun addShareModalBodyParagraphs(vararg shareModalBodyParagraphs: String): Builder = apply { this.shareModalBodyParagraphs?.addAll(listOf(*shareModalBodyParagraphs)) }
        fun affiliateLinkUrl(affiliateLinkUrl: String?) = apply { this.affiliateLinkUrl = affiliateLinkUrl }
        fun affiliateLinkId(affiliateLinkId: String?) = apply { this.affiliateLinkId = affiliateLinkId }
        fun mobileShareSheetText(mobileShareSheetText: String?) = apply { this.mobileShareSheetText = mobileShareSheetText }
        fun emailPreviewText(emailPreviewText: List<String>?) = apply { this.emailPreviewText = emailPreviewText?.toMutableList() }
        fun addEmailPreviewText(vararg emailPreviewText: String): Builder = apply { this.emailPreviewText?.addAll(listOf(*emailPreviewText)) }
        fun emailPreviewHtml(emailPreviewHtml: String?) = apply { this.emailPreviewHtml = emailPreviewHtml }
        fun ctaDetail(ctaDetail: CtaDetail?) = apply { this.ctaDetail = ctaDetail }
        fun incentive(incentive: ReferralIncentiveTypes?) = apply { this.incentive = incentive }
        fun incentiveName(incentiveName: String?) = apply { this.incentiveName = incentiveName }

        /**
         * Checks the nine constructor parameters that are non-null, in declaration order, and
         * throws IllegalArgumentException naming the first one still null; optional fields such as
         * infoPreheader, displayCta and ctaDetail are not checked.
         */
        private fun validate() {
            requireNotNull(programType) { "ReferralProgram: Required property programType is null" }
            requireNotNull(infoHeader) { "ReferralProgram: Required property infoHeader is null" }
            requireNotNull(infoBodyParagraphs) { "ReferralProgram: Required property infoBodyParagraphs is null" }
            requireNotNull(referCtaText) { "ReferralProgram: Required property referCtaText is null" }
            requireNotNull(shareModalTitle) { "ReferralProgram: Required property shareModalTitle is null" }
            requireNotNull(shareModalBodyParagraphs) { "ReferralProgram: Required property shareModalBodyParagraphs is null" }
            requireNotNull(affiliateLinkUrl) { "ReferralProgram: Required property affiliateLinkUrl is null" }
            requireNotNull(affiliateLinkId) { "ReferralProgram: Required property affiliateLinkId is null" }
            requireNotNull(emailPreviewText) { "ReferralProgram: Required property emailPreviewText is null" }
        }

        /**
         * validate() must run first: it turns a missing value into a message naming the property,
         * and it guarantees that none of the !! below can throw. Arguments are positional, so
         * their order must match the constructor's. The built instance holds the builder's own
         * list objects, so appending through this builder afterwards also changes that instance's
         * lists.
         */
        fun build(): ReferralProgram {
            validate()
            return ReferralProgram(
                programType!!,
                infoPreheader,
                infoHeader!!,
                infoBodyParagraphs!!,
                referCtaText!!,
                displayCta,
                shareModalTitle!!,
                shareModalBodyParagraphs!!,
                affiliateLinkUrl!!,
                affiliateLinkId!!,
                mobileShareSheetText,
                emailPreviewText!!,
                emailPreviewHtml,
                ctaDetail,
                incentive,
                incentiveName
            )
        }

        /**
         * Performs the same validation and the same constructor call as build(), so for the same
         * builder state it returns an equal instance.
         */
        fun buildForTesting(): ReferralProgram {
            validate()
            return ReferralProgram(
                programType!!,
                infoPreheader,
                infoHeader!!,
                infoBodyParagraphs!!,
                referCtaText!!,
                displayCta,
                shareModalTitle!!,
                shareModalBodyParagraphs!!,
                affiliateLinkUrl!!,
                affiliateLinkId!!,
                mobileShareSheetText,
                emailPreviewText!!,
                emailPreviewHtml,
                ctaDetail,
                incentive,
                incentiveName
            )
        }
    }
}
