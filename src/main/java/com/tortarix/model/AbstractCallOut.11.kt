package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * Unknown or missing "type" values deserialize as DefaultEmptyAbstractCallOut instead of failing,
 * and visible = true keeps the "type" id available to the subtype deserializer.
 */
@JsonClassDescription("")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class,
    visible = true,
)
/**
 * The name strings are the wire values of "type". Renaming one stops existing payloads from
 * mapping to their class, and they fall back to the default.
 */
@JsonSubTypes(
    JsonSubTypes.Type(AbstractCallOut.InformationModalCallout::class, name = "information-modal"),
    JsonSubTypes.Type(AbstractCallOut.InvestmentAccountRecommendedNewAllocationCallOut::class, name = "investment-account-recommended-new-allocation-call-out"),
    JsonSubTypes.Type(AbstractCallOut.CashAccountCallOut::class, name = "cash-account"),
    JsonSubTypes.Type(AbstractCallOut.CashDragInvestmentRecommendationCallOut::class, name = "cash-drag-investment-recommendation"),
    JsonSubTypes.Type(AbstractCallOut.CustomPortfoliosAccountCallOut::class, name = "custom-portfolios-acconut-call-out"),
    JsonSubTypes.Type(AbstractCallOut.ReferralSocialProofCallOut::class, name = "referral-social-proof"),
    JsonSubTypes.Type(AbstractCallOut.ReferralFullScreenTakeoverCallOut::class, name = "referral-full-screen-takeover"),
    JsonSubTypes.Type(AbstractCallOut.CashCategoryAccountCallOut::class, name = "cash-category-account-call-out"),
    JsonSubTypes.Type(AbstractCallOut.CheckPaymentCallOut::class, name = "check-payment-call-out"),
    JsonSubTypes.Type(AbstractCallOut.CustomPortfoliosAnnouncementCallOut::class, name = "custom-portfolios-announcement-call-out"),
    JsonSubTypes.Type(AbstractCallOut.AutopilotTakeoverCallOut::class, name = "autopilot-takeover"),
    JsonSubTypes.Type(AbstractCallOut.CashCategoryGlobalCallOut::class, name = "cash-category-global-call-out"),
    JsonSubTypes.Type(AbstractCallOut.AccountHighlightsCallOut::class, name = "account-highlights"),
    JsonSubTypes.Type(AbstractCallOut.MfaForAllCallOut::class, name = "mfa-for-all-call-out"),
    JsonSubTypes.Type(AbstractCallOut.BottomTabTooltipCallOut::class, name = "bottom-tab-tooltip"),
    JsonSubTypes.Type(AbstractCallOut.AccountOpeningCallOut::class, name = "account-opening"),
    JsonSubTypes.Type(AbstractCallOut.NewDebitAccountTakeoverCallOut::class, name = "new-debit-account-takeover"),
    JsonSubTypes.Type(AbstractCallOut.AccountCallOut::class, name = "account"),
    JsonSubTypes.Type(AbstractCallOut.CustomPortfoliosSltlhHeadsUpCallOut::class, name = "custom-portfolios-sltlh-heads-up-call-out"),
    JsonSubTypes.Type(AbstractCallOut.ExperimentSeenCallOut::class, name = "experiment-seen"),
    JsonSubTypes.Type(AbstractCallOut.CryptoMerchCallOut::class, name = "crypto-merch"),
    JsonSubTypes.Type(AbstractCallOut.FinancialHealthChecklistCallOut::class, name = "financial-health-checklist"),
    JsonSubTypes.Type(AbstractCallOut.DebitUpgradeTakeoverCallOut::class, name = "debit-upgrade-takeover"),
    JsonSubTypes.Type(AbstractCallOut.NotificationBadgeCallOut::class, name = "notification-badge"),
    JsonSubTypes.Type(AbstractCallOut.AutoScrollCallOut::class, name = "auto-scroll"),
    JsonSubTypes.Type(AbstractCallOut.MobileCheckDepositCallOut::class, name = "mobile-check-deposit-call-out"),
    JsonSubTypes.Type(AbstractCallOut.AutobankingCardCallOut::class, name = "autobanking-card-call-out"),
    JsonSubTypes.Type(AbstractCallOut.InvestmentAccountGhostCardCallOut::class, name = "investment-account-ghost-card"),
    JsonSubTypes.Type(AbstractCallOut.DebitCardDeliveryStatusCallOut::class, name = "debit-card-delivery-status"),
    JsonSubTypes.Type(AbstractCallOut.PlocMerchandisingCallOut::class, name = "ploc-merchandising"),
    JsonSubTypes.Type(AbstractCallOut.SriMerchCallOut::class, name = "sri-merch"),
    JsonSubTypes.Type(AbstractCallOut.AnnouncementModalCallOut::class, name = "announcement-modal"),
    JsonSubTypes.Type(AbstractCallOut.WelcomeMessageCallOut::class, name = "welcome-message"),
    JsonSubTypes.Type(AbstractCallOut.DebitUpgradeCallOut::class, name = "debit-upgrade"),
    JsonSubTypes.Type(AbstractCallOut.TaxDayTLHCallOut::class, name = "tax-day-tlh"),
    JsonSubTypes.Type(AbstractCallOut.DefaultEmptyAbstractCallOut::class, name = "default-empty"),
)
/**
 * Subclasses override callOutType and pass it up, so the base property always holds the subclass
 * value.
 */
sealed class AbstractCallOut(
    open val callOutType: CallOutType,
) {
    @JsonClassDescription("")
    data class DebitCardDeliveryStatusCallOut(
        @JsonProperty("callOutType") override val callOutType: CallOutType,
        @JsonProperty("title") val title: String,
        @JsonProperty("content") val content: String,
    ) : AbstractCallOut(callOutType) {
        class Builder : AbstractCallOut.Builder<DebitCardDeliveryStatusCallOut.Builder, DebitCardDeliveryStatusCallOut>() {
            private var title: String? = null
            private var content: String? = null

            override fun callOutType(callOutType: CallOutType?) = apply { this.callOutType = callOutType }

            fun title(title: String?) = apply { this.title = title }

            fun content(content: String?) = apply { this.content = content }

            /**
             * Checks every required field before build() applies !!, so a missing field throws
             * IllegalArgumentException naming it, not a bare NullPointerException.
             */
            private fun validate() {
                require(callOutType != null) { "DebitCardDeliveryStatusCallOut: Required property callOutType is null" }
                require(title != null) { "DebitCardDeliveryStatusCallOut: Required property title is null" }
                require(content != null) { "DebitCardDeliveryStatusCallOut: Required property content is null" }
            }

            override fun build(): DebitCardDeliveryStatusCallOut {
                validate()
                return DebitCardDeliveryStatusCallOut(
                    callOutType!!,
                    title!!,
                    content!!,
                )
            }

            /**
             * Runs the same checks as build(), so test objects still need every required field
             * set.
             */
            override fun buildForTesting(): DebitCardDeliveryStatusCallOut {
                validate()
                return DebitCardDeliveryStatusCallOut(
                    callOutType!!,
                    title!!,
                    content!!,
                )
            }
        }

        companion object {
            @JvmStatic
            fun with() = Builder()

            /**
             * Copies every field from that. Passing null leaves all fields null, so build() then
             * fails validation until they are set.
             */
            @JvmStatic
            fun with(that: DebitCardDeliveryStatusCallOut?) =
                Builder()
                    .title(that?.title)
                    .content(that?.content)
                    .callOutType(that?.callOutType)
        }

        /**
         * Returns a builder prefilled with this instance's values, for making a modified copy.
         */
        fun copyToBuilder() = DebitCardDeliveryStatusCallOut.with(this)
    }

    // The accountIds default only applies when the Kotlin constructor is called without it. An
    // explicit JSON null becomes an empty list through Nulls.AS_EMPTY.
    @JsonClassDescription("")
    data class DebitUpgradeCallOut(
        @JsonProperty("callOutType") override val callOutType: CallOutType,
        @JsonProperty("accountIds")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val accountIds: List<String> = mutableListOf(),
        @JsonProperty("debitFeaturesTakeoverGroup") val debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup,
    ) : AbstractCallOut(callOutType) {
        class Builder : AbstractCallOut.Builder<DebitUpgradeCallOut.Builder, DebitUpgradeCallOut>() {
            /**
             * Starts as an empty list so addAccountIds works without calling accountIds first.
             */
            private var accountIds: MutableList<String>? = mutableListOf()
            private var debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup? = null

            override fun callOutType(callOutType: CallOutType?) = apply { this.callOutType = callOutType }

            /**
             * Stores a new mutable copy, so addAccountIds never changes the caller's list. Passing
             * null clears the field, and build() then fails.
             */
            fun accountIds(accountIds: List<String>?) = apply { this.accountIds = accountIds?.toMutableList() }

            fun addAccountIds(vararg accountIds: String) =
                apply {
                    // Does nothing while accountIds is null, for example after accountIds(null) or
                    // with(null).
                    this.accountIds?.addAll(accountIds.toList())
                }

            fun debitFeaturesTakeoverGroup(debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup?) =
                apply {
                    this.debitFeaturesTakeoverGroup = debitFeaturesTakeoverGroup
                }

            /**
             * An empty accountIds list passes. Only null is rejected.
             */
            private fun validate() {
                require(callOutType != null) { "DebitUpgradeCallOut: Required property callOutType is null" }
                require(accountIds != null) { "DebitUpgradeCallOut: Required property accountIds is null" }
                require(debitFeaturesTakeoverGroup != null) { "DebitUpgradeCallOut: Required property debitFeaturesTakeoverGroup is null" }
            }

            override fun build(): DebitUpgradeCallOut {
                validate()
                return DebitUpgradeCallOut(
                    callOutType!!,
                    accountIds!!,
                    debitFeaturesTakeoverGroup!!,
                )
            }

            override fun buildForTesting(): DebitUpgradeCallOut {
                validate()
                return DebitUpgradeCallOut(
                    callOutType!!,
                    accountIds!!,
                    debitFeaturesTakeoverGroup!!,
                )
            }
        }

        companion object {
            @JvmStatic
            fun with() = Builder()

            /**
             * accountIds(that?.accountIds) sets the list to null when that is null, so accountIds
             * must be set again before build() succeeds.
             */
            @JvmStatic
            fun with(that: DebitUpgradeCallOut?) =
                Builder()
                    .accountIds(that?.accountIds)
                    .debitFeaturesTakeoverGroup(that?.debitFeaturesTakeoverGroup)
                    .callOutType(that?.callOutType)
        }

        fun copyToBuilder() = DebitUpgradeCallOut.with(this)
    }

    // T must be the concrete builder itself, so the unchecked cast in callOutType() returns the
    // right type. Each subclass overrides callOutType only to narrow the return type for chaining.
    sealed class Builder<T : Builder<T, V>, V : AbstractCallOut> {
        protected var callOutType: CallOutType? = null

        // Returns the concrete builder type so calls can be chained
        @Suppress("UNCHECKED_CAST")
        open fun callOutType(callOutType: CallOutType?): T {
            this.callOutType = callOutType
            return this as T
        }

        abstract fun build(): V

        abstract fun buildForTesting(): V
    }
}
