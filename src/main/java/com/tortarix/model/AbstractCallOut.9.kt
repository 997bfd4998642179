package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal

/**
 * Base of all call-outs. The concrete subtype is picked from the "type" property;
 * unknown types fall back to [AbstractCallOut.DefaultEmptyAbstractCallOut].
 */
@JsonTypeInfo(defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class, visible = true, include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes(JsonSubTypes.Type(name = "information-modal", value = AbstractCallOut.InformationModalCallout::class), JsonSubTypes.Type(name = "investment-account-recommended-new-allocation-call-out", value = AbstractCallOut.InvestmentAccountRecommendedNewAllocationCallOut::class), JsonSubTypes.Type(name = "cash-account", value = AbstractCallOut.CashAccountCallOut::class), JsonSubTypes.Type(name = "cash-drag-investment-recommendation", value = AbstractCallOut.CashDragInvestmentRecommendationCallOut::class), JsonSubTypes.Type(name = "custom-portfolios-acconut-call-out", value = AbstractCallOut.CustomPortfoliosAccountCallOut::class), JsonSubTypes.Type(name = "referral-social-proof", value = AbstractCallOut.ReferralSocialProofCallOut::class), JsonSubTypes.Type(name = "referral-full-screen-takeover", value = AbstractCallOut.ReferralFullScreenTakeoverCallOut::class), JsonSubTypes.Type(name = "cash-category-account-call-out", value = AbstractCallOut.CashCategoryAccountCallOut::class), JsonSubTypes.Type(name = "check-payment-call-out", value = AbstractCallOut.CheckPaymentCallOut::class), JsonSubTypes.Type(name = "custom-portfolios-announcement-call-out", value = AbstractCallOut.CustomPortfoliosAnnouncementCallOut::class), JsonSubTypes.Type(name = "autopilot-takeover", value = AbstractCallOut.AutopilotTakeoverCallOut::class), JsonSubTypes.Type(name = "cash-category-global-call-out", value = AbstractCallOut.CashCategoryGlobalCallOut::class), JsonSubTypes.Type(name = "account-highlights", value = AbstractCallOut.AccountHighlightsCallOut::class), JsonSubTypes.Type(name = "mfa-for-all-call-out", value = AbstractCallOut.MfaForAllCallOut::class), JsonSubTypes.Type(name = "bottom-tab-tooltip", value = AbstractCallOut.BottomTabTooltipCallOut::class), JsonSubTypes.Type(name = "account-opening", value = AbstractCallOut.AccountOpeningCallOut::class), JsonSubTypes.Type(name = "new-debit-account-takeover", value = AbstractCallOut.NewDebitAccountTakeoverCallOut::class), JsonSubTypes.Type(name = "account", value = AbstractCallOut.AccountCallOut::class), JsonSubTypes.Type(name = "custom-portfolios-sltlh-heads-up-call-out", value = AbstractCallOut.CustomPortfoliosSltlhHeadsUpCallOut::class), JsonSubTypes.Type(name = "experiment-seen", value = AbstractCallOut.ExperimentSeenCallOut::class), JsonSubTypes.Type(name = "crypto-merch", value = AbstractCallOut.CryptoMerchCallOut::class), JsonSubTypes.Type(name = "financial-health-checklist", value = AbstractCallOut.FinancialHealthChecklistCallOut::class), JsonSubTypes.Type(name = "debit-upgrade-takeover", value = AbstractCallOut.DebitUpgradeTakeoverCallOut::class), JsonSubTypes.Type(name = "notification-badge", value = AbstractCallOut.NotificationBadgeCallOut::class), JsonSubTypes.Type(name = "auto-scroll", value = AbstractCallOut.AutoScrollCallOut::class), JsonSubTypes.Type(name = "mobile-check-deposit-call-out", value = AbstractCallOut.MobileCheckDepositCallOut::class), JsonSubTypes.Type(name = "autobanking-card-call-out", value = AbstractCallOut.AutobankingCardCallOut::class), JsonSubTypes.Type(name = "investment-account-ghost-card", value = AbstractCallOut.InvestmentAccountGhostCardCallOut::class), JsonSubTypes.Type(name = "debit-card-delivery-status", value = AbstractCallOut.DebitCardDeliveryStatusCallOut::class), JsonSubTypes.Type(name = "ploc-merchandising", value = AbstractCallOut.PlocMerchandisingCallOut::class), JsonSubTypes.Type(name = "sri-merch", value = AbstractCallOut.SriMerchCallOut::class), JsonSubTypes.Type(name = "announcement-modal", value = AbstractCallOut.AnnouncementModalCallOut::class), JsonSubTypes.Type(name = "welcome-message", value = AbstractCallOut.WelcomeMessageCallOut::class), JsonSubTypes.Type(name = "debit-upgrade", value = AbstractCallOut.DebitUpgradeCallOut::class), JsonSubTypes.Type(name = "tax-day-tlh", value = AbstractCallOut.TaxDayTLHCallOut::class), JsonSubTypes.Type(name = "default-empty", value = AbstractCallOut.DefaultEmptyAbstractCallOut::class))
@JsonClassDescription("")
sealed class AbstractCallOut constructor(open val callOutType: CallOutType) {

    // As a data class, its equality includes excessCash, which uses BigDecimal.equals and so
    // compares scale. Two call-outs with 1.0 and 1.00 are therefore not equal.
    @JsonClassDescription("")
    data class CashDragInvestmentRecommendationCallOut constructor(@JsonProperty("callOutType") override val callOutType: CallOutType, @JsonProperty("excessCash") val excessCash: BigDecimal) : AbstractCallOut(callOutType) {
        /**
         * Returns a new builder filled from this instance. Changing the builder leaves this object
         * untouched, and build() creates a separate instance.
         */
        fun copyToBuilder(): Builder = Companion.with(this)
        class Builder : AbstractCallOut.Builder<Builder, CashDragInvestmentRecommendationCallOut> {
            // Held as nullable so the builder can start empty. Non-null is enforced only when
            // validate() runs.
            private var excessCash: BigDecimal? = null
            constructor()

            override fun callOutType(callOutType: CallOutType?): Builder {
                this.callOutType = callOutType
                return this
            }

            fun excessCash(excessCash: BigDecimal?): Builder {
                this.excessCash = excessCash
                return this
            }

            // Checks callOutType before excessCash, so when both are missing the message names
            // callOutType. Throws IllegalArgumentException rather than letting the later !! raise
            // a NullPointerException.
            private fun validate() {
                if (null == callOutType) throw IllegalArgumentException("CashDragInvestmentRecommendationCallOut: Required property callOutType is null")
                if (null == excessCash) throw IllegalArgumentException("CashDragInvestmentRecommendationCallOut: Required property excessCash is null")
            }

            // The !! operators here cannot fail, because validate() has already rejected nulls.
            override fun build(): CashDragInvestmentRecommendationCallOut {
                validate()
                return CashDragInvestmentRecommendationCallOut(callOutType!!, excessCash!!)
            }

            // Runs the same validation and construction as build(), so it has the same null checks
            // and produces an identical object.
            override fun buildForTesting(): CashDragInvestmentRecommendationCallOut {
                validate()
                return CashDragInvestmentRecommendationCallOut(callOutType!!, excessCash!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * A null argument gives a builder with every field null, the same as with(). Calling
             * build() on it throws unless the required fields are set first.
             */
            @JvmStatic
            fun with(that: CashDragInvestmentRecommendationCallOut?): Builder {
                val builder = Builder()
                // Copies each field from the source. A null source yields nulls through the safe
                // calls rather than throwing.
                builder.excessCash(that?.excessCash)
                    .callOutType(that?.callOutType)
                return builder
            }
        }
    }

    @JsonClassDescription("")
    data class CheckPaymentCallOut constructor(@JsonProperty("callOutType") override val callOutType: CallOutType) : AbstractCallOut(callOutType) {
        fun copyToBuilder(): Builder = Companion.with(this)
        class Builder : AbstractCallOut.Builder<Builder, CheckPaymentCallOut> {
            constructor()

            override fun callOutType(callOutType: CallOutType?): Builder {
                this.callOutType = callOutType
                return this
            }

            // Only callOutType is required. Its absence is reported as IllegalArgumentException.
            private fun validate() {
                if (null == callOutType) throw IllegalArgumentException("CheckPaymentCallOut: Required property callOutType is null")
            }

            override fun build(): CheckPaymentCallOut {
                validate()
                return CheckPaymentCallOut(callOutType!!)
            }

            override fun buildForTesting(): CheckPaymentCallOut {
                validate()
                return CheckPaymentCallOut(callOutType!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * A null argument gives an empty builder, so build() on it throws until callOutType is
             * set.
             */
            @JvmStatic
            fun with(that: CheckPaymentCallOut?): Builder {
                val builder = Builder()
                builder.callOutType(that?.callOutType)
                return builder
            }
        }
    }

    @JsonClassDescription("")
    data class CryptoMerchCallOut constructor(@JsonProperty("callOutType") override val callOutType: CallOutType) : AbstractCallOut(callOutType) {
        fun copyToBuilder(): Builder = Companion.with(this)
        class Builder : AbstractCallOut.Builder<Builder, CryptoMerchCallOut> {
            constructor()

            override fun callOutType(callOutType: CallOutType?): Builder {
                this.callOutType = callOutType
                return this
            }

            // Only callOutType is required. Its absence is reported as IllegalArgumentException.
            private fun validate() {
                if (null == callOutType) throw IllegalArgumentException("CryptoMerchCallOut: Required property callOutType is null")
            }

            override fun build(): CryptoMerchCallOut {
                validate()
                return CryptoMerchCallOut(callOutType!!)
            }

            override fun buildForTesting(): CryptoMerchCallOut {
                validate()
                return CryptoMerchCallOut(callOutType!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * A null argument gives an empty builder, so build() on it throws until callOutType is
             * set.
             */
            @JvmStatic
            fun with(that: CryptoMerchCallOut?): Builder {
                val builder = Builder()
                builder.callOutType(that?.callOutType)
                return builder
            }
        }
    }

    // Shared builder base. T is the concrete builder type, so setters declared here can return
    // that builder and keep chained calls typed. V is the call-out that the builder produces.
    abstract class Builder<T : AbstractCallOut.Builder<T, V>, V : AbstractCallOut> {
        constructor()

        /**
         * Null until it is set. Each subclass validate() rejects a null value, so leaving it unset
         * makes build() throw.
         */
        protected var callOutType: CallOutType? = null
        /**
         * The cast to T is unchecked. It holds only when each subclass names itself as T, as every
         * builder in this file does.
         */
        open fun callOutType(callOutType: CallOutType?): T = apply {
            this.callOutType = callOutType
        } as T

        abstract fun build(): V
        abstract fun buildForTesting(): V
    }
}
