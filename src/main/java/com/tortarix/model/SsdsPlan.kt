/*
 * Holds one plan record, made of an id, an account id, a state and nested brokerage, company,
 * config, status and history objects, that Jackson maps to and from JSON. It also offers a
 * chainable builder. Every property is optional, so build() accepts any combination, including all
 * nulls. with(that) and copyToBuilder() preload a builder from an existing plan so selected fields
 * can be overridden to make a modified copy.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class SsdsPlan(
    @JsonProperty("ssdsPlanId") val ssdsPlanId: String? = null,
    @JsonProperty("accountId") val accountId: String? = null,
    @JsonProperty("state") val state: SsdsPlanState? = null,
    @JsonProperty("brokerageAccount") val brokerageAccount: SsdsBrokerageAccount? = null,
    @JsonProperty("ssdsCompany") val ssdsCompany: SsdsCompany? = null,
    @JsonProperty("ssdsConfig") val ssdsConfig: SsdsConfig? = null,
    @JsonProperty("ssdsStatus") val ssdsStatus: SsdsStatus? = null,
    @JsonProperty("ssdsHistory") val ssdsHistory: SsdsHistory? = null
) {

    @Suppress("UNUSED_PARAMETER")
    class Builder {

        /**
         * Every builder field starts null, so a plan built from with() with no setter calls has
         * all properties null, the same as the constructor defaults.
         */
        private var ssdsPlanId: String? = null
        private var accountId: String? = null
        private var state: SsdsPlanState? = null
        private var brokerageAccount: SsdsBrokerageAccount? = null
        private var ssdsCompany: SsdsCompany? = null
        private var ssdsConfig: SsdsConfig? = null
        private var ssdsStatus: SsdsStatus? = null
        private var ssdsHistory: SsdsHistory? = null

        fun ssdsPlanId(ssdsPlanId: String?) = apply {
            this.ssdsPlanId = ssdsPlanId
        }
        fun accountId(accountId: String?) = apply {
            this.accountId = accountId
        }
        /**
         * Setters only assign and return this builder. Calling one twice keeps the last value, and
         * passing null clears a value loaded by with(that).
         */
        fun state(state: SsdsPlanState?) = apply {
            this.state = state
        }
        fun brokerageAccount(brokerageAccount: SsdsBrokerageAccount?) = apply {
            this.brokerageAccount = brokerageAccount
        }
        fun ssdsCompany(ssdsCompany: SsdsCompany?) = apply {
            this.ssdsCompany = ssdsCompany
        }
        fun ssdsConfig(ssdsConfig: SsdsConfig?) = apply {
            this.ssdsConfig = ssdsConfig
        }
        fun ssdsStatus(ssdsStatus: SsdsStatus?) = apply {
            this.ssdsStatus = ssdsStatus
        }
        fun ssdsHistory(ssdsHistory: SsdsHistory?) = apply {
            this.ssdsHistory = ssdsHistory
        }

        /**
         * Nothing is required for a plan, so this check is empty and build() cannot fail.
         */
        private fun validate() {
        }

        fun build() : SsdsPlan {
            validate()
            return SsdsPlan(
                ssdsPlanId,
                accountId,
                state,
                brokerageAccount,
                ssdsCompany,
                ssdsConfig,
                ssdsStatus,
                ssdsHistory,
            )
        }

        /**
         * This builds exactly the same object as build().
         */
        fun buildForTesting() : SsdsPlan {
            validate()
            return SsdsPlan(
                ssdsPlanId,
                accountId,
                state,
                brokerageAccount,
                ssdsCompany,
                ssdsConfig,
                ssdsStatus,
                ssdsHistory,
            )
        }

    }

    companion object {
    
        @JvmStatic
        fun with() = Builder()

        @JvmStatic
        fun with(that: SsdsPlan?) = Builder().apply {
            this.ssdsPlanId(that?.ssdsPlanId)
            this.accountId(that?.accountId)
            this.state(that?.state)
            this.brokerageAccount(that?.brokerageAccount)
            this.ssdsCompany(that?.ssdsCompany)
            this.ssdsConfig(that?.ssdsConfig)
            this.ssdsStatus(that?.ssdsStatus)
            this.ssdsHistory(that?.ssdsHistory)
        }

    }

    /**
     * Nested objects such as ssdsConfig and ssdsHistory are passed along as references, so the
     * copy and the original share those same instances.
     */
    fun copyToBuilder() = with(this)
}
