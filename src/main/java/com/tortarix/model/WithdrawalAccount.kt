/*
 * Holds one account's withdrawal data as an immutable value, filled either by Jackson from JSON
 * using the property names given or by code through the nested Builder. The Builder keeps every
 * property as a nullable var, so values can be set in any order, and build checks the required
 * ones before calling the constructor. The companion's with(that) seeds a builder from an existing
 * instance. copyToBuilder uses it to make edited copies, since the instance exposes only read-only
 * properties.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

import java.math.BigDecimal

/**
 * Fourteen non-null properties have no default, the two lists default to empty, and five nullable
 * ones default to null. For the lists, an explicit JSON null is read as an empty list rather than
 * null. As a data class, equality compares all 21 properties, and BigDecimal equality counts
 * scale, so amounts 1.0 and 1.00 make two instances unequal.
 */
@JsonClassDescription("")
data class WithdrawalAccount (

    @JsonProperty("accountId")
    val accountId: String,

    @JsonProperty("canWithdraw")
    val canWithdraw: Boolean,

    @JsonProperty("canFullWithdrawal")
    val canFullWithdrawal: Boolean,

    @JsonProperty("displayName")
    val displayName: String,

    @JsonProperty("subtypeDisplayName")
    val subtypeDisplayName: String,

    @JsonProperty("noticeText")
    val noticeText: FormattedString? = null,

    @JsonProperty("availableForPartialWithdrawalNoticeText")
    val availableForPartialWithdrawalNoticeText: FormattedString? = null,

    @JsonProperty("displayMarketValue")
    val displayMarketValue: BigDecimal,

    @JsonProperty("withdrawalMinimum")
    val withdrawalMinimum: BigDecimal,

    @JsonProperty("availableForWithdrawal")
    val availableForWithdrawal: BigDecimal,

    @JsonProperty("availableForFullWithdrawal")
    val availableForFullWithdrawal: BigDecimal,

    @JsonProperty("hasSsds")
    val hasSsds: Boolean,

    @JsonProperty("ssdsCash")
    val ssdsCash: BigDecimal,

    @JsonProperty("fullWithdrawalRequired")
    val fullWithdrawalRequired: Boolean,

    @JsonProperty("bankAccounts")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val bankAccounts: List<BankAccount> = ArrayList(),

    @JsonProperty("fundingSources")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val fundingSources: List<AchSchedulableFundingSource2> = ArrayList(),

    @JsonProperty("questionnaire")
    val questionnaire: ScreenFields,

    @JsonProperty("creditLineState")
    val creditLineState: CreditLineState,

    @JsonProperty("withdrawalLimitType")
    val withdrawalLimitType: WithdrawalLimitType? = null,

    @JsonProperty("maxPartialWithdrawalRatio")
    val maxPartialWithdrawalRatio: BigDecimal? = null,

    @JsonProperty("eligibleForOneTransfer")
    val eligibleForOneTransfer: Boolean? = null
) {

    // Mutable staging area for a WithdrawalAccount: each setter returns the builder itself through
    // apply so calls chain. Any setter accepts null, which only fails later when build validates.
    class Builder {
        private var accountId: String? = null
        private var canWithdraw: Boolean? = null
        private var canFullWithdrawal: Boolean? = null
        private var displayName: String? = null
        private var subtypeDisplayName: String? = null
        private var noticeText: FormattedString? = null
        private var availableForPartialWithdrawalNoticeText: FormattedString? = null
        private var displayMarketValue: BigDecimal? = null
        private var withdrawalMinimum: BigDecimal? = null
        private var availableForWithdrawal: BigDecimal? = null
        private var availableForFullWithdrawal: BigDecimal? = null
        private var hasSsds: Boolean? = null
        private var ssdsCash: BigDecimal? = null
        private var fullWithdrawalRequired: Boolean? = null
        /**
         * Starts as an empty list so addBankAccounts works without a prior bankAccounts call; it
         * becomes null only when bankAccounts(null) is passed, as with(null) does.
         */
        private var bankAccounts: MutableList<BankAccount>? = ArrayList()
        /**
         * Same starting state and null rule as bankAccounts, applied to the addFundingSources
         * path.
         */
        private var fundingSources: MutableList<AchSchedulableFundingSource2>? = ArrayList()
        private var questionnaire: ScreenFields? = null
        private var creditLineState: CreditLineState? = null
        private var withdrawalLimitType: WithdrawalLimitType? = null
        private var maxPartialWithdrawalRatio: BigDecimal? = null
        /**
         * Starts at false rather than null as the constructor default does, so a fresh builder
         * yields false unless set; with(that) replaces it with that's value, which may be null.
         */
        private var eligibleForOneTransfer: Boolean? = false

        fun accountId(accountId: String?) = apply { this.accountId = accountId }

        fun canWithdraw(canWithdraw: Boolean?) = apply { this.canWithdraw = canWithdraw }

        fun canFullWithdrawal(canFullWithdrawal: Boolean?) = apply { this.canFullWithdrawal = canFullWithdrawal }

        fun displayName(displayName: String?) = apply { this.displayName = displayName }

        fun subtypeDisplayName(subtypeDisplayName: String?) = apply { this.subtypeDisplayName = subtypeDisplayName }

        fun noticeText(noticeText: FormattedString?) = apply { this.noticeText = noticeText }

        fun availableForPartialWithdrawalNoticeText(availableForPartialWithdrawalNoticeText: FormattedString?) = apply {
            this.availableForPartialWithdrawalNoticeText = availableForPartialWithdrawalNoticeText
        }

        fun displayMarketValue(displayMarketValue: BigDecimal?) = apply { this.displayMarketValue = displayMarketValue }

        fun withdrawalMinimum(withdrawalMinimum: BigDecimal?) = apply { this.withdrawalMinimum = withdrawalMinimum }

        fun availableForWithdrawal(availableForWithdrawal: BigDecimal?) = apply { this.availableForWithdrawal = availableForWithdrawal }

        fun availableForFullWithdrawal(availableForFullWithdrawal: BigDecimal?) = apply { this.availableForFullWithdrawal = availableForFullWithdrawal }

        fun hasSsds(hasSsds: Boolean?) = apply { this.hasSsds = hasSsds }

        fun ssdsCash(ssdsCash: BigDecimal?) = apply { this.ssdsCash = ssdsCash }

        fun fullWithdrawalRequired(fullWithdrawalRequired: Boolean?) = apply { this.fullWithdrawalRequired = fullWithdrawalRequired }

        /**
         * Stores a copy made by toMutableList, so later add calls change neither the caller's list
         * nor, when reached from with(that), the source instance's list; passing null stores null.
         */
        fun bankAccounts(bankAccounts: List<BankAccount>?) = apply { this.bankAccounts = bankAccounts?.toMutableList() }
        /**
         * Appends in argument order through a safe call: if the list was set to null, the items
         * are dropped without error and build then rejects the null list. Example:
         * addBankAccounts(a, b) on a fresh builder leaves [a, b].
         */
        fun addBankAccounts(vararg bankAccounts: BankAccount) = apply { this.bankAccounts?.addAll(bankAccounts.toList()) }

        fun fundingSources(fundingSources: List<AchSchedulableFundingSource2>?) = apply { this.fundingSources = fundingSources?.toMutableList() }
        /**
         * Behaves like addBankAccounts for funding sources, including dropping the items when the
         * list is null.
         */
        fun addFundingSources(vararg fundingSources: AchSchedulableFundingSource2) = apply { this.fundingSources?.addAll(fundingSources.toList()) }

        fun questionnaire(questionnaire: ScreenFields?) = apply { this.questionnaire = questionnaire }

        fun creditLineState(creditLineState: CreditLineState?) = apply { this.creditLineState = creditLineState }

        fun withdrawalLimitType(withdrawalLimitType: WithdrawalLimitType?) = apply { this.withdrawalLimitType = withdrawalLimitType }

        fun maxPartialWithdrawalRatio(maxPartialWithdrawalRatio: BigDecimal?) = apply { this.maxPartialWithdrawalRatio = maxPartialWithdrawalRatio }

        fun eligibleForOneTransfer(eligibleForOneTransfer: Boolean?) = apply { this.eligibleForOneTransfer = eligibleForOneTransfer }

        /**
         * Checks the sixteen properties the constructor needs non-null, in the order listed, and
         * throws IllegalArgumentException naming the first one found null. Later missing ones go
         * unreported until that one is set. The five optional properties are not checked.
         */
        private fun validate() {
            this.accountId ?: throw IllegalArgumentException("WithdrawalAccount: Required property accountId is null")
            this.canWithdraw ?: throw IllegalArgumentException("WithdrawalAccount: Required property canWithdraw is null")
            this.canFullWithdrawal ?: throw IllegalArgumentException("WithdrawalAccount: Required property canFullWithdrawal is null")
            this.displayName ?: throw IllegalArgumentException("WithdrawalAccount: Required property displayName is null")
            this.subtypeDisplayName ?: throw IllegalArgumentException("WithdrawalAccount: Required property subtypeDisplayName is null")
            this.displayMarketValue ?: throw IllegalArgumentException("WithdrawalAccount: Required property displayMarketValue is null")
            this.withdrawalMinimum ?: throw IllegalArgumentException("WithdrawalAccount: Required property withdrawalMinimum is null")
            this.availableForWithdrawal ?: throw IllegalArgumentException("WithdrawalAccount: Required property availableForWithdrawal is null")
            this.availableForFullWithdrawal ?: throw IllegalArgumentException("WithdrawalAccount: Required property availableForFullWithdrawal is null")
            this.hasSsds ?: throw IllegalArgumentException("WithdrawalAccount: Required property hasSsds is null")
            this.ssdsCash ?: throw IllegalArgumentException("WithdrawalAccount: Required property ssdsCash is null")
            this.fullWithdrawalRequired ?: throw IllegalArgumentException("WithdrawalAccount: Required property fullWithdrawalRequired is null")
            this.bankAccounts ?: throw IllegalArgumentException("WithdrawalAccount: Required property bankAccounts is null")
            this.fundingSources ?: throw IllegalArgumentException("WithdrawalAccount: Required property fundingSources is null")
            this.questionnaire ?: throw IllegalArgumentException("WithdrawalAccount: Required property questionnaire is null")
            this.creditLineState ?: throw IllegalArgumentException("WithdrawalAccount: Required property creditLineState is null")
        }

        /**
         * Validation runs first so a missing value surfaces as the named IllegalArgumentException
         * instead of a bare NullPointerException from the !! below. The lists are passed as the
         * builder's own instances, not copies, so adding to this builder after build also changes
         * the built object's lists.
         */
        fun build(): WithdrawalAccount {
            validate()
            return WithdrawalAccount(
                accountId = accountId!!,
                canWithdraw = canWithdraw!!,
                canFullWithdrawal = canFullWithdrawal!!,
                displayName = displayName!!,
                subtypeDisplayName = subtypeDisplayName!!,
                noticeText = noticeText,
                availableForPartialWithdrawalNoticeText = availableForPartialWithdrawalNoticeText,
                displayMarketValue = displayMarketValue!!,
                withdrawalMinimum = withdrawalMinimum!!,
                availableForWithdrawal = availableForWithdrawal!!,
                availableForFullWithdrawal = availableForFullWithdrawal!!,
                hasSsds = hasSsds!!,
                ssdsCash = ssdsCash!!,
                fullWithdrawalRequired = fullWithdrawalRequired!!,
                bankAccounts = bankAccounts!!,
                fundingSources = fundingSources!!,
                questionnaire = questionnaire!!,
                creditLineState = creditLineState!!,
                withdrawalLimitType = withdrawalLimitType,
                maxPartialWithdrawalRatio = maxPartialWithdrawalRatio,
                eligibleForOneTransfer = eligibleForOneTransfer
            )
        }

        /**
         * Runs the same validation and fills the constructor the same way as build, so both give
         * equal results from the same builder state.
         */
        fun buildForTesting(): WithdrawalAccount {
            validate()
            return WithdrawalAccount(
                accountId = accountId!!,
                canWithdraw = canWithdraw!!,
                canFullWithdrawal = canFullWithdrawal!!,
                displayName = displayName!!,
                subtypeDisplayName = subtypeDisplayName!!,
                noticeText = noticeText,
                availableForPartialWithdrawalNoticeText = availableForPartialWithdrawalNoticeText,
                displayMarketValue = displayMarketValue!!,
                withdrawalMinimum = withdrawalMinimum!!,
                availableForWithdrawal = availableForWithdrawal!!,
                availableForFullWithdrawal = availableForFullWithdrawal!!,
                hasSsds = hasSsds!!,
                ssdsCash = ssdsCash!!,
                fullWithdrawalRequired = fullWithdrawalRequired!!,
                bankAccounts = bankAccounts!!,
                fundingSources = fundingSources!!,
                questionnaire = questionnaire!!,
                creditLineState = creditLineState!!,
                withdrawalLimitType = withdrawalLimitType,
                maxPartialWithdrawalRatio = maxPartialWithdrawalRatio,
                eligibleForOneTransfer = eligibleForOneTransfer
            )
        }
    }

    // Entry points for builders; @JvmStatic exposes both as static methods so Java callers can
    // write WithdrawalAccount.with() without going through Companion.
    companion object {
        @JvmStatic
        fun with() = Builder()

        /**
         * Copies each property of that into a new builder through the setters, so both lists are
         * copied. Passing null leaves every field null, including the lists and
         * eligibleForOneTransfer, so build then fails at accountId first.
         */
        @JvmStatic
        fun with(that: WithdrawalAccount?) = Builder()
            .accountId(that?.accountId)
            .canWithdraw(that?.canWithdraw)
            .canFullWithdrawal(that?.canFullWithdrawal)
            .displayName(that?.displayName)
            .subtypeDisplayName(that?.subtypeDisplayName)
            .noticeText(that?.noticeText)
            .availableForPartialWithdrawalNoticeText(that?.availableForPartialWithdrawalNoticeText)
            .displayMarketValue(that?.displayMarketValue)
            .withdrawalMinimum(that?.withdrawalMinimum)
            .availableForWithdrawal(that?.availableForWithdrawal)
            .availableForFullWithdrawal(that?.availableForFullWithdrawal)
            .hasSsds(that?.hasSsds)
            .ssdsCash(that?.ssdsCash)
            .fullWithdrawalRequired(that?.fullWithdrawalRequired)
            .bankAccounts(that?.bankAccounts)
            .fundingSources(that?.fundingSources)
            .questionnaire(that?.questionnaire)
            .creditLineState(that?.creditLineState)
            .withdrawalLimitType(that?.withdrawalLimitType)
            .maxPartialWithdrawalRatio(that?.maxPartialWithdrawalRatio)
            .eligibleForOneTransfer(that?.eligibleForOneTransfer)
    }

    // Returns a builder preloaded with this instance's values; change what is needed and call
    // build to get a modified copy while this instance keeps its values.
    fun copyToBuilder(): Builder = with(this)

}
