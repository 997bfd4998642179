package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id
import java.math.BigDecimal

/**
 * The "type" property picks the subclass when reading JSON. Because of defaultImpl, a payload
 * whose type is missing or unknown becomes DefaultEmptyAbstractCallOut instead of failing. visible
 * = true also leaves "type" readable by the chosen subclass.
 */
@JsonTypeInfo(
  use = Id.NAME,
  include = As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class
)
/**
 * Each name is the exact wire value of "type" and must match the sender character for character.
 * Renaming an entry breaks reading payloads that still carry the old name.
 */
@JsonSubTypes(
    value = [
      Type(
          name = "information-modal",
          value =
              AbstractCallOut.InformationModalCallout::class),
      Type(
          name = "investment-account-recommended-new-allocation-call-out",
          value = AbstractCallOut.InvestmentAccountRecommendedNewAllocationCallOut::class),
      Type(
          name = "cash-account",
          value = AbstractCallOut.CashAccountCallOut::class),
      Type(
          name = "cash-drag-investment-recommendation",
          value = AbstractCallOut.CashDragInvestmentRecommendationCallOut::class),
      Type(
          name = "custom-portfolios-acconut-call-out",
          value = AbstractCallOut.CustomPortfoliosAccountCallOut::class),
      Type(
          name = "referral-social-proof",
          value = AbstractCallOut.ReferralSocialProofCallOut::class),
      Type(
          name = "referral-full-screen-takeover",
          value = AbstractCallOut.ReferralFullScreenTakeoverCallOut::class),
      Type(
          name = "cash-category-account-call-out",
          value = AbstractCallOut.CashCategoryAccountCallOut::class),
      Type(name = "check-payment-call-out", value = AbstractCallOut.CheckPaymentCallOut::class),
      Type(
          name = "custom-portfolios-announcement-call-out",
          value = AbstractCallOut.CustomPortfoliosAnnouncementCallOut::class),
      Type(name = "autopilot-takeover", value = AbstractCallOut.AutopilotTakeoverCallOut::class),
      Type(
          name = "cash-category-global-call-out",
          value = AbstractCallOut.CashCategoryGlobalCallOut::class),
      Type(name = "account-highlights", value = AbstractCallOut.AccountHighlightsCallOut::class),
      Type(name = "mfa-for-all-call-out", value = AbstractCallOut.MfaForAllCallOut::class),
      Type(name = "bottom-tab-tooltip", value = AbstractCallOut.BottomTabTooltipCallOut::class),
      Type(name = "account-opening", value = AbstractCallOut.AccountOpeningCallOut::class),
      Type(
          name = "new-debit-account-takeover",
          value = AbstractCallOut.NewDebitAccountTakeoverCallOut::class),
      Type(name = "account", value = AbstractCallOut.AccountCallOut::class),
      Type(
          name = "custom-portfolios-sltlh-heads-up-call-out",
          value = AbstractCallOut.CustomPortfoliosSltlhHeadsUpCallOut::class),
      Type(name = "experiment-seen", value = AbstractCallOut.ExperimentSeenCallOut::class),
      Type(name = "crypto-merch", value = AbstractCallOut.CryptoMerchCallOut::class),
      Type(
          name = "financial-health-checklist",
          value = AbstractCallOut.FinancialHealthChecklistCallOut::class),
      Type(
          name = "debit-upgrade-takeover",
          value = AbstractCallOut.DebitUpgradeTakeoverCallOut::class),
      Type(name = "notification-badge", value = AbstractCallOut.NotificationBadgeCallOut::class),
      Type(name = "auto-scroll", value = AbstractCallOut.AutoScrollCallOut::class),
      Type(
          name = "mobile-check-deposit-call-out",
          value = AbstractCallOut.MobileCheckDepositCallOut::class),
      Type(
          name = "autobanking-card-call-out",
          value = AbstractCallOut.AutobankingCardCallOut::class),
      Type(
          name = "investment-account-ghost-card",
          value = AbstractCallOut.InvestmentAccountGhostCardCallOut::class),
      Type(
          name = "debit-card-delivery-status",
          value = AbstractCallOut.DebitCardDeliveryStatusCallOut::class),
      Type(
          name = "ploc-merchandising",
          value = AbstractCallOut.PlocMerchandisingCallOut::class),
      Type(name = "sri-merch", value = AbstractCallOut.SriMerchCallOut::class),
      Type(
          name = "announcement-modal",
          value = AbstractCallOut.AnnouncementModalCallOut::class),
      Type(name = "welcome-message", value = AbstractCallOut.WelcomeMessageCallOut::class),
      Type(name = "debit-upgrade", value = AbstractCallOut.DebitUpgradeCallOut::class),
      Type(name = "tax-day-tlh", value = AbstractCallOut.TaxDayTLHCallOut::class),
      Type(name = "default-empty", value = AbstractCallOut.DefaultEmptyAbstractCallOut::class)]
)
@JsonClassDescription("")
sealed class AbstractCallOut(open val callOutType: CallOutType) {
  // T is the concrete builder itself, so the shared setter can return it and chained calls keep
  // access to subclass setters.
  abstract class Builder<T : Builder<T, V>, V : AbstractCallOut> {
    protected var callOutType: CallOutType? = null

    open fun callOutType(callOutType: CallOutType?): T {
      this.callOutType = callOutType
      // This cast holds only when a subclass passes its own type as T, as
      // CashAccountCallOut.Builder does.
      @Suppress("UNCHECKED_CAST")
      return this as T
    }

    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  @JsonClassDescription("")
  data class CashAccountCallOut(
    @JsonProperty("callOutType")
    override val callOutType: CallOutType,
    @JsonProperty("currentRate") val currentRate: BigDecimal,
    @JsonProperty("accountMinimum") val accountMinimum: BigDecimal,
    @JsonProperty("maximumFdicInsurance")
    val maximumFdicInsurance: BigDecimal,
    @JsonProperty("cashAccountBenefit") val cashAccountBenefit: CashAccountBenefit? = null,
    @JsonProperty("debitFeaturesTakeoverGroup")
    val debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup? = null,
    @JsonProperty("hasSeen") val hasSeen: Boolean? = null) : AbstractCallOut(callOutType) {

    /**
     * Returns a builder prefilled with every field, so a changed copy can be built and checked
     * again.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    /**
     * Fields stay nullable so a partly filled builder is allowed. Required values are enforced
     * only when an instance is built.
     */
    class Builder : AbstractCallOut.Builder<Builder, CashAccountCallOut>() {
      private var currentRate: BigDecimal? = null
      private var accountMinimum: BigDecimal? = null
      private var maximumFdicInsurance: BigDecimal? = null
      private var cashAccountBenefit: CashAccountBenefit? = null
      private var debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup? = null
      private var hasSeen: Boolean? = null

      // Overridden so the setter returns CashAccountCallOut.Builder directly through apply,
      // without the unchecked cast.
      override fun callOutType(callOutType: CallOutType?) =
          apply { this.callOutType = callOutType }

      fun currentRate(currentRate: BigDecimal?) = apply { this.currentRate = currentRate }

      fun accountMinimum(accountMinimum: BigDecimal?) =
          apply { this.accountMinimum = accountMinimum }

      fun maximumFdicInsurance(maximumFdicInsurance: BigDecimal?) =
          apply { this.maximumFdicInsurance = maximumFdicInsurance }

      fun cashAccountBenefit(cashAccountBenefit: CashAccountBenefit?) =
          apply { this.cashAccountBenefit = cashAccountBenefit }

      fun debitFeaturesTakeoverGroup(
        debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup?
      ) = apply { this.debitFeaturesTakeoverGroup = debitFeaturesTakeoverGroup }

      fun hasSeen(hasSeen: Boolean?) = apply { this.hasSeen = hasSeen }

      // Checks run in declaration order and the first null throws IllegalArgumentException naming
      // that property. The three nullable extras are never checked and may stay null.
      private fun validate() {
        requireNotNull(callOutType) { "CashAccountCallOut: Required property callOutType is null" }
        requireNotNull(currentRate) { "CashAccountCallOut: Required property currentRate is null" }
        requireNotNull(accountMinimum) {
          "CashAccountCallOut: Required property accountMinimum is null"
        }
        requireNotNull(maximumFdicInsurance) {
          "CashAccountCallOut: Required property maximumFdicInsurance is null"
        }
      }

      override fun build(): CashAccountCallOut {
        // Because validate has already thrown on any null required property, the !! calls below
        // only unwrap and cannot fail.
        validate()
        return CashAccountCallOut(
            callOutType!!,
            currentRate!!,
            accountMinimum!!,
            maximumFdicInsurance!!,
            cashAccountBenefit,
            debitFeaturesTakeoverGroup,
            hasSeen)
      }

      // This currently builds exactly what build() does, using the same checks.
      override fun buildForTesting(): CashAccountCallOut {
        validate()
        return CashAccountCallOut(
            callOutType!!,
            currentRate!!,
            accountMinimum!!,
            maximumFdicInsurance!!,
            cashAccountBenefit,
            debitFeaturesTakeoverGroup,
            hasSeen)
      }
    }

    companion object {
      @JvmStatic fun with() = Builder()

      /**
       * A null argument gives an empty builder, the same as with(). Setting callOutType last does
       * not matter, because each setter only stores its value.
       */
      @JvmStatic
      fun with(that: CashAccountCallOut?) =
          Builder()
              .currentRate(that?.currentRate)
              .accountMinimum(that?.accountMinimum)
              .maximumFdicInsurance(that?.maximumFdicInsurance)
              .cashAccountBenefit(that?.cashAccountBenefit)
              .debitFeaturesTakeoverGroup(that?.debitFeaturesTakeoverGroup)
              .hasSeen(that?.hasSeen)
              .callOutType(that?.callOutType)
    }
  }
}
