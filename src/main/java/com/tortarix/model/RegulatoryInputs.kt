/*
 * Holds optional regulatory answers as an immutable Jackson-mapped record, with a fluent builder
 * for creating or altering one. with() starts an empty builder, and with(that) or copyToBuilder
 * seeds one from an existing instance. Changes go to the builder and reach a new object only
 * through build. Every field is nullable and validate checks nothing, so any combination builds,
 * including all nulls. largeTraderId and hasLargeTraderId are set separately, and nothing keeps
 * them consistent.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class RegulatoryInputs(
        @JsonProperty("affiliatedWithBrokerDealer")
        val affiliatedWithBrokerDealer: Boolean? = null,

        @JsonProperty("controlPerson")
        val controlPerson: Boolean? = null,

        @JsonProperty("isInstitutionalInvestor")
        val isInstitutionalInvestor: Boolean? = null,

        @JsonProperty("largeTraderId")
        val largeTraderId: String? = null,

        @JsonProperty("hasLargeTraderId")
        val hasLargeTraderId: Boolean? = null
) {
    /**
     * Returns a new builder, so edits to it never touch this instance, whose properties are
     * read-only.
     */
    fun copyToBuilder(): RegulatoryInputs.Builder{
        return with(this)
    }

    
    class Builder{
        private var affiliatedWithBrokerDealer: Boolean? = null
        private var controlPerson: Boolean? = null
        private var isInstitutionalInvestor: Boolean? = null
        private var largeTraderId: String? = null
        private var hasLargeTraderId: Boolean? = null
        fun affiliatedWithBrokerDealer(affiliatedWithBrokerDealer: Boolean?) = apply {
            this.affiliatedWithBrokerDealer = affiliatedWithBrokerDealer
        }

        fun controlPerson(controlPerson: Boolean?) = apply {
            this.controlPerson = controlPerson
        }

        fun isInstitutionalInvestor(isInstitutionalInvestor: Boolean?) = apply {
            this.isInstitutionalInvestor = isInstitutionalInvestor
        }

        fun largeTraderId(largeTraderId: String?) = apply {
            this.largeTraderId = largeTraderId
        }

        fun hasLargeTraderId(hasLargeTraderId: Boolean?) = apply {
            this.hasLargeTraderId = hasLargeTraderId
        }

        /**
         * No rules are enforced, so build cannot fail for any mix of set and unset fields.
         */
        private fun validate(){
        }

        fun build(): RegulatoryInputs {
            validate()
            // Arguments are positional, and the three leading Boolean? values can be swapped
            // without a compile error. Keep this order matching the constructor.
            return RegulatoryInputs( affiliatedWithBrokerDealer,controlPerson,isInstitutionalInvestor,largeTraderId,hasLargeTraderId)
        }

        /**
         * Identical to build, with the same (empty) validation.
         */
        fun buildForTesting(): RegulatoryInputs {
            validate()
            return RegulatoryInputs( affiliatedWithBrokerDealer,controlPerson,isInstitutionalInvestor,largeTraderId,hasLargeTraderId)
        }
    }
    companion object {
        @JvmStatic
        fun with(): RegulatoryInputs.Builder{
            return RegulatoryInputs.Builder()
        }

        @JvmStatic
        fun with(that: RegulatoryInputs?): RegulatoryInputs.Builder{
            return with()
                    .affiliatedWithBrokerDealer(that?.affiliatedWithBrokerDealer)
                    .controlPerson(that?.controlPerson)
                    .isInstitutionalInvestor(that?.isInstitutionalInvestor)
                    .largeTraderId(that?.largeTraderId)
                    .hasLargeTraderId(that?.hasLargeTraderId)
        }

    }

}
