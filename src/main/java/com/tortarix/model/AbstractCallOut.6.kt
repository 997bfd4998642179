package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME

/**
 * Jackson picks the subclass from the "type" property. Because visible is true, that property also
 * reaches the subclass deserializer. A payload whose type is missing or not listed falls back to
 * DefaultEmptyAbstractCallOut instead of failing.
 */
@JsonTypeInfo(
  use = NAME,
  property = "type",
  include = PROPERTY,
  visible = true,
  defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class
)
/**
 * These names are the wire values of "type" and must match what the server sends character for
 * character. Renaming one makes existing payloads fall back to the default type.
 */
@JsonSubTypes(
  value = [
    Type(value = AbstractCallOut.InformationModalCallout::class, name = "information-modal"),
    Type(value = AbstractCallOut.InvestmentAccountRecommendedNewAllocationCallOut::class, name = "investment-account-recommended-new-allocation-call-out"),
    Type(value = AbstractCallOut.CashAccountCallOut::class, name = "cash-account"),
    Type(value = AbstractCallOut.CashDragInvestmentRecommendationCallOut::class, name = "cash-drag-investment-recommendation"),
    Type(value = AbstractCallOut.CustomPortfoliosAccountCallOut::class, name = "custom-portfolios-acconut-call-out"),
    Type(value = AbstractCallOut.ReferralSocialProofCallOut::class, name = "referral-social-proof"),
    Type(value = AbstractCallOut.ReferralFullScreenTakeoverCallOut::class, name = "referral-full-screen-takeover"),
    Type(value = AbstractCallOut.CashCategoryAccountCallOut::class, name = "cash-category-account-call-out"),
    Type(value = AbstractCallOut.CheckPaymentCallOut::class, name = "check-payment-call-out"),
    Type(value = AbstractCallOut.CustomPortfoliosAnnouncementCallOut::class, name = "custom-portfolios-announcement-call-out"),
    Type(value = AbstractCallOut.AutopilotTakeoverCallOut::class, name = "autopilot-takeover"),
    Type(value = AbstractCallOut.CashCategoryGlobalCallOut::class, name = "cash-category-global-call-out"),
    Type(value = AbstractCallOut.AccountHighlightsCallOut::class, name = "account-highlights"),
    Type(value = AbstractCallOut.MfaForAllCallOut::class, name = "mfa-for-all-call-out"),
    Type(value = AbstractCallOut.BottomTabTooltipCallOut::class, name = "bottom-tab-tooltip"),
    Type(value = AbstractCallOut.AccountOpeningCallOut::class, name = "account-opening"),
    Type(value = AbstractCallOut.NewDebitAccountTakeoverCallOut::class, name = "new-debit-account-takeover"),
    Type(value = AbstractCallOut.AccountCallOut::class, name = "account"),
    Type(value = AbstractCallOut.CustomPortfoliosSltlhHeadsUpCallOut::class, name = "custom-portfolios-sltlh-heads-up-call-out"),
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
  ]
)
@JsonClassDescription("")
sealed class AbstractCallOut(open val callOutType: CallOutType) {

  @JsonClassDescription("")
  data class BottomTabTooltipCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType,
    @JsonProperty("title") val title: String,
    @JsonProperty("body") val body: String,
    @JsonProperty("tab") val tab: BottomTab
  ) : AbstractCallOut(callOutType) {

    /**
     * This returns a builder seeded with this instance's values, so one field can change without
     * repeating the rest.
     */
    fun copyToBuilder(): BottomTabTooltipCallOut.Builder = with(this)

    class Builder : AbstractCallOut.Builder<BottomTabTooltipCallOut.Builder, BottomTabTooltipCallOut>() {
      private var body: String? = null
      private var tab: BottomTab? = null
      private var title: String? = null

      override fun callOutType(callOutType: CallOutType?): BottomTabTooltipCallOut.Builder {
        this.callOutType = callOutType
        return this
      }

      fun title(title: String?): BottomTabTooltipCallOut.Builder {
        this.title = title
        return this
      }

      fun body(body: String?): BottomTabTooltipCallOut.Builder {
        this.body = body
        return this
      }

      fun tab(tab: BottomTab?): BottomTabTooltipCallOut.Builder {
        this.tab = tab
        return this
      }

      // Checks run in field order, so the IllegalArgumentException names the first missing
      // property only.
      private fun validate() {
        require(callOutType != null) { "BottomTabTooltipCallOut: Required property callOutType is null" }
        require(title != null) { "BottomTabTooltipCallOut: Required property title is null" }
        require(body != null) { "BottomTabTooltipCallOut: Required property body is null" }
        require(tab != null) { "BottomTabTooltipCallOut: Required property tab is null" }
      }

      override fun build(): BottomTabTooltipCallOut {
        validate()
        // The non-null assertions cannot throw here because validate() has already rejected every
        // null.
        return BottomTabTooltipCallOut(callOutType!!, title!!, body!!, tab!!)
      }

      override fun buildForTesting(): BottomTabTooltipCallOut {
        validate()
        return BottomTabTooltipCallOut(callOutType!!, title!!, body!!, tab!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): BottomTabTooltipCallOut.Builder = BottomTabTooltipCallOut.Builder()

      @JvmStatic
      fun with(that: BottomTabTooltipCallOut?): BottomTabTooltipCallOut.Builder {
        val builder = BottomTabTooltipCallOut.Builder()
        builder.title(that?.title).body(that?.body)
          .tab(that?.tab)
          .callOutType(that?.callOutType)
        return builder
      }
    }
  }

  // Fluent builder base; T is the concrete builder type returned from the setters.
  abstract class Builder<T : Builder<T, V>, V : AbstractCallOut> {
    /**
     * This is protected so subclass build() methods can read it.
     */
    protected var callOutType: CallOutType? = null

    open fun callOutType(callOutType: CallOutType?): T {
      this.callOutType = callOutType
      // The cast holds only when each concrete builder passes itself as T, as
      // BottomTabTooltipCallOut.Builder does. Otherwise callers get a ClassCastException at the
      // use site.
      @Suppress("UNCHECKED_CAST")
      return this as T
    }

    abstract fun build(): V

    abstract fun buildForTesting(): V
  }
}
