/*
 * Defines an immutable, JSON-mapped customer account record and a mutable Builder that assembles
 * one field by field. Jackson binds each constructor property to the JSON key named in its
 * @JsonProperty. Code can start a Builder empty through with(), or seeded from an existing record
 * through with(that) or copyToBuilder(). The caller then calls setters in any order and finishes
 * with build(), which checks the required fields before calling the constructor. The Builder holds
 * its own copy of secondaryIds, so changes after build() do not reach the built record.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import org.joda.time.DateTime

/**
 * Only userId, customerId, applicationId, displayName and accountSubType have no default and a
 * non-null type; every other property may be absent. On secondaryIds, Nulls.AS_EMPTY turns an
 * explicit JSON null into an empty list rather than a null.
 */
@JsonClassDescription("")
data class CustomerAccount(
    @JsonProperty("userId")
    val userId: String,
    @JsonProperty("customerId")
    val customerId: String,
    @JsonProperty("applicationId")
    val applicationId: String,
    @JsonProperty("displayName")
    val displayName: String,
    @JsonProperty("customerAccountId")
    val customerAccountId: String? = null,
    @JsonProperty("accountId")
    val accountId: String? = null,
    @JsonProperty("secondaryIds")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val secondaryIds: List<String> = mutableListOf(),
    @JsonProperty("collegeBeneficiaryId")
    val collegeBeneficiaryId: String? = null,
    @JsonProperty("accountName")
    val accountName: String? = null,
    @JsonProperty("customerAccountIconType")
    val customerAccountIconType: CustomerAccountIconType? = null,
    @JsonProperty("accountSubType")
    val accountSubType: AccountSubtype,
    @JsonProperty("accountSubTypeDisplayName")
    val accountSubTypeDisplayName: String? = null,
    @JsonProperty("accountMinimum")
    val accountMinimum: BigDecimal? = null,
    @JsonProperty("accountState")
    val accountState: CustomerAccountState? = null,
    @JsonProperty("custodian")
    val custodian: Custodian? = null,
    @JsonProperty("transferredFromAccount")
    val transferredFromAccount: Int? = null,
    @JsonProperty("transferredToAccount")
    val transferredToAccount: Int? = null,
    @JsonProperty("tlhEligibilityGranted")
    val tlhEligibilityGranted: Boolean? = null,
    @JsonProperty("tlhIntent")
    val tlhIntent: PassivePlusFeatureState? = null,
    @JsonProperty("passivePlusIntent")
    val passivePlusIntent: PassivePlusFeatureState? = null,
    @JsonProperty("createdAt")
    val createdAt: DateTime? = null,
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("riskProfileExternalId")
    val riskProfileExternalId: String? = null,
    @JsonProperty("maximumDailyDepositAmount")
    val maximumDailyDepositAmount: Long? = null,
    @JsonProperty("remainingDailyDepositAmount")
    val remainingDailyDepositAmount: Long? = null,
    @JsonProperty("lifetimeContributionLimit")
    val lifetimeContributionLimit: Long? = null,
    @JsonProperty("isEligibleForDebitAccountRequest")
    val isEligibleForDebitAccountRequest: Boolean? = null,
    @JsonProperty("debitAccountState")
    val debitAccountState: DebitAccountState? = null,
    @JsonProperty("isFreeTierEligible")
    val isFreeTierEligible: Boolean? = null,
    @JsonProperty("isPayingZeroAdvisoryFeesDueToFreeTier")
    val isPayingZeroAdvisoryFeesDueToFreeTier: Boolean? = null
) {
    // Produces a Builder carrying every current value, so a caller can change a few fields of this
    // immutable record and build a new one from it.
    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
        // Returns a Builder in its initial state: secondaryIds is an empty list and every other
        // field is null. Calling build() on it at once fails on userId.
        @JvmStatic
        fun with(): Builder = Builder()

        // Copies each property of that into a fresh Builder through its setters. When that is
        // null, every setter receives null, and secondaryIds becomes null rather than the initial
        // empty list. For example, with(null) followed by setting only the five required fields
        // still fails in build() on secondaryIds, until secondaryIds(...) is called with a
        // non-null list.
        @JvmStatic
        fun with(that: CustomerAccount?): Builder =
            Builder()
                .userId(that?.userId)
                .customerId(that?.customerId)
                .applicationId(that?.applicationId)
                .displayName(that?.displayName)
                .customerAccountId(that?.customerAccountId)
                .accountId(that?.accountId)
                .secondaryIds(that?.secondaryIds)
                .collegeBeneficiaryId(that?.collegeBeneficiaryId)
                .accountName(that?.accountName)
                .customerAccountIconType(that?.customerAccountIconType)
                .accountSubType(that?.accountSubType)
                .accountSubTypeDisplayName(that?.accountSubTypeDisplayName)
                .accountMinimum(that?.accountMinimum)
                .accountState(that?.accountState)
                .custodian(that?.custodian)
                .transferredFromAccount(that?.transferredFromAccount)
                .transferredToAccount(that?.transferredToAccount)
                .tlhEligibilityGranted(that?.tlhEligibilityGranted)
                .tlhIntent(that?.tlhIntent)
                .passivePlusIntent(that?.passivePlusIntent)
                .createdAt(that?.createdAt)
                .title(that?.title)
                .riskProfileExternalId(that?.riskProfileExternalId)
                .maximumDailyDepositAmount(that?.maximumDailyDepositAmount)
                .remainingDailyDepositAmount(that?.remainingDailyDepositAmount)
                .lifetimeContributionLimit(that?.lifetimeContributionLimit)
                .isEligibleForDebitAccountRequest(that?.isEligibleForDebitAccountRequest)
                .debitAccountState(that?.debitAccountState)
                .isFreeTierEligible(that?.isFreeTierEligible)
                .isPayingZeroAdvisoryFeesDueToFreeTier(that?.isPayingZeroAdvisoryFeesDueToFreeTier)
    }

    // Keeps every field nullable, so a partly filled Builder is a legal state. The rules of the
    // data class are checked only in validate(), when build() or buildForTesting() runs.
    class Builder {
        private var userId: String? = null
        private var customerId: String? = null
        private var applicationId: String? = null
        private var displayName: String? = null
        private var customerAccountId: String? = null
        private var accountId: String? = null
        /**
         * Starts as an empty mutable list rather than null. This lets addSecondaryIds work on a
         * fresh Builder, and lets build() pass without any call to secondaryIds(...).
         */
        private var secondaryIds: MutableList<String>? = mutableListOf()
        private var collegeBeneficiaryId: String? = null
        private var accountName: String? = null
        private var customerAccountIconType: CustomerAccountIconType? = null
        /**
         * Required by the data class but nullable here. It stays null until a setter supplies it,
         * and validate() rejects a null value.
         */
        private var accountSubType: AccountSubtype? = null
        private var accountSubTypeDisplayName: String? = null
        private var accountMinimum: BigDecimal? = null
        private var accountState: CustomerAccountState? = null
        private var custodian: Custodian? = null
        private var transferredFromAccount: Int? = null
        private var transferredToAccount: Int? = null
        private var tlhEligibilityGranted: Boolean? = null
        private var tlhIntent: PassivePlusFeatureState? = null
        private var passivePlusIntent: PassivePlusFeatureState? = null
        private var createdAt: DateTime? = null
        private var title: String? = null
        private var riskProfileExternalId: String? = null
        private var maximumDailyDepositAmount: Long? = null
        private var remainingDailyDepositAmount: Long? = null
        private var lifetimeContributionLimit: Long? = null
        private var isEligibleForDebitAccountRequest: Boolean? = null
        private var debitAccountState: DebitAccountState? = null
        private var isFreeTierEligible: Boolean? = null
        private var isPayingZeroAdvisoryFeesDueToFreeTier: Boolean? = null

        /**
         * Each setter assigns its argument and returns this same Builder through apply, so calls
         * chain. Passing null clears the field, including the required ones.
         */
        fun userId(userId: String?) = apply { this.userId = userId }

        fun customerId(customerId: String?) = apply { this.customerId = customerId }

        fun applicationId(applicationId: String?) = apply { this.applicationId = applicationId }

        fun displayName(displayName: String?) = apply { this.displayName = displayName }

        fun customerAccountId(customerAccountId: String?) = apply { this.customerAccountId = customerAccountId }

        fun accountId(accountId: String?) = apply { this.accountId = accountId }

        /**
         * Copies the given list into a new mutable list, so neither a later addSecondaryIds nor
         * later changes to the caller's list affect the other. A null argument sets the field to
         * null, which validate() then rejects.
         */
        fun secondaryIds(secondaryIds: List<String>?) =
            apply { this.secondaryIds = secondaryIds?.toMutableList() }

        /**
         * Appends in argument order and keeps duplicates. For example, secondaryIds(listOf("a"))
         * then addSecondaryIds("b", "a") leaves [a, b, a]. If the field was set to null, the safe
         * call skips the append without any error.
         */
        fun addSecondaryIds(vararg secondaryIds: String) = apply { this.secondaryIds?.addAll(secondaryIds.toList()) }

        fun collegeBeneficiaryId(collegeBeneficiaryId: String?) = apply { this.collegeBeneficiaryId = collegeBeneficiaryId }

        fun accountName(accountName: String?) = apply { this.accountName = accountName }

        fun customerAccountIconType(customerAccountIconType: CustomerAccountIconType?) = apply { this.customerAccountIconType = customerAccountIconType }

        /**
         * A null here is not caught until build(), where validate() reports accountSubType as
         * missing.
         */
        fun accountSubType(accountSubType: AccountSubtype?) = apply { this.accountSubType = accountSubType }

        fun accountSubTypeDisplayName(accountSubTypeDisplayName: String?) = apply { this.accountSubTypeDisplayName = accountSubTypeDisplayName }

        fun accountMinimum(accountMinimum: BigDecimal?) = apply { this.accountMinimum = accountMinimum }

        fun accountState(accountState: CustomerAccountState?) = apply { this.accountState = accountState }

        fun custodian(custodian: Custodian?) = apply { this.custodian = custodian }

        fun transferredFromAccount(transferredFromAccount: Int?) = apply { this.transferredFromAccount = transferredFromAccount }

        fun transferredToAccount(transferredToAccount: Int?) = apply { this.transferredToAccount = transferredToAccount }

        /**
         * This and the other optional setters below are not checked by validate(), so null is kept
         * and passed to the constructor as null.
         */
        fun tlhEligibilityGranted(tlhEligibilityGranted: Boolean?) = apply { this.tlhEligibilityGranted = tlhEligibilityGranted }

        fun tlhIntent(tlhIntent: PassivePlusFeatureState?) = apply { this.tlhIntent = tlhIntent }

        fun passivePlusIntent(passivePlusIntent: PassivePlusFeatureState?) = apply { this.passivePlusIntent = passivePlusIntent }

        fun createdAt(createdAt: DateTime?) = apply { this.createdAt = createdAt }

        fun title(title: String?) = apply { this.title = title }

        fun riskProfileExternalId(riskProfileExternalId: String?) = apply { this.riskProfileExternalId = riskProfileExternalId }

        fun maximumDailyDepositAmount(maximumDailyDepositAmount: Long?) = apply { this.maximumDailyDepositAmount = maximumDailyDepositAmount }

        fun remainingDailyDepositAmount(remainingDailyDepositAmount: Long?) = apply { this.remainingDailyDepositAmount = remainingDailyDepositAmount }

        fun lifetimeContributionLimit(lifetimeContributionLimit: Long?) = apply { this.lifetimeContributionLimit = lifetimeContributionLimit }

        fun isEligibleForDebitAccountRequest(isEligibleForDebitAccountRequest: Boolean?) = apply { this.isEligibleForDebitAccountRequest = isEligibleForDebitAccountRequest }

        fun debitAccountState(debitAccountState: DebitAccountState?) = apply { this.debitAccountState = debitAccountState }

        fun isFreeTierEligible(isFreeTierEligible: Boolean?) = apply { this.isFreeTierEligible = isFreeTierEligible }

        fun isPayingZeroAdvisoryFeesDueToFreeTier(isPayingZeroAdvisoryFeesDueToFreeTier: Boolean?) = apply { this.isPayingZeroAdvisoryFeesDueToFreeTier = isPayingZeroAdvisoryFeesDueToFreeTier }

        /**
         * Checks the required fields in the order written. require throws IllegalArgumentException
         * naming the first null property, so only one missing field is reported per call, even
         * when several are null.
         */
        private fun validate() {
            require(userId != null) { "CustomerAccount: Required property userId is null" }
            require(customerId != null) { "CustomerAccount: Required property customerId is null" }
            require(applicationId != null) { "CustomerAccount: Required property applicationId is null" }
            require(displayName != null) { "CustomerAccount: Required property displayName is null" }
            requireNotNull(secondaryIds) { "CustomerAccount: Required property secondaryIds is null" }
            requireNotNull(accountSubType) { "CustomerAccount: Required property accountSubType is null" }
        }

        /**
         * Runs validate() first, so each checkNotNull below cannot fail and only narrows the
         * nullable Builder field to the non-null constructor type.
         */
        fun build(): CustomerAccount {
            validate()
            // Arguments are positional and must stay in the constructor's declared order. Two
            // neighbours of the same type, such as the Long amounts or the two Int transfers,
            // would swap silently if reordered. toList() takes a snapshot, so reusing this Builder
            // does not alter records already built.
            return CustomerAccount(checkNotNull(userId), checkNotNull(customerId), checkNotNull(applicationId), checkNotNull(displayName), customerAccountId, accountId, checkNotNull(secondaryIds).toList(), collegeBeneficiaryId, accountName, customerAccountIconType, checkNotNull(accountSubType), accountSubTypeDisplayName, accountMinimum, accountState, custodian, transferredFromAccount, transferredToAccount, tlhEligibilityGranted, tlhIntent, passivePlusIntent, createdAt, title, riskProfileExternalId, maximumDailyDepositAmount, remainingDailyDepositAmount, lifetimeContributionLimit, isEligibleForDebitAccountRequest, debitAccountState, isFreeTierEligible, isPayingZeroAdvisoryFeesDueToFreeTier)
        }

        /**
         * Performs exactly the same validation and construction as build(), so both return equal
         * records for the same Builder state.
         */
        fun buildForTesting(): CustomerAccount {
            validate()
            // Mirrors the argument list in build(), so any change to the constructor's properties
            // must be made in both calls.
            return CustomerAccount(checkNotNull(userId), checkNotNull(customerId), checkNotNull(applicationId), checkNotNull(displayName), customerAccountId, accountId, checkNotNull(secondaryIds).toList(), collegeBeneficiaryId, accountName, customerAccountIconType, checkNotNull(accountSubType), accountSubTypeDisplayName, accountMinimum, accountState, custodian, transferredFromAccount, transferredToAccount, tlhEligibilityGranted, tlhIntent, passivePlusIntent, createdAt, title, riskProfileExternalId, maximumDailyDepositAmount, remainingDailyDepositAmount, lifetimeContributionLimit, isEligibleForDebitAccountRequest, debitAccountState, isFreeTierEligible, isPayingZeroAdvisoryFeesDueToFreeTier)
        }
    }
}
