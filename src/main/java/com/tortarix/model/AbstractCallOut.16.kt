package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id

/**
 * The "type" property picks the subclass. A missing or unregistered name falls back to
 * DefaultEmptyAbstractCallOut instead of failing the whole payload. visible = true keeps "type" in
 * the data passed to the chosen subclass.
 */
@JsonTypeInfo(
  use = Id.NAME,
  include = As.PROPERTY,
  property = "type",
  defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class,
  visible = true,
)
/**
 * These names are matched exactly against the "type" value in incoming JSON. Changing a spelling
 * here stops existing payloads with the old name from mapping to that class, and they then become
 * DefaultEmptyAbstractCallOut.
 */
@JsonSubTypes(
  value = [
    Type(name = "information-modal", value = AbstractCallOut.InformationModalCallout::class),
    Type(name = "investment-account-recommended-new-allocation-call-out", value = AbstractCallOut.InvestmentAccountRecommendedNewAllocationCallOut::class),
    Type(name = "cash-account", value = AbstractCallOut.CashAccountCallOut::class),
    Type(name = "cash-drag-investment-recommendation", value = AbstractCallOut.CashDragInvestmentRecommendationCallOut::class),
    Type(name = "custom-portfolios-acconut-call-out", value = AbstractCallOut.CustomPortfoliosAccountCallOut::class),
    Type(name = "referral-social-proof", value = AbstractCallOut.ReferralSocialProofCallOut::class),
    Type(name = "referral-full-screen-takeover", value = AbstractCallOut.ReferralFullScreenTakeoverCallOut::class),
    Type(name = "cash-category-account-call-out", value = AbstractCallOut.CashCategoryAccountCallOut::class),
    Type(name = "check-payment-call-out", value = AbstractCallOut.CheckPaymentCallOut::class),
    Type(name = "custom-portfolios-announcement-call-out", value = AbstractCallOut.CustomPortfoliosAnnouncementCallOut::class),
    Type(name = "autopilot-takeover", value = AbstractCallOut.AutopilotTakeoverCallOut::class),
    Type(name = "cash-category-global-call-out", value = AbstractCallOut.CashCategoryGlobalCallOut::class),
    Type(name = "account-highlights", value = AbstractCallOut.AccountHighlightsCallOut::class),
    Type(name = "mfa-for-all-call-out", value = AbstractCallOut.MfaForAllCallOut::class),
    Type(name = "bottom-tab-tooltip", value = AbstractCallOut.BottomTabTooltipCallOut::class),
    Type(name = "account-opening", value = AbstractCallOut.AccountOpeningCallOut::class),
    Type(name = "new-debit-account-takeover", value = AbstractCallOut.NewDebitAccountTakeoverCallOut::class),
    Type(name = "account", value = AbstractCallOut.AccountCallOut::class),
    Type(name = "custom-portfolios-sltlh-heads-up-call-out", value = AbstractCallOut.CustomPortfoliosSltlhHeadsUpCallOut::class),
    Type(name = "experiment-seen", value = AbstractCallOut.ExperimentSeenCallOut::class),
    Type(name = "crypto-merch", value = AbstractCallOut.CryptoMerchCallOut::class),
    Type(name = "financial-health-checklist", value = AbstractCallOut.FinancialHealthChecklistCallOut::class),
    Type(name = "debit-upgrade-takeover", value = AbstractCallOut.DebitUpgradeTakeoverCallOut::class),
    Type(name = "notification-badge", value = AbstractCallOut.NotificationBadgeCallOut::class),
    Type(name = "auto-scroll", value = AbstractCallOut.AutoScrollCallOut::class),
    Type(name = "mobile-check-deposit-call-out", value = AbstractCallOut.MobileCheckDepositCallOut::class),
    Type(name = "autobanking-card-call-out", value = AbstractCallOut.AutobankingCardCallOut::class),
    Type(name = "investment-account-ghost-card", value = AbstractCallOut.InvestmentAccountGhostCardCallOut::class),
    Type(name = "debit-card-delivery-status", value = AbstractCallOut.DebitCardDeliveryStatusCallOut::class),
    Type(name = "ploc-merchandising", value = AbstractCallOut.PlocMerchandisingCallOut::class),
    Type(name = "sri-merch", value = AbstractCallOut.SriMerchCallOut::class),
    Type(name = "announcement-modal", value = AbstractCallOut.AnnouncementModalCallOut::class),
    Type(name = "welcome-message", value = AbstractCallOut.WelcomeMessageCallOut::class),
    Type(name = "debit-upgrade", value = AbstractCallOut.DebitUpgradeCallOut::class),
    Type(name = "tax-day-tlh", value = AbstractCallOut.TaxDayTLHCallOut::class),
    Type(name = "default-empty", value = AbstractCallOut.DefaultEmptyAbstractCallOut::class)
  ]
)
@JsonClassDescription
sealed class AbstractCallOut(
    open val callOutType: CallOutType,
  ) {
  @JsonClassDescription
  data class MfaForAllCallOut
      constructor(
          @JsonProperty("callOutType")
          override val callOutType: CallOutType,
          @JsonProperty("mandatoryDeadline")
          val mandatoryDeadline: String,
      ) : AbstractCallOut(callOutType = callOutType) {
    // The builder holds its own copies of the field values, so setting them does not change this
    // instance.
    fun copyToBuilder(): Builder = with(this)

    class Builder() : AbstractCallOut.Builder<Builder, MfaForAllCallOut>() {
      private var mandatoryDeadline: String? = null

      // Overridden only to narrow the return type to this Builder; the stored value is the shared
      // field from the base builder.
      override fun callOutType(callOutType: CallOutType?): Builder {
        this.callOutType = callOutType
        return this
      }

      fun mandatoryDeadline(mandatoryDeadline: String?): Builder {
        this.mandatoryDeadline = mandatoryDeadline
        return this
      }

      // Fields are checked in order, so when several are null the exception names callOutType
      // first.
      private fun validate() {
        require(callOutType != null) {
          "MfaForAllCallOut: Required property callOutType is null"
        }
        require(mandatoryDeadline != null) {
          "MfaForAllCallOut: Required property mandatoryDeadline is null"
        }
      }

      override fun build(): MfaForAllCallOut {
        validate()
        // validate() has already rejected nulls, so these !! cannot throw.
        return MfaForAllCallOut(callOutType!!, mandatoryDeadline!!)
      }

      // Runs the same checks as build(), so a test instance still needs every required field.
      override fun buildForTesting(): MfaForAllCallOut {
        validate()
        return MfaForAllCallOut(callOutType!!, mandatoryDeadline!!)
      }
    }

    companion object {
      @JvmStatic fun with(): Builder = AbstractCallOut.MfaForAllCallOut.Builder()

      /**
       * Passing null yields an empty builder, and building it fails validation on callOutType.
       */
      @JvmStatic
      fun with(that: MfaForAllCallOut?): Builder =
          AbstractCallOut.MfaForAllCallOut.Builder().mandatoryDeadline(that?.mandatoryDeadline)
              .callOutType(
                  that?.callOutType,
              )
    }
  }

  @JsonClassDescription
  data class MobileCheckDepositCallOut
      constructor(
          @JsonProperty("callOutType")
          override val callOutType: CallOutType,
      ) : AbstractCallOut(callOutType = callOutType) {
    fun copyToBuilder(): Builder = with(this)

    class Builder() : AbstractCallOut.Builder<Builder, MobileCheckDepositCallOut>() {
      override fun callOutType(callOutType: CallOutType?): Builder {
        this.callOutType = callOutType
        return this
      }

      private fun validate() {
        require(callOutType != null) {
          "MobileCheckDepositCallOut: Required property callOutType is null"
        }
      }

      override fun build(): MobileCheckDepositCallOut {
        validate()
        return MobileCheckDepositCallOut(callOutType!!)
      }

      override fun buildForTesting(): MobileCheckDepositCallOut {
        validate()
        return MobileCheckDepositCallOut(callOutType!!)
      }
    }

    companion object {
      @JvmStatic fun with(): Builder = AbstractCallOut.MobileCheckDepositCallOut.Builder()

      @JvmStatic
      fun with(that: MobileCheckDepositCallOut?): Builder =
          AbstractCallOut.MobileCheckDepositCallOut.Builder().callOutType(
              that?.callOutType,
          )
    }
  }

  // B is the concrete builder itself, so setters declared here return the subclass type and chains
  // can continue with subclass-only setters.
  sealed class Builder<B : Builder<B, V>, out V : AbstractCallOut> {
    protected var callOutType: CallOutType? = null

    // Returns this builder typed as its concrete subclass so calls can be chained.
    @Suppress("UNCHECKED_CAST")
    open fun callOutType(callOutType: CallOutType?): B {
      this.callOutType = callOutType
      // This unchecked cast holds only while every subclass passes its own class as B, as
      // MfaForAllCallOut.Builder and MobileCheckDepositCallOut.Builder do.
      return this as B
    }

    abstract fun build(): V

    abstract fun buildForTesting(): V
  }
}
