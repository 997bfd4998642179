package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier

@JsonClassDescription(value = "")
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
    JsonSubTypes.Type(value = AbstractCallOut.DefaultEmptyAbstractCallOut::class, name = "default-empty"))
/**
 * Jackson picks the subtype from the JSON "type" property. Because visible is true, that value
 * also stays readable during deserialization. A missing or unrecognized type name yields
 * DefaultEmptyAbstractCallOut rather than a failure.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class)
/**
 * callOutType is a separate field from the JSON "type" discriminator. Subtype selection never
 * reads it.
 */
sealed class AbstractCallOut(open val callOutType: CallOutType) {
    // T is the concrete builder itself, so setters inherited from here return the subclass type
    // and chaining keeps working. Subclasses must pass their own builder as T for the cast below
    // to hold.
    abstract class Builder<T : Builder<T, V>, V : AbstractCallOut> {
        protected var callOutType: CallOutType? = null
        open fun callOutType(callOutType: CallOutType?): T {
            this.callOutType = callOutType
            // Unchecked cast, valid only while T is the runtime builder class.
            return this as T
        }
        abstract fun build(): V
        abstract fun buildForTesting(): V
    }
    // JSON field names are pinned explicitly, so renaming a Kotlin property does not change the
    // wire format.
    @JsonClassDescription(value = "")
    data class DebitUpgradeTakeoverCallOut(
        @JsonProperty(value = "callOutType")
        override val callOutType: CallOutType,
        @JsonProperty(value = "debitFeaturesTakeoverGroup")
        val debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup)
        : AbstractCallOut(callOutType) {
        class Builder : AbstractCallOut.Builder<Builder, DebitUpgradeTakeoverCallOut>() {
            private var debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup? = null
            /**
             * Overridden with the concrete return type, so this builder does not depend on the
             * cast above.
             */
            override fun callOutType(callOutType: CallOutType?): Builder {
                this.callOutType = callOutType
                return this
            }
            fun debitFeaturesTakeoverGroup(debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup?): Builder {
                this.debitFeaturesTakeoverGroup = debitFeaturesTakeoverGroup
                return this
            }
            override fun build(): DebitUpgradeTakeoverCallOut {
                // Validation runs before the !! unwraps. A missing field therefore fails with
                // IllegalArgumentException naming the field, not a NullPointerException.
                validate()
                return DebitUpgradeTakeoverCallOut(
                    callOutType!!,
                    debitFeaturesTakeoverGroup!!,
                )
            }
            /**
             * Applies the same required-field checks as build().
             */
            override fun buildForTesting(): DebitUpgradeTakeoverCallOut {
                validate()
                return DebitUpgradeTakeoverCallOut(
                    callOutType!!,
                    debitFeaturesTakeoverGroup!!,
                )
            }
            /**
             * callOutType is checked first, so when both fields are null the message names
             * callOutType only.
             */
            private fun validate() {
                require(! (callOutType == null)) { "DebitUpgradeTakeoverCallOut: Required property callOutType is null" }
                require(! (debitFeaturesTakeoverGroup == null)) { "DebitUpgradeTakeoverCallOut: Required property debitFeaturesTakeoverGroup is null" }
            }
        }
        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }
            @JvmStatic
            fun with(that: DebitUpgradeTakeoverCallOut?): Builder {
                return Builder()
                    .debitFeaturesTakeoverGroup(that?.debitFeaturesTakeoverGroup)
                    .callOutType(that?.callOutType)
            }
        }
        /**
         * Lets a caller change one field and rebuild, since the data class properties are
         * read-only.
         */
        fun copyToBuilder(): Builder {
            return Companion.with(this)
        }
    }
    // Every visit returns the default. Subclasses override only the callout types they care about
    // and inherit the fallback for the rest.
    abstract class DefaultAbstractCallOutVisitor<T> : AbstractCallOutVisitor<T> {
        private val defaultSupplier: Supplier<T>
        /**
         * The same value is returned on every visit, so a mutable default is shared across all
         * calls.
         */
        constructor(defaultValue: T) {
                this.defaultSupplier = Supplier({ defaultValue })
            }
        /**
         * The supplier is invoked once per visit call, so it can produce a fresh or lazily
         * computed result each time.
         */
        constructor(defaultSupplier: Supplier<T>) {
                this.defaultSupplier = defaultSupplier
            }
        constructor(defaultError: Class<out RuntimeException>) {
                // Each call throws a fresh instance of the given exception type
                this.defaultSupplier = Supplier({
                    // The class needs an accessible no-argument constructor. If it is abstract or
                    // the constructor is inaccessible, the reflective failure is rethrown wrapped
                    // in a RuntimeException instead of the requested exception type.
                    try {
                        throw defaultError.newInstance()
                    } catch (e: InstantiationException) {
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(e)
                    }
                })
            }
        /**
         * Each overload calls the supplier again instead of caching its result.
         */
        override fun visit(subclassInstance: InformationModalCallout): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: InvestmentAccountRecommendedNewAllocationCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: CashAccountCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: CashDragInvestmentRecommendationCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: CustomPortfoliosAccountCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: ReferralSocialProofCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: ReferralFullScreenTakeoverCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: CashCategoryAccountCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: CheckPaymentCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: CustomPortfoliosAnnouncementCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: AutopilotTakeoverCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: CashCategoryGlobalCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: AccountHighlightsCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: MfaForAllCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: BottomTabTooltipCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: AccountOpeningCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: NewDebitAccountTakeoverCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: AccountCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: CustomPortfoliosSltlhHeadsUpCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: ExperimentSeenCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: CryptoMerchCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: FinancialHealthChecklistCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: DebitUpgradeTakeoverCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: NotificationBadgeCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: AutoScrollCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: MobileCheckDepositCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: AutobankingCardCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: InvestmentAccountGhostCardCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: DebitCardDeliveryStatusCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: PlocMerchandisingCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: SriMerchCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: AnnouncementModalCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: WelcomeMessageCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: DebitUpgradeCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: TaxDayTLHCallOut): T {
            return defaultSupplier.get()
        }
        /**
         * Fallback for instances dispatched without a type-specific overload. It shares the same
         * default.
         */
        override fun visitDefault(instance: AbstractCallOut): T {
            return defaultSupplier.get()
        }
    }
}
