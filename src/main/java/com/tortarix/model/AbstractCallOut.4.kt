package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Each subtype name must match the "type" string in payloads exactly. Renaming one breaks
 * deserialization of payloads that still use the old string, and those payloads fall back to the
 * default type.
 */
@JsonClassDescription("")
@JsonSubTypes(
    JsonSubTypes.Type(name = "information-modal", value = InformationModalCallout::class),
    JsonSubTypes.Type(
        name = "investment-account-recommended-new-allocation-call-out",
        value = InvestmentAccountRecommendedNewAllocationCallOut::class
    ),
    JsonSubTypes.Type(name = "cash-account", value = CashAccountCallOut::class),
    JsonSubTypes.Type(
        name = "cash-drag-investment-recommendation",
        value = CashDragInvestmentRecommendationCallOut::class
    ),
    JsonSubTypes.Type(name = "custom-portfolios-acconut-call-out", value = CustomPortfoliosAccountCallOut::class),
    JsonSubTypes.Type(name = "referral-social-proof", value = ReferralSocialProofCallOut::class),
    JsonSubTypes.Type(name = "referral-full-screen-takeover", value = ReferralFullScreenTakeoverCallOut::class),
    JsonSubTypes.Type(name = "cash-category-account-call-out", value = CashCategoryAccountCallOut::class),
    JsonSubTypes.Type(name = "check-payment-call-out", value = CheckPaymentCallOut::class),
    JsonSubTypes.Type(
        name = "custom-portfolios-announcement-call-out",
        value = CustomPortfoliosAnnouncementCallOut::class
    ),
    JsonSubTypes.Type(name = "autopilot-takeover", value = AutopilotTakeoverCallOut::class),
    JsonSubTypes.Type(name = "cash-category-global-call-out", value = CashCategoryGlobalCallOut::class),
    JsonSubTypes.Type(name = "account-highlights", value = AccountHighlightsCallOut::class),
    JsonSubTypes.Type(name = "mfa-for-all-call-out", value = MfaForAllCallOut::class),
    JsonSubTypes.Type(name = "bottom-tab-tooltip", value = BottomTabTooltipCallOut::class),
    JsonSubTypes.Type(name = "account-opening", value = AccountOpeningCallOut::class),
    JsonSubTypes.Type(name = "new-debit-account-takeover", value = NewDebitAccountTakeoverCallOut::class),
    JsonSubTypes.Type(name = "account", value = AccountCallOut::class),
    JsonSubTypes.Type(
        name = "custom-portfolios-sltlh-heads-up-call-out",
        value = CustomPortfoliosSltlhHeadsUpCallOut::class
    ),
    JsonSubTypes.Type(name = "experiment-seen", value = ExperimentSeenCallOut::class),
    JsonSubTypes.Type(name = "crypto-merch", value = CryptoMerchCallOut::class),
    JsonSubTypes.Type(name = "financial-health-checklist", value = FinancialHealthChecklistCallOut::class),
    JsonSubTypes.Type(name = "debit-upgrade-takeover", value = DebitUpgradeTakeoverCallOut::class),
    JsonSubTypes.Type(name = "notification-badge", value = NotificationBadgeCallOut::class),
    JsonSubTypes.Type(name = "auto-scroll", value = AutoScrollCallOut::class),
    JsonSubTypes.Type(name = "mobile-check-deposit-call-out", value = MobileCheckDepositCallOut::class),
    JsonSubTypes.Type(name = "autobanking-card-call-out", value = AutobankingCardCallOut::class),
    JsonSubTypes.Type(name = "investment-account-ghost-card", value = InvestmentAccountGhostCardCallOut::class),
    JsonSubTypes.Type(name = "debit-card-delivery-status", value = DebitCardDeliveryStatusCallOut::class),
    JsonSubTypes.Type(name = "ploc-merchandising", value = PlocMerchandisingCallOut::class),
    JsonSubTypes.Type(name = "sri-merch", value = SriMerchCallOut::class),
    JsonSubTypes.Type(name = "announcement-modal", value = AnnouncementModalCallOut::class),
    JsonSubTypes.Type(name = "welcome-message", value = WelcomeMessageCallOut::class),
    JsonSubTypes.Type(name = "debit-upgrade", value = DebitUpgradeCallOut::class),
    JsonSubTypes.Type(name = "tax-day-tlh", value = TaxDayTLHCallOut::class),
    JsonSubTypes.Type(name = "default-empty", value = DefaultEmptyAbstractCallOut::class),
)
/**
 * Deserialization reads the "type" property to pick a subclass from the list above. A missing or
 * unrecognised type yields DefaultEmptyAbstractCallOut instead of failing. Because visible is
 * true, the type value is also passed to the chosen subclass's deserializer.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = DefaultEmptyAbstractCallOut::class,
    visible = true,
)
/**
 * Being sealed, every subclass must live in this package and module, so a `when` over the
 * subclasses can be exhaustive.
 */
public sealed class AbstractCallOut(
    public open val callOutType: CallOutType,
) {
    public abstract class Builder<T : Builder<T, V>, V : AbstractCallOut> {
        protected var callOutType: CallOutType? = null

        public open fun callOutType(callOutType: CallOutType?): T {
            this.callOutType = callOutType
            // This unchecked cast is only correct when T is the concrete builder itself, as in
            // `Builder : AbstractCallOut.Builder<Builder, ...>`.
            return this as T
        }

        public abstract fun build(): V

        public abstract fun buildForTesting(): V
    }

    @JsonClassDescription("")
    public data class AutobankingCardCallOut(
        @JsonProperty("callOutType")
        override val callOutType: CallOutType,
        @JsonProperty("hideAutopilotSteadyStateCard")
        public val hideAutopilotSteadyStateCard: Boolean,
        @JsonProperty("accountId")
        public val accountId: String? = null,
    ) : AbstractCallOut(callOutType) {
        /**
         * Copies every field, so build() returns an equal instance until a setter changes one.
         */
        public fun copyToBuilder(): Builder = with(this)

        public class Builder : AbstractCallOut.Builder<Builder, AutobankingCardCallOut>() {
            // Nullable so that validate() can detect a required value that was never set.
            private var hideAutopilotSteadyStateCard: Boolean? = null

            private var accountId: String? = null

            // Overridden so chained calls return the concrete Builder rather than the generic T.
            override fun callOutType(callOutType: CallOutType?): Builder = apply {
                this.callOutType = callOutType
            }

            public fun hideAutopilotSteadyStateCard(hideAutopilotSteadyStateCard: Boolean?): Builder = apply {
                this.hideAutopilotSteadyStateCard = hideAutopilotSteadyStateCard
            }

            // Optional. If never set, it stays null and is passed through as null.
            public fun accountId(accountId: String?): Builder = apply {
                this.accountId = accountId
            }

            // Runs before the `!!` conversions, so a missing required field throws
            // IllegalArgumentException naming the field instead of a bare NullPointerException.
            private fun validate() {
                require(callOutType != null) { "AutobankingCardCallOut: Required property callOutType is null" }
                require(hideAutopilotSteadyStateCard != null) {
                    "AutobankingCardCallOut: Required property hideAutopilotSteadyStateCard is null"
                }
            }

            override fun build(): AutobankingCardCallOut {
                validate()

                return AutobankingCardCallOut(
                    callOutType!!,
                    hideAutopilotSteadyStateCard!!,
                    accountId,
                )
            }

            // This currently builds exactly as build() does, including the same validation.
            override fun buildForTesting(): AutobankingCardCallOut {
                validate()

                return AutobankingCardCallOut(
                    callOutType!!,
                    hideAutopilotSteadyStateCard!!,
                    accountId,
                )
            }
        }

        public companion object {
            @JvmStatic
            public fun with(): Builder = Builder()

            /**
             * Accepts null and then returns an empty builder; calling build() on that builder
             * fails validation. The order of the setter calls has no effect.
             */
            @JvmStatic
            public fun with(that: AutobankingCardCallOut?): Builder = Builder()
                .hideAutopilotSteadyStateCard(that?.hideAutopilotSteadyStateCard)
                .accountId(that?.accountId)
                .callOutType(that?.callOutType)
        }
    }
}
