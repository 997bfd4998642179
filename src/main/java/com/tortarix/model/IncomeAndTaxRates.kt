/*
 * Holds one income bracket's federal and state tax rates with its income bounds, and offers a
 * mutable Builder to create or change instances. with() starts an empty builder, while with(that)
 * and copyToBuilder() fill all four fields from an existing value. Setters chain, and build()
 * checks every field before it calls the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Income ranges and tax rates for each range.
 */
@JsonClassDescription("")
data class IncomeAndTaxRates(
    @param:JsonProperty(value = "federalTaxRate") val federalTaxRate: BigDecimal,
    @param:JsonProperty(value = "stateTaxRate") val stateTaxRate: BigDecimal,
    @param:JsonProperty(value = "minAnnualIncome") val minAnnualIncome: BigDecimal,
    @param:JsonProperty(value = "maxAnnualIncome") val maxAnnualIncome: BigDecimal
) {
    fun copyToBuilder(): Builder = with(this)

    /**
     * Fields stay nullable until build, so setters accept null, and with(null) leaves every field
     * unset.
     */
    class Builder {
        private var federalTaxRate: BigDecimal? = null
        private var stateTaxRate: BigDecimal? = null
        private var minAnnualIncome: BigDecimal? = null
        private var maxAnnualIncome: BigDecimal? = null

        fun federalTaxRate(federalTaxRate: BigDecimal?): Builder {
            this.federalTaxRate = federalTaxRate
            return this
        }

        fun stateTaxRate(stateTaxRate: BigDecimal?): Builder {
            this.stateTaxRate = stateTaxRate
            return this
        }

        fun minAnnualIncome(minAnnualIncome: BigDecimal?): Builder {
            this.minAnnualIncome = minAnnualIncome
            return this
        }

        fun maxAnnualIncome(maxAnnualIncome: BigDecimal?): Builder {
            this.maxAnnualIncome = maxAnnualIncome
            return this
        }

        // Only presence is checked. A null field raises IllegalArgumentException naming that
        // property, and fields are tested in declaration order, so the first missing one is the
        // one reported.
        private fun validate() {
            require(federalTaxRate != null) { "IncomeAndTaxRates: Required property federalTaxRate is null" }
            require(stateTaxRate != null) { "IncomeAndTaxRates: Required property stateTaxRate is null" }
            require(minAnnualIncome != null) { "IncomeAndTaxRates: Required property minAnnualIncome is null" }
            require(maxAnnualIncome != null) { "IncomeAndTaxRates: Required property maxAnnualIncome is null" }
        }

        fun build(): IncomeAndTaxRates {
            validate()
            // The !! operators cannot fail here because validate has just rejected every null.
            return IncomeAndTaxRates(federalTaxRate!!, stateTaxRate!!, minAnnualIncome!!, maxAnnualIncome!!)
        }

        // Runs the same validation and constructor call as build.
        fun buildForTesting(): IncomeAndTaxRates {
            validate()
            return IncomeAndTaxRates(federalTaxRate!!, stateTaxRate!!, minAnnualIncome!!, maxAnnualIncome!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: IncomeAndTaxRates?): Builder = Builder()
            .federalTaxRate(that?.federalTaxRate)
            .stateTaxRate(that?.stateTaxRate)
            .minAnnualIncome(that?.minAnnualIncome)
            .maxAnnualIncome(that?.maxAnnualIncome)
    }
}
