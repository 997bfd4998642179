package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonClassDescription("")
@JsonTypeInfo(
    property = "type",
    visible = true,
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class,
)
/**
 * These names are matched exactly against the incoming "type" string, so changing one stops
 * payloads carrying the old string from reaching that subclass.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = AbstractCallOut.InformationModalCallout::class, name = "information-modal"),
    JsonSubTypes.Type(value = AbstractCallOut.InvestmentAccountRecommendedNewAllocationCallOut::class, name = "investment-account-recommended-new-allocation-call-out"),
    JsonSubTypes.Type(value = AbstractCallOut.CashAccountCallOut::class, name = "cash-account"),
    JsonSubTypes.Type(value = AbstractCallOut.CashDragInvestmentRecommendationCallOut::class, name = "cash-drag-investment-recommendation"),
    JsonSubTypes.Type(value = AbstractCallOut.CustomPortfoliosAccountCallOut::class, name = "custom-portfolios-acconut-call-out"),
    JsonSubTypes.Type(value = AbstractCallOut.ReferralSocialProofCallOut::class, name = "referral-social-proof"),
    JsonSubTypes.Type(value = AbstractCallOut.ReferralFullScreenTakeoverCallOut::class, name = "referral-full-screen-takeover"),
    JsonSubTypes.Type(value = AbstractCallOut.CashCategoryAccountCallOut::class, name = "cash-category-account-call-out"),
    JsonSubTypes.Type(value = AbstractCallOut.CheckPaymentCallOut::class, name = "check-payment-call-out"),
    JsonSubTypes.Type(value = AbstractCallOut.CustomPortfoliosAnnouncementCallOut::class, name = "custom-portfolios-announcement-call-out"),
    JsonSubTypes.Type(value = AbstractCallOut.AutopilotTakeoverCallOut::class, name = "autopilot-takeover"),
    JsonSubTypes.Type(value = AbstractCallOut.CashCategoryGlobalCallOut::class, name = "cash-category-global-call-out"),
    JsonSubTypes.Type(value = AbstractCallOut.AccountHighlightsCallOut::class, name = "account-highlights"),
    JsonSubTypes.Type(value = AbstractCallOut.MfaForAllCallOut::class, name = "mfa-for-all-call-out"),
    JsonSubTypes.Type(value = AbstractCallOut.BottomTabTooltipCallOut::class, name = "bottom-tab-tooltip"),
    JsonSubTypes.Type(value = AbstractCallOut.AccountOpeningCallOut::class, name = "account-opening"),
    JsonSubTypes.Type(value = AbstractCallOut.NewDebitAccountTakeoverCallOut::class, name = "new-debit-account-takeover"),
    JsonSubTypes.Type(value = AbstractCallOut.AccountCallOut::class, name = "account"),
    JsonSubTypes.Type(value = AbstractCallOut.CustomPortfoliosSltlhHeadsUpCallOut::class, name = "custom-portfolios-sltlh-heads-up-call-out"),
    JsonSubTypes.Type(value = AbstractCallOut.ExperimentSeenCallOut::class, name = "experiment-seen"),
    JsonSubTypes.Type(value = AbstractCallOut.CryptoMerchCallOut::class, name = "crypto-merch"),
    JsonSubTypes.Type(value = AbstractCallOut.FinancialHealthChecklistCallOut::class, name = "financial-health-checklist"),
    JsonSubTypes.Type(value = AbstractCallOut.DebitUpgradeTakeoverCallOut::class, name = "debit-upgrade-takeover"),
    JsonSubTypes.Type(value = AbstractCallOut.NotificationBadgeCallOut::class, name = "notification-badge"),
    JsonSubTypes.Type(value = AbstractCallOut.AutoScrollCallOut::class, name = "auto-scroll"),
    JsonSubTypes.Type(value = AbstractCallOut.MobileCheckDepositCallOut::class, name = "mobile-check-deposit-call-out"),
    JsonSubTypes.Type(value = AbstractCallOut.AutobankingCardCallOut::class, name = "autobanking-card-call-out"),
    JsonSubTypes.Type(value = AbstractCallOut.InvestmentAccountGhostCardCallOut::class, name = "investment-account-ghost-card"),
    JsonSubTypes.Type(value = AbstractCallOut.DebitCardDeliveryStatusCallOut::class, name = "debit-card-delivery-status"),
    JsonSubTypes.Type(value = AbstractCallOut.PlocMerchandisingCallOut::class, name = "ploc-merchandising"),
    JsonSubTypes.Type(value = AbstractCallOut.SriMerchCallOut::class, name = "sri-merch"),
    JsonSubTypes.Type(value = AbstractCallOut.AnnouncementModalCallOut::class, name = "announcement-modal"),
    JsonSubTypes.Type(value = AbstractCallOut.WelcomeMessageCallOut::class, name = "welcome-message"),
    JsonSubTypes.Type(value = AbstractCallOut.DebitUpgradeCallOut::class, name = "debit-upgrade"),
    JsonSubTypes.Type(value = AbstractCallOut.TaxDayTLHCallOut::class, name = "tax-day-tlh"),
    JsonSubTypes.Type(value = AbstractCallOut.DefaultEmptyAbstractCallOut::class, name = "default-empty"),
)
sealed class AbstractCallOut(
    open val callOutType: CallOutType
) {
    // T is the concrete builder itself, so setters inherited from here can return the subclass
    // type and chaining keeps its specific methods.
    abstract class Builder<T : Builder<T, V>, V : AbstractCallOut> {
        protected var callOutType: CallOutType? = null

        /**
         * The cast holds only while every subclass declares itself as T, as
         * CashCategoryAccountCallOut.Builder does.
         */
        @Suppress("UNCHECKED_CAST")
        open fun callOutType(callOutType: CallOutType?): T {
            this.callOutType = callOutType
            return this as T
        }

        abstract fun build(): V
        abstract fun buildForTesting(): V
    }

    @JsonClassDescription("")
    data class CashCategoryAccountCallOut(
        @JsonProperty("callOutType")
        override val callOutType: CallOutType,
        @JsonProperty("accountId")
        val accountId: String,
        @JsonProperty("subText")
        val subText: String
    ) : AbstractCallOut(callOutType) {

        /**
         * Lets a caller change some fields and build an altered copy, since the data class itself
         * is immutable.
         */
        fun copyToBuilder(): Builder = CashCategoryAccountCallOut.with(this)

        class Builder : AbstractCallOut.Builder<Builder, CashCategoryAccountCallOut>() {
            private var accountId: String? = null
            private var subText: String? = null

            // Overridden with apply so the concrete Builder is returned without the unchecked cast
            // in the base.
            override fun callOutType(callOutType: CallOutType?): Builder = apply {
                this.callOutType = callOutType
            }

            fun accountId(accountId: String?): Builder = apply {
                this.accountId = accountId
            }

            fun subText(subText: String?): Builder = apply {
                this.subText = subText
            }

            // Throws IllegalArgumentException on the first null found, checking callOutType, then
            // accountId, then subText.
            private fun validate() {
                require(callOutType != null) { "CashCategoryAccountCallOut: Required property callOutType is null" }
                require(accountId != null) { "CashCategoryAccountCallOut: Required property accountId is null" }
                require(subText != null) { "CashCategoryAccountCallOut: Required property subText is null" }
            }

            override fun build(): CashCategoryAccountCallOut {
                validate()
                // validate has already rejected every null, so none of these !! can throw.
                return CashCategoryAccountCallOut(callOutType!!, accountId!!, subText!!)
            }

            // Here this builds exactly what build does, with the same validation.
            override fun buildForTesting(): CashCategoryAccountCallOut {
                validate()
                return CashCategoryAccountCallOut(
                    callOutType!!,
                    accountId!!,
                    subText!!
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * A null argument yields an empty builder, whose build then fails on callOutType.
             */
            @JvmStatic
            fun with(that: CashCategoryAccountCallOut?): Builder = Builder()
                .accountId(that?.accountId)
                .subText(that?.subText)
                .callOutType(that?.callOutType)
        }
    }

    // Same shape and builder rules as CashCategoryAccountCallOut, registered under
    // "cash-category-global-call-out".
    @JsonClassDescription("")
    data class CashCategoryGlobalCallOut(
        @JsonProperty("callOutType")
        override val callOutType: CallOutType,
        @JsonProperty("accountId")
        val accountId: String,
        @JsonProperty("subText")
        val subText: String
    ) : AbstractCallOut(callOutType) {

        fun copyToBuilder(): Builder = CashCategoryGlobalCallOut.with(this)

        class Builder : AbstractCallOut.Builder<Builder, CashCategoryGlobalCallOut>() {
            private var accountId: String? = null
            private var subText: String? = null

            override fun callOutType(callOutType: CallOutType?): Builder = apply {
                this.callOutType = callOutType
            }

            fun accountId(accountId: String?): Builder = apply {
                this.accountId = accountId
            }

            fun subText(subText: String?): Builder = apply {
                this.subText = subText
            }

            private fun validate() {
                require(callOutType != null) { "CashCategoryGlobalCallOut: Required property callOutType is null" }
                require(accountId != null) { "CashCategoryGlobalCallOut: Required property accountId is null" }
                require(subText != null) { "CashCategoryGlobalCallOut: Required property subText is null" }
            }

            override fun build(): CashCategoryGlobalCallOut {
                validate()
                return CashCategoryGlobalCallOut(callOutType!!, accountId!!, subText!!)
            }

            override fun buildForTesting(): CashCategoryGlobalCallOut {
                validate()
                return CashCategoryGlobalCallOut(
                    callOutType!!,
                    accountId!!,
                    subText!!
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: CashCategoryGlobalCallOut?): Builder = Builder()
                .accountId(that?.accountId)
                .subText(that?.subText)
                .callOutType(that?.callOutType)
        }
    }
}
