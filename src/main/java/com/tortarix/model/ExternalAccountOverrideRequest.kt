/*
 * Carries an optional set of overrides for one external account, such as name, subtype, market
 * value, rate of return, property type, mortgage request and account number, and is bound from
 * JSON through Jackson-annotated constructor parameters. Its nested builder stores each value in a
 * nullable field, and build passes them straight to the constructor. with(that) and copyToBuilder
 * seed a builder from an existing instance, so a single field can be changed on a copy. Because
 * every property may be null, no combination of set or unset values is rejected.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

/**
 * Every property defaults to null, so a JSON body that omits a field or gives it as null still
 * binds. Equality comes from the data class over all nine properties, and BigDecimal equality
 * counts scale, so a marketValue of 1.0 in one instance and 1.00 in another makes the two unequal.
 */
@JsonClassDescription("")
data class ExternalAccountOverrideRequest(
    @param:JsonProperty("externalAccountId")
    val externalAccountId: String? = null,
    @param:JsonProperty("displayName")
    val displayName: String? = null,
    @param:JsonProperty("externalAccountSubType")
    val externalAccountSubType: ExternalAccountSubtype? = null,
    @param:JsonProperty("marketValue")
    val marketValue: java.math.BigDecimal? = null,
    @param:JsonProperty("rateOfReturn")
    val rateOfReturn: java.math.BigDecimal? = null,
    @param:JsonProperty("resetRateOfReturnOnExpiration")
    val resetRateOfReturnOnExpiration: Boolean? = null,
    @param:JsonProperty("propertyType")
    val propertyType: PropertyType? = null,
    @param:JsonProperty("mortgageRequest")
    val mortgageRequest: MortgageRequest? = null,
    @param:JsonProperty("accountNumber")
    val accountNumber: String? = null
) {
    /**
     * Returns a fresh builder holding this instance's values; changing the builder leaves this
     * instance as it is.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var externalAccountId: String? = null
        private var displayName: String? = null
        private var externalAccountSubType: ExternalAccountSubtype? = null
        private var marketValue: java.math.BigDecimal? = null
        private var rateOfReturn: java.math.BigDecimal? = null
        private var resetRateOfReturnOnExpiration: Boolean? = null
        private var propertyType: PropertyType? = null
        private var mortgageRequest: MortgageRequest? = null
        private var accountNumber: String? = null

        fun externalAccountId(externalAccountId: String?) = apply {
            this.externalAccountId = externalAccountId
        }

        fun displayName(displayName: String?) = apply {
            this.displayName = displayName
        }

        fun externalAccountSubType(externalAccountSubType: ExternalAccountSubtype?) = apply {
            this.externalAccountSubType = externalAccountSubType
        }

        /**
         * The value is stored as given, with no rounding or change of scale.
         */
        fun marketValue(marketValue: java.math.BigDecimal?) = apply {
            this.marketValue = marketValue
        }

        fun rateOfReturn(rateOfReturn: java.math.BigDecimal?) = apply {
            this.rateOfReturn = rateOfReturn
        }

        fun resetRateOfReturnOnExpiration(resetRateOfReturnOnExpiration: Boolean?) = apply {
            this.resetRateOfReturnOnExpiration = resetRateOfReturnOnExpiration
        }

        fun propertyType(propertyType: PropertyType?) = apply {
            this.propertyType = propertyType
        }

        fun mortgageRequest(mortgageRequest: MortgageRequest?) = apply {
            this.mortgageRequest = mortgageRequest
        }

        fun accountNumber(accountNumber: String?) = apply {
            this.accountNumber = accountNumber
        }

        /**
         * Cannot fail validation, since validate checks nothing; an untouched builder gives an
         * instance with all nine properties null.
         */
        fun build(): ExternalAccountOverrideRequest {
            validate()
            return ExternalAccountOverrideRequest(
                externalAccountId = this@Builder.externalAccountId,
                displayName = this@Builder.displayName,
                externalAccountSubType = this@Builder.externalAccountSubType,
                marketValue = this@Builder.marketValue,
                rateOfReturn = this@Builder.rateOfReturn,
                resetRateOfReturnOnExpiration = this@Builder.resetRateOfReturnOnExpiration,
                propertyType = this@Builder.propertyType,
                mortgageRequest = this@Builder.mortgageRequest,
                accountNumber = this@Builder.accountNumber
            )
        }

        /**
         * Runs the same validation and construction as build.
         */
        fun buildForTesting(): ExternalAccountOverrideRequest {
            validate()
            return ExternalAccountOverrideRequest(
                externalAccountId = this@Builder.externalAccountId,
                displayName = this@Builder.displayName,
                externalAccountSubType = this@Builder.externalAccountSubType,
                marketValue = this@Builder.marketValue,
                rateOfReturn = this@Builder.rateOfReturn,
                resetRateOfReturnOnExpiration = this@Builder.resetRateOfReturnOnExpiration,
                propertyType = this@Builder.propertyType,
                mortgageRequest = this@Builder.mortgageRequest,
                accountNumber = this@Builder.accountNumber
            )
        }

        // No property is required
        private fun validate() {}
    }

    companion object {
        @JvmStatic
        fun with() = Builder()

        /**
         * Given null, every setter receives null, so the result matches with().
         */
        @JvmStatic
        fun with(that: ExternalAccountOverrideRequest?) = Builder().apply {
            externalAccountId(that?.externalAccountId)
                .displayName(that?.displayName)
                .externalAccountSubType(that?.externalAccountSubType)
                .marketValue(that?.marketValue)
                .rateOfReturn(that?.rateOfReturn)
                .resetRateOfReturnOnExpiration(that?.resetRateOfReturnOnExpiration)
                .propertyType(that?.propertyType)
                .mortgageRequest(that?.mortgageRequest)
                .accountNumber(that?.accountNumber)
        }
    }
}
