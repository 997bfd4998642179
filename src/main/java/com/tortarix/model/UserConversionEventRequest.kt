/*
 * Records a user conversion event with a required event type and five optional details: an account
 * request id, the source URL, the client user agent, a decimal value and a customProperties
 * string. Jackson maps each property to the JSON field of the same name. The nested Builder
 * collects all six as nullable fields. When build or buildForTesting runs, only the event type is
 * checked, and the other five pass through unchanged, null included.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class UserConversionEventRequest(
    @JsonProperty("conversionEventType")
    public val conversionEventType: UserConversionEventType,
    @JsonProperty("accountRequestId")
    public val accountRequestId: String? = null,
    @JsonProperty("eventSourceUrl")
    public val eventSourceUrl: String? = null,
    @JsonProperty("clientUserAgent")
    public val clientUserAgent: String? = null,
    @JsonProperty("value")
    public val `value`: BigDecimal? = null,
    @JsonProperty("customProperties")
    public val customProperties: String? = null
) {
    /**
     * Copies all six fields into a fresh builder, so changing one field and rebuilding keeps the
     * others.
     */
    public fun copyToBuilder(): Builder = with(this)

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        // With null input every setter receives null, giving the same state as with().
        @JvmStatic
        public fun with(that: UserConversionEventRequest?): Builder = Builder()
            .conversionEventType(that?.conversionEventType)
            .accountRequestId(that?.accountRequestId)
            .eventSourceUrl(that?.eventSourceUrl)
            .clientUserAgent(that?.clientUserAgent)
            .`value`(that?.`value`)
            .customProperties(that?.customProperties)
    }

    public class Builder {
        /**
         * This is the only field that validate checks; the other five may remain null.
         */
        private var conversionEventType: UserConversionEventType? = null

        private var accountRequestId: String? = null

        private var eventSourceUrl: String? = null

        private var clientUserAgent: String? = null

        private var `value`: BigDecimal? = null

        private var customProperties: String? = null

        public fun conversionEventType(conversionEventType: UserConversionEventType?): Builder = apply {
            this.conversionEventType = conversionEventType
        }

        public fun accountRequestId(accountRequestId: String?): Builder = apply {
            this.accountRequestId = accountRequestId
        }

        public fun eventSourceUrl(eventSourceUrl: String?): Builder = apply {
            this.eventSourceUrl = eventSourceUrl
        }

        public fun clientUserAgent(clientUserAgent: String?): Builder = apply {
            this.clientUserAgent = clientUserAgent
        }

        /**
         * Any scale is kept as given: BigDecimal("12.50") stays 12.50 in the built request.
         */
        public fun `value`(`value`: BigDecimal?): Builder = apply {
            this.`value` = `value`
        }

        /**
         * Taken as a single string; this builder does not parse or check its contents.
         */
        public fun customProperties(customProperties: String?): Builder = apply {
            this.customProperties = customProperties
        }

        private fun validate() {
            require(this.conversionEventType != null) {
                "UserConversionEventRequest: Required property conversionEventType is null"
            }
        }

        /**
         * Example: with().conversionEventType(t).build() returns a request with type t and the
         * other five fields null, while with().build() throws IllegalArgumentException naming
         * conversionEventType.
         */
        public fun build(): UserConversionEventRequest {
            validate()
            // The !! cannot fail after validate, which already rejected a null type.
            val conversionEventType_ = conversionEventType!!
            val accountRequestId_ = accountRequestId
            val eventSourceUrl_ = eventSourceUrl
            val clientUserAgent_ = clientUserAgent
            val value_ = `value`
            val customProperties_ = customProperties
            return UserConversionEventRequest(
                conversionEventType = conversionEventType_,
                accountRequestId = accountRequestId_,
                eventSourceUrl = eventSourceUrl_,
                clientUserAgent = clientUserAgent_,
                `value` = value_,
                customProperties = customProperties_,
            )
        }

        /**
         * Performs the same check and field copying as build.
         */
        public fun buildForTesting(): UserConversionEventRequest {
            validate()
            val conversionEventType_ = conversionEventType!!
            val accountRequestId_ = accountRequestId
            val eventSourceUrl_ = eventSourceUrl
            val clientUserAgent_ = clientUserAgent
            val value_ = `value`
            val customProperties_ = customProperties
            return UserConversionEventRequest(
                conversionEventType = conversionEventType_,
                accountRequestId = accountRequestId_,
                eventSourceUrl = eventSourceUrl_,
                clientUserAgent = clientUserAgent_,
                `value` = value_,
                customProperties = customProperties_,
            )
        }
    }
}
