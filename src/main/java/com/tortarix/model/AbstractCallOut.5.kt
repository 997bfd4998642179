package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * Each subtype name above must match the wire "type" string character for character. Changing a
 * name breaks deserialization of that call-out.
 */
@JsonClassDescription("")
@JsonSubTypes(JsonSubTypes.Type(name = "information-modal", value = AbstractCallOut.InformationModalCallout::class), JsonSubTypes.Type(name = "investment-account-recommended-new-allocation-call-out", value = AbstractCallOut.InvestmentAccountRecommendedNewAllocationCallOut::class), JsonSubTypes.Type(name = "cash-account", value = AbstractCallOut.CashAccountCallOut::class), JsonSubTypes.Type(name = "cash-drag-investment-recommendation", value = AbstractCallOut.CashDragInvestmentRecommendationCallOut::class), JsonSubTypes.Type(name = "custom-portfolios-acconut-call-out", value = AbstractCallOut.CustomPortfoliosAccountCallOut::class), JsonSubTypes.Type(name = "referral-social-proof", value = AbstractCallOut.ReferralSocialProofCallOut::class), JsonSubTypes.Type(name = "referral-full-screen-takeover", value = AbstractCallOut.ReferralFullScreenTakeoverCallOut::class), JsonSubTypes.Type(name = "cash-category-account-call-out", value = AbstractCallOut.CashCategoryAccountCallOut::class), JsonSubTypes.Type(name = "check-payment-call-out", value = AbstractCallOut.CheckPaymentCallOut::class), JsonSubTypes.Type(name = "custom-portfolios-announcement-call-out", value = AbstractCallOut.CustomPortfoliosAnnouncementCallOut::class), JsonSubTypes.Type(name = "autopilot-takeover", value = AbstractCallOut.AutopilotTakeoverCallOut::class), JsonSubTypes.Type(name = "cash-category-global-call-out", value = AbstractCallOut.CashCategoryGlobalCallOut::class), JsonSubTypes.Type(name = "account-highlights", value = AbstractCallOut.AccountHighlightsCallOut::class), JsonSubTypes.Type(name = "mfa-for-all-call-out", value = AbstractCallOut.MfaForAllCallOut::class), JsonSubTypes.Type(name = "bottom-tab-tooltip", value = AbstractCallOut.BottomTabTooltipCallOut::class), JsonSubTypes.Type(name = "account-opening", value = AbstractCallOut.AccountOpeningCallOut::class), JsonSubTypes.Type(name = "new-debit-account-takeover", value = AbstractCallOut.NewDebitAccountTakeoverCallOut::class), JsonSubTypes.Type(name = "account", value = AbstractCallOut.AccountCallOut::class), JsonSubTypes.Type(name = "custom-portfolios-sltlh-heads-up-call-out", value = AbstractCallOut.CustomPortfoliosSltlhHeadsUpCallOut::class), JsonSubTypes.Type(name = "experiment-seen", value = AbstractCallOut.ExperimentSeenCallOut::class), JsonSubTypes.Type(name = "crypto-merch", value = AbstractCallOut.CryptoMerchCallOut::class), JsonSubTypes.Type(name = "financial-health-checklist", value = AbstractCallOut.FinancialHealthChecklistCallOut::class), JsonSubTypes.Type(name = "debit-upgrade-takeover", value = AbstractCallOut.DebitUpgradeTakeoverCallOut::class), JsonSubTypes.Type(name = "notification-badge", value = AbstractCallOut.NotificationBadgeCallOut::class), JsonSubTypes.Type(name = "auto-scroll", value = AbstractCallOut.AutoScrollCallOut::class), JsonSubTypes.Type(name = "mobile-check-deposit-call-out", value = AbstractCallOut.MobileCheckDepositCallOut::class), JsonSubTypes.Type(name = "autobanking-card-call-out", value = AbstractCallOut.AutobankingCardCallOut::class), JsonSubTypes.Type(name = "investment-account-ghost-card", value = AbstractCallOut.InvestmentAccountGhostCardCallOut::class), JsonSubTypes.Type(name = "debit-card-delivery-status", value = AbstractCallOut.DebitCardDeliveryStatusCallOut::class), JsonSubTypes.Type(name = "ploc-merchandising", value = AbstractCallOut.PlocMerchandisingCallOut::class), JsonSubTypes.Type(name = "sri-merch", value = AbstractCallOut.SriMerchCallOut::class), JsonSubTypes.Type(name = "announcement-modal", value = AbstractCallOut.AnnouncementModalCallOut::class), JsonSubTypes.Type(name = "welcome-message", value = AbstractCallOut.WelcomeMessageCallOut::class), JsonSubTypes.Type(name = "debit-upgrade", value = AbstractCallOut.DebitUpgradeCallOut::class), JsonSubTypes.Type(name = "tax-day-tlh", value = AbstractCallOut.TaxDayTLHCallOut::class), JsonSubTypes.Type(name = "default-empty", value = AbstractCallOut.DefaultEmptyAbstractCallOut::class))
/**
 * A missing or unrecognised "type" value deserializes to DefaultEmptyAbstractCallOut instead of
 * failing. Because visible is true, the "type" property is also passed on to the chosen subtype.
 */
@JsonTypeInfo(defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class, visible = true, property = "type", use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY)
public sealed class AbstractCallOut(
    public open val callOutType: CallOutType
) {
    // T is the concrete builder type, so the shared setters can return it for chaining. The cast
    // in callOutType holds only if every subclass passes itself as T.
    public abstract class Builder<T : AbstractCallOut.Builder<T, V>, V : AbstractCallOut> {
        protected var callOutType: CallOutType? = null

        /**
         * A null value is accepted here and is only rejected when build runs validate.
         */
        public open fun callOutType(callOutType: CallOutType?): T {
            this.callOutType = callOutType

            return this as T
        }

        public abstract fun build(): V

        public abstract fun buildForTesting(): V
    }

    // A JSON null for "bullets" becomes an empty list. If "bullets" is absent, the constructor
    // default applies, which is also empty.
    @JsonClassDescription("")
    public data class AutopilotTakeoverCallOut(
        @JsonProperty("callOutType")
        public override val callOutType: CallOutType,
        @JsonProperty("peekTitle")
        public val peekTitle: String,
        @JsonProperty("peekSubtitle")
        public val peekSubtitle: String,
        @JsonProperty("title")
        public val title: String,
        @JsonProperty("subTitle")
        public val subTitle: String,
        @JsonProperty("bullets")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val bullets: List<String> = ArrayList(),
    ) : AbstractCallOut(callOutType) {
        /**
         * The returned builder holds its own copy of bullets, so editing it leaves this instance
         * unchanged.
         */
        public fun copyToBuilder(): AutopilotTakeoverCallOut.Builder = AutopilotTakeoverCallOut.with(this)

        public class Builder :
            AbstractCallOut.Builder<AutopilotTakeoverCallOut.Builder, AutopilotTakeoverCallOut>() {
            private var peekTitle: String? = null

            private var peekSubtitle: String? = null

            private var title: String? = null

            private var subTitle: String? = null

            // This starts as an empty list, so addBullets works without calling bullets first.
            // After bullets(null), addBullets does nothing and build throws.
            private var bullets: MutableList<String>? = ArrayList()

            // This override returns the concrete Builder directly, without the base class's
            // unchecked cast.
            public override fun callOutType(callOutType: CallOutType?): AutopilotTakeoverCallOut.Builder = apply { this.callOutType = callOutType }

            public fun peekTitle(peekTitle: String?): AutopilotTakeoverCallOut.Builder = apply { this.peekTitle = peekTitle }

            public fun peekSubtitle(peekSubtitle: String?): AutopilotTakeoverCallOut.Builder = apply { this.peekSubtitle = peekSubtitle }

            public fun title(title: String?): AutopilotTakeoverCallOut.Builder = apply { this.title = title }

            public fun subTitle(subTitle: String?): AutopilotTakeoverCallOut.Builder = apply { this.subTitle = subTitle }

            // The list is copied, so later addBullets calls never modify the caller's list.
            public fun bullets(bullets: List<String>?): AutopilotTakeoverCallOut.Builder = apply { this.bullets = bullets?.toMutableList() }

            public fun addBullets(vararg bullets: String): AutopilotTakeoverCallOut.Builder = apply { this.bullets?.addAll(bullets.toList()) }

            // Throws IllegalArgumentException for the first null property, checking in declaration
            // order.
            private fun validate() {
                requireNotNull(callOutType) { "AutopilotTakeoverCallOut: Required property callOutType is null" }

                requireNotNull(peekTitle) { "AutopilotTakeoverCallOut: Required property peekTitle is null" }

                requireNotNull(peekSubtitle) { "AutopilotTakeoverCallOut: Required property peekSubtitle is null" }

                requireNotNull(title) { "AutopilotTakeoverCallOut: Required property title is null" }

                requireNotNull(subTitle) { "AutopilotTakeoverCallOut: Required property subTitle is null" }

                requireNotNull(bullets) { "AutopilotTakeoverCallOut: Required property bullets is null" }
            }

            // The !! below cannot throw, because validate has already rejected every null.
            public override fun build(): AutopilotTakeoverCallOut {
                validate()
                return AutopilotTakeoverCallOut(
                    callOutType!!, 
                    peekTitle!!, 
                    peekSubtitle!!, 
                    title!!, 
                    subTitle!!, 
                    bullets!!, 
                )
            }

            // This currently runs the same checks and produces the same result as build.
            public override fun buildForTesting(): AutopilotTakeoverCallOut {
                validate()
                return AutopilotTakeoverCallOut(
                    callOutType!!, 
                    peekTitle!!, 
                    peekSubtitle!!, 
                    title!!, 
                    subTitle!!, 
                    bullets!!, 
                )
            }
        }

        public companion object {
            @JvmStatic
            public fun with(): Builder = Builder()

            /**
             * Passing null gives a builder with every field null, including bullets. build then
             * throws until each field is set.
             */
            @JvmStatic
            public fun with(that: AutopilotTakeoverCallOut?): Builder = Builder().peekTitle(that?.peekTitle).peekSubtitle(that?.peekSubtitle).title(that?.title).subTitle(that?.subTitle).bullets(that?.bullets).callOutType(that?.callOutType)
        }
    }
}
