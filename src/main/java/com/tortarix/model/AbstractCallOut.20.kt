package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME
import java.math.BigDecimal

/**
 * The JSON field "type" picks the subclass. A missing or unrecognised "type" becomes
 * DefaultEmptyAbstractCallOut instead of failing. Because visible = true, the "type" value is also
 * passed on to the chosen subclass.
 */
@JsonClassDescription("")
@JsonTypeInfo(
  use = NAME, include = PROPERTY, property = "type", visible = true,
  defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class
)
/**
 * These names are the exact "type" strings on the wire, so renaming one breaks existing payloads.
 * A subclass without an entry here can never be picked by name and falls back to the default.
 */
@JsonSubTypes(
  Type(value = AbstractCallOut.InformationModalCallout::class, name = "information-modal"),
  Type(
    value = AbstractCallOut.InvestmentAccountRecommendedNewAllocationCallOut::class,
    name = "investment-account-recommended-new-allocation-call-out"
  ),
  Type(value = AbstractCallOut.CashAccountCallOut::class, name = "cash-account"),
  Type(
    value = AbstractCallOut.CashDragInvestmentRecommendationCallOut::class,
    name = "cash-drag-investment-recommendation"
  ),
  Type(value = AbstractCallOut.CustomPortfoliosAccountCallOut::class, name = "custom-portfolios-acconut-call-out"),
  Type(value = AbstractCallOut.ReferralSocialProofCallOut::class, name = "referral-social-proof"),
  Type(value = AbstractCallOut.ReferralFullScreenTakeoverCallOut::class, name = "referral-full-screen-takeover"),
  Type(value = AbstractCallOut.CashCategoryAccountCallOut::class, name = "cash-category-account-call-out"),
  Type(value = AbstractCallOut.CheckPaymentCallOut::class, name = "check-payment-call-out"),
  Type(
    value = AbstractCallOut.CustomPortfoliosAnnouncementCallOut::class,
    name = "custom-portfolios-announcement-call-out"
  ),
  Type(value = AbstractCallOut.AutopilotTakeoverCallOut::class, name = "autopilot-takeover"),
  Type(value = AbstractCallOut.CashCategoryGlobalCallOut::class, name = "cash-category-global-call-out"),
  Type(value = AbstractCallOut.AccountHighlightsCallOut::class, name = "account-highlights"),
  Type(value = AbstractCallOut.MfaForAllCallOut::class, name = "mfa-for-all-call-out"),
  Type(value = AbstractCallOut.BottomTabTooltipCallOut::class, name = "bottom-tab-tooltip"),
  Type(value = AbstractCallOut.AccountOpeningCallOut::class, name = "account-opening"),
  Type(value = AbstractCallOut.NewDebitAccountTakeoverCallOut::class, name = "new-debit-account-takeover"),
  Type(value = AbstractCallOut.AccountCallOut::class, name = "account"),
  Type(
    value = AbstractCallOut.CustomPortfoliosSltlhHeadsUpCallOut::class,
    name = "custom-portfolios-sltlh-heads-up-call-out"
  ),
  Type(value = AbstractCallOut.ExperimentSeenCallOut::class, name = "experiment-seen"),
  Type(value = AbstractCallOut.CryptoMerchCallOut::class, name = "crypto-merch"),
  Type(value = AbstractCallOut.FinancialHealthChecklistCallOut::class, name = "financial-health-checklist"),
  Type(value = AbstractCallOut.DebitUpgradeTakeoverCallOut::class, name = "debit-upgrade-takeover"),
  Type(value = AbstractCallOut.NotificationBadgeCallOut::class, name = "notification-badge"),
  Type(value = AbstractCallOut.AutoScrollCallOut::class, name = "auto-scroll"),
  Type(value = AbstractCallOut.MobileCheckDepositCallOut::class, name = "mobile-check-deposit-call-out"),
  Type(value = AbstractCallOut.AutobankingCardCallOut::class, name = "autobanking-card-call-out"),
  Type(value = AbstractCallOut.InvestmentAccountGhostCardCallOut::class, name = "investment-account-ghost-card"),
  Type(value = AbstractCallOut.DebitCardDeliveryStatusCallOut::class, name = "debit-card-delivery-status"),
  Type(value = AbstractCallOut.PlocMerchandisingCallOut::class, name = "ploc-merchandising"),
  Type(value = AbstractCallOut.SriMerchCallOut::class, name = "sri-merch"),
  Type(value = AbstractCallOut.AnnouncementModalCallOut::class, name = "announcement-modal"),
  Type(value = AbstractCallOut.WelcomeMessageCallOut::class, name = "welcome-message"),
  Type(value = AbstractCallOut.DebitUpgradeCallOut::class, name = "debit-upgrade"),
  Type(value = AbstractCallOut.TaxDayTLHCallOut::class, name = "tax-day-tlh"),
  Type(value = AbstractCallOut.DefaultEmptyAbstractCallOut::class, name = "default-empty")
)
/**
 * Each subclass overrides callOutType with its own JSON-mapped property and passes the same value
 * up to this constructor.
 */
sealed class AbstractCallOut protected constructor(open val callOutType: CallOutType) {

  // Shared base for the callout builders; T is the concrete builder type, V the callout it builds.
  abstract class Builder<T : Builder<T, V>, V : AbstractCallOut> {
    /**
     * This stays null until set. Each subclass's validate() rejects a null here when building.
     */
    protected var callOutType: CallOutType? = null

    open fun callOutType(callOutType: CallOutType?): T {
      this.callOutType = callOutType
      // This cast holds only if every subclass passes its own builder as T, as
      // TaxDayTLHCallOut.Builder does.
      @Suppress("UNCHECKED_CAST")
      return this as T
    }

    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  @JsonClassDescription("")
  data class TaxDayTLHCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType,
    @JsonProperty("title") val title: String,
    @JsonProperty("body") val body: String
  ) : AbstractCallOut(callOutType) {

    class Builder : AbstractCallOut.Builder<TaxDayTLHCallOut.Builder, TaxDayTLHCallOut>() {
      private var body: String? = null
      private var title: String? = null

      /**
       * Overridden so that chained calls keep the concrete builder type.
       */
      override fun callOutType(callOutType: CallOutType?): TaxDayTLHCallOut.Builder {
        this.callOutType = callOutType
        return this
      }

      fun title(title: String?): TaxDayTLHCallOut.Builder {
        this.title = title
        return this
      }

      fun body(body: String?): TaxDayTLHCallOut.Builder {
        this.body = body
        return this
      }

      /**
       * Checks run in this order, so the IllegalArgumentException names the first missing
       * property: callOutType, then title, then body.
       */
      private fun validate() {
        require(callOutType != null) { "TaxDayTLHCallOut: Required property callOutType is null" }
        require(title != null) { "TaxDayTLHCallOut: Required property title is null" }
        require(body != null) { "TaxDayTLHCallOut: Required property body is null" }
      }

      override fun build(): TaxDayTLHCallOut {
        validate()
        // validate() has already rejected every null, so the !! here cannot throw. A missing value
        // shows up as IllegalArgumentException with the property name, not a NullPointerException.
        return TaxDayTLHCallOut(callOutType!!, title!!, body!!)
      }

      /**
       * This applies the same checks and produces the same object as build().
       */
      override fun buildForTesting(): TaxDayTLHCallOut {
        validate()
        return TaxDayTLHCallOut(callOutType!!, title!!, body!!)
      }
    }

    companion object {
      @JvmStatic
      fun with() = Builder()

      /**
       * Passing null gives a builder with every field null, and build() on it then fails on
       * callOutType. Otherwise every field is copied over, and setter order does not matter.
       */
      @JvmStatic
      fun with(that: TaxDayTLHCallOut?) = with()
        .title(that?.title)
        .body(that?.body)
        .callOutType(that?.callOutType)
    }

    /**
     * The result can be changed and rebuilt without touching this instance, because the data class
     * is read-only.
     */
    fun copyToBuilder(): Builder = with(this)
  }


  @JsonClassDescription("")
  data class WelcomeMessageCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType,
    @JsonProperty("accountId") val accountId: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("body") val body: String,
    @JsonProperty("ctaText") val ctaText: String? = null,
    @JsonProperty("estimatedBalanceAtEndOfMonth") val estimatedBalanceAtEndOfMonth: BigDecimal? = null
  ) : AbstractCallOut(callOutType) {

    class Builder : AbstractCallOut.Builder<WelcomeMessageCallOut.Builder, WelcomeMessageCallOut>() {
      private var accountId: String? = null
      private var body: String? = null
      private var ctaText: String? = null
      private var estimatedBalanceAtEndOfMonth: BigDecimal? = null
      private var title: String? = null

      override fun callOutType(callOutType: CallOutType?): WelcomeMessageCallOut.Builder {
        this.callOutType = callOutType
        return this
      }

      fun accountId(accountId: String?): WelcomeMessageCallOut.Builder {
        this.accountId = accountId
        return this
      }

      fun title(title: String?): WelcomeMessageCallOut.Builder {
        this.title = title
        return this
      }

      fun body(body: String?): WelcomeMessageCallOut.Builder {
        this.body = body
        return this
      }

      fun ctaText(ctaText: String?): WelcomeMessageCallOut.Builder {
        this.ctaText = ctaText
        return this
      }

      fun estimatedBalanceAtEndOfMonth(estimatedBalanceAtEndOfMonth: BigDecimal?): WelcomeMessageCallOut.Builder {
        this.estimatedBalanceAtEndOfMonth = estimatedBalanceAtEndOfMonth
        return this
      }

      /**
       * ctaText and estimatedBalanceAtEndOfMonth are optional and are not checked. Only the four
       * properties below must be non-null.
       */
      private fun validate() {
        require(callOutType != null) { "WelcomeMessageCallOut: Required property callOutType is null" }
        require(accountId != null) { "WelcomeMessageCallOut: Required property accountId is null" }
        require(title != null) { "WelcomeMessageCallOut: Required property title is null" }
        require(body != null) { "WelcomeMessageCallOut: Required property body is null" }
      }

      override fun build(): WelcomeMessageCallOut {
        validate()
        // The optional fields pass through as they are, so an unset ctaText or
        // estimatedBalanceAtEndOfMonth stays null.
        return WelcomeMessageCallOut(
          callOutType!!, accountId!!, title!!, body!!, ctaText, estimatedBalanceAtEndOfMonth
        )
      }

      override fun buildForTesting(): WelcomeMessageCallOut {
        validate()
        return WelcomeMessageCallOut(
          callOutType!!, accountId!!, title!!, body!!, ctaText, estimatedBalanceAtEndOfMonth
        )
      }
    }

    companion object {
      @JvmStatic
      fun with() = Builder()

      /**
       * Every property, including the two optional ones, is copied, so a copy built from this
       * builder equals the source.
       */
      @JvmStatic
      fun with(that: WelcomeMessageCallOut?) = with()
        .accountId(that?.accountId)
        .title(that?.title)
        .body(that?.body)
        .ctaText(that?.ctaText)
        .estimatedBalanceAtEndOfMonth(that?.estimatedBalanceAtEndOfMonth)
        .callOutType(that?.callOutType)
    }

    fun copyToBuilder(): Builder = with(this)
  }
}
