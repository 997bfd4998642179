/*
 * Holds the JSON body of a create-account request: Jackson maps each property to its JSON key and
 * turns a JSON null for cashFeatures into an empty list. A nested Builder collects values through
 * chained setters, each returning the builder. build then checks that a cash feature list is
 * present and copies it into a new immutable instance. The companion's with functions start a
 * builder either empty or prefilled from an existing instance, and copyToBuilder goes through the
 * latter. To change an instance, copy it to a builder, edit and rebuild.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class CreateAccountRequestRequest(
    @JsonProperty("accountSubtype") val accountSubtype: AccountSubtype? = null,
    @JsonProperty("cashFeatures") @JsonSetter(nulls = Nulls.AS_EMPTY) val cashFeatures: List<CashFeature> = mutableListOf(),
    @JsonProperty("isBackendDrivenSignupFlow") val isBackendDrivenSignupFlow: Boolean? = null,
    @JsonProperty("managedPortfolioFlavor") val managedPortfolioFlavor: String? = null,
    @JsonProperty("appSupportsTryBeforeYouBuy") val appSupportsTryBeforeYouBuy: Boolean? = null,
    @JsonProperty("postSubmissionIntention") val postSubmissionIntention: PostSubmissionIntention? = null,
    @JsonProperty("stitchedOnboardingIntention") val stitchedOnboardingIntention: StitchedOnboardingIntention? = null,
    @JsonProperty("appSupportsCafaResumption") val appSupportsCafaResumption: Boolean? = null
) {
    /**
     * The builder for [CreateAccountRequestRequest]
     */
    class Builder {
        private var accountSubtype: AccountSubtype? = null
        /**
         * Starts as an empty list so addCashFeatures works on a fresh builder; it becomes null
         * only after cashFeatures(null), and build then throws.
         */
        private var cashFeatures: MutableList<CashFeature>? = mutableListOf()
        private var isBackendDrivenSignupFlow: Boolean? = null
        private var managedPortfolioFlavor: String? = null
        /**
         * Starts at false, not null as in the constructor default, so a builder-made instance
         * carries false here unless a value is set; the same holds for appSupportsCafaResumption.
         */
        private var appSupportsTryBeforeYouBuy: Boolean? = false
        private var postSubmissionIntention: PostSubmissionIntention? = null
        private var stitchedOnboardingIntention: StitchedOnboardingIntention? = null
        private var appSupportsCafaResumption: Boolean? = false

        fun accountSubtype(accountSubtype: AccountSubtype?) = apply {
            this.accountSubtype = accountSubtype
        }

        /**
         * Replaces the held list with a mutable copy instead of merging, so later additions never
         * touch the caller's list.
         */
        fun cashFeatures(cashFeatures: List<CashFeature>?) = apply {
            this.cashFeatures = cashFeatures?.toMutableList()
        }

        /**
         * Appends to whatever list is held: addCashFeatures(a, b) on a fresh builder gives [a, b],
         * and after cashFeatures(listOf(c)), addCashFeatures(d) gives [c, d]. The safe call makes
         * this a silent no-op when the list was set to null.
         */
        fun addCashFeatures(vararg cashFeatures: CashFeature) = apply {
            this.cashFeatures?.addAll(cashFeatures.toList())
        }

        fun isBackendDrivenSignupFlow(isBackendDrivenSignupFlow: Boolean?) = apply {
            this.isBackendDrivenSignupFlow = isBackendDrivenSignupFlow
        }

        fun managedPortfolioFlavor(managedPortfolioFlavor: String?) = apply {
            this.managedPortfolioFlavor = managedPortfolioFlavor
        }

        fun appSupportsTryBeforeYouBuy(appSupportsTryBeforeYouBuy: Boolean?) = apply {
            this.appSupportsTryBeforeYouBuy = appSupportsTryBeforeYouBuy
        }

        fun postSubmissionIntention(postSubmissionIntention: PostSubmissionIntention?) = apply {
            this.postSubmissionIntention = postSubmissionIntention
        }

        fun stitchedOnboardingIntention(stitchedOnboardingIntention: StitchedOnboardingIntention?) = apply {
            this.stitchedOnboardingIntention = stitchedOnboardingIntention
        }

        fun appSupportsCafaResumption(appSupportsCafaResumption: Boolean?) = apply {
            this.appSupportsCafaResumption = appSupportsCafaResumption
        }

        /**
         * Throws IllegalArgumentException naming the property when cashFeatures is null; no other
         * property is required.
         */
        private fun validate() {
            require(cashFeatures != null) { "CreateAccountRequestRequest: Required property cashFeatures is null" }
        }

        /**
         * @return A new immutable instance of [CreateAccountRequestRequest].
         */
        fun build(): CreateAccountRequestRequest {
            // Runs first so the checkNotNull below cannot fail, and a missing list surfaces as
            // IllegalArgumentException with validate's message.
            validate()
            // The instance holds a copy of the builder's list, so calling addCashFeatures on this
            // builder afterwards does not change that instance.
            return CreateAccountRequestRequest(
                accountSubtype = accountSubtype,
                cashFeatures = checkNotNull(cashFeatures).toList(),
                isBackendDrivenSignupFlow = isBackendDrivenSignupFlow,
                managedPortfolioFlavor = managedPortfolioFlavor,
                appSupportsTryBeforeYouBuy = appSupportsTryBeforeYouBuy,
                postSubmissionIntention = postSubmissionIntention,
                stitchedOnboardingIntention = stitchedOnboardingIntention,
                appSupportsCafaResumption = appSupportsCafaResumption
            )
        }

        /**
         * Runs the same validation and list copy as build, giving an equal instance.
         */
        fun buildForTesting(): CreateAccountRequestRequest {
            validate()
            return CreateAccountRequestRequest(
                accountSubtype = accountSubtype,
                cashFeatures = checkNotNull(cashFeatures).toList(),
                isBackendDrivenSignupFlow = isBackendDrivenSignupFlow,
                managedPortfolioFlavor = managedPortfolioFlavor,
                appSupportsTryBeforeYouBuy = appSupportsTryBeforeYouBuy,
                postSubmissionIntention = postSubmissionIntention,
                stitchedOnboardingIntention = stitchedOnboardingIntention,
                appSupportsCafaResumption = appSupportsCafaResumption
            )
        }
    }

    /**
     * with(null) yields a builder whose fields are all null, cashFeatures included, so building
     * from it throws until a list is set. with(instance) copies every value, so its nulls replace
     * the builder's false defaults.
     */
    companion object {
        /**
         * @return A new [CreateAccountRequestRequest.Builder] instance to create a new instance from scratch.
         */
        @JvmStatic fun with() = CreateAccountRequestRequest.Builder()

        /**
         * @return A new [CreateAccountRequestRequest.Builder] instance populated with the values of [that].
         */
        @JvmStatic fun with(that: CreateAccountRequestRequest?) = CreateAccountRequestRequest.Builder()
            .accountSubtype(that?.accountSubtype)
            .cashFeatures(that?.cashFeatures)
            .isBackendDrivenSignupFlow(that?.isBackendDrivenSignupFlow)
            .managedPortfolioFlavor(that?.managedPortfolioFlavor)
            .appSupportsTryBeforeYouBuy(that?.appSupportsTryBeforeYouBuy)
            .postSubmissionIntention(that?.postSubmissionIntention)
            .stitchedOnboardingIntention(that?.stitchedOnboardingIntention)
            .appSupportsCafaResumption(that?.appSupportsCafaResumption)
    }

    /**
     * @return A new [CreateAccountRequestRequest.Builder] instance populated with the same values as this.
     */
    fun copyToBuilder() = CreateAccountRequestRequest.with(this)
}
