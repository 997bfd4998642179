/*
 * Holds a set of risk-questionnaire answers, income and net-worth figures, birth date or age, tax
 * filing status and a mailing address as one immutable value that Jackson can map to and from
 * JSON. Every property is optional. New instances are assembled through the nested Builder,
 * reached from the companion's with() overloads. copyToBuilder() and with(that) seed a builder
 * from an existing instance, so one field can be changed and a new object built. Builder values
 * live only in its private vars until build() or buildForTesting() copies them into the data
 * class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * Every constructor parameter is nullable and defaults to null, so Kotlin also emits a
 * parameterless JVM constructor, and RiskInputs() gives an all-null instance; each JsonProperty
 * fixes the JSON key to the same spelling as the Kotlin name.
 */
@JsonClassDescription("")
data class RiskInputs(
    @JsonProperty("pretaxIncome")
    val pretaxIncome: BigDecimal? = null,
    @JsonProperty("liquidNetWorth")
    val liquidNetWorth: BigDecimal? = null,
    @JsonProperty("responseToLoss")
    val responseToLoss: ResponseToLoss? = null,
    @JsonProperty("investmentConcern")
    val investmentConcern: InvestmentConcern? = null,
    @JsonProperty("birthDate")
    val birthDate: LocalDate? = null,
    @JsonProperty("age")
    val age: BigDecimal? = null,
    @JsonProperty("riskAppetite")
    val riskAppetite: RiskAppetite? = null,
    @JsonProperty("liquidityNeeds")
    val liquidityNeeds: LiquidityNeeds? = null,
    @JsonProperty("minimumHoldingPeriod")
    val minimumHoldingPeriod: MinimumHoldingPeriod? = null,
    @JsonProperty("capitalPreservationGoal")
    val capitalPreservationGoal: CapitalPreservationGoal? = null,
    @JsonProperty("principalRisk")
    val principalRisk: PrincipalRisk? = null,
    @JsonProperty("washSaleLinkEmail")
    val washSaleLinkEmail: String? = null,
    @JsonProperty("filingStatus")
    val filingStatus: FilingStatus? = null,
    @JsonProperty("street1")
    val street1: String? = null,
    @JsonProperty("street2")
    val street2: String? = null,
    @JsonProperty("city")
    val city: String? = null,
    @JsonProperty("state")
    val state: StateAbbreviation? = null,
    @JsonProperty("zipCode")
    val zipCode: String? = null
) {
    /**
     * Returns a fresh Builder preloaded with this instance's values, so
     * copyToBuilder().city(x).build() changes only city; this object stays unchanged because all
     * its properties are vals.
     */
    fun copyToBuilder() = RiskInputs.with(this)

    /**
     * Each setter returns this same Builder through apply, so calls chain; setters accept null, so
     * passing null clears a value that was loaded from an existing instance.
     */
    class Builder {
        // All builder fields start null, matching the constructor defaults, so build() on an
        // untouched builder yields an object equal to RiskInputs() under data-class equality.
        private var pretaxIncome: BigDecimal? = null
        private var liquidNetWorth: BigDecimal? = null
        private var responseToLoss: ResponseToLoss? = null
        private var investmentConcern: InvestmentConcern? = null
        private var birthDate: LocalDate? = null
        private var age: BigDecimal? = null
        private var riskAppetite: RiskAppetite? = null
        private var liquidityNeeds: LiquidityNeeds? = null
        private var minimumHoldingPeriod: MinimumHoldingPeriod? = null
        private var capitalPreservationGoal: CapitalPreservationGoal? = null
        private var principalRisk: PrincipalRisk? = null
        private var washSaleLinkEmail: String? = null
        private var filingStatus: FilingStatus? = null
        private var street1: String? = null
        private var street2: String? = null
        private var city: String? = null
        private var state: StateAbbreviation? = null
        private var zipCode: String? = null

        fun pretaxIncome(pretaxIncome: BigDecimal?) = apply { this.pretaxIncome = pretaxIncome }

        fun liquidNetWorth(liquidNetWorth: BigDecimal?) = apply { this.liquidNetWorth = liquidNetWorth }

        fun responseToLoss(responseToLoss: ResponseToLoss?) = apply { this.responseToLoss = responseToLoss }

        fun investmentConcern(investmentConcern: InvestmentConcern?) =
            apply { this.investmentConcern = investmentConcern }

        fun birthDate(birthDate: LocalDate?) = apply { this.birthDate = birthDate }

        fun age(age: BigDecimal?) = apply { this.age = age }

        fun riskAppetite(riskAppetite: RiskAppetite?) = apply { this.riskAppetite = riskAppetite }

        fun liquidityNeeds(liquidityNeeds: LiquidityNeeds?) = apply { this.liquidityNeeds = liquidityNeeds }

        fun minimumHoldingPeriod(minimumHoldingPeriod: MinimumHoldingPeriod?) =
            apply { this.minimumHoldingPeriod = minimumHoldingPeriod }

        fun capitalPreservationGoal(capitalPreservationGoal: CapitalPreservationGoal?) =
            apply { this.capitalPreservationGoal = capitalPreservationGoal }

        fun principalRisk(principalRisk: PrincipalRisk?) = apply { this.principalRisk = principalRisk }

        fun washSaleLinkEmail(washSaleLinkEmail: String?) = apply { this.washSaleLinkEmail = washSaleLinkEmail }

        fun filingStatus(filingStatus: FilingStatus?) = apply { this.filingStatus = filingStatus }

        fun street1(street1: String?) = apply { this.street1 = street1 }

        fun street2(street2: String?) = apply { this.street2 = street2 }

        fun city(city: String?) = apply { this.city = city }

        fun state(state: StateAbbreviation?) = apply { this.state = state }

        fun zipCode(zipCode: String?) = apply { this.zipCode = zipCode }

        // Runs validate() first, then passes every field by name, so reordering the constructor's
        // parameters cannot swap same-typed values such as street1 and street2 or pretaxIncome and
        // liquidNetWorth.
        fun build(): RiskInputs {
            validate()
            return RiskInputs(
                pretaxIncome = pretaxIncome,
                liquidNetWorth = liquidNetWorth,
                responseToLoss = responseToLoss,
                investmentConcern = investmentConcern,
                birthDate = birthDate,
                age = age,
                riskAppetite = riskAppetite,
                liquidityNeeds = liquidityNeeds,
                minimumHoldingPeriod = minimumHoldingPeriod,
                capitalPreservationGoal = capitalPreservationGoal,
                principalRisk = principalRisk,
                washSaleLinkEmail = washSaleLinkEmail,
                filingStatus = filingStatus,
                street1 = street1,
                street2 = street2,
                city = city,
                state = state,
                zipCode = zipCode,
            )
        }

        // Runs the same validate() and the same field-by-field mapping as build(); a property
        // added to the class must be added here, in build(), in a Builder setter and in
        // with(that), or it is silently dropped when built or copied.
        fun buildForTesting(): RiskInputs {
            validate()
            return RiskInputs(
                pretaxIncome = pretaxIncome,
                liquidNetWorth = liquidNetWorth,
                responseToLoss = responseToLoss,
                investmentConcern = investmentConcern,
                birthDate = birthDate,
                age = age,
                riskAppetite = riskAppetite,
                liquidityNeeds = liquidityNeeds,
                minimumHoldingPeriod = minimumHoldingPeriod,
                capitalPreservationGoal = capitalPreservationGoal,
                principalRisk = principalRisk,
                washSaleLinkEmail = washSaleLinkEmail,
                filingStatus = filingStatus,
                street1 = street1,
                street2 = street2,
                city = city,
                state = state,
                zipCode = zipCode,
            )
        }

        private fun validate() {
        }
    }

    /**
     * JvmStatic makes both with() overloads callable from Java as RiskInputs.with(...) instead of
     * going through the Companion instance.
     */
    companion object {
        @JvmStatic
        fun with(): Builder = RiskInputs.Builder()

        /**
         * Copies each property through the matching setter using safe calls, so a null argument
         * yields an all-null builder; for example with(null).build() equals with().build() and
         * RiskInputs().
         */
        @JvmStatic
        fun with(that: RiskInputs?): Builder = Builder()
            .pretaxIncome(that?.pretaxIncome)
            .liquidNetWorth(that?.liquidNetWorth)
            .responseToLoss(that?.responseToLoss)
            .investmentConcern(that?.investmentConcern)
            .birthDate(that?.birthDate)
            .age(that?.age)
            .riskAppetite(that?.riskAppetite)
            .liquidityNeeds(that?.liquidityNeeds)
            .minimumHoldingPeriod(that?.minimumHoldingPeriod)
            .capitalPreservationGoal(that?.capitalPreservationGoal)
            .principalRisk(that?.principalRisk)
            .washSaleLinkEmail(that?.washSaleLinkEmail)
            .filingStatus(that?.filingStatus)
            .street1(that?.street1)
            .street2(that?.street2)
            .city(that?.city)
            .state(that?.state)
            .zipCode(that?.zipCode)
    }
}
