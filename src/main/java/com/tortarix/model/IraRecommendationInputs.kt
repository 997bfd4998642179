/*
 * Holds the optional facts an IRA recommendation is computed from, read from and written to JSON
 * under the listed property names. Every field is nullable and defaults to null, so a missing JSON
 * property just stays null. Instances are built through the nested Builder, either empty via
 * with() or seeded from an existing instance via with(that) or copyToBuilder, then finished with
 * build.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.LocalDate
import java.math.BigDecimal

/**
 * Equality comes from the data class and compares BigDecimal with equals, which is
 * scale-sensitive: an income of 50000.0 and one of 50000.00 make unequal instances.
 */
@JsonClassDescription("")
data class IraRecommendationInputs(
    @JsonProperty("filingStatus")
    val filingStatus: FilingStatus? = null,

    @JsonProperty("modifiedAdjustedGrossIncome")
    val modifiedAdjustedGrossIncome: BigDecimal? = null,

    @JsonProperty("birthDate")
    val birthDate: LocalDate? = null,

    @JsonProperty("isParticipatingInEmployerSponsoredRetirementPlan")
    val isParticipatingInEmployerSponsoredRetirementPlan: Boolean? = null,

    @JsonProperty("hasFundedTraditionalIra")
    val hasFundedTraditionalIra: Boolean? = null,

    @JsonProperty("contributionYear")
    val contributionYear: Int? = null
) {
    /**
     * The builder receives copies of the current field values, so setting fields on it never
     * changes this instance.
     */
    fun copyToBuilder(): Builder = with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: IraRecommendationInputs?): Builder = with()
            .filingStatus(that?.filingStatus)
            .modifiedAdjustedGrossIncome(that?.modifiedAdjustedGrossIncome)
            .birthDate(that?.birthDate)
            .isParticipatingInEmployerSponsoredRetirementPlan(that?.isParticipatingInEmployerSponsoredRetirementPlan)
            .hasFundedTraditionalIra(that?.hasFundedTraditionalIra)
            .contributionYear(that?.contributionYear)
    }

    class Builder {
        private var filingStatus: FilingStatus? = null
        private var modifiedAdjustedGrossIncome: BigDecimal? = null
        private var birthDate: LocalDate? = null
        private var isParticipatingInEmployerSponsoredRetirementPlan: Boolean? = null
        private var hasFundedTraditionalIra: Boolean? = null
        private var contributionYear: Int? = null

        fun filingStatus(filingStatus: FilingStatus?) = apply { this.filingStatus = filingStatus }

        fun modifiedAdjustedGrossIncome(modifiedAdjustedGrossIncome: BigDecimal?) = apply { this.modifiedAdjustedGrossIncome = modifiedAdjustedGrossIncome }

        fun birthDate(birthDate: LocalDate?) = apply { this.birthDate = birthDate }

        fun isParticipatingInEmployerSponsoredRetirementPlan(isParticipatingInEmployerSponsoredRetirementPlan: Boolean?) = apply { this.isParticipatingInEmployerSponsoredRetirementPlan = isParticipatingInEmployerSponsoredRetirementPlan }

        fun hasFundedTraditionalIra(hasFundedTraditionalIra: Boolean?) = apply { this.hasFundedTraditionalIra = hasFundedTraditionalIra }

        fun contributionYear(contributionYear: Int?) = apply { this.contributionYear = contributionYear }

        /**
         * Checks nothing, so build accepts any mix of values, including every field null.
         */
        private fun validate() {
        }

        /**
         * validate returns Unit, and run only sequences it before the constructor call; the
         * builder's fields are read inside the lambda.
         */
        fun build(): IraRecommendationInputs = validate().run {
            IraRecommendationInputs(filingStatus = filingStatus, modifiedAdjustedGrossIncome = modifiedAdjustedGrossIncome, birthDate = birthDate, isParticipatingInEmployerSponsoredRetirementPlan = isParticipatingInEmployerSponsoredRetirementPlan, hasFundedTraditionalIra = hasFundedTraditionalIra, contributionYear = contributionYear)
        }

        /**
         * Produces the same result as build, with the same empty validation.
         */
        fun buildForTesting(): IraRecommendationInputs = validate().run {
            IraRecommendationInputs(filingStatus = filingStatus, modifiedAdjustedGrossIncome = modifiedAdjustedGrossIncome, birthDate = birthDate, isParticipatingInEmployerSponsoredRetirementPlan = isParticipatingInEmployerSponsoredRetirementPlan, hasFundedTraditionalIra = hasFundedTraditionalIra, contributionYear = contributionYear)
        }
    }
}
