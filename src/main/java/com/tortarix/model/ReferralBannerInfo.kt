/*
 * Describes a referral banner as an immutable data class. It has two required fields, a show flag
 * and a paragraph, plus four optional fields for pill text and coworker-incentive details that
 * default to null. Jackson maps each property by the JSON name given. The nested Builder collects
 * values in any order through fluent setters. build and buildForTesting run the same validation,
 * which requires only the two non-optional fields, before calling the constructor. Optional fields
 * pass through unchanged, null included. copyToBuilder and with(that) both seed a builder from an
 * existing instance so modified copies can be made.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription
data class ReferralBannerInfo (

    @JsonProperty("shouldShowBanner")
    val shouldShowBanner: Boolean,

    @JsonProperty("bannerParagraph")
    val bannerParagraph: String,

    @JsonProperty("bannerPillText")
    val bannerPillText: String? = null,

    @JsonProperty("isCoworkerIncentive")
    val isCoworkerIncentive: Boolean? = null,

    @JsonProperty("incentiveCompanyName")
    val incentiveCompanyName: String? = null,

    @JsonProperty("isCoworkerIncentiveSoldOut")
    val isCoworkerIncentiveSoldOut: Boolean? = null

) {
    /**
     * Copies all six fields, including null optional ones, so building straight away yields an
     * object equal to this one.
     */
    fun copyToBuilder(): Builder = Builder().also {
        it.shouldShowBanner(shouldShowBanner)
        it.bannerParagraph(bannerParagraph)
        it.bannerPillText(bannerPillText)
        it.isCoworkerIncentive(isCoworkerIncentive)
        it.incentiveCompanyName(incentiveCompanyName)
        it.isCoworkerIncentiveSoldOut(isCoworkerIncentiveSoldOut)
    }

    class Builder {
        /**
         * This Boolean is nullable even though the class field is not, so an unset flag can be
         * told apart from false until validate runs.
         */
        private var shouldShowBanner: Boolean? = null
        private var bannerParagraph: String? = null
        private var bannerPillText: String? = null
        private var isCoworkerIncentive: Boolean? = null
        private var incentiveCompanyName: String? = null
        private var isCoworkerIncentiveSoldOut: Boolean? = null

        fun shouldShowBanner(shouldShowBanner: Boolean?) = apply { this.shouldShowBanner = shouldShowBanner }

        fun bannerParagraph(bannerParagraph: String?) = apply { this.bannerParagraph = bannerParagraph }

        fun bannerPillText(bannerPillText: String?) = apply { this.bannerPillText = bannerPillText }

        fun isCoworkerIncentive(isCoworkerIncentive: Boolean?) = apply { this.isCoworkerIncentive = isCoworkerIncentive }

        fun incentiveCompanyName(incentiveCompanyName: String?) = apply { this.incentiveCompanyName = incentiveCompanyName }

        fun isCoworkerIncentiveSoldOut(isCoworkerIncentiveSoldOut: Boolean?) = apply { this.isCoworkerIncentiveSoldOut = isCoworkerIncentiveSoldOut }

        /**
         * Only shouldShowBanner and bannerParagraph are checked; the four optional fields may stay
         * null. For example, a builder given only true and a paragraph builds an instance whose
         * other four fields are null.
         */
        private fun validate() {
            if (shouldShowBanner == null) {
                throw IllegalArgumentException("ReferralBannerInfo: Required property shouldShowBanner is null")
            }
            if (bannerParagraph == null) {
                throw IllegalArgumentException("ReferralBannerInfo: Required property bannerParagraph is null")
            }
        }

        fun build(): ReferralBannerInfo {
            validate()
            // These assertions cannot fail, because validate has already thrown for either null;
            // the optional fields below are read without any assertion.
            val shouldShowBanner = this.shouldShowBanner!!
            val bannerParagraph = this.bannerParagraph!!
            val bannerPillText = this.bannerPillText
            val isCoworkerIncentive = this.isCoworkerIncentive
            val incentiveCompanyName = this.incentiveCompanyName
            val isCoworkerIncentiveSoldOut = this.isCoworkerIncentiveSoldOut
            return ReferralBannerInfo(shouldShowBanner, bannerParagraph, bannerPillText, isCoworkerIncentive, incentiveCompanyName, isCoworkerIncentiveSoldOut)
        }

        /**
         * Runs the same validation and construction as build.
         */
        fun buildForTesting(): ReferralBannerInfo {
            validate()
            val shouldShowBanner = this.shouldShowBanner!!
            val bannerParagraph = this.bannerParagraph!!
            val bannerPillText = this.bannerPillText
            val isCoworkerIncentive = this.isCoworkerIncentive
            val incentiveCompanyName = this.incentiveCompanyName
            val isCoworkerIncentiveSoldOut = this.isCoworkerIncentiveSoldOut
            return ReferralBannerInfo(shouldShowBanner, bannerParagraph, bannerPillText, isCoworkerIncentive, incentiveCompanyName, isCoworkerIncentiveSoldOut)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: ReferralBannerInfo?): Builder = Builder().also {
            it.shouldShowBanner(that?.shouldShowBanner)
            it.bannerParagraph(that?.bannerParagraph)
            it.bannerPillText(that?.bannerPillText)
            it.isCoworkerIncentive(that?.isCoworkerIncentive)
            it.incentiveCompanyName(that?.incentiveCompanyName)
            it.isCoworkerIncentiveSoldOut(that?.isCoworkerIncentiveSoldOut)
        }
    }
}
