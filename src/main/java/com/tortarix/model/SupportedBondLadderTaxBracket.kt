/*
 * Holds one tax-bracket record (filing status, pretax annual income, state, federal and state
 * rates) that Jackson maps to and from JSON, with every property optional and defaulting to null.
 * Instances are immutable, so changes go through the nested Builder, which is reached from
 * `with()`, `with(that)` or `copyToBuilder()` and finished with `build()`. Because the builder's
 * validation checks nothing, any mix of set and unset fields, including all null, produces a valid
 * object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class SupportedBondLadderTaxBracket(
    @JsonProperty("filingStatus")
    val filingStatus: FilingStatus? = null,
    @JsonProperty("pretaxAnnualIncome")
    val pretaxAnnualIncome: BigDecimal? = null,
    @JsonProperty("stateAbbreviation")
    val stateAbbreviation: StateAbbreviation? = null,
    @JsonProperty("federalTaxRate")
    val federalTaxRate: BigDecimal? = null,
    @JsonProperty("stateTaxRate")
    val stateTaxRate: BigDecimal? = null
) {
    /**
     * Seeds a fresh Builder with every current field, so edits made through the builder produce a
     * new instance and leave this one unchanged.
     */
    fun copyToBuilder(): Builder = Builder().apply {
        filingStatus(this@SupportedBondLadderTaxBracket.filingStatus)
        pretaxAnnualIncome(this@SupportedBondLadderTaxBracket.pretaxAnnualIncome)
        stateAbbreviation(this@SupportedBondLadderTaxBracket.stateAbbreviation)
        federalTaxRate(this@SupportedBondLadderTaxBracket.federalTaxRate)
        stateTaxRate(this@SupportedBondLadderTaxBracket.stateTaxRate)
    }

    class Builder {
        private var filingStatus: FilingStatus? = null

        private var pretaxAnnualIncome: BigDecimal? = null

        private var stateAbbreviation: StateAbbreviation? = null

        private var federalTaxRate: BigDecimal? = null

        private var stateTaxRate: BigDecimal? = null

        fun filingStatus(filingStatus: FilingStatus?) = apply { this.filingStatus  = filingStatus }

        fun pretaxAnnualIncome(pretaxAnnualIncome: BigDecimal?) =
                apply { this.pretaxAnnualIncome  = pretaxAnnualIncome }

        fun stateAbbreviation(stateAbbreviation: StateAbbreviation?) =
                apply { this.stateAbbreviation  = stateAbbreviation }

        fun federalTaxRate(federalTaxRate: BigDecimal?) = apply { this.federalTaxRate  = federalTaxRate }

        fun stateTaxRate(stateTaxRate: BigDecimal?) = apply { this.stateTaxRate  = stateTaxRate }

        /**
         * Has no checks, so neither build method can fail on missing values.
         */
        private fun validate() {
        }

        /**
         * Passes each builder field straight to the constructor; a setter that was never called
         * leaves its property null.
         */
        fun build(): SupportedBondLadderTaxBracket {
            validate()
            return SupportedBondLadderTaxBracket(
                    filingStatus = this.filingStatus,
                    pretaxAnnualIncome = this.pretaxAnnualIncome,
                    stateAbbreviation = this.stateAbbreviation,
                    federalTaxRate = this.federalTaxRate,
                    stateTaxRate = this.stateTaxRate
            )
        }

        /**
         * Runs the same validation and makes the same object as `build()`.
         */
        fun buildForTesting(): SupportedBondLadderTaxBracket {
            validate()
            return SupportedBondLadderTaxBracket(
                    filingStatus = this.filingStatus,
                    pretaxAnnualIncome = this.pretaxAnnualIncome,
                    stateAbbreviation = this.stateAbbreviation,
                    federalTaxRate = this.federalTaxRate,
                    stateTaxRate = this.stateTaxRate
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: SupportedBondLadderTaxBracket?): Builder = Builder().apply {
            filingStatus(that?.filingStatus)
            pretaxAnnualIncome(that?.pretaxAnnualIncome)
            stateAbbreviation(that?.stateAbbreviation)
            federalTaxRate(that?.federalTaxRate)
            stateTaxRate(that?.stateTaxRate)
        }
    }

}
