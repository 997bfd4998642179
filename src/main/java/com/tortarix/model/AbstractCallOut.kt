package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * The "type" property picks the subclass. A missing or unregistered value falls back to
 * DefaultEmptyAbstractCallOut rather than failing. Because visible is true, "type" is also handed
 * to the chosen subclass's deserializer instead of being consumed. It is a separate field from
 * "callOutType".
 */
@JsonTypeInfo(
  defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  use = JsonTypeInfo.Id.NAME,
  visible = true,
)
/**
 * These names are matched exactly against incoming "type" values. Renaming one makes existing
 * payloads deserialize as DefaultEmptyAbstractCallOut, so keep names byte-for-byte as sent. A new
 * subclass needs an entry here, a branch in visit and a visitor overload.
 */
@JsonSubTypes(
  JsonSubTypes.Type(
    value = AbstractCallOut.InformationModalCallout::class,
    name = "information-modal",
  ),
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
  JsonSubTypes.Type(
    value = AbstractCallOut.ReferralSocialProofCallOut::class,
    name = "referral-social-proof",
  ),
  JsonSubTypes.Type(
    value = AbstractCallOut.ReferralFullScreenTakeoverCallOut::class,
    name = "referral-full-screen-takeover",
  ),
  JsonSubTypes.Type(
    value = AbstractCallOut.CashCategoryAccountCallOut::class,
    name = "cash-category-account-call-out",
  ),
  JsonSubTypes.Type(
    value = AbstractCallOut.CheckPaymentCallOut::class,
    name = "check-payment-call-out",
  ),
  JsonSubTypes.Type(
    value = AbstractCallOut.CustomPortfoliosAnnouncementCallOut::class,
    name = "custom-portfolios-announcement-call-out",
  ),
  JsonSubTypes.Type(
    value = AbstractCallOut.AutopilotTakeoverCallOut::class,
    name = "autopilot-takeover",
  ),
  JsonSubTypes.Type(
    value = AbstractCallOut.CashCategoryGlobalCallOut::class,
    name = "cash-category-global-call-out",
  ),
  JsonSubTypes.Type(
    value = AbstractCallOut.AccountHighlightsCallOut::class,
    name = "account-highlights",
  ),
  JsonSubTypes.Type(
    value = AbstractCallOut.MfaForAllCallOut::class,
    name = "mfa-for-all-call-out",
  ),
  JsonSubTypes.Type(
    value = AbstractCallOut.BottomTabTooltipCallOut::class,
    name = "bottom-tab-tooltip",
  ),
  JsonSubTypes.Type(
    value = AbstractCallOut.AccountOpeningCallOut::class,
    name = "account-opening",
  ),
  JsonSubTypes.Type(
    value = AbstractCallOut.NewDebitAccountTakeoverCallOut::class,
    name = "new-debit-account-takeover",
  ),
  JsonSubTypes.Type(value = AbstractCallOut.AccountCallOut::class, name = "account"),
  JsonSubTypes.Type(
    value = AbstractCallOut.CustomPortfoliosSltlhHeadsUpCallOut::class,
    name = "custom-portfolios-sltlh-heads-up-call-out",
  ),
  JsonSubTypes.Type(
    value = AbstractCallOut.ExperimentSeenCallOut::class,
    name = "experiment-seen",
  ),
  JsonSubTypes.Type(value = AbstractCallOut.CryptoMerchCallOut::class, name = "crypto-merch"),
  JsonSubTypes.Type(
    value = AbstractCallOut.FinancialHealthChecklistCallOut::class,
    name = "financial-health-checklist",
  ),
  JsonSubTypes.Type(
    value = AbstractCallOut.DebitUpgradeTakeoverCallOut::class,
    name = "debit-upgrade-takeover",
  ),
  JsonSubTypes.Type(
    value = AbstractCallOut.NotificationBadgeCallOut::class,
    name = "notification-badge",
  ),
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
  JsonSubTypes.Type(value = AbstractCallOut.SriMerchCallOut::class, name = "sri-merch"),
  JsonSubTypes.Type(
    value = AbstractCallOut.AnnouncementModalCallOut::class,
    name = "announcement-modal",
  ),
  JsonSubTypes.Type(
    value = AbstractCallOut.WelcomeMessageCallOut::class,
    name = "welcome-message",
  ),
  JsonSubTypes.Type(value = AbstractCallOut.DebitUpgradeCallOut::class, name = "debit-upgrade"),
  JsonSubTypes.Type(value = AbstractCallOut.TaxDayTLHCallOut::class, name = "tax-day-tlh"),
  JsonSubTypes.Type(
    value = AbstractCallOut.DefaultEmptyAbstractCallOut::class,
    name = "default-empty",
  ),
)
@JsonClassDescription("")
sealed class AbstractCallOut(@JsonProperty("callOutType") open val callOutType: CallOutType) {
  abstract class Builder<T : Builder<T, V>, V : AbstractCallOut> {
    /**
     * This stays null until set. Each subclass's build enforces that it is present.
     */
    protected var callOutType: CallOutType? = null
    open fun callOutType(callOutType: CallOutType?): T {
      this.callOutType = callOutType
      // This unchecked cast only holds if each subclass builder passes its own type as T.
      // Otherwise chained calls fail with ClassCastException.
      return this as T
    }

    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  // Dispatches to the visitor overload matching this call-out's concrete type.
  fun <T> visit(visitor: AbstractCallOutVisitor<T>): T {
    // The when has no else, so it only compiles while every sealed subclass has a branch. Adding a
    // subclass breaks this until it is routed. DefaultEmptyAbstractCallOut is the one type sent to
    // visitDefault instead of a typed visit overload.
    return when (this) {
      is InformationModalCallout -> visitor.visit(this)
      is InvestmentAccountRecommendedNewAllocationCallOut -> visitor.visit(this)
      is CashAccountCallOut -> visitor.visit(this)
      is CashDragInvestmentRecommendationCallOut -> visitor.visit(this)
      is CustomPortfoliosAccountCallOut -> visitor.visit(this)
      is ReferralSocialProofCallOut -> visitor.visit(this)
      is ReferralFullScreenTakeoverCallOut -> visitor.visit(this)
      is CashCategoryAccountCallOut -> visitor.visit(this)
      is CheckPaymentCallOut -> visitor.visit(this)
      is CustomPortfoliosAnnouncementCallOut -> visitor.visit(this)
      is AutopilotTakeoverCallOut -> visitor.visit(this)
      is CashCategoryGlobalCallOut -> visitor.visit(this)
      is AccountHighlightsCallOut -> visitor.visit(this)
      is MfaForAllCallOut -> visitor.visit(this)
      is BottomTabTooltipCallOut -> visitor.visit(this)
      is AccountOpeningCallOut -> visitor.visit(this)
      is NewDebitAccountTakeoverCallOut -> visitor.visit(this)
      is AccountCallOut -> visitor.visit(this)
      is CustomPortfoliosSltlhHeadsUpCallOut -> visitor.visit(this)
      is ExperimentSeenCallOut -> visitor.visit(this)
      is CryptoMerchCallOut -> visitor.visit(this)
      is FinancialHealthChecklistCallOut -> visitor.visit(this)
      is DebitUpgradeTakeoverCallOut -> visitor.visit(this)
      is NotificationBadgeCallOut -> visitor.visit(this)
      is AutoScrollCallOut -> visitor.visit(this)
      is MobileCheckDepositCallOut -> visitor.visit(this)
      is AutobankingCardCallOut -> visitor.visit(this)
      is InvestmentAccountGhostCardCallOut -> visitor.visit(this)
      is DebitCardDeliveryStatusCallOut -> visitor.visit(this)
      is PlocMerchandisingCallOut -> visitor.visit(this)
      is SriMerchCallOut -> visitor.visit(this)
      is AnnouncementModalCallOut -> visitor.visit(this)
      is WelcomeMessageCallOut -> visitor.visit(this)
      is DebitUpgradeCallOut -> visitor.visit(this)
      is TaxDayTLHCallOut -> visitor.visit(this)
      is DefaultEmptyAbstractCallOut -> visitor.visitDefault(this)
    }
  }

  @JsonClassDescription("")
  data class AccountCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType,
    @JsonProperty("displayName") val displayName: String? = null,
    @JsonProperty("accountId") val accountId: String? = null,
  ) : AbstractCallOut(callOutType = callOutType) {
    /**
     * This returns a new builder pre-filled from this instance. Changing the builder never alters
     * this immutable value.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder : AbstractCallOut.Builder<Builder, AccountCallOut>() {
      private var displayName: String? = null
      private var accountId: String? = null
      // The override returns the concrete Builder directly, so chaining here does not go through
      // the unchecked cast in the base class.
      override fun callOutType(callOutType: CallOutType?): Builder = apply {
        this.callOutType = callOutType
      }

      fun displayName(displayName: String?): Builder = apply { this.displayName = displayName }

      fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }

      override fun build(): AccountCallOut {
        // A builder with no callOutType fails here with IllegalArgumentException. This includes a
        // builder made by with(null) and one given an explicit null.
        require(callOutType != null) { "AccountCallOut: Required property callOutType is null" }
        return AccountCallOut(
          displayName = displayName,
          accountId = accountId,
          callOutType = checkNotNull(callOutType),
        )
      }

      // This has the same callOutType requirement as build. It does not relax any checks for
      // tests.
      override fun buildForTesting(): AccountCallOut = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * A null argument yields a builder with every field null, equivalent to with(). Calling
       * build on it then fails because callOutType is required.
       */
      @JvmStatic
      fun with(that: AccountCallOut?): Builder = with().displayName(that?.displayName)
          .accountId(that?.accountId)
          .callOutType(that?.callOutType)
    }
  }

  // Implementations must handle every concrete call-out. visitDefault receives the fallback
  // instance as the base type, since it carries no subclass-specific fields.
  interface AbstractCallOutVisitor<T> {
    fun visit(subclassInstance: InformationModalCallout): T

    fun visit(subclassInstance: InvestmentAccountRecommendedNewAllocationCallOut): T

    fun visit(subclassInstance: CashAccountCallOut): T

    fun visit(subclassInstance: CashDragInvestmentRecommendationCallOut): T

    fun visit(subclassInstance: CustomPortfoliosAccountCallOut): T

    fun visit(subclassInstance: ReferralSocialProofCallOut): T

    fun visit(subclassInstance: ReferralFullScreenTakeoverCallOut): T

    fun visit(subclassInstance: CashCategoryAccountCallOut): T

    fun visit(subclassInstance: CheckPaymentCallOut): T

    fun visit(subclassInstance: CustomPortfoliosAnnouncementCallOut): T

    fun visit(subclassInstance: AutopilotTakeoverCallOut): T

    fun visit(subclassInstance: CashCategoryGlobalCallOut): T

    fun visit(subclassInstance: AccountHighlightsCallOut): T

    fun visit(subclassInstance: MfaForAllCallOut): T

    fun visit(subclassInstance: BottomTabTooltipCallOut): T

    fun visit(subclassInstance: AccountOpeningCallOut): T

    fun visit(subclassInstance: NewDebitAccountTakeoverCallOut): T

    fun visit(subclassInstance: AccountCallOut): T

    fun visit(subclassInstance: CustomPortfoliosSltlhHeadsUpCallOut): T

    fun visit(subclassInstance: ExperimentSeenCallOut): T

    fun visit(subclassInstance: CryptoMerchCallOut): T

    fun visit(subclassInstance: FinancialHealthChecklistCallOut): T

    fun visit(subclassInstance: DebitUpgradeTakeoverCallOut): T

    fun visit(subclassInstance: NotificationBadgeCallOut): T

    fun visit(subclassInstance: AutoScrollCallOut): T

    fun visit(subclassInstance: MobileCheckDepositCallOut): T

    fun visit(subclassInstance: AutobankingCardCallOut): T

    fun visit(subclassInstance: InvestmentAccountGhostCardCallOut): T

    fun visit(subclassInstance: DebitCardDeliveryStatusCallOut): T

    fun visit(subclassInstance: PlocMerchandisingCallOut): T

    fun visit(subclassInstance: SriMerchCallOut): T

    fun visit(subclassInstance: AnnouncementModalCallOut): T

    fun visit(subclassInstance: WelcomeMessageCallOut): T

    fun visit(subclassInstance: DebitUpgradeCallOut): T

    fun visit(subclassInstance: TaxDayTLHCallOut): T

    fun visitDefault(instance: AbstractCallOut): T
  }
}
