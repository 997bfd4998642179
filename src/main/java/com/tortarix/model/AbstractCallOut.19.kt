package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Jackson reads the "type" property to pick the subclass. A missing or unlisted type becomes
 * DefaultEmptyAbstractCallOut instead of failing the whole payload. visible = true also passes
 * "type" on to the chosen subclass.
 */
@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class,
  visible = true
)
/**
 * These names are the wire values of "type". Renaming one makes stored or incoming JSON with the
 * old name fall back to DefaultEmptyAbstractCallOut.
 */
@JsonSubTypes(
  JsonSubTypes.Type(value = AbstractCallOut.NewDebitAccountTakeoverCallOut::class, name = "new-debit-account-takeover"),
  JsonSubTypes.Type(value = AbstractCallOut.DebitUpgradeTakeoverCallOut::class, name = "debit-upgrade-takeover"),
  JsonSubTypes.Type(value = AbstractCallOut.WelcomeMessageCallOut::class, name = "welcome-message"),
  JsonSubTypes.Type(value = AbstractCallOut.AutoScrollCallOut::class, name = "auto-scroll"),
  JsonSubTypes.Type(value = AbstractCallOut.TaxDayTLHCallOut::class, name = "tax-day-tlh"),
  JsonSubTypes.Type(value = AbstractCallOut.BottomTabTooltipCallOut::class, name = "bottom-tab-tooltip"),
  JsonSubTypes.Type(value = AbstractCallOut.MfaForAllCallOut::class, name = "mfa-for-all-call-out"),
  JsonSubTypes.Type(value = AbstractCallOut.SriMerchCallOut::class, name = "sri-merch"),
  JsonSubTypes.Type(value = AbstractCallOut.CryptoMerchCallOut::class, name = "crypto-merch"),
  JsonSubTypes.Type(value = AbstractCallOut.CustomPortfoliosAccountCallOut::class, name = "custom-portfolios-acconut-call-out"),
  JsonSubTypes.Type(value = AbstractCallOut.CustomPortfoliosAnnouncementCallOut::class, name = "custom-portfolios-announcement-call-out"),
  JsonSubTypes.Type(value = AbstractCallOut.CustomPortfoliosSltlhHeadsUpCallOut::class, name = "custom-portfolios-sltlh-heads-up-call-out"),
  JsonSubTypes.Type(value = AbstractCallOut.MobileCheckDepositCallOut::class, name = "mobile-check-deposit-call-out"),
  JsonSubTypes.Type(value = AbstractCallOut.ReferralSocialProofCallOut::class, name = "referral-social-proof"),
  JsonSubTypes.Type(value = AbstractCallOut.ReferralFullScreenTakeoverCallOut::class, name = "referral-full-screen-takeover"),
  JsonSubTypes.Type(value = AbstractCallOut.PlocMerchandisingCallOut::class, name = "ploc-merchandising"),
  JsonSubTypes.Type(
    value = AbstractCallOut.InvestmentAccountRecommendedNewAllocationCallOut::class,
    name = "investment-account-recommended-new-allocation-call-out"
  ),
  JsonSubTypes.Type(value = AbstractCallOut.CashAccountCallOut::class, name = "cash-account"),
  JsonSubTypes.Type(value = AbstractCallOut.CashCategoryAccountCallOut::class, name = "cash-category-account-call-out"),
  JsonSubTypes.Type(value = AbstractCallOut.AutobankingCardCallOut::class, name = "autobanking-card-call-out"),
  JsonSubTypes.Type(value = AbstractCallOut.CashCategoryGlobalCallOut::class, name = "cash-category-global-call-out"),
  JsonSubTypes.Type(
    value = AbstractCallOut.CashDragInvestmentRecommendationCallOut::class,
    name = "cash-drag-investment-recommendation"
  ),
  JsonSubTypes.Type(
    value = AbstractCallOut.InvestmentAccountGhostCardCallOut::class,
    name = "investment-account-ghost-card"
  ),
  JsonSubTypes.Type(value = AbstractCallOut.DebitUpgradeCallOut::class, name = "debit-upgrade"),
  JsonSubTypes.Type(value = AbstractCallOut.AccountCallOut::class, name = "account"),
  JsonSubTypes.Type(value = AbstractCallOut.InformationModalCallout::class, name = "information-modal"),
  JsonSubTypes.Type(value = AbstractCallOut.AnnouncementModalCallOut::class, name = "announcement-modal"),
  JsonSubTypes.Type(value = AbstractCallOut.NotificationBadgeCallOut::class, name = "notification-badge"),
  JsonSubTypes.Type(value = AbstractCallOut.ExperimentSeenCallOut::class, name = "experiment-seen"),
  JsonSubTypes.Type(value = AbstractCallOut.DebitCardDeliveryStatusCallOut::class, name = "debit-card-delivery-status"),
  JsonSubTypes.Type(value = AbstractCallOut.AutopilotTakeoverCallOut::class, name = "autopilot-takeover"),
  JsonSubTypes.Type(value = AbstractCallOut.CheckPaymentCallOut::class, name = "check-payment-call-out"),
  JsonSubTypes.Type(value = AbstractCallOut.AccountOpeningCallOut::class, name = "account-opening"),
  JsonSubTypes.Type(value = AbstractCallOut.AccountHighlightsCallOut::class, name = "account-highlights"),
  JsonSubTypes.Type(value = AbstractCallOut.FinancialHealthChecklistCallOut::class, name = "financial-health-checklist"),
  JsonSubTypes.Type(value = AbstractCallOut.DefaultEmptyAbstractCallOut::class, name = "default-empty")
)
sealed class AbstractCallOut(open val callOutType: CallOutType) {
  // The self-referencing T lets chained setters declared here return the concrete builder, so
  // subclass setters can follow them.
  abstract class Builder<T : Builder<T, V>, V : AbstractCallOut> {
    protected var callOutType: CallOutType? = null

    open fun callOutType(callOutType: CallOutType?): T {
      this.callOutType = callOutType
      // This cast is unchecked and holds only if T is the class extending this builder. Subclasses
      // override this setter to return themselves without the cast.
      return this as T
    }

    abstract fun build(): V
    abstract fun buildForTesting(): V
  }

  @JsonClassDescription("")
  data class ReferralSocialProofCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType,
    @JsonProperty("title") val title: String,
    @JsonProperty("body") val body: String,
    @JsonProperty("cta") val cta: String
  ) : AbstractCallOut(callOutType) {

    /**
     * Returns a new pre-filled builder. Building from it creates a separate instance and leaves
     * this one unchanged.
     */
    fun copyToBuilder(): Builder {
      return ReferralSocialProofCallOut.with(this)
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return ReferralSocialProofCallOut.Builder()
      }

      @JvmStatic
      fun with(that: ReferralSocialProofCallOut?): Builder {
        val builder = ReferralSocialProofCallOut.Builder()
        builder.title(that?.title)
          .body(that?.body)
          .cta(that?.cta)
          .callOutType(that?.callOutType)
        return builder
      }
    }

    class Builder : AbstractCallOut.Builder<Builder, ReferralSocialProofCallOut>() {
      override fun callOutType(callOutType: CallOutType?): Builder {
        this.callOutType = callOutType
        return this
      }

      private var title: String? = null

      fun title(title: String?): Builder {
        this.title = title
        return this
      }

      private var body: String? = null

      fun body(body: String?): Builder {
        this.body = body
        return this
      }

      private var cta: String? = null

      fun cta(cta: String?): Builder {
        this.cta = cta
        return this
      }

      /**
       * Runs before the !! reads in build(), so a missing field raises IllegalArgumentException
       * naming the property rather than a bare NullPointerException.
       */
      private fun validate() {
        require(this.callOutType != null) { "ReferralSocialProofCallOut: Required property callOutType is null" }
        require(this.title != null) { "ReferralSocialProofCallOut: Required property title is null" }
        require(this.body != null) { "ReferralSocialProofCallOut: Required property body is null" }
        require(this.cta != null) { "ReferralSocialProofCallOut: Required property cta is null" }
      }

      override fun build(): ReferralSocialProofCallOut {
        validate()
        return ReferralSocialProofCallOut(
          callOutType = this.callOutType!!,
          title = this.title!!,
          body = this.body!!,
          cta = this.cta!!
        )
      }

      /**
       * Applies the same required-field checks as build(), so test instances cannot have null
       * fields either.
       */
      override fun buildForTesting(): ReferralSocialProofCallOut {
        validate()
        return ReferralSocialProofCallOut(
          callOutType = this.callOutType!!,
          title = this.title!!,
          body = this.body!!,
          cta = this.cta!!
        )
      }
    }
  }

  @JsonClassDescription("")
  data class SriMerchCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType,
    @JsonProperty("hasFundedInvestmentAccount") val hasFundedInvestmentAccount: Boolean
  ) : AbstractCallOut(callOutType) {

    fun copyToBuilder(): Builder {
      return SriMerchCallOut.with(this)
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return SriMerchCallOut.Builder()
      }

      @JvmStatic
      fun with(that: SriMerchCallOut?): Builder {
        val builder = SriMerchCallOut.Builder()
        builder.hasFundedInvestmentAccount(that?.hasFundedInvestmentAccount)
          .callOutType(that?.callOutType)
        return builder
      }
    }

    class Builder : AbstractCallOut.Builder<Builder, SriMerchCallOut>() {
      override fun callOutType(callOutType: CallOutType?): Builder {
        this.callOutType = callOutType
        return this
      }

      /**
       * Kept as a nullable Boolean so "not set" is distinct from false. validate() rejects it when
       * unset rather than defaulting it to false.
       */
      private var hasFundedInvestmentAccount: Boolean? = null

      fun hasFundedInvestmentAccount(hasFundedInvestmentAccount: Boolean?): Builder {
        this.hasFundedInvestmentAccount = hasFundedInvestmentAccount
        return this
      }

      private fun validate() {
        require(this.callOutType != null) { "SriMerchCallOut: Required property callOutType is null" }
        require(this.hasFundedInvestmentAccount != null) { "SriMerchCallOut: Required property hasFundedInvestmentAccount is null" }
      }

      override fun build(): SriMerchCallOut {
        validate()
        return SriMerchCallOut(callOutType = this.callOutType!!, hasFundedInvestmentAccount =
            this.hasFundedInvestmentAccount!!)
      }

      override fun buildForTesting(): SriMerchCallOut {
        validate()
        return SriMerchCallOut(callOutType = this.callOutType!!, hasFundedInvestmentAccount =
            this.hasFundedInvestmentAccount!!)
      }
    }
  }

}
