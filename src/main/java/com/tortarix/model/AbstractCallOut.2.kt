package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * The "type" property picks the subclass from the names listed below. A missing or unlisted value
 * falls back to DefaultEmptyAbstractCallOut rather than failing. Because visible is true, the
 * "type" value is also passed to the chosen subclass. Each name must match the incoming string
 * exactly.
 */
@JsonClassDescription(value = "")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class, visible = true)
@JsonSubTypes(
  JsonSubTypes.Type(name = "information-modal", value = AbstractCallOut.InformationModalCallout::class),
  JsonSubTypes.Type(name = "investment-account-recommended-new-allocation-call-out", value = AbstractCallOut.InvestmentAccountRecommendedNewAllocationCallOut::class),
  JsonSubTypes.Type(name = "cash-account", value = AbstractCallOut.CashAccountCallOut::class),
  JsonSubTypes.Type(name = "cash-drag-investment-recommendation", value = AbstractCallOut.CashDragInvestmentRecommendationCallOut::class),
  JsonSubTypes.Type(name = "custom-portfolios-acconut-call-out", value = AbstractCallOut.CustomPortfoliosAccountCallOut::class),
  JsonSubTypes.Type(name = "referral-social-proof", value = AbstractCallOut.ReferralSocialProofCallOut::class),
  JsonSubTypes.Type(name = "referral-full-screen-takeover", value = AbstractCallOut.ReferralFullScreenTakeoverCallOut::class),
  JsonSubTypes.Type(name = "cash-category-account-call-out", value = AbstractCallOut.CashCategoryAccountCallOut::class),
  JsonSubTypes.Type(name = "check-payment-call-out", value = AbstractCallOut.CheckPaymentCallOut::class),
  JsonSubTypes.Type(name = "custom-portfolios-announcement-call-out", value = AbstractCallOut.CustomPortfoliosAnnouncementCallOut::class),
  JsonSubTypes.Type(name = "autopilot-takeover", value = AbstractCallOut.AutopilotTakeoverCallOut::class),
  JsonSubTypes.Type(name = "cash-category-global-call-out", value = AbstractCallOut.CashCategoryGlobalCallOut::class),
  JsonSubTypes.Type(name = "account-highlights", value = AbstractCallOut.AccountHighlightsCallOut::class),
  JsonSubTypes.Type(name = "mfa-for-all-call-out", value = AbstractCallOut.MfaForAllCallOut::class),
  JsonSubTypes.Type(name = "bottom-tab-tooltip", value = AbstractCallOut.BottomTabTooltipCallOut::class),
  JsonSubTypes.Type(name = "account-opening", value = AbstractCallOut.AccountOpeningCallOut::class),
  JsonSubTypes.Type(name = "new-debit-account-takeover", value = AbstractCallOut.NewDebitAccountTakeoverCallOut::class),
  JsonSubTypes.Type(name = "account", value = AbstractCallOut.AccountCallOut::class),
  JsonSubTypes.Type(name = "custom-portfolios-sltlh-heads-up-call-out", value = AbstractCallOut.CustomPortfoliosSltlhHeadsUpCallOut::class),
  JsonSubTypes.Type(name = "experiment-seen", value = AbstractCallOut.ExperimentSeenCallOut::class),
  JsonSubTypes.Type(name = "crypto-merch", value = AbstractCallOut.CryptoMerchCallOut::class),
  JsonSubTypes.Type(name = "financial-health-checklist", value = AbstractCallOut.FinancialHealthChecklistCallOut::class),
  JsonSubTypes.Type(name = "debit-upgrade-takeover", value = AbstractCallOut.DebitUpgradeTakeoverCallOut::class),
  JsonSubTypes.Type(name = "notification-badge", value = AbstractCallOut.NotificationBadgeCallOut::class),
  JsonSubTypes.Type(name = "auto-scroll", value = AbstractCallOut.AutoScrollCallOut::class),
  JsonSubTypes.Type(name = "mobile-check-deposit-call-out", value = AbstractCallOut.MobileCheckDepositCallOut::class),
  JsonSubTypes.Type(name = "autobanking-card-call-out", value = AbstractCallOut.AutobankingCardCallOut::class),
  JsonSubTypes.Type(name = "investment-account-ghost-card", value = AbstractCallOut.InvestmentAccountGhostCardCallOut::class),
  JsonSubTypes.Type(name = "debit-card-delivery-status", value = AbstractCallOut.DebitCardDeliveryStatusCallOut::class),
  JsonSubTypes.Type(name = "ploc-merchandising", value = AbstractCallOut.PlocMerchandisingCallOut::class),
  JsonSubTypes.Type(name = "sri-merch", value = AbstractCallOut.SriMerchCallOut::class),
  JsonSubTypes.Type(name = "announcement-modal", value = AbstractCallOut.AnnouncementModalCallOut::class),
  JsonSubTypes.Type(name = "welcome-message", value = AbstractCallOut.WelcomeMessageCallOut::class),
  JsonSubTypes.Type(name = "debit-upgrade", value = AbstractCallOut.DebitUpgradeCallOut::class),
  JsonSubTypes.Type(name = "tax-day-tlh", value = AbstractCallOut.TaxDayTLHCallOut::class),
  JsonSubTypes.Type(name = "default-empty", value = AbstractCallOut.DefaultEmptyAbstractCallOut::class)
)
/**
 * callOutType is a separate field from the "type" discriminator, so the two are never derived from
 * each other.
 */
sealed class AbstractCallOut(
  @JsonProperty("callOutType")
  open val callOutType: CallOutType
) {
  // T is the concrete builder type, so setters inherited from this base still return the subclass
  // builder and calls can be chained.
  abstract class Builder<T : Builder<T, V>, V : AbstractCallOut> {
    protected var callOutType: CallOutType? = null

    open fun callOutType(callOutType: CallOutType?): T {
      this.callOutType = callOutType

      // This cast holds only when the subclass passes itself as T, as
      // AccountHighlightsCallOut.Builder does with Builder<Builder, ...>.
      return this as T
    }

    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  @JsonClassDescription(value = "")
  data class AccountHighlightsCallOut(
    @JsonProperty("callOutType")
    override val callOutType: CallOutType,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("cta")
    val cta: String
  ) : AbstractCallOut(callOutType) {
    class Builder : AbstractCallOut.Builder<Builder, AccountHighlightsCallOut> {
      private var title: String? = null

      private var cta: String? = null

      constructor() : super()

      override fun callOutType(callOutType: CallOutType?): Builder {
        super.callOutType = callOutType

        return this
      }

      fun title(title: String?): Builder {
        this.title = title

        return this
      }

      fun cta(cta: String?): Builder {
        this.cta = cta

        return this
      }

      /**
       * Checks run in the order callOutType, title, cta. The first null one throws
       * IllegalArgumentException and names that property in the message.
       */
      private fun validate() {
        require(this.callOutType != null) {
          "AccountHighlightsCallOut: Required property callOutType is null"
        }

        require(this.title != null) {
          "AccountHighlightsCallOut: Required property title is null"
        }

        require(this.cta != null) {
          "AccountHighlightsCallOut: Required property cta is null"
        }
      }

      override fun build(): AccountHighlightsCallOut {
        validate()

        // The !! here cannot throw, because validate() has already rejected every null it
        // dereferences.
        return AccountHighlightsCallOut(
          callOutType!!,
          title!!,
          cta!!
        )
      }

      /**
       * This runs the same checks and returns the same result as build().
       */
      override fun buildForTesting(): AccountHighlightsCallOut {
        validate()

        return AccountHighlightsCallOut(
          callOutType!!,
          title!!,
          cta!!
        )
      }
    }

    /**
     * Returns a builder holding every field of this instance. Changing it and calling build()
     * makes a new object and leaves this one untouched.
     */
    fun copyToBuilder(): Builder = with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // Passing null gives an empty builder, whose build() then fails on callOutType.
      @JvmStatic
      fun with(that: AccountHighlightsCallOut?): Builder = Builder()
          .title(that?.title)
          .cta(that?.cta)
          .callOutType(that?.callOutType)
    }
  }

  @JsonClassDescription(value = "")
  data class AccountOpeningCallOut(
    @JsonProperty("callOutType")
    override val callOutType: CallOutType,
    @JsonProperty("financialIncentive")
    val financialIncentive: AbstractFinancialIncentive? = null
  ) : AbstractCallOut(callOutType) {
    class Builder : AbstractCallOut.Builder<Builder, AccountOpeningCallOut> {
      private var financialIncentive: AbstractFinancialIncentive? = null

      constructor() : super()

      override fun callOutType(callOutType: CallOutType?): Builder {
        super.callOutType = callOutType

        return this
      }

      fun financialIncentive(financialIncentive: AbstractFinancialIncentive?): Builder {
        this.financialIncentive = financialIncentive

        return this
      }

      /**
       * Only callOutType is required, so a null financialIncentive is allowed and passed through
       * as null.
       */
      private fun validate() {
        require(this.callOutType != null) {
          "AccountOpeningCallOut: Required property callOutType is null"
        }
      }

      override fun build(): AccountOpeningCallOut {
        validate()

        return AccountOpeningCallOut(
          callOutType!!,
          financialIncentive
        )
      }

      override fun buildForTesting(): AccountOpeningCallOut {
        validate()

        return AccountOpeningCallOut(
          callOutType!!,
          financialIncentive
        )
      }
    }

    fun copyToBuilder(): Builder = with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // Passing null gives an empty builder. Every field is copied, so copyToBuilder().build()
      // reproduces an equal instance.
      @JvmStatic
      fun with(that: AccountOpeningCallOut?): Builder = Builder()
          .financialIncentive(that?.financialIncentive)
          .callOutType(that?.callOutType)
    }
  }
}
