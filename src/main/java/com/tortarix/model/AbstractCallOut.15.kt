package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id
import java.math.BigDecimal

/**
 * The "type" property picks the subclass. visible = true also hands that property to the chosen
 * class. A missing or unrecognised type becomes DefaultEmptyAbstractCallOut instead of failing the
 * whole payload.
 */
@JsonTypeInfo(
  property = "type",
  use = Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  visible = true,
  defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class
)
/**
 * Each name is matched verbatim against the incoming "type" string, so changing the spelling of
 * any entry stops payloads that use the old string from mapping to its class.
 */
@JsonSubTypes(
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
)
@JsonClassDescription("")
sealed class AbstractCallOut protected constructor(open val callOutType: CallOutType) {

  @JsonClassDescription("")
  data class InvestmentAccountRecommendedNewAllocationCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("body") val body: String? = null
  ) : AbstractCallOut(callOutType) {
    /**
     * Returns a fresh builder, so edits made through it never change this instance.
     */
    fun copyToBuilder(): Builder {
      return Companion.with(this)
    }

    class Builder : AbstractCallOut.Builder<Builder, InvestmentAccountRecommendedNewAllocationCallOut>() {
      private var body: String? = null
      private var title: String? = null

      override fun callOutType(callOutType: CallOutType?): Builder {
        this.callOutType = callOutType
        return this
      }

      fun title(title: String?): Builder {
        this.title = title
        return this
      }

      fun body(body: String?): Builder {
        this.body = body
        return this
      }

      /**
       * Only callOutType is required. All other fields may stay null and are passed through as
       * null.
       */
      private fun validate() {
        require(callOutType != null) {
          "InvestmentAccountRecommendedNewAllocationCallOut: Required property callOutType is null"
        }
      }

      override fun build(): InvestmentAccountRecommendedNewAllocationCallOut {
        validate()
        // callOutType is a mutable property, so the compiler cannot smart-cast it after require().
        // validate() has already rejected null, so this assertion does not throw.
        return InvestmentAccountRecommendedNewAllocationCallOut(callOutType!!, title, body)
      }

      /**
       * Applies the same validation and construction as build().
       */
      override fun buildForTesting(): InvestmentAccountRecommendedNewAllocationCallOut {
        validate()
        return InvestmentAccountRecommendedNewAllocationCallOut(callOutType!!, title, body)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: InvestmentAccountRecommendedNewAllocationCallOut?): Builder {
        val builder = Builder()
        // callOutType is copied along with the optional fields, so build() on an unchanged copy
        // yields an equal instance.
        builder.title(that?.title).body(that?.body).callOutType(that?.callOutType)
        return builder
      }
    }
  }

  // All three ratios are optional. Any ratio absent from the payload or the builder stays null
  // rather than zero.
  @JsonClassDescription("")
  data class InvestmentAccountGhostCardCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType,
    @JsonProperty("totalFeeRatio") val totalFeeRatio: BigDecimal? = null,
    @JsonProperty("advisoryFeeRatio") val advisoryFeeRatio: BigDecimal? = null,
    @JsonProperty("aggregateExpenseRatio") val aggregateExpenseRatio: BigDecimal? = null
  ) : AbstractCallOut(callOutType) {
    fun copyToBuilder(): Builder {
      return Companion.with(this)
    }

    class Builder : AbstractCallOut.Builder<Builder, InvestmentAccountGhostCardCallOut>() {
      private var advisoryFeeRatio: BigDecimal? = null
      private var aggregateExpenseRatio: BigDecimal? = null
      private var totalFeeRatio: BigDecimal? = null

      override fun callOutType(callOutType: CallOutType?): Builder {
        this.callOutType = callOutType
        return this
      }

      fun totalFeeRatio(totalFeeRatio: BigDecimal?): Builder {
        this.totalFeeRatio = totalFeeRatio
        return this
      }

      fun advisoryFeeRatio(advisoryFeeRatio: BigDecimal?): Builder {
        this.advisoryFeeRatio = advisoryFeeRatio
        return this
      }

      fun aggregateExpenseRatio(aggregateExpenseRatio: BigDecimal?): Builder {
        this.aggregateExpenseRatio = aggregateExpenseRatio
        return this
      }

      private fun validate() {
        require(callOutType != null) {
          "InvestmentAccountGhostCardCallOut: Required property callOutType is null"
        }
      }

      override fun build(): InvestmentAccountGhostCardCallOut {
        validate()
        return InvestmentAccountGhostCardCallOut(callOutType!!, totalFeeRatio, advisoryFeeRatio, aggregateExpenseRatio)
      }

      override fun buildForTesting(): InvestmentAccountGhostCardCallOut {
        validate()
        return InvestmentAccountGhostCardCallOut(callOutType!!, totalFeeRatio, advisoryFeeRatio, aggregateExpenseRatio)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: InvestmentAccountGhostCardCallOut?): Builder {
        // Copies every field one by one. A field added to the class must also be added here, or
        // copyToBuilder() silently drops it.
        val builder = Builder()
        builder
          .totalFeeRatio(that?.totalFeeRatio)
          .advisoryFeeRatio(that?.advisoryFeeRatio)
          .aggregateExpenseRatio(that?.aggregateExpenseRatio)
          .callOutType(that?.callOutType)
        return builder
      }
    }
  }

  /**
   * Abstract Call Out Builder
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractCallOut> protected constructor() {
    /**
     * Held in the shared builder so every subclass builder validates the same required field.
     */
    protected var callOutType: CallOutType? = null

    /**
     * The unchecked cast relies on T being the concrete builder itself, for example
     * InvestmentAccountGhostCardCallOut.Builder, so chained calls keep the subclass type.
     */
    open fun callOutType(callOutType: CallOutType?): T {
      this.callOutType = callOutType
      return this as T
    }

    abstract fun build(): V
    abstract fun buildForTesting(): V
  }
}
