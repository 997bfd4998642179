/*
 * Summarises activity over one period: tax losses harvested, trade count, dividends reinvested and
 * net deposits, all optional and mapped to JSON by Jackson. A builder started with with(),
 * with(that) or copyToBuilder collects the fields, and build() constructs the digest. Since
 * validate() checks nothing, any mix of set and unset fields builds, including all of them unset.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Any property missing from the JSON is null. The data-class equals compares the BigDecimal fields
 * with BigDecimal.equals, which also compares scale, so digests holding 1.0 and 1.00 are not
 * equal.
 */
@JsonClassDescription
data class PeriodDigest(
    @JsonProperty("taxLossesHarvested") val taxLossesHarvested: BigDecimal? = null,
    @JsonProperty("numTrades") val numTrades: Int? = null,
    @JsonProperty("totalDividendsReinvested") val totalDividendsReinvested: BigDecimal? = null,
    @JsonProperty("netDeposits") val netDeposits: BigDecimal? = null
) {

    /**
     * Lets a caller change one field and keep the rest; for example,
     * copyToBuilder().numTrades(5).build() returns a copy with only numTrades changed.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder {
        private var netDeposits: BigDecimal? = null
        private var numTrades: Int? = null
        private var taxLossesHarvested: BigDecimal? = null
        private var totalDividendsReinvested: BigDecimal? = null

        fun taxLossesHarvested(taxLossesHarvested: BigDecimal?): Builder {
            this.taxLossesHarvested = taxLossesHarvested
            return this
        }

        fun numTrades(numTrades: Int?): Builder {
            this.numTrades = numTrades
            return this
        }

        fun totalDividendsReinvested(totalDividendsReinvested: BigDecimal?): Builder {
            this.totalDividendsReinvested = totalDividendsReinvested
            return this
        }

        fun netDeposits(netDeposits: BigDecimal?): Builder {
            this.netDeposits = netDeposits
            return this
        }

        fun build(): PeriodDigest {
            validate()
            // The arguments are positional in constructor order, which differs from the order of
            // the builder fields above, so any reordering must follow the constructor.
            return PeriodDigest(taxLossesHarvested, numTrades, totalDividendsReinvested, netDeposits)
        }

        fun buildForTesting(): PeriodDigest {
            validate()
            return PeriodDigest(taxLossesHarvested, numTrades, totalDividendsReinvested, netDeposits)
        }

        // All properties are optional, so there is nothing to check.
        private fun validate() {}
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: PeriodDigest?): Builder {
            // A null argument gives a builder with every field null, and unlike the other models
            // this builder still builds, since no field is required.
            val builder = Builder()
            builder.taxLossesHarvested(that?.taxLossesHarvested)
                .numTrades(that?.numTrades)
                .totalDividendsReinvested(that?.totalDividendsReinvested)
                .netDeposits(that?.netDeposits)
            return builder
        }
    }
}
