/*
 * Holds one bond ladder length option as an immutable value whose fields map to JSON keys of the
 * same names, and provides a mutable Builder for creating and editing instances. Only length is
 * required, and every other field defaults to null. To change a value, copyToBuilder or with(that)
 * seeds a Builder from an existing instance, chained setters overwrite chosen fields, and build
 * checks length and returns a new instance without touching the original.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.DateTime

@JsonClassDescription("")
data class BondLadderLengthConfiguration constructor(

    @JsonProperty("length")
    val length: Int,

    @JsonProperty("numberOfNewRungs")
    val numberOfNewRungs: Int? = null,

    @JsonProperty("isCurrentSelection")
    val isCurrentSelection: Boolean? = null,

    @JsonProperty("bondsOutsideLadder")
    val bondsOutsideLadder: Int? = null,

    @JsonProperty("fee")
    val fee: BigDecimal? = null,

    @JsonProperty("bondLadderLengthEditYield")
    val bondLadderLengthEditYield: AbstractBondLadderLengthEditYield? = null,

    @JsonProperty("minimumTerminatedDate")
    val minimumTerminatedDate: DateTime? = null
    ) {

    /**
     * Delegates to the companion with(this), so the returned builder starts with every current
     * field value, and edits made through it produce a new instance instead of changing this one.
     */
    fun copyToBuilder(): Builder {
        return with(this);
    }

    /**
     * Keeps each field nullable so partial state can exist between calls; length starts null, so
     * build fails until length receives a non-null value.
     */
    class Builder () {
        private var length : Int? = null
        private var numberOfNewRungs : Int? = null
        private var isCurrentSelection : Boolean? = null
        private var bondsOutsideLadder : Int? = null
        private var fee : BigDecimal? = null
        private var bondLadderLengthEditYield : AbstractBondLadderLengthEditYield? = null
        private var minimumTerminatedDate : DateTime? = null

        /** property required */
        fun length(length: Int?): Builder {
            // Accepts null, which clears a previously set length and makes the next build fail.
            this.length = length
            return this
        }

        fun numberOfNewRungs(numberOfNewRungs: Int?): Builder {
            this.numberOfNewRungs = numberOfNewRungs
            return this
        }

        fun isCurrentSelection(isCurrentSelection: Boolean?): Builder {
            this.isCurrentSelection = isCurrentSelection
            return this
        }

        fun bondsOutsideLadder(bondsOutsideLadder: Int?): Builder {
            this.bondsOutsideLadder = bondsOutsideLadder
            return this
        }

        fun fee(fee: BigDecimal?): Builder {
            this.fee = fee
            return this
        }

        fun bondLadderLengthEditYield(bondLadderLengthEditYield: AbstractBondLadderLengthEditYield?): Builder {
            this.bondLadderLengthEditYield = bondLadderLengthEditYield
            return this
        }

        fun minimumTerminatedDate(minimumTerminatedDate: DateTime?): Builder {
            this.minimumTerminatedDate = minimumTerminatedDate
            return this
        }

        /**
         * Length is the only checked field; require throws IllegalArgumentException with this
         * message when it is missing.
         */
        private fun validate() {
            require(length != null) {"BondLadderLengthConfiguration: Required property length is null"}
        }

        fun build
        (): BondLadderLengthConfiguration {
            // Validating first turns a missing length into a descriptive IllegalArgumentException,
            // so the length!! below never fails.
            validate()
            return BondLadderLengthConfiguration(
                length!!,
                numberOfNewRungs,
                isCurrentSelection,
                bondsOutsideLadder,
                fee,
                bondLadderLengthEditYield,
                minimumTerminatedDate
                )
        }

        /**
         * Runs the same validation and construction as build.
         */
        fun buildForTesting
        (): BondLadderLengthConfiguration {
            validate()
            return BondLadderLengthConfiguration(
                length!!,
                numberOfNewRungs,
                isCurrentSelection,
                bondsOutsideLadder,
                fee,
                bondLadderLengthEditYield,
                minimumTerminatedDate
                )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * For a null argument every safe call yields null, so the builder matches with() and build
         * throws until length is set. For example, with(x).fee(newFee).build() returns x with only
         * fee replaced.
         */
        @JvmStatic
        fun with(that: BondLadderLengthConfiguration?): Builder {
            val builder = Builder()
            builder.length(that?.length)
                .numberOfNewRungs(that?.numberOfNewRungs)
                .isCurrentSelection(that?.isCurrentSelection)
                .bondsOutsideLadder(that?.bondsOutsideLadder)
                .fee(that?.fee)
                .bondLadderLengthEditYield(that?.bondLadderLengthEditYield)
                .minimumTerminatedDate(that?.minimumTerminatedDate);
            return builder;
        }
    }
}
