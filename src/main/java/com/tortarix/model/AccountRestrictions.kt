/*
 * Holds the restriction flags and optional identifiers for one account, and Jackson binds each
 * property to the JSON key of the same name. A mutable Builder collects values through chained
 * setters and turns them into an immutable instance. build requires all seven Boolean properties
 * to be set, while the two String identifiers may stay null. The companion's with(that) seeds a
 * Builder from an existing instance, and copyToBuilder goes through it, so a caller can change a
 * few fields of a copy and rebuild. Setters can be called in any order and more than once; the
 * last value set is the one built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Details about an account's restrictions.
 */
@JsonClassDescription("")
data class AccountRestrictions(
    @JsonProperty("showStockRestrictions")
    val showStockRestrictions: Boolean,
    @JsonProperty("brokerDealer")
    val brokerDealer: Boolean,
    @JsonProperty("controlPerson")
    val controlPerson: Boolean,
    /**
     * Optional; may be absent.
     */
    @JsonProperty("externalizedAccountId")
    val externalizedAccountId: String? = null,
    @JsonProperty("showInterestedParties")
    val showInterestedParties: Boolean,
    /**
     * This indicates that if the account is an institutional investor.
     */
    @JsonProperty("isInstitutionalInvestor")
    val isInstitutionalInvestor: Boolean,
    /**
     * This indicates that if the account is an accredited investor.
     */
    @JsonProperty("isAccreditedInvestor")
    val isAccreditedInvestor: Boolean,
    /**
     * This indicates that if the account has a large trader identifier.
     */
    @JsonProperty("hasLargeTraderId")
    val hasLargeTraderId: Boolean,
    /**
     * For trading accounts with large trader identifier.
     */
    @JsonProperty("largeTraderId")
    val largeTraderId: String? = null
) {
    /**
     * Returns a new Builder pre-filled from this instance; changes made through it do not alter
     * this object, whose properties are all val.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
        // Starts an empty Builder; every required flag must be set before build, or build throws.
        @JvmStatic
        fun `with`(): Builder = Builder()

        // Copies every property of that, null identifiers included, into a new Builder; when that
        // is null the Builder stays empty, so calling build on it fails at the first check,
        // showStockRestrictions.
        @JvmStatic
        fun `with`(that: AccountRestrictions?): Builder {
            val builder = Builder()
            that?.let {
                builder.showStockRestrictions(that.showStockRestrictions)
                        .brokerDealer(that.brokerDealer)
                        .controlPerson(that.controlPerson)
                        .externalizedAccountId(that.externalizedAccountId)
                        .showInterestedParties(that.showInterestedParties)
                        .isInstitutionalInvestor(that.isInstitutionalInvestor)
                        .isAccreditedInvestor(that.isAccreditedInvestor)
                        .hasLargeTraderId(that.hasLargeTraderId)
                        .largeTraderId(that.largeTraderId)
            }
            return builder
        }
    }

    /**
     * Each field is nullable so the Builder can tell an unset flag from false; build turns them
     * into the non-null constructor arguments.
     */
    class Builder {
        private var showStockRestrictions: Boolean? = null
        private var brokerDealer: Boolean? = null
        private var controlPerson: Boolean? = null
        private var externalizedAccountId: String? = null
        private var showInterestedParties: Boolean? = null
        private var isInstitutionalInvestor: Boolean? = null
        private var isAccreditedInvestor: Boolean? = null
        private var hasLargeTraderId: Boolean? = null
        private var largeTraderId: String? = null

        /**
         * Accepts null, which clears the flag and makes a later build fail; the other setters
         * follow the same pattern and return this for chaining.
         */
        fun showStockRestrictions(showStockRestrictions: Boolean?): Builder {
            this.showStockRestrictions = showStockRestrictions
            return this
        }

        fun brokerDealer(brokerDealer: Boolean?): Builder {
            this.brokerDealer = brokerDealer
            return this
        }

        fun controlPerson(controlPerson: Boolean?): Builder {
            this.controlPerson = controlPerson
            return this
        }

        fun externalizedAccountId(externalizedAccountId: String?): Builder {
            this.externalizedAccountId = externalizedAccountId
            return this
        }

        fun showInterestedParties(showInterestedParties: Boolean?): Builder {
            this.showInterestedParties = showInterestedParties
            return this
        }

        fun isInstitutionalInvestor(isInstitutionalInvestor: Boolean?): Builder {
            this.isInstitutionalInvestor = isInstitutionalInvestor
            return this
        }

        fun isAccreditedInvestor(isAccreditedInvestor: Boolean?): Builder {
            this.isAccreditedInvestor = isAccreditedInvestor
            return this
        }

        fun hasLargeTraderId(hasLargeTraderId: Boolean?): Builder {
            this.hasLargeTraderId = hasLargeTraderId
            return this
        }

        fun largeTraderId(largeTraderId: String?): Builder {
            this.largeTraderId = largeTraderId
            return this
        }

        /**
         * Checks the required flags in declaration order and throws IllegalArgumentException
         * naming the first unset one; externalizedAccountId and largeTraderId are not checked, so
         * null passes for them.
         */
        private fun _validate() {
            require(showStockRestrictions != null) { "AccountRestrictions: Required property showStockRestrictions is null" }
            require(brokerDealer != null) { "AccountRestrictions: Required property brokerDealer is null" }
            require(controlPerson != null) { "AccountRestrictions: Required property controlPerson is null" }
            require(showInterestedParties != null) { "AccountRestrictions: Required property showInterestedParties is null" }
            require(isInstitutionalInvestor != null) { "AccountRestrictions: Required property isInstitutionalInvestor is null" }
            require(isAccreditedInvestor != null) { "AccountRestrictions: Required property isAccreditedInvestor is null" }
            require(hasLargeTraderId != null) { "AccountRestrictions: Required property hasLargeTraderId is null" }
        }

        fun build(): AccountRestrictions {
            // Must run before the constructor call: it ensures the !! assertions below cannot
            // throw NullPointerException, so an unset flag surfaces as IllegalArgumentException
            // naming the property instead.
            _validate()
            // Arguments are positional and follow the constructor's order, with the optional
            // externalizedAccountId between controlPerson and showInterestedParties; reordering
            // the constructor parameters would require changing this list to match.
            return AccountRestrictions(showStockRestrictions!!,
                                       brokerDealer!!,
                                       controlPerson!!,
                                       externalizedAccountId,
                                       showInterestedParties!!,
                                       isInstitutionalInvestor!!,
                                       isAccreditedInvestor!!,
                                       hasLargeTraderId!!,
                                       largeTraderId)
        }

        /**
         * Runs the same validation and passes the same arguments to the constructor as build.
         */
        fun buildForTesting(): AccountRestrictions {
            _validate()
            return AccountRestrictions(showStockRestrictions!!,
                                       brokerDealer!!,
                                       controlPerson!!,
                                       externalizedAccountId,
                                       showInterestedParties!!,
                                       isInstitutionalInvestor!!,
                                       isAccreditedInvestor!!,
                                       hasLargeTraderId!!,
                                       largeTraderId)
        }
    }
}
