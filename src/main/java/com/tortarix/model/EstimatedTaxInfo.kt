/*
 * Carries a tax estimate made of four required BigDecimal amounts, which Jackson serializes under
 * their own property names. A fluent builder refuses to build until all four are set. Setters
 * accept null so a builder can be seeded from a nullable instance through with(that) or
 * copyToBuilder, and validate catches any field still unset at build time. Data-class equality
 * uses BigDecimal.equals, which compares scale, so rates of 0.10 and 0.1 make otherwise identical
 * instances unequal.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class EstimatedTaxInfo constructor(
    @JsonProperty("taxDue")
    val taxDue: BigDecimal,
    @JsonProperty("minTaxRate")
    val minTaxRate: BigDecimal,
    @JsonProperty("maxTaxRate")
    val maxTaxRate: BigDecimal,
    @JsonProperty("taxableGains")
    val taxableGains: BigDecimal
) {
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        /**
         * These are nullable only to mark fields as unset; the built object's fields are non-null.
         */
        private var taxDue: BigDecimal? = null
        private var minTaxRate: BigDecimal? = null
        private var maxTaxRate: BigDecimal? = null
        private var taxableGains: BigDecimal? = null

        fun taxDue(taxDue: BigDecimal?): Builder {
            this.taxDue = taxDue
            return this
        }

        fun minTaxRate(minTaxRate: BigDecimal?): Builder {
            this.minTaxRate = minTaxRate
            return this
        }

        fun maxTaxRate(maxTaxRate: BigDecimal?): Builder {
            this.maxTaxRate = maxTaxRate
            return this
        }

        fun taxableGains(taxableGains: BigDecimal?): Builder {
            this.taxableGains = taxableGains
            return this
        }

        /**
         * Checks run in declaration order and stop at the first null. A builder with only taxDue
         * set reports minTaxRate, even though maxTaxRate and taxableGains are also missing.
         */
        private fun validate() {
            if (this.taxDue == null) {
                throw IllegalArgumentException("EstimatedTaxInfo: Required property taxDue is null")
            }
            if (this.minTaxRate == null) {
                throw IllegalArgumentException("EstimatedTaxInfo: Required property minTaxRate is null")
            }
            if (this.maxTaxRate == null) {
                throw IllegalArgumentException("EstimatedTaxInfo: Required property maxTaxRate is null")
            }
            if (this.taxableGains == null) {
                throw IllegalArgumentException("EstimatedTaxInfo: Required property taxableGains is null")
            }
        }

        /**
         * Values pass through unchanged, keeping the scale and precision the caller supplied.
         */
        fun build(): EstimatedTaxInfo {
            validate()
            return EstimatedTaxInfo(
                taxDue = this.taxDue!!,
                minTaxRate = this.minTaxRate!!,
                maxTaxRate = this.maxTaxRate!!,
                taxableGains = this.taxableGains!!
            )
        }

        /**
         * Identical to build, including validation.
         */
        fun buildForTesting(): EstimatedTaxInfo {
            validate()
            return EstimatedTaxInfo(
                taxDue = this.taxDue!!,
                minTaxRate = this.minTaxRate!!,
                maxTaxRate = this.maxTaxRate!!,
                taxableGains = this.taxableGains!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: EstimatedTaxInfo?): Builder {
            val builder = Builder()
            builder.taxDue(that?.taxDue)
            builder.minTaxRate(that?.minTaxRate)
            builder.maxTaxRate(that?.maxTaxRate)
            builder.taxableGains(that?.taxableGains)
            return builder
        }
    }
}
