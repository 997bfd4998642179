package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * The "type" property selects the subclass, and visible = true also hands that property on to the
 * subclass being built. A missing or unrecognised "type" value deserializes as
 * DefaultEmptyDebitAccountStatus instead of failing.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class
)
/**
 * Each name must match the incoming "type" string exactly. Apart from "default-empty", every name
 * equals the simple class name. A subtype left out of this list is never chosen by name, so its
 * JSON falls back to the default.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        value = DebitAccountStatus.SuccessfulDebitAccountStatus::class,
        name = "SuccessfulDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.EnrollmentProcessingDebitAccountStatus::class,
        name = "EnrollmentProcessingDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.ManualReviewRequiredDebitAccountStatus::class,
        name = "ManualReviewRequiredDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.ErrorDebitAccountStatus::class,
        name = "ErrorDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.AccountLockedIncurableDebitAccountStatus::class,
        name = "AccountLockedIncurableDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.IneligibleDebitAccountStatus::class,
        name = "IneligibleDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.NotStartedDebitAccountStatus::class,
        name = "NotStartedDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.IdvProcessingDebitAccountStatus::class,
        name = "IdvProcessingDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.HardFailedDebitAccountStatus::class,
        name = "HardFailedDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.AccountLockedCurableDebitAccountStatus::class,
        name = "AccountLockedCurableDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.IdvRequiredDebitAccountStatus::class,
        name = "IdvRequiredDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.AccountRestrictedClosingDebitAccountStatus::class,
        name = "AccountRestrictedClosingDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.StartedDebitAccountStatus::class,
        name = "StartedDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.AccountRestrictedCurableDebitAccountStatus::class,
        name = "AccountRestrictedCurableDebitAccountStatus"
    ),
    JsonSubTypes.Type(
        value = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class,
        name = "default-empty"
    )
)
/**
 * Every subtype passes shouldPoll and isUpgradeCancelable up to this base, so callers can read
 * both without knowing the concrete status.
 */
@JsonClassDescription("")
sealed class DebitAccountStatus(
    open val shouldPoll: Boolean,
    open val isUpgradeCancelable: Boolean,
) {

    // When built without them, both flags default to false and the card, address, limit and detail
    // fields default to null. The account, routing, vendor and bank-name strings and
    // partnerBankAddress have no default and must always be supplied.
    @JsonClassDescription("")
    data class SuccessfulDebitAccountStatus(
        @JsonProperty("shouldPoll") override val shouldPoll: Boolean = false,
        @JsonProperty("isUpgradeCancelable") override val isUpgradeCancelable: Boolean = false,
        @JsonProperty("accountNumber") val accountNumber: String,
        @JsonProperty("debitAccountId") val debitAccountId: String,
        @JsonProperty("routingNumber") val routingNumber: String,
        @JsonProperty("vendorAccountIdentifier") val vendorAccountIdentifier: String,
        @JsonProperty("debitCard") val debitCard: DebitCardView? = null,
        @JsonProperty("virtualDebitCard") val virtualDebitCard: DebitCardView? = null,
        @JsonProperty("partnerBankName") val partnerBankName: String,
        @JsonProperty("partnerBankAddress") val partnerBankAddress: DomesticAddress,
        @JsonProperty("mailingAddress") val mailingAddress: DomesticAddress? = null,
        @JsonProperty("dailyLimits") val dailyLimits: DailyLimits? = null,
        @JsonProperty("partnerBankInfo") val partnerBankInfo: CtaDetail? = null,
        @JsonProperty("directDepositTimingInfo") val directDepositTimingInfo: CtaDetail? = null,
    ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

        fun copyToBuilder(): Builder = Companion.with(this)
    }
}
