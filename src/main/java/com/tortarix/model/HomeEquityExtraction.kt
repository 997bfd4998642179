/*
 * Holds one home equity extraction record as an immutable data class whose constructor parameters
 * carry Jackson property names, so JSON fields bind by those keys. A nested mutable Builder
 * collects values one setter at a time. It checks that the four non-nullable properties are
 * present, and only then calls the constructor. The companion's with functions start a builder
 * either empty or seeded from an existing instance, and copyToBuilder goes through the seeded form
 * to give a copy, modify, build path.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * The four properties without defaults (the external id, both home values and type) must be given
 * to the constructor; any other property may be left out and is then null.
 */
@JsonClassDescription("")
data class HomeEquityExtraction(
    @param:JsonProperty("homeEquityExtractionExternalId")
    val homeEquityExtractionExternalId: String,
    @param:JsonProperty("externalAccountExternalId")
    val externalAccountExternalId: String? = null,
    @param:JsonProperty("goalExternalId")
    val goalExternalId: String? = null,
    @param:JsonProperty("targetHomeGoalExternalId")
    val targetHomeGoalExternalId: String? = null,
    @param:JsonProperty("extractionAge")
    val extractionAge: Int? = null,
    @param:JsonProperty("minExtractionAge")
    val minExtractionAge: Int? = null,
    @param:JsonProperty("maxExtractionAge")
    val maxExtractionAge: Int? = null,
    @param:JsonProperty("mortgagePayoffYear")
    val mortgagePayoffYear: Int? = null,
    @param:JsonProperty("estimatedHomeValue")
    val estimatedHomeValue: BigDecimal,
    @param:JsonProperty("estimatedRent")
    val estimatedRent: RetirementMoney? = null,
    @param:JsonProperty("estimatedDownsizedHomeValue")
    val estimatedDownsizedHomeValue: BigDecimal,
    @param:JsonProperty("homeDisplayAddress")
    val homeDisplayAddress: String? = null,
    @param:JsonProperty("shortenedHomeDisplayAddress")
    val shortenedHomeDisplayAddress: String? = null,
    @param:JsonProperty("displayCity")
    val displayCity: String? = null,
    @param:JsonProperty("type")
    val type: HomeEquityExtractionType
) {
    /**
     * Both factories are JvmStatic so Java callers can write HomeEquityExtraction.with() without
     * going through Companion.
     */
    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: HomeEquityExtraction?): Builder {
            // Passing null gives a builder whose fields are all null, the same as with(); building
            // it then fails on homeEquityExtractionExternalId, the first check in validate. The
            // builder stores the same object references the instance holds.
            return Builder()
                .homeEquityExtractionExternalId(that?.homeEquityExtractionExternalId)
                .externalAccountExternalId(that?.externalAccountExternalId)
                .goalExternalId(that?.goalExternalId)
                .targetHomeGoalExternalId(that?.targetHomeGoalExternalId)
                .extractionAge(that?.extractionAge)
                .minExtractionAge(that?.minExtractionAge)
                .maxExtractionAge(that?.maxExtractionAge)
                .mortgagePayoffYear(that?.mortgagePayoffYear)
                .estimatedHomeValue(that?.estimatedHomeValue)
                .estimatedRent(that?.estimatedRent)
                .estimatedDownsizedHomeValue(that?.estimatedDownsizedHomeValue)
                .homeDisplayAddress(that?.homeDisplayAddress)
                .shortenedHomeDisplayAddress(that?.shortenedHomeDisplayAddress)
                .displayCity(that?.displayCity)
                .type(that?.type)
        }
    }

    /**
     * Lets a caller change a few properties of an existing record and build a new one, for example
     * copyToBuilder().displayCity(x).build(); the original is unchanged because its properties are
     * read-only.
     */
    fun copyToBuilder() = with(this)

    /**
     * Every field starts null and is nullable even where the record's property is not, so a partly
     * filled builder can exist; required values are checked only in validate.
     */
    class Builder() {
        private var homeEquityExtractionExternalId: String? = null

        private var externalAccountExternalId: String? = null

        private var goalExternalId: String? = null

        private var targetHomeGoalExternalId: String? = null

        private var extractionAge: Int? = null

        private var minExtractionAge: Int? = null

        private var maxExtractionAge: Int? = null

        private var mortgagePayoffYear: Int? = null

        private var estimatedHomeValue: BigDecimal? = null

        private var estimatedRent: RetirementMoney? = null

        private var estimatedDownsizedHomeValue: BigDecimal? = null

        private var homeDisplayAddress: String? = null

        private var shortenedHomeDisplayAddress: String? = null

        private var displayCity: String? = null

        private var type: HomeEquityExtractionType? = null

        // Each setter stores its argument, null included, and returns this same builder through
        // apply so calls chain; calling a setter twice keeps the later value, and passing null
        // clears an earlier one.
        fun homeEquityExtractionExternalId(homeEquityExtractionExternalId: String?) =
            apply {
                this.homeEquityExtractionExternalId = homeEquityExtractionExternalId
            }

        fun externalAccountExternalId(externalAccountExternalId: String?) =
            apply {
                this.externalAccountExternalId = externalAccountExternalId
            }

        fun goalExternalId(goalExternalId: String?) = apply { this.goalExternalId = goalExternalId }

        fun targetHomeGoalExternalId(targetHomeGoalExternalId: String?) =
            apply {
                this.targetHomeGoalExternalId = targetHomeGoalExternalId
            }

        fun extractionAge(extractionAge: Int?) = apply { this.extractionAge = extractionAge }

        fun minExtractionAge(minExtractionAge: Int?) =
            apply { this.minExtractionAge = minExtractionAge }

        fun maxExtractionAge(maxExtractionAge: Int?) =
            apply { this.maxExtractionAge = maxExtractionAge }

        fun mortgagePayoffYear(mortgagePayoffYear: Int?) =
            apply { this.mortgagePayoffYear = mortgagePayoffYear }

        fun estimatedHomeValue(estimatedHomeValue: BigDecimal?) =
            apply { this.estimatedHomeValue = estimatedHomeValue }

        fun estimatedRent(estimatedRent: RetirementMoney?) =
            apply { this.estimatedRent = estimatedRent }

        fun estimatedDownsizedHomeValue(estimatedDownsizedHomeValue: BigDecimal?) =
            apply { this.estimatedDownsizedHomeValue = estimatedDownsizedHomeValue }

        fun homeDisplayAddress(homeDisplayAddress: String?) =
            apply { this.homeDisplayAddress = homeDisplayAddress }

        fun shortenedHomeDisplayAddress(shortenedHomeDisplayAddress: String?) =
            apply { this.shortenedHomeDisplayAddress = shortenedHomeDisplayAddress }

        fun displayCity(displayCity: String?) = apply { this.displayCity = displayCity }

        fun type(type: HomeEquityExtractionType?) = apply { this.type = type }

        // Ensures every non-nullable property has been set before building
        private fun validate() {
            // The checks run in this order and stop at the first failure with
            // IllegalArgumentException, so a builder missing both estimatedHomeValue and type
            // reports only estimatedHomeValue. Only presence is checked; no relation between
            // extractionAge, minExtractionAge and maxExtractionAge is enforced here.
            require(homeEquityExtractionExternalId != null) {
                "HomeEquityExtraction: Required property homeEquityExtractionExternalId is null"
            }
            require(estimatedHomeValue != null) {
                "HomeEquityExtraction: Required property estimatedHomeValue is null"
            }
            require(estimatedDownsizedHomeValue != null) {
                "HomeEquityExtraction: Required property estimatedDownsizedHomeValue is null"
            }
            require(type != null) {
                "HomeEquityExtraction: Required property type is null"
            }
        }

        // validate throws before any object is created, so an incomplete builder never yields a
        // record. The builder stays usable afterward and can build again, each call returning a
        // new instance.
        fun build(): HomeEquityExtraction {
            validate()
            // Arguments are positional and must follow the constructor's parameter order. A new
            // property needs a builder field, a setter, an entry in with(that), a check in
            // validate if it is non-nullable, and an argument here and in buildForTesting. The
            // non-null assertions rely on validate having just passed.
            return HomeEquityExtraction(
                homeEquityExtractionExternalId!!,
                externalAccountExternalId,
                goalExternalId,
                targetHomeGoalExternalId,
                extractionAge,
                minExtractionAge,
                maxExtractionAge,
                mortgagePayoffYear,
                estimatedHomeValue!!,
                estimatedRent,
                estimatedDownsizedHomeValue!!,
                homeDisplayAddress,
                shortenedHomeDisplayAddress,
                displayCity,
                type!!
            )
        }

        // Runs the same validation as build and constructs the record from the same fields in the
        // same order.
        fun buildForTesting(): HomeEquityExtraction {
            validate()
            return HomeEquityExtraction(
                homeEquityExtractionExternalId!!,
                externalAccountExternalId,
                goalExternalId,
                targetHomeGoalExternalId,
                extractionAge,
                minExtractionAge,
                maxExtractionAge,
                mortgagePayoffYear,
                estimatedHomeValue!!,
                estimatedRent,
                estimatedDownsizedHomeValue!!,
                homeDisplayAddress,
                shortenedHomeDisplayAddress,
                displayCity,
                type!!
            )
        }
    }
}
