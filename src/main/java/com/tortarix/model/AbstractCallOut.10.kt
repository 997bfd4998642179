package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

// The shared call-out base with its generic builder, plus the
// custom-portfolio call-out subtypes that carry a call-out type and, for one of them, a list of account ids.
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,

  // unknown call-out types fall back to the empty call-out
  defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class)
/**
 * Each name below is matched against the "type" property, and visible = true also passes that
 * property on to the subtype being built.
 */
@JsonSubTypes(
  Type(value = AbstractCallOut.AccountOpeningCallOut::class, name = "account-opening"),
  Type(value = AbstractCallOut.AccountCallOut::class, name = "account"),
  Type(value = AbstractCallOut.AnnouncementModalCallOut::class, name = "announcement-modal"),
  Type(value = AbstractCallOut.AutoScrollCallOut::class, name = "auto-scroll"),
  Type(value = AbstractCallOut.AutopilotTakeoverCallOut::class, name = "autopilot-takeover"),
  Type(value = AbstractCallOut.AutobankingCardCallOut::class, name = "autobanking-card-call-out"),
  Type(value = AbstractCallOut.BottomTabTooltipCallOut::class, name = "bottom-tab-tooltip"),
  Type(value = AbstractCallOut.CashAccountCallOut::class, name = "cash-account"),
  Type(value = AbstractCallOut.CashCategoryAccountCallOut::class, name = "cash-category-account-call-out"),
  Type(value = AbstractCallOut.CashCategoryGlobalCallOut::class, name = "cash-category-global-call-out"),
  Type(value = AbstractCallOut.CashDragInvestmentRecommendationCallOut::class,
    name = "cash-drag-investment-recommendation"),
  Type(value = AbstractCallOut.CheckPaymentCallOut::class, name = "check-payment-call-out"),
  Type(value = AbstractCallOut.CryptoMerchCallOut::class, name = "crypto-merch"),
  Type(value = AbstractCallOut.CustomPortfoliosAccountCallOut::class, name = "custom-portfolios-acconut-call-out"),
  Type(value = AbstractCallOut.CustomPortfoliosAnnouncementCallOut::class, name = "custom-portfolios-announcement-call-out"),
  Type(value = AbstractCallOut.CustomPortfoliosSltlhHeadsUpCallOut::class, name = "custom-portfolios-sltlh-heads-up-call-out"),
  Type(value = AbstractCallOut.DebitCardDeliveryStatusCallOut::class, name = "debit-card-delivery-status"),
  Type(value = AbstractCallOut.DebitUpgradeCallOut::class, name = "debit-upgrade"),
  Type(value = AbstractCallOut.DebitUpgradeTakeoverCallOut::class, name = "debit-upgrade-takeover"),
  Type(value = AbstractCallOut.ExperimentSeenCallOut::class, name = "experiment-seen"),
  Type(value = AbstractCallOut.FinancialHealthChecklistCallOut::class, name = "financial-health-checklist"),
  Type(value = AbstractCallOut.InformationModalCallout::class, name = "information-modal"),
  Type(value = AbstractCallOut.InvestmentAccountGhostCardCallOut::class, name = "investment-account-ghost-card"),
  Type(value = AbstractCallOut.InvestmentAccountRecommendedNewAllocationCallOut::class,
    name = "investment-account-recommended-new-allocation-call-out"),
  Type(value = AbstractCallOut.MobileCheckDepositCallOut::class, name = "mobile-check-deposit-call-out"),
  Type(value = AbstractCallOut.MfaForAllCallOut::class, name = "mfa-for-all-call-out"),
  Type(value = AbstractCallOut.NewDebitAccountTakeoverCallOut::class, name = "new-debit-account-takeover"),
  Type(value = AbstractCallOut.NotificationBadgeCallOut::class, name = "notification-badge"),
  Type(value = AbstractCallOut.PlocMerchandisingCallOut::class, name = "ploc-merchandising"),
  Type(value = AbstractCallOut.ReferralFullScreenTakeoverCallOut::class,
    name = "referral-full-screen-takeover"),
  Type(value = AbstractCallOut.ReferralSocialProofCallOut::class, name = "referral-social-proof"),
  Type(value = AbstractCallOut.SriMerchCallOut::class, name = "sri-merch"),
  Type(value = AbstractCallOut.TaxDayTLHCallOut::class, name = "tax-day-tlh"),
  Type(value = AbstractCallOut.WelcomeMessageCallOut::class, name = "welcome-message"),
  Type(value = AbstractCallOut.AccountHighlightsCallOut::class, name = "account-highlights"),
  Type(value = AbstractCallOut.DefaultEmptyAbstractCallOut::class, name = "default-empty")
)
@JsonClassDescription("")
sealed class AbstractCallOut(
  // @formatter:off
  @get:JsonProperty("callOutType")
  open val callOutType: CallOutType,
  // @formatter:on
) {
  // T is the concrete builder, so chained setters return the subtype's builder. Each subtype
  // overrides the setters to return itself directly.
  abstract class Builder<T : Builder<T, V>, V : AbstractCallOut> {
    protected var callOutType: CallOutType? = null

    open fun callOutType(callOutType: CallOutType?): T {
      this.callOutType = callOutType
      // This unchecked cast holds only while T is the class that extends this builder.
      return this as T
    }

    abstract fun build(): V

    /**
     * Every builder here makes this the same as build(), so tests get the same validation.
     */
    abstract fun buildForTesting(): V
  }


  @JsonClassDescription("")
  data class CustomPortfoliosAccountCallOut(
    @JsonProperty("callOutType")
    override val callOutType: CallOutType,
  ) : AbstractCallOut(callOutType = callOutType) {
    class Builder : AbstractCallOut.Builder<Builder, CustomPortfoliosAccountCallOut>() {
      override fun callOutType(callOutType: CallOutType?): Builder {
        this.callOutType = callOutType
        return this
      }

      private fun validate() {
        // The require() throws IllegalArgumentException with this class's name before the !! in
        // build() runs, so a missing value fails with a readable message.
        require(this.callOutType != null) {
          "CustomPortfoliosAccountCallOut: Required property callOutType is null"
        }
      }

      override fun build(): CustomPortfoliosAccountCallOut {
        validate()
        return CustomPortfoliosAccountCallOut(
          callOutType = callOutType!!
        )
      }

      /**
       * Validation is not relaxed here, so an unset callOutType still throws.
       */
      override fun buildForTesting(): CustomPortfoliosAccountCallOut = build()
    }

    /**
     * Reuses with(that), so the copy starts from every current field value.
     */
    fun copyToBuilder(): Builder = CustomPortfoliosAccountCallOut.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // Passing null gives a builder with callOutType unset, so build() throws until it is set.
      @JvmStatic
      fun with(that: CustomPortfoliosAccountCallOut?): Builder = with().callOutType(
        callOutType = that?.callOutType
      )
    }
  }

  @JsonClassDescription("")
  data class CustomPortfoliosAnnouncementCallOut(
    @JsonProperty("callOutType")
    override val callOutType: CallOutType,
  ) : AbstractCallOut(callOutType = callOutType) {
    class Builder : AbstractCallOut.Builder<Builder, CustomPortfoliosAnnouncementCallOut>() {
      override fun callOutType(callOutType: CallOutType?): Builder {
        this.callOutType = callOutType
        return this
      }

      private fun validate() {
        require(this.callOutType != null) {
          "CustomPortfoliosAnnouncementCallOut: Required property callOutType is null"
        }
      }

      override fun build(): CustomPortfoliosAnnouncementCallOut {
        validate()
        return CustomPortfoliosAnnouncementCallOut(
          callOutType = callOutType!!
        )
      }

      override fun buildForTesting(): CustomPortfoliosAnnouncementCallOut = build()
    }

    fun copyToBuilder(): Builder = CustomPortfoliosAnnouncementCallOut.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: CustomPortfoliosAnnouncementCallOut?): Builder = with().callOutType(
        callOutType = that?.callOutType
      )
    }
  }

  // A JSON null for accountIds becomes an empty list, and a missing key uses the default empty
  // list, so accountIds is never null after deserialization.
  @JsonClassDescription("")
  data class CustomPortfoliosSltlhHeadsUpCallOut(
    @JsonProperty("callOutType")
    override val callOutType: CallOutType,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    // @formatter:off
    @JsonProperty("accountIds")
    val accountIds: List<String> = mutableListOf(),
    // @formatter:on
  ) : AbstractCallOut(callOutType = callOutType) {
    class Builder : AbstractCallOut.Builder<Builder, CustomPortfoliosSltlhHeadsUpCallOut>() {
      /**
       * Starts empty rather than null, so addAccountIds works without a prior accountIds() call.
       */
      private var accountIds: MutableList<String>? = mutableListOf()

      override fun callOutType(callOutType: CallOutType?): Builder {
        this.callOutType = callOutType
        return this
      }

      fun accountIds(accountIds: List<String>?): Builder {
        // The list is copied, so later adds do not change the caller's list. Passing null clears
        // it, and build() then throws.
        this.accountIds = accountIds?.toMutableList()
        return this
      }

      fun addAccountIds(vararg accountIds: String): Builder {
        // After accountIds(null) this does nothing, because of the safe call. Duplicates are kept,
        // and ids are appended in argument order.
        this.accountIds?.addAll(accountIds.toList())
        return this
      }

      private fun validate() {
        require(this.callOutType != null) {
          "CustomPortfoliosSltlhHeadsUpCallOut: Required property callOutType is null"
        }
        // This only fails after an explicit accountIds(null), because the builder starts with an
        // empty list.
        require(this.accountIds != null) {
          "CustomPortfoliosSltlhHeadsUpCallOut: Required property accountIds is null"
        }
      }

      /**
       * Throws IllegalArgumentException when callOutType is unset or accountIds was set to null,
       * checking callOutType first.
       */
      override fun build(): CustomPortfoliosSltlhHeadsUpCallOut {
        validate()
        return CustomPortfoliosSltlhHeadsUpCallOut(
          callOutType = callOutType!!,
          accountIds = accountIds!!
        )
      }

      override fun buildForTesting(): CustomPortfoliosSltlhHeadsUpCallOut = build()
    }

    fun copyToBuilder(): Builder = CustomPortfoliosSltlhHeadsUpCallOut.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // With null, both fields end up null, so build() reports callOutType first. Otherwise
      // accountIds is copied into a new mutable list.
      @JvmStatic
      fun with(that: CustomPortfoliosSltlhHeadsUpCallOut?): Builder = with().accountIds(that?.accountIds
      ).callOutType(
        callOutType = that?.callOutType
      )
    }
  }

}
