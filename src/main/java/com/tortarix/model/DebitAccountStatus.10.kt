package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Each name here must equal the "type" string in the JSON. Renaming one stops existing payloads of
 * that kind from mapping to their class, and they land in the default-empty fallback instead.
 */
@JsonClassDescription("""""")
@JsonSubTypes(
    JsonSubTypes.Type(name = "SuccessfulDebitAccountStatus", value = DebitAccountStatus.SuccessfulDebitAccountStatus::class),
    JsonSubTypes.Type(name = "EnrollmentProcessingDebitAccountStatus", value = DebitAccountStatus.EnrollmentProcessingDebitAccountStatus::class),
    JsonSubTypes.Type(name = "ManualReviewRequiredDebitAccountStatus", value = DebitAccountStatus.ManualReviewRequiredDebitAccountStatus::class),
    JsonSubTypes.Type(name = "ErrorDebitAccountStatus", value = DebitAccountStatus.ErrorDebitAccountStatus::class),
    JsonSubTypes.Type(name = "AccountLockedIncurableDebitAccountStatus", value = DebitAccountStatus.AccountLockedIncurableDebitAccountStatus::class),
    JsonSubTypes.Type(name = "IneligibleDebitAccountStatus", value = DebitAccountStatus.IneligibleDebitAccountStatus::class),
    JsonSubTypes.Type(name = "NotStartedDebitAccountStatus", value = DebitAccountStatus.NotStartedDebitAccountStatus::class),
    JsonSubTypes.Type(name = "IdvProcessingDebitAccountStatus", value = DebitAccountStatus.IdvProcessingDebitAccountStatus::class),
    JsonSubTypes.Type(name = "HardFailedDebitAccountStatus", value = DebitAccountStatus.HardFailedDebitAccountStatus::class),
    JsonSubTypes.Type(name = "AccountLockedCurableDebitAccountStatus", value = DebitAccountStatus.AccountLockedCurableDebitAccountStatus::class),
    JsonSubTypes.Type(name = "IdvRequiredDebitAccountStatus", value = DebitAccountStatus.IdvRequiredDebitAccountStatus::class),
    JsonSubTypes.Type(name = "AccountRestrictedClosingDebitAccountStatus", value = DebitAccountStatus.AccountRestrictedClosingDebitAccountStatus::class),
    JsonSubTypes.Type(name = "StartedDebitAccountStatus", value = DebitAccountStatus.StartedDebitAccountStatus::class),
    JsonSubTypes.Type(name = "AccountRestrictedCurableDebitAccountStatus", value = DebitAccountStatus.AccountRestrictedCurableDebitAccountStatus::class),
    JsonSubTypes.Type(name = "default-empty", value = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class))
/**
 * The "type" property picks the subclass by its registered name. A missing or unregistered name
 * falls back to DefaultEmptyDebitAccountStatus rather than failing. Because of visible = true, the
 * "type" value is also passed on to the chosen subclass's deserializer.
 */
@JsonTypeInfo(property = "type", defaultImpl = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class, include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, visible = true)
sealed class DebitAccountStatus(
    @get:JsonProperty("shouldPoll")
    open val shouldPoll : Boolean,
    @get:JsonProperty("isUpgradeCancelable")
    open val isUpgradeCancelable: Boolean
) {

    // The constructor parameters carry @JsonProperty so Jackson can bind them by name when
    // creating this subtype. The @get: annotations keep the same names when serializing.
    @JsonClassDescription("")
    class SuccessfulDebitAccountStatus constructor(
        @JsonProperty("shouldPoll")
        override val shouldPoll : Boolean,
        @JsonProperty("isUpgradeCancelable")
        override val isUpgradeCancelable: Boolean,

        @JsonProperty("accountNumber")
        @get:JsonProperty("accountNumber")
        val accountNumber: String,

        @JsonProperty("debitAccountId")
        @get:JsonProperty("debitAccountId")
        val debitAccountId: String,

        @JsonProperty("routingNumber")
        @get:JsonProperty("routingNumber")
        val routingNumber: String,

        @JsonProperty("vendorAccountIdentifier")
        @get:JsonProperty("vendorAccountIdentifier")
        val vendorAccountIdentifier: String,

        @JsonProperty("debitCard")
        @get:JsonProperty("debitCard")
        val debitCard: DebitCardView?,

        @JsonProperty("virtualDebitCard")
        @get:JsonProperty("virtualDebitCard")
        val virtualDebitCard: DebitCardView?,

        @JsonProperty("partnerBankName")
        @get:JsonProperty("partnerBankName")
        val partnerBankName: String,

        @JsonProperty("partnerBankAddress")
        @get:JsonProperty("partnerBankAddress")
        val partnerBankAddress: DomesticAddress,

        @JsonProperty("mailingAddress")
        @get:JsonProperty("mailingAddress")
        val mailingAddress: DomesticAddress?,

        @JsonProperty("dailyLimits")
        @get:JsonProperty("dailyLimits")
        val dailyLimits: DailyLimits?,

        @JsonProperty("partnerBankInfo")
        @get:JsonProperty("partnerBankInfo")
        val partnerBankInfo: CtaDetail?,

        @JsonProperty("directDepositTimingInfo")
        @get:JsonProperty("directDepositTimingInfo")
        val directDepositTimingInfo: CtaDetail?,
    ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

        class Builder : DebitAccountStatus.Builder<Builder, SuccessfulDebitAccountStatus>() {
    
            /**
             * These overrides return the concrete Builder so chained calls keep the subclass
             * setters. The backing field is inherited from DebitAccountStatus.Builder.
             */
            override fun shouldPoll(shouldPoll : Boolean?) : Builder {
                this.shouldPoll = shouldPoll
                return this
            }
    
            override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?) : Builder {
                this.isUpgradeCancelable = isUpgradeCancelable
                return this
            }
    
            /**
             * Every setter accepts null, which clears the value. For required properties this
             * makes build fail until a non-null value is set again.
             */
            private var accountNumber: String? = null
    
            fun accountNumber(accountNumber : String?) : Builder {
                this.accountNumber = accountNumber
                return this
            }

            private var debitAccountId: String? = null
    
            fun debitAccountId(debitAccountId : String?) : Builder {
                this.debitAccountId = debitAccountId
                return this
            }

            private var routingNumber: String? = null
    
            fun routingNumber(routingNumber : String?) : Builder {
                this.routingNumber = routingNumber
                return this
            }

            private var vendorAccountIdentifier: String? = null
    
            fun vendorAccountIdentifier(vendorAccountIdentifier : String?) : Builder {
                this.vendorAccountIdentifier = vendorAccountIdentifier
                return this
            }

            /**
             * debitCard, virtualDebitCard, mailingAddress, dailyLimits, partnerBankInfo and
             * directDepositTimingInfo are optional. They pass through build as null without
             * validation.
             */
            private var debitCard: DebitCardView? = null
    
            fun debitCard(debitCard : DebitCardView?) : Builder {
                this.debitCard = debitCard
                return this
            }

            private var virtualDebitCard: DebitCardView? = null
    
            fun virtualDebitCard(virtualDebitCard : DebitCardView?) : Builder {
                this.virtualDebitCard = virtualDebitCard
                return this
            }

            private var partnerBankName: String? = null
    
            fun partnerBankName(partnerBankName : String?) : Builder {
                this.partnerBankName = partnerBankName
                return this
            }

            private var partnerBankAddress: DomesticAddress? = null
    
            fun partnerBankAddress(partnerBankAddress : DomesticAddress?) : Builder {
                this.partnerBankAddress = partnerBankAddress
                return this
            }

            private var mailingAddress: DomesticAddress? = null
    
            fun mailingAddress(mailingAddress : DomesticAddress?) : Builder {
                this.mailingAddress = mailingAddress
                return this
            }

            private var dailyLimits: DailyLimits? = null
    
            fun dailyLimits(dailyLimits : DailyLimits?) : Builder {
                this.dailyLimits = dailyLimits
                return this
            }

            private var partnerBankInfo: CtaDetail? = null
    
            fun partnerBankInfo(partnerBankInfo : CtaDetail?) : Builder {
                this.partnerBankInfo = partnerBankInfo
                return this
            }

            private var directDepositTimingInfo: CtaDetail? = null
    
            fun directDepositTimingInfo(directDepositTimingInfo : CtaDetail?) : Builder {
                this.directDepositTimingInfo = directDepositTimingInfo
                return this
            }


            /**
             * This must list exactly the non-null constructor parameters. If a non-null parameter
             * is added without a matching require, build fails with a bare NullPointerException
             * from !! instead of a message naming the property.
             */
            private fun validate() {
                require(this.shouldPoll != null) { "SuccessfulDebitAccountStatus: Required property shouldPoll is null" }
                require(this.isUpgradeCancelable != null) { "SuccessfulDebitAccountStatus: Required property isUpgradeCancelable is null" }
                require(this.accountNumber != null) { "SuccessfulDebitAccountStatus: Required property accountNumber is null" }
                require(this.debitAccountId != null) { "SuccessfulDebitAccountStatus: Required property debitAccountId is null" }
                require(this.routingNumber != null) { "SuccessfulDebitAccountStatus: Required property routingNumber is null" }
                require(this.vendorAccountIdentifier != null) { "SuccessfulDebitAccountStatus: Required property vendorAccountIdentifier is null" }
                require(this.partnerBankName != null) { "SuccessfulDebitAccountStatus: Required property partnerBankName is null" }
                require(this.partnerBankAddress != null) { "SuccessfulDebitAccountStatus: Required property partnerBankAddress is null" }
            }

            override fun build() : SuccessfulDebitAccountStatus {
                // Validation runs before the !! conversions, so a missing value raises
                // IllegalArgumentException naming the property. shouldPoll is checked first, so an
                // empty builder reports shouldPoll.
                validate()
                return SuccessfulDebitAccountStatus(
                    shouldPoll = this.shouldPoll!!,
                    isUpgradeCancelable = this.isUpgradeCancelable!!,
                    accountNumber = this.accountNumber!!,
                    debitAccountId = this.debitAccountId!!,
                    routingNumber = this.routingNumber!!,
                    vendorAccountIdentifier = this.vendorAccountIdentifier!!,
                    debitCard = this.debitCard,
                    virtualDebitCard = this.virtualDebitCard,
                    partnerBankName = this.partnerBankName!!,
                    partnerBankAddress = this.partnerBankAddress!!,
                    mailingAddress = this.mailingAddress,
                    dailyLimits = this.dailyLimits,
                    partnerBankInfo = this.partnerBankInfo,
                    directDepositTimingInfo = this.directDepositTimingInfo,
                )
            }
    
            /**
             * This currently builds exactly as build does, with the same validation, so it accepts
             * no partial objects.
             */
            override fun buildForTesting() : SuccessfulDebitAccountStatus {
                validate()
                return SuccessfulDebitAccountStatus (
                    shouldPoll = this.shouldPoll!!,
                    isUpgradeCancelable = this.isUpgradeCancelable!!,
                    accountNumber = this.accountNumber!!,
                    debitAccountId = this.debitAccountId!!,
                    routingNumber = this.routingNumber!!,
                    vendorAccountIdentifier = this.vendorAccountIdentifier!!,
                    debitCard = this.debitCard,
                    virtualDebitCard = this.virtualDebitCard,
                    partnerBankName = this.partnerBankName!!,
                    partnerBankAddress = this.partnerBankAddress!!,
                    mailingAddress = this.mailingAddress,
                    dailyLimits = this.dailyLimits,
                    partnerBankInfo = this.partnerBankInfo,
                    directDepositTimingInfo = this.directDepositTimingInfo,
                )
            }

        }

        // Builders are the only construction path here that enforces the required-property checks
        // with readable messages.
        companion object {

            @JvmStatic
            fun with() : Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: SuccessfulDebitAccountStatus?) : Builder {
                return Builder()
                    .accountNumber(that?.accountNumber)
    
                        .debitAccountId(that?.debitAccountId)
    
                        .routingNumber(that?.routingNumber)
    
                        .vendorAccountIdentifier(that?.vendorAccountIdentifier)
    
                        .debitCard(that?.debitCard)
    
                        .virtualDebitCard(that?.virtualDebitCard)
    
                        .partnerBankName(that?.partnerBankName)
    
                        .partnerBankAddress(that?.partnerBankAddress)
    
                        .mailingAddress(that?.mailingAddress)
    
                        .dailyLimits(that?.dailyLimits)
    
                        .partnerBankInfo(that?.partnerBankInfo)
    
                        .directDepositTimingInfo(that?.directDepositTimingInfo)
    
                        .shouldPoll(that?.shouldPoll)
    
                        .isUpgradeCancelable(that?.isUpgradeCancelable)
                    
            }

        }
    }

}
