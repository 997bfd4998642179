/*
 * Models a managed-portfolio tax bracket category as an immutable Jackson-mapped value with a
 * hand-written builder. Five properties are required (category code, display name, filing status,
 * state and annual income) and the four federal and state rate and range properties are optional
 * and default to null. The builder holds every property as nullable, so a caller can set them in
 * any order. It only checks the required ones when build or buildForTesting runs. copyToBuilder
 * and the companion's with(that) seed a builder from an existing instance, so a caller can change
 * a few properties and build a new object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class ManagedPortfolioTaxBracketCategory(
        @param:JsonProperty("taxBracketCategoryCode")
        val taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode,
        @param:JsonProperty("displayName")
        val displayName: String,
        @param:JsonProperty("filingStatus")
        val filingStatus: FilingStatus,
        @param:JsonProperty("state")
        val state: StateAbbreviation,
        @param:JsonProperty("annualIncome")
        val annualIncome: BigDecimal,
        @param:JsonProperty("federalTaxRate")
        val federalTaxRate: BigDecimal? = null,
        @param:JsonProperty("stateTaxRate")
        val stateTaxRate: BigDecimal? = null,
        @param:JsonProperty("federalTaxRateRange")
        val federalTaxRateRange: TaxRateRange? = null,
        @param:JsonProperty("stateTaxRateRange")
        val stateTaxRateRange: TaxRateRange? = null

) {
    /**
     * Returns a new builder filled from this instance; setting values on it never changes this
     * object, and build then yields a separate instance.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    /**
     * Every field starts as null, so a partly filled builder is valid until build is called.
     */
    class Builder {
        private var annualIncome: BigDecimal? = null
        private var displayName: String? = null
        private var federalTaxRate: BigDecimal? = null
        private var federalTaxRateRange: TaxRateRange? = null
        private var filingStatus: FilingStatus? = null
        private var state: StateAbbreviation? = null
        private var stateTaxRate: BigDecimal? = null
        private var stateTaxRateRange: TaxRateRange? = null
        private var taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode? = null

        // Each setter accepts null, which clears a value; clearing a required property makes the
        // next build fail.
        fun taxBracketCategoryCode(taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode?): Builder = apply {
            this.taxBracketCategoryCode = taxBracketCategoryCode
        }

        fun displayName(displayName: String?): Builder = apply {
            this.displayName = displayName
        }

        fun filingStatus(filingStatus: FilingStatus?): Builder = apply {
            this.filingStatus = filingStatus
        }

        fun state(state: StateAbbreviation?): Builder = apply {
            this.state = state
        }

        fun annualIncome(annualIncome: BigDecimal?): Builder = apply {
            this.annualIncome = annualIncome
        }

        fun federalTaxRate(federalTaxRate: BigDecimal?): Builder = apply {
            this.federalTaxRate = federalTaxRate
        }

        fun stateTaxRate(stateTaxRate: BigDecimal?): Builder = apply {
            this.stateTaxRate = stateTaxRate
        }

        fun federalTaxRateRange(federalTaxRateRange: TaxRateRange?): Builder = apply {
            this.federalTaxRateRange = federalTaxRateRange
        }

        fun stateTaxRateRange(stateTaxRateRange: TaxRateRange?): Builder = apply {
            this.stateTaxRateRange = stateTaxRateRange
        }

        // Checks the five required properties in declared order and throws
        // IllegalArgumentException naming the first one that is null. For example, a builder with
        // only displayName set fails on taxBracketCategoryCode. The four optional properties are
        // never checked.
        private fun validate() {
            require(taxBracketCategoryCode != null) {
                "ManagedPortfolioTaxBracketCategory: Required property taxBracketCategoryCode is null"
            }
            require(displayName != null) {
                "ManagedPortfolioTaxBracketCategory: Required property displayName is null"
            }
            require(filingStatus != null) {
                "ManagedPortfolioTaxBracketCategory: Required property filingStatus is null"
            }
            require(state != null) {
                "ManagedPortfolioTaxBracketCategory: Required property state is null"
            }
            require(annualIncome != null) {
                "ManagedPortfolioTaxBracketCategory: Required property annualIncome is null"
            }
        }

        // Runs validate before the !! casts, so a missing required value surfaces as
        // IllegalArgumentException with a named property rather than a bare NullPointerException.
        fun build(): ManagedPortfolioTaxBracketCategory {
            validate()
            return ManagedPortfolioTaxBracketCategory(
                    taxBracketCategoryCode!!,
                    displayName!!,
                    filingStatus!!,
                    state!!,
                    annualIncome!!,
                    federalTaxRate,
                    stateTaxRate,
                    federalTaxRateRange,
                    stateTaxRateRange
            )
        }

        // Applies the same validation and constructor arguments as build.
        fun buildForTesting(): ManagedPortfolioTaxBracketCategory {
            validate()
            return ManagedPortfolioTaxBracketCategory(
                    taxBracketCategoryCode!!,
                    displayName!!,
                    filingStatus!!,
                    state!!,
                    annualIncome!!,
                    federalTaxRate,
                    stateTaxRate,
                    federalTaxRateRange,
                    stateTaxRateRange
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder =
                Builder()

        /**
         * With a null argument every setter receives null, so the result matches the empty builder
         * from with(). Otherwise property references are passed over as they are, not deep-copied.
         */
        @JvmStatic
        fun with(that: ManagedPortfolioTaxBracketCategory?): Builder =
                Builder().apply {
                    // Each setter returns the same builder, so the chain fills one object inside
                    // apply.
                    this
                            .taxBracketCategoryCode(that?.taxBracketCategoryCode)
                            .displayName(that?.displayName)
                            .filingStatus(that?.filingStatus)
                            .state(that?.state)
                            .annualIncome(that?.annualIncome)
                            .federalTaxRate(that?.federalTaxRate)
                            .stateTaxRate(that?.stateTaxRate)
                            .federalTaxRateRange(that?.federalTaxRateRange)
                            .stateTaxRateRange(that?.stateTaxRateRange)
                }
    }
}
