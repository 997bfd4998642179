package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * Each name must match the "type" string in the payload exactly. Renaming one makes those payloads
 * deserialize as DefaultEmptyAbstractCallOut.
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
    JsonSubTypes.Type(AbstractCallOut.DefaultEmptyAbstractCallOut::class, name = "default-empty")
)
/**
 * The "type" property picks the subclass. A missing or unknown type falls back to
 * DefaultEmptyAbstractCallOut instead of failing. With visible = true the type id is also passed
 * to the subtype's own deserializer.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class, visible = true)
@JsonClassDescription("")
sealed class AbstractCallOut(
    open val callOutType: CallOutType
) {
    // T is the concrete builder type, so setters declared here return the subclass builder and
    // chaining keeps working.
    abstract class Builder<T : Builder<T, V>, V : AbstractCallOut> {
        protected var callOutType: CallOutType? = null

        @Suppress("UNCHECKED_CAST")
        open fun callOutType(callOutType: CallOutType?): T {
            this.callOutType = callOutType

            // This cast is correct only when T is the builder class itself, as in
            // InformationModalCallout.Builder.
            return this as T
        }

        abstract fun build(): V
        abstract fun buildForTesting(): V
    }

    // A JSON null for headerParagraphs or bodyParagraphs is read as an empty list. Only image,
    // preHeader and secondaryCta may be absent and stay null.
    @JsonClassDescription("")
    data class InformationModalCallout(
        @JsonProperty("callOutType")
        public override val callOutType: CallOutType,
        @JsonProperty("calloutToDismiss")
        public val calloutToDismiss: String,
        @JsonProperty("eventPublishingIdentifierPrefix")
        public val eventPublishingIdentifierPrefix: String,
        @JsonProperty("layout")
        public val layout: InformationModalLayoutType,
        @JsonProperty("primaryCta")
        public val primaryCta: InformationModalCta,
        @JsonProperty("image")
        public val image: InformationModalImage? = null,
        @JsonProperty("preHeader")
        public val preHeader: String? = null,
        @JsonProperty("headerParagraphs")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val headerParagraphs: List<String>,
        @JsonProperty("bodyParagraphs")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val bodyParagraphs: List<String>,
        @JsonProperty("secondaryCta")
        public val secondaryCta: InformationModalCta? = null
    ) : AbstractCallOut(callOutType = callOutType) {
        /**
         * Each setter stores its value as given, and nothing is checked until build or
         * buildForTesting.
         */
        class Builder : AbstractCallOut.Builder<InformationModalCallout.Builder, InformationModalCallout>() {
            private var calloutToDismiss: String? = null
            private var eventPublishingIdentifierPrefix: String? = null
            private var layout: InformationModalLayoutType? = null
            private var primaryCta: InformationModalCta? = null
            private var image: InformationModalImage? = null
            private var preHeader: String? = null
            /**
             * These start empty, so a builder that never sets the paragraphs still passes
             * validation and builds with empty lists.
             */
            private var headerParagraphs: MutableList<String>? = mutableListOf()
            private var bodyParagraphs: MutableList<String>? = mutableListOf()
            private var secondaryCta: InformationModalCta? = null

            /**
             * Overridden so the concrete Builder is returned directly, without the unchecked cast.
             */
            override fun callOutType(callOutType: CallOutType?): Builder {
                this.callOutType = callOutType
                return this
            }

            fun calloutToDismiss(calloutToDismiss: String?): Builder {
                this.calloutToDismiss = calloutToDismiss
                return this
            }

            fun eventPublishingIdentifierPrefix(eventPublishingIdentifierPrefix: String?): Builder {
                this.eventPublishingIdentifierPrefix = eventPublishingIdentifierPrefix
                return this
            }

            fun layout(layout: InformationModalLayoutType?): Builder {
                this.layout = layout
                return this
            }

            fun primaryCta(primaryCta: InformationModalCta?): Builder {
                this.primaryCta = primaryCta
                return this
            }

            fun image(image: InformationModalImage?): Builder {
                this.image = image
                return this
            }

            fun preHeader(preHeader: String?): Builder {
                this.preHeader = preHeader
                return this
            }

            fun headerParagraphs(headerParagraphs: List<String>?): Builder {
                // A new list is created, so later add calls never modify the caller's list.
                // Passing null clears the list, and validate then rejects it.
                this.headerParagraphs = headerParagraphs?.toMutableList()
                return this
            }

            fun addHeaderParagraphs(vararg headerParagraphs: String): Builder {
                // When the list was set to null, this does nothing rather than starting a new
                // list.
                this.headerParagraphs?.addAll(headerParagraphs.toList())
                return this
            }

            fun bodyParagraphs(bodyParagraphs: List<String>?): Builder {
                this.bodyParagraphs = bodyParagraphs?.toMutableList()
                return this
            }

            fun addBodyParagraphs(vararg bodyParagraphs: String): Builder {
                this.bodyParagraphs?.addAll(bodyParagraphs.toList())
                return this
            }

            fun secondaryCta(secondaryCta: InformationModalCta?): Builder {
                this.secondaryCta = secondaryCta
                return this
            }

            @Suppress("CascadeIf")
            private fun validate() {
                // The checks run in order and the first null throws IllegalArgumentException.
                // Empty lists pass; only null is rejected.
                require(this.callOutType != null) {
                    "InformationModalCallout: Required property callOutType is null"
                }

                require(this.calloutToDismiss != null) {
                    "InformationModalCallout: Required property calloutToDismiss is null"
                }

                require(this.eventPublishingIdentifierPrefix != null) {
                    "InformationModalCallout: Required property eventPublishingIdentifierPrefix is null"
                }

                require(this.layout != null) {
                    "InformationModalCallout: Required property layout is null"
                }

                require(this.primaryCta != null) {
                    "InformationModalCallout: Required property primaryCta is null"
                }

                require(this.headerParagraphs != null) {
                    "InformationModalCallout: Required property headerParagraphs is null"
                }

                require(this.bodyParagraphs != null) {
                    "InformationModalCallout: Required property bodyParagraphs is null"
                }
            }

            override fun build(): InformationModalCallout {
                validate()
                // The non-null assertions cannot throw here because validate has already checked
                // those fields. image, preHeader and secondaryCta are passed through and may be
                // null.
                return InformationModalCallout(
                    callOutType = callOutType!!,
                    calloutToDismiss = calloutToDismiss!!,
                    eventPublishingIdentifierPrefix = eventPublishingIdentifierPrefix!!,
                    layout = layout!!,
                    primaryCta = primaryCta!!,
                    image = image,
                    preHeader = preHeader,
                    headerParagraphs = headerParagraphs!!,
                    bodyParagraphs = bodyParagraphs!!,
                    secondaryCta = secondaryCta
                )
            }

            /**
             * Runs the same checks and builds the same object as build.
             */
            override fun buildForTesting(): InformationModalCallout {
                validate()
                return InformationModalCallout(
                    callOutType = callOutType!!,
                    calloutToDismiss = calloutToDismiss!!,
                    eventPublishingIdentifierPrefix = eventPublishingIdentifierPrefix!!,
                    layout = layout!!,
                    primaryCta = primaryCta!!,
                    image = image,
                    preHeader = preHeader,
                    headerParagraphs = headerParagraphs!!,
                    bodyParagraphs = bodyParagraphs!!,
                    secondaryCta = secondaryCta
                )
            }
        }

        companion object {
            /**
             * A new builder with empty paragraph lists and every other field null.
             */
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * Copies every field from that, and each list goes into a new mutable list so later
             * edits leave that unchanged. With that = null, both lists become null rather than
             * empty, so the add methods do nothing and build fails until headerParagraphs and
             * bodyParagraphs are set again.
             */
            @JvmStatic
            fun with(that: InformationModalCallout?): Builder =
                with()
                    .calloutToDismiss(that?.calloutToDismiss)
                    .eventPublishingIdentifierPrefix(that?.eventPublishingIdentifierPrefix)
                    .layout(that?.layout)
                    .primaryCta(that?.primaryCta)
                    .image(that?.image)
                    .preHeader(that?.preHeader)
                    .headerParagraphs(that?.headerParagraphs)
                    .bodyParagraphs(that?.bodyParagraphs)
                    .secondaryCta(that?.secondaryCta)
                    .callOutType(that?.callOutType)
        }
    }

}
