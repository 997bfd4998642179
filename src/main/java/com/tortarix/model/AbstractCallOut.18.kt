package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

// Base of all call-out types; the concrete subtype is picked by the "type" property.
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class,
)
/**
 * Unknown or missing "type" values deserialize to DefaultEmptyAbstractCallOut through defaultImpl
 * instead of failing. Because visible is true, the "type" value is also handed to the subtype's
 * deserializer. The names below are wire values, so renaming one stops existing payloads from
 * resolving to their class.
 */
@JsonClassDescription("")
@JsonSubTypes(
    JsonSubTypes.Type(value = AbstractCallOut.InformationModalCallout::class, name = "information-modal"),
    JsonSubTypes.Type(
        value = AbstractCallOut.InvestmentAccountRecommendedNewAllocationCallOut::class,
        name = "investment-account-recommended-new-allocation-call-out",
    ),
    JsonSubTypes.Type(value = AbstractCallOut.CashAccountCallOut::class, name = "cash-account"),
    JsonSubTypes.Type(
        value = AbstractCallOut.CashDragInvestmentRecommendationCallOut::class,
        name = "cash-drag-investment-recommendation",
    ),
    JsonSubTypes.Type(
        value = AbstractCallOut.CustomPortfoliosAccountCallOut::class,
        name = "custom-portfolios-acconut-call-out",
    ),
    JsonSubTypes.Type(value = AbstractCallOut.ReferralSocialProofCallOut::class, name = "referral-social-proof"),
    JsonSubTypes.Type(
        value = AbstractCallOut.ReferralFullScreenTakeoverCallOut::class,
        name = "referral-full-screen-takeover",
    ),
    JsonSubTypes.Type(
        value = AbstractCallOut.CashCategoryAccountCallOut::class,
        name = "cash-category-account-call-out",
    ),
    JsonSubTypes.Type(value = AbstractCallOut.CheckPaymentCallOut::class, name = "check-payment-call-out"),
    JsonSubTypes.Type(
        value = AbstractCallOut.CustomPortfoliosAnnouncementCallOut::class,
        name = "custom-portfolios-announcement-call-out",
    ),
    JsonSubTypes.Type(value = AbstractCallOut.AutopilotTakeoverCallOut::class, name = "autopilot-takeover"),
    JsonSubTypes.Type(
        value = AbstractCallOut.CashCategoryGlobalCallOut::class,
        name = "cash-category-global-call-out",
    ),
    JsonSubTypes.Type(value = AbstractCallOut.AccountHighlightsCallOut::class, name = "account-highlights"),
    JsonSubTypes.Type(value = AbstractCallOut.MfaForAllCallOut::class, name = "mfa-for-all-call-out"),
    JsonSubTypes.Type(value = AbstractCallOut.BottomTabTooltipCallOut::class, name = "bottom-tab-tooltip"),
    JsonSubTypes.Type(value = AbstractCallOut.AccountOpeningCallOut::class, name = "account-opening"),
    JsonSubTypes.Type(
        value = AbstractCallOut.NewDebitAccountTakeoverCallOut::class,
        name = "new-debit-account-takeover",
    ),
    JsonSubTypes.Type(value = AbstractCallOut.AccountCallOut::class, name = "account"),
    JsonSubTypes.Type(
        value = AbstractCallOut.CustomPortfoliosSltlhHeadsUpCallOut::class,
        name = "custom-portfolios-sltlh-heads-up-call-out",
    ),
    JsonSubTypes.Type(value = AbstractCallOut.ExperimentSeenCallOut::class, name = "experiment-seen"),
    JsonSubTypes.Type(value = AbstractCallOut.CryptoMerchCallOut::class, name = "crypto-merch"),
    JsonSubTypes.Type(
        value = AbstractCallOut.FinancialHealthChecklistCallOut::class,
        name = "financial-health-checklist",
    ),
    JsonSubTypes.Type(
        value = AbstractCallOut.DebitUpgradeTakeoverCallOut::class,
        name = "debit-upgrade-takeover",
    ),
    JsonSubTypes.Type(value = AbstractCallOut.NotificationBadgeCallOut::class, name = "notification-badge"),
    JsonSubTypes.Type(value = AbstractCallOut.AutoScrollCallOut::class, name = "auto-scroll"),
    JsonSubTypes.Type(
        value = AbstractCallOut.MobileCheckDepositCallOut::class,
        name = "mobile-check-deposit-call-out",
    ),
    JsonSubTypes.Type(
        value = AbstractCallOut.AutobankingCardCallOut::class,
        name = "autobanking-card-call-out",
    ),
    JsonSubTypes.Type(
        value = AbstractCallOut.InvestmentAccountGhostCardCallOut::class,
        name = "investment-account-ghost-card",
    ),
    JsonSubTypes.Type(
        value = AbstractCallOut.DebitCardDeliveryStatusCallOut::class,
        name = "debit-card-delivery-status",
    ),
    JsonSubTypes.Type(
        value = AbstractCallOut.PlocMerchandisingCallOut::class,
        name = "ploc-merchandising",
    ),
    JsonSubTypes.Type(
        value = AbstractCallOut.SriMerchCallOut::class,
        name = "sri-merch",
    ),
    JsonSubTypes.Type(
        value = AbstractCallOut.AnnouncementModalCallOut::class,
        name = "announcement-modal",
    ),
    JsonSubTypes.Type(
        value = AbstractCallOut.WelcomeMessageCallOut::class,
        name = "welcome-message",
    ),
    JsonSubTypes.Type(
        value = AbstractCallOut.DebitUpgradeCallOut::class,
        name = "debit-upgrade",
    ),
    JsonSubTypes.Type(value = AbstractCallOut.TaxDayTLHCallOut::class, name = "tax-day-tlh"),
    JsonSubTypes.Type(value = AbstractCallOut.DefaultEmptyAbstractCallOut::class, name = "default-empty"),
)
/**
 * The callOutType property is open so each data subclass can declare it as its own JSON property
 * and pass the same value up to this constructor.
 */
sealed class AbstractCallOut constructor(
    open val callOutType: CallOutType
) {
    // T is the concrete builder type, so shared setters can return it and chained calls keep
    // access to the subclass's own setters.
    abstract class Builder<T : Builder<T, V>, V : AbstractCallOut> {

        /**
         * Stays null until it is set, and every build() rejects null, so a builder must set it
         * before building.
         */
        protected var callOutType: CallOutType? = null

        open fun callOutType(callOutType: CallOutType?): T {
            this.callOutType = callOutType
            // The cast holds only when a subclass declares itself as T, as the builders below do.
            @Suppress("UNCHECKED_CAST")
            return this as T
        }

        abstract fun build(): V
        abstract fun buildForTesting(): V
    }

    @JsonClassDescription("")
    data class PlocMerchandisingCallOut(
        @JsonProperty("callOutType") override val callOutType: CallOutType,
        @JsonProperty("accountId") val accountId: String,
        @JsonProperty("title") val title: String,
        @JsonProperty("subtitle") val subtitle: String,
    ) : AbstractCallOut(callOutType) {

        /**
         * Returns a new builder filled with this instance's values. Changing that builder never
         * alters this immutable instance.
         */
        fun copyToBuilder(): PlocMerchandisingCallOut.Builder = with(this)

        class Builder : AbstractCallOut.Builder<PlocMerchandisingCallOut.Builder, PlocMerchandisingCallOut>() {

            private var accountId: String? = null

            private var subtitle: String? = null

            private var title: String? = null

            // Overridden so the return type is the concrete builder, letting accountId, title and
            // subtitle be chained after it without a cast.
            override fun callOutType(callOutType: CallOutType?): PlocMerchandisingCallOut.Builder {
                this.callOutType = callOutType
                return this
            }

            fun accountId(accountId: String?): PlocMerchandisingCallOut.Builder {
                this.accountId = accountId
                return this
            }

            fun title(title: String?): PlocMerchandisingCallOut.Builder {
                this.title = title
                return this
            }

            fun subtitle(subtitle: String?): PlocMerchandisingCallOut.Builder {
                this.subtitle = subtitle
                return this
            }

            // Checks run in declaration order and stop at the first null, so the message names
            // only the first missing property. Empty strings are not null and pass.
            private fun validate() {
                if (this.callOutType == null) {
                    throw IllegalArgumentException("PlocMerchandisingCallOut: Required property callOutType is null")
                }
                if (this.accountId == null) {
                    throw IllegalArgumentException("PlocMerchandisingCallOut: Required property accountId is null")
                }
                if (this.title == null) {
                    throw IllegalArgumentException("PlocMerchandisingCallOut: Required property title is null")
                }
                if (this.subtitle == null) {
                    throw IllegalArgumentException("PlocMerchandisingCallOut: Required property subtitle is null")
                }
            }

            override fun build(): PlocMerchandisingCallOut {
                // After validate() succeeds, none of the !! below can throw.
                validate()
                return PlocMerchandisingCallOut(
                    this.callOutType!!,
                    this.accountId!!,
                    this.title!!,
                    this.subtitle!!,
                )
            }

            override fun buildForTesting(): PlocMerchandisingCallOut {
                // Applies the same checks as build(), so test instances get no relaxed
                // requirements.
                validate()
                return PlocMerchandisingCallOut(
                    this.callOutType!!,
                    this.accountId!!,
                    this.title!!,
                    this.subtitle!!,
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): PlocMerchandisingCallOut.Builder {
                return PlocMerchandisingCallOut.Builder()
            }

            @JvmStatic
            fun with(that: PlocMerchandisingCallOut?): PlocMerchandisingCallOut.Builder {
                val builder = PlocMerchandisingCallOut.Builder()
                // Each setter writes an independent field, so calling callOutType last changes
                // nothing.
                builder.accountId(that?.accountId)
                    .title(that?.title)
                    .subtitle(that?.subtitle)
                    .callOutType(that?.callOutType)
                return builder
            }
        }
    }

    @JsonClassDescription("")
    data class ReferralFullScreenTakeoverCallOut(
        @JsonProperty("callOutType") override val callOutType: CallOutType,
        @JsonProperty("title") val title: String,
        @JsonProperty("subtitle") val subtitle: String,
        @JsonProperty("body") val body: String,
    ) : AbstractCallOut(callOutType) {

        /**
         * Returns a new builder holding this instance's four values. Later edits to the builder do
         * not touch this instance.
         */
        fun copyToBuilder(): ReferralFullScreenTakeoverCallOut.Builder = with(this)

        class Builder :
            AbstractCallOut.Builder<ReferralFullScreenTakeoverCallOut.Builder, ReferralFullScreenTakeoverCallOut>() {

            private var body: String? = null

            private var subtitle: String? = null

            private var title: String? = null

            // Overridden so the return type is the concrete builder, letting title, subtitle and
            // body be chained after it.
            override fun callOutType(callOutType: CallOutType?): ReferralFullScreenTakeoverCallOut.Builder {
                this.callOutType = callOutType
                return this
            }

            fun title(title: String?): ReferralFullScreenTakeoverCallOut.Builder {
                this.title = title
                return this
            }

            fun subtitle(subtitle: String?): ReferralFullScreenTakeoverCallOut.Builder {
                this.subtitle = subtitle
                return this
            }

            fun body(body: String?): ReferralFullScreenTakeoverCallOut.Builder {
                this.body = body
                return this
            }

            // Checks run in declaration order and stop at the first null, so only that property is
            // reported. Empty strings pass.
            private fun validate() {
                if (this.callOutType == null) {
                    throw IllegalArgumentException("ReferralFullScreenTakeoverCallOut: Required property callOutType is null")
                }
                if (this.title == null) {
                    throw IllegalArgumentException("ReferralFullScreenTakeoverCallOut: Required property title is null")
                }
                if (this.subtitle == null) {
                    throw IllegalArgumentException("ReferralFullScreenTakeoverCallOut: Required property subtitle is null")
                }
                if (this.body == null) {
                    throw IllegalArgumentException("ReferralFullScreenTakeoverCallOut: Required property body is null")
                }
            }

            override fun build(): ReferralFullScreenTakeoverCallOut {
                // After validate() succeeds, none of the !! below can throw.
                validate()
                return ReferralFullScreenTakeoverCallOut(
                    this.callOutType!!,
                    this.title!!,
                    this.subtitle!!,
                    this.body!!,
                )
            }

            override fun buildForTesting(): ReferralFullScreenTakeoverCallOut {
                // Applies the same checks as build(), so test instances get no relaxed
                // requirements.
                validate()
                return ReferralFullScreenTakeoverCallOut(
                    this.callOutType!!,
                    this.title!!,
                    this.subtitle!!,
                    this.body!!,
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): ReferralFullScreenTakeoverCallOut.Builder {
                return ReferralFullScreenTakeoverCallOut.Builder()
            }

            @JvmStatic
            fun with(that: ReferralFullScreenTakeoverCallOut?): ReferralFullScreenTakeoverCallOut.Builder {
                val builder = ReferralFullScreenTakeoverCallOut.Builder()
                builder.title(that?.title)
                    .subtitle(that?.subtitle)
                    .body(that?.body)
                    .callOutType(that?.callOutType)
                return builder
            }
        }
    }
}
