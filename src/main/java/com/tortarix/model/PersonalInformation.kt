/*
 * Carries four optional personal and financial fields as an immutable value bound to JSON names
 * through Jackson, alongside a builder that gathers them step by step. Since no field is required,
 * validate checks nothing, and both build and buildForTesting always return an instance, even from
 * a fresh builder where every field is null. copyToBuilder and with(that) copy all four values
 * into a new builder, so callers can alter one field without touching the original object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription(value = "")
data class PersonalInformation(
    @JsonProperty("maritalStatus")
    val maritalStatus: String? = null,
    @JsonProperty("citizenship")
    val citizenship: String? = null,
    @JsonProperty("pretaxAnnualIncome")
    val pretaxAnnualIncome: BigDecimal? = null,
    @JsonProperty("liquidNetWorthAmount")
    val liquidNetWorthAmount: BigDecimal? = null,
) {

    fun copyToBuilder(): Builder = Builder().maritalStatus(this.maritalStatus).citizenship(this.citizenship).pretaxAnnualIncome(this.pretaxAnnualIncome).liquidNetWorthAmount(this.liquidNetWorthAmount)

    /**
     * Fluent builder for instances of [PersonalInformation].
     */
    class Builder {

        private var maritalStatus: String? = null
        private var citizenship: String? = null
        // Monetary amounts are held as BigDecimal and the setters store the given instance as is,
        // with no rounding or scale change, so 1200.50 and 1200.5 stay unequal under data class
        // equality.
        private var pretaxAnnualIncome: BigDecimal? = null
        private var liquidNetWorthAmount: BigDecimal? = null

        /**
         * Sets the [maritalStatus] property.
         */
        fun maritalStatus(maritalStatus: String?): Builder {
            this.maritalStatus = maritalStatus
            return this
        }

        /**
         * Sets the [citizenship] property.
         */
        fun citizenship(citizenship: String?): Builder {
            this.citizenship = citizenship
            return this
        }

        /**
         * Sets the [pretaxAnnualIncome] property.
         */
        fun pretaxAnnualIncome(pretaxAnnualIncome: BigDecimal?): Builder {
            this.pretaxAnnualIncome = pretaxAnnualIncome
            return this
        }

        /**
         * Sets the [liquidNetWorthAmount] property.
         */
        fun liquidNetWorthAmount(liquidNetWorthAmount: BigDecimal?): Builder {
            this.liquidNetWorthAmount = liquidNetWorthAmount
            return this
        }

        /**
         * Validates and returns an instance of [PersonalInformation].
         */
        fun build(): PersonalInformation = validate().let {
            PersonalInformation(
                maritalStatus = maritalStatus,
                citizenship = citizenship,
                pretaxAnnualIncome = pretaxAnnualIncome,
                liquidNetWorthAmount = liquidNetWorthAmount,
            )
        }

        /**
         * Like [build], validates and returns an instance of [PersonalInformation].
         */
        fun buildForTesting(): PersonalInformation = validate().let {
            PersonalInformation(
                maritalStatus = maritalStatus,
                citizenship = citizenship,
                pretaxAnnualIncome = pretaxAnnualIncome,
                liquidNetWorthAmount = liquidNetWorthAmount,
            )
        }

        // Performs no checks: with every property nullable there is nothing to reject, so build
        // never throws from here.
        private fun validate() {
        }

    }

    /**
     * Convenience static factory methods.
     */
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * A null argument gives the same result as with(), a builder whose four fields are all
         * null.
         */
        @JvmStatic
        fun with(that: PersonalInformation?): Builder = Builder()
            .maritalStatus(that?.maritalStatus)
            .citizenship(that?.citizenship)
            .pretaxAnnualIncome(that?.pretaxAnnualIncome)
            .liquidNetWorthAmount(that?.liquidNetWorthAmount)
    }
}
