package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import kotlin.jvm.JvmStatic

/**
 * Because visible = true, the "type" property still reaches the subclass during deserialization. A
 * missing or unknown "type" yields DefaultEmptyAbstractCallOut rather than an exception.
 */
@Suppress("UNUSED_PARAMETER")
@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class
)
/**
 * Each name must match the incoming "type" value exactly. A renamed or respelled entry makes those
 * payloads fall back to DefaultEmptyAbstractCallOut instead of failing.
 */
@JsonSubTypes(
  value = [
    JsonSubTypes.Type(name = "information-modal", value = AbstractCallOut.InformationModalCallout::class),
    JsonSubTypes.Type(
      name = "investment-account-recommended-new-allocation-call-out",
      value = AbstractCallOut.InvestmentAccountRecommendedNewAllocationCallOut::class
    ),
    JsonSubTypes.Type(
      name = "cash-account",
      value = AbstractCallOut.CashAccountCallOut::class
    ),
    JsonSubTypes.Type(
      name = "cash-drag-investment-recommendation",
      value = AbstractCallOut.CashDragInvestmentRecommendationCallOut::class
    ),
    JsonSubTypes.Type(
      name = "custom-portfolios-acconut-call-out",
      value = AbstractCallOut.CustomPortfoliosAccountCallOut::class
    ),
    JsonSubTypes.Type(
      name = "referral-social-proof",
      value = AbstractCallOut.ReferralSocialProofCallOut::class
    ),
    JsonSubTypes.Type(
      name = "referral-full-screen-takeover",
      value = AbstractCallOut.ReferralFullScreenTakeoverCallOut::class
    ),
    JsonSubTypes.Type(
      name = "cash-category-account-call-out",
      value = AbstractCallOut.CashCategoryAccountCallOut::class
    ),
    JsonSubTypes.Type(
      name = "check-payment-call-out",
      value = AbstractCallOut.CheckPaymentCallOut::class
    ),
    JsonSubTypes.Type(
      name = "custom-portfolios-announcement-call-out",
      value = AbstractCallOut.CustomPortfoliosAnnouncementCallOut::class
    ),
    JsonSubTypes.Type(
      name = "autopilot-takeover",
      value = AbstractCallOut.AutopilotTakeoverCallOut::class
    ),
    JsonSubTypes.Type(
      name = "cash-category-global-call-out",
      value = AbstractCallOut.CashCategoryGlobalCallOut::class
    ),
    JsonSubTypes.Type(
      name = "account-highlights",
      value = AbstractCallOut.AccountHighlightsCallOut::class
    ),
    JsonSubTypes.Type(
      name = "mfa-for-all-call-out",
      value = AbstractCallOut.MfaForAllCallOut::class
    ),
    JsonSubTypes.Type(
      name = "bottom-tab-tooltip",
      value = AbstractCallOut.BottomTabTooltipCallOut::class
    ),
    JsonSubTypes.Type(
      name = "account-opening",
      value = AbstractCallOut.AccountOpeningCallOut::class
    ),
    JsonSubTypes.Type(
      name = "new-debit-account-takeover",
      value = AbstractCallOut.NewDebitAccountTakeoverCallOut::class
    ),
    JsonSubTypes.Type(name = "account", value = AbstractCallOut.AccountCallOut::class),
    JsonSubTypes.Type(
      name = "custom-portfolios-sltlh-heads-up-call-out",
      value = AbstractCallOut.CustomPortfoliosSltlhHeadsUpCallOut::class
    ),
    JsonSubTypes.Type(
      name = "experiment-seen",
      value = AbstractCallOut.ExperimentSeenCallOut::class
    ),
    JsonSubTypes.Type(name = "crypto-merch", value = AbstractCallOut.CryptoMerchCallOut::class),
    JsonSubTypes.Type(
      name = "financial-health-checklist",
      value = AbstractCallOut.FinancialHealthChecklistCallOut::class
    ),
    JsonSubTypes.Type(
      name = "debit-upgrade-takeover",
      value = AbstractCallOut.DebitUpgradeTakeoverCallOut::class
    ),
    JsonSubTypes.Type(
      name = "notification-badge",
      value = AbstractCallOut.NotificationBadgeCallOut::class
    ),
    JsonSubTypes.Type(name = "auto-scroll", value = AbstractCallOut.AutoScrollCallOut::class),
    JsonSubTypes.Type(
      name = "mobile-check-deposit-call-out",
      value = AbstractCallOut.MobileCheckDepositCallOut::class
    ),
    JsonSubTypes.Type(
      name = "autobanking-card-call-out",
      value = AbstractCallOut.AutobankingCardCallOut::class
    ),
    JsonSubTypes.Type(
      name = "investment-account-ghost-card",
      value = AbstractCallOut.InvestmentAccountGhostCardCallOut::class
    ),
    JsonSubTypes.Type(
      name = "debit-card-delivery-status",
      value = AbstractCallOut.DebitCardDeliveryStatusCallOut::class
    ),
    JsonSubTypes.Type(
      name = "ploc-merchandising",
      value = AbstractCallOut.PlocMerchandisingCallOut::class
    ),
    JsonSubTypes.Type(name = "sri-merch", value = AbstractCallOut.SriMerchCallOut::class),
    JsonSubTypes.Type(
      name = "announcement-modal",
      value = AbstractCallOut.AnnouncementModalCallOut::class
    ),
    JsonSubTypes.Type(
      name = "welcome-message",
      value = AbstractCallOut.WelcomeMessageCallOut::class
    ),
    JsonSubTypes.Type(
      name = "debit-upgrade",
      value = AbstractCallOut.DebitUpgradeCallOut::class
    ),
    JsonSubTypes.Type(name = "tax-day-tlh", value = AbstractCallOut.TaxDayTLHCallOut::class),
    JsonSubTypes.Type(
      name = "default-empty",
      value = AbstractCallOut.DefaultEmptyAbstractCallOut::class
    )
  ]
)
sealed class AbstractCallOut constructor(callOutType: CallOutType) {
  /**
   * CallOutType is an enum defining possible types of callouts.
   *
   * @return CallOutType
   */
  open val callOutType: CallOutType

  /**
   * NewDebitAccountTakeoverCallOut is an object that represents a Callout Takeover for the
   * new debit account callout group.
   */
  @JsonClassDescription("")
  data class NewDebitAccountTakeoverCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType,
    @JsonProperty("debitFeaturesTakeoverGroup") val debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup
  ) : AbstractCallOut(callOutType) {

    class Builder : AbstractCallOut.Builder<NewDebitAccountTakeoverCallOut.Builder, NewDebitAccountTakeoverCallOut>() {
      /**
       * This starts null so validate can tell an unset group from a set one.
       */
      private var debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup? = null
      /**
       * The group needed for the callout in the takeover.
       *
       * @param debitFeaturesTakeoverGroup DebitFeaturesTakeoverGroup
       */
      fun debitFeaturesTakeoverGroup(
        debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup?
      ): Builder = apply {
        this.debitFeaturesTakeoverGroup = debitFeaturesTakeoverGroup
      }

      /**
       * A null required field throws IllegalArgumentException naming the class and property.
       * callOutType is checked first, so it is the one reported when both are null.
       */
      private fun validate() {
        require(callOutType != null) {
          "NewDebitAccountTakeoverCallOut: Required property callOutType is null"
        }
        require(debitFeaturesTakeoverGroup != null) {
          "NewDebitAccountTakeoverCallOut: Required property debitFeaturesTakeoverGroup is null"
        }
      }

      override fun build(): NewDebitAccountTakeoverCallOut {
        validate()
        // validate has just rejected nulls, so these !! cannot throw.
        return NewDebitAccountTakeoverCallOut(callOutType!!, debitFeaturesTakeoverGroup!!)
      }

      /**
       * This performs the same validation as build, so it rejects the same incomplete builders.
       */
      override fun buildForTesting(): NewDebitAccountTakeoverCallOut {
        validate()
        return NewDebitAccountTakeoverCallOut(callOutType!!, debitFeaturesTakeoverGroup!!)
      }

      /**
       * This override narrows the return type to this Builder so chaining keeps the subclass
       * setters.
       */
      override fun callOutType(callOutType: CallOutType?): Builder = apply {
        this.callOutType = callOutType
      }
    }

    /**
     * This must list every constructor field, like with(that) below. A field left out here comes
     * back null and fails validate on build.
     */
    fun copyToBuilder(): Builder = Builder()
        .debitFeaturesTakeoverGroup(debitFeaturesTakeoverGroup)
        .callOutType(callOutType)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // Passing null returns an empty builder, whose build fails validate on callOutType.
      @JvmStatic
      fun with(that: NewDebitAccountTakeoverCallOut?): Builder = Builder()
          .debitFeaturesTakeoverGroup(that?.debitFeaturesTakeoverGroup)
          .callOutType(that?.callOutType)
    }
  }

  /**
   * NotificationBadgeCallOut is an object that represents a CallOut for the notification badge.
   */
  @JsonClassDescription("")
  data class NotificationBadgeCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType
  ) : AbstractCallOut(callOutType) {
    /**
     * Only callOutType is required, so validation covers just that property.
     */
    class Builder : AbstractCallOut.Builder<NotificationBadgeCallOut.Builder, NotificationBadgeCallOut>() {
      private fun validate() {
        require(callOutType != null) {
          "NotificationBadgeCallOut: Required property callOutType is null"
        }
      }

      override fun build(): NotificationBadgeCallOut {
        validate()
        return NotificationBadgeCallOut(callOutType!!)
      }

      override fun buildForTesting(): NotificationBadgeCallOut {
        validate()
        return NotificationBadgeCallOut(callOutType!!)
      }

      override fun callOutType(callOutType: CallOutType?): Builder = apply {
        this.callOutType = callOutType
      }
    }

    fun copyToBuilder(): Builder = Builder()
        .callOutType(callOutType)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // Passing null returns an empty builder, which fails validate on build.
      @JvmStatic
      fun with(that: NotificationBadgeCallOut?): Builder = Builder()
          .callOutType(that?.callOutType)
    }
  }

  // T is the concrete builder's own type, so the shared callOutType setter returns the subclass
  // builder and chained calls keep its setters.
  abstract class Builder<T: AbstractCallOut.Builder<T, V>, V: AbstractCallOut> {
    protected var callOutType: CallOutType? = null
    /**
     * CallOutType is an enum defining possible types of callouts.
     *
     * @param callOutType CallOutType
     */
    open fun callOutType(callOutType: CallOutType?): T {
      this.callOutType = callOutType
      // This unchecked cast holds only while every subclass passes itself as T.
      return this as T
    }

    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  // This stores the constructor argument in the base property. Subclasses override callOutType, so
  // reads through a subclass return the subclass's own field.
  init {
    this.callOutType = callOutType
  }
}
