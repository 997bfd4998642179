package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * The "type" property picks the subclass by the names below, and a missing or unlisted name yields
 * DefaultEmptyAbstractCallOut rather than failing. With visible = true, the "type" value is also
 * passed on to the chosen subclass. Each name must match the payload text exactly, so renaming one
 * stops that value from mapping to its class.
 */
@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class, property = "type", visible = true)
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
        JsonSubTypes.Type(value = AbstractCallOut.DefaultEmptyAbstractCallOut::class, name = "default-empty")
        )
/**
 * Each subclass overrides callOutType as a constructor property, so it takes part in that data
 * class's equals, hashCode and copy.
 */
sealed class AbstractCallOut(open val callOutType: CallOutType) {
    // An explicit null for bodyParagraphs in JSON becomes an empty list. An absent field gets the
    // default empty list.
    @JsonClassDescription("")
    data class AnnouncementModalCallOut(
            @JsonProperty("callOutType") override val callOutType: CallOutType,
            @JsonProperty("preheader") val preheader: String,
            @JsonProperty("header") val header: String,
            @JsonProperty("bodyParagraphs") @JsonSetter(nulls = Nulls.AS_EMPTY) val bodyParagraphs: List<String> = ArrayList(),
            @JsonProperty("cta") val cta: AnnouncementCta? = null
    ) : AbstractCallOut(callOutType)
    {
        fun copyToBuilder(): Builder = Companion.with(this)


        /**
         * with(null) calls every setter with null, so bodyParagraphs becomes null rather than
         * empty. After that, addBodyParagraphs does nothing and build throws until bodyParagraphs
         * is set again.
         */
        companion object {
            /** Returns a new builder with no properties set.  */
            @JvmStatic
            fun with(): Builder = Builder()

            /** Copies properties from [that] and returns a new builder.  */
            @JvmStatic
            fun with(that: AnnouncementModalCallOut?): Builder =
                    Builder()
                            .preheader(that?.preheader)
                            .header(that?.header)
                            .bodyParagraphs(that?.bodyParagraphs)
                            .cta(that?.cta)
                            .callOutType(that?.callOutType)
        }

        class Builder : AbstractCallOut.Builder<Builder, AnnouncementModalCallOut>() {
            private var cta: AnnouncementCta? = null
            private var header: String? = null
            private var preheader: String? = null
            /**
             * Starts as an empty list so addBodyParagraphs works without an earlier bodyParagraphs
             * call.
             */
            private var bodyParagraphs: MutableList<String>? = ArrayList()

            override fun callOutType(callOutType: CallOutType?) =
                    apply { this.callOutType = callOutType }

            fun preheader(preheader: String?) =
                    apply { this.preheader = preheader }

            fun header(header: String?) =
                    apply { this.header = header }

            /**
             * toMutableList makes a new list, so later changes to the caller's list do not reach
             * this builder. Passing null clears the list, and validation then rejects it.
             */
            fun bodyParagraphs(bodyParagraphs: List<String>?) =
                    apply { this.bodyParagraphs = bodyParagraphs?.toMutableList() }

            /**
             * This appends to the current list. If the list was set to null, the arguments are
             * silently dropped.
             */
            fun addBodyParagraphs(vararg bodyParagraphs: String) =
                    apply { this.bodyParagraphs?.addAll(bodyParagraphs.toList()) }

            fun cta(cta: AnnouncementCta?) =
                    apply { this.cta = cta }

            /**
             * Checks run in this order and the first null one is reported. cta is optional and
             * never checked.
             */
            private fun validate() {
                if (this.callOutType == null) {
                    throw IllegalArgumentException(
                            "AnnouncementModalCallOut: Required property callOutType is null")
                }
                if (this.preheader == null) {
                    throw IllegalArgumentException(
                            "AnnouncementModalCallOut: Required property preheader is null")
                }
                if (this.header == null) {
                    throw IllegalArgumentException(
                            "AnnouncementModalCallOut: Required property header is null")
                }
                if (this.bodyParagraphs == null) {
                    throw IllegalArgumentException(
                            "AnnouncementModalCallOut: Required property bodyParagraphs is null")
                }
            }

            /**
             * The !! operators cannot throw here, because validate has already rejected every null
             * among these four properties.
             */
            override fun build(): AnnouncementModalCallOut {
                validate()
                return AnnouncementModalCallOut(
                        callOutType!!,
                        preheader!!,
                        header!!,
                        bodyParagraphs!!,
                        cta)
            }

            /**
             * This currently applies the same checks as build.
             */
            override fun buildForTesting(): AnnouncementModalCallOut {
                validate()
                return AnnouncementModalCallOut(
                        callOutType!!,
                        preheader!!,
                        header!!,
                        bodyParagraphs!!,
                        cta)
            }
        }
    }

    @JsonClassDescription("")
    data class AutoScrollCallOut(
            @JsonProperty("callOutType") override val callOutType: CallOutType
    ) : AbstractCallOut(callOutType)
    {
        fun copyToBuilder(): Builder = Companion.with(this)


        companion object {
            /** Returns a new builder with no properties set.  */
            @JvmStatic
            fun with(): Builder = Builder()

            /** Copies properties from [that] and returns a new builder.  */
            @JvmStatic
            fun with(that: AutoScrollCallOut?): Builder =
                    Builder()
                            .callOutType(that?.callOutType)
        }

        class Builder : AbstractCallOut.Builder<Builder, AutoScrollCallOut>() {

            override fun callOutType(callOutType: CallOutType?) =
                    apply { this.callOutType = callOutType }

            /**
             * callOutType is the only property, so it is the only check.
             */
            private fun validate() {
                if (this.callOutType == null) {
                    throw IllegalArgumentException(
                            "AutoScrollCallOut: Required property callOutType is null")
                }
            }

            override fun build(): AutoScrollCallOut {
                validate()
                return AutoScrollCallOut(
                        callOutType!!)
            }

            override fun buildForTesting(): AutoScrollCallOut {
                validate()
                return AutoScrollCallOut(
                        callOutType!!)
            }
        }
    }

    // T is the concrete builder type, so that the inherited callOutType setter returns it and
    // calls can keep chaining on subclass setters. V is the call-out type that build returns.
    abstract class Builder<T : Builder<T, V>, V : AbstractCallOut> {
        /**
         * Protected so that each subclass builder can validate it and pass it to its constructor.
         */
        protected var callOutType: CallOutType? = null

        /**
         * The cast holds only when a subclass passes itself as T, as in Builder :
         * AbstractCallOut.Builder<Builder, X>.
         */
        @Suppress("UNCHECKED_CAST")
        open fun callOutType(callOutType: CallOutType?) =
                apply { this.callOutType = callOutType } as T

        abstract fun build(): V

        abstract fun buildForTesting(): V
    }
}
