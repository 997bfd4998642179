package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * The "type" property picks the subclass. A missing or unlisted type decodes as
 * DefaultEmptyAbstractCallOut rather than failing, and visible = true keeps the type value
 * available to the subtype's deserializer instead of stripping it.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class,
  visible = true
)
/**
 * These names are wire values matched exactly against "type", so each must stay spelled as senders
 * write it. Renaming one stops older payloads from decoding into that subclass.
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
sealed class AbstractCallOut(open val callOutType: CallOutType) {
  // T is the concrete builder itself, so the inherited callOutType setter can return the subclass
  // builder and chaining keeps its own setters.
  abstract class Builder<T : Builder<T, V>, V : AbstractCallOut> {
    protected var callOutType: CallOutType? = null

    open fun callOutType(callOutType: CallOutType?): T {
      this.callOutType = callOutType
      // This unchecked cast holds only when a subclass passes its own builder type as T.
      return this as T
    }

    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  // This is the fallback target for unknown or missing type ids, so it must stay constructible
  // from callOutType alone.
  open class DefaultEmptyAbstractCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType
  ) : AbstractCallOut(
      callOutType = callOutType) {
    fun copyToBuilder(): Builder = Builder().callOutType(callOutType)

    /**
     * V is the base type here, and build narrows its return to DefaultEmptyAbstractCallOut by
     * covariant override.
     */
    class Builder() : AbstractCallOut.Builder<DefaultEmptyAbstractCallOut.Builder,
        AbstractCallOut>() {
      private fun validate() {
        // require throws IllegalArgumentException with this message when callOutType was never set
        // or was set to null.
        require(callOutType != null) {
          "AbstractCallOut: Required property callOutType is null"
        }
      }

      override fun build(): DefaultEmptyAbstractCallOut {
        validate()
        // The !! cannot throw here because validate has just rejected null.
        return DefaultEmptyAbstractCallOut(callOutType = callOutType!!)
      }

      override fun buildForTesting(): DefaultEmptyAbstractCallOut {
        validate()
        return DefaultEmptyAbstractCallOut(callOutType = callOutType!!)
      }
    }
  }

  @JsonClassDescription("")
  data class ExperimentSeenCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType,
    @JsonProperty("experiment") val experiment: ABVariant
  ) : AbstractCallOut(
      callOutType = callOutType) {
    /**
     * Every field is copied, so building the returned builder unchanged yields an equal instance.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder() : AbstractCallOut.Builder<ExperimentSeenCallOut.Builder, ExperimentSeenCallOut
        >() {
      private var experiment: ABVariant? = null

      // Overriding only narrows the return type to this Builder, so experiment() can follow in a
      // chain.
      override fun callOutType(callOutType: CallOutType?): Builder = apply {
        this.callOutType = callOutType
      }

      fun experiment(experiment: ABVariant?): Builder = apply {
        this.experiment = experiment
      }

      // Checks run in order, so when both fields are null only the callOutType failure is
      // reported.
      private fun validate() {
        require(callOutType != null) {
          "ExperimentSeenCallOut: Required property callOutType is null"
        }
        require(experiment != null) {
          "ExperimentSeenCallOut: Required property experiment is null"
        }
      }

      override fun build(): ExperimentSeenCallOut {
        validate()
        return ExperimentSeenCallOut(
            callOutType = callOutType!!,
            experiment = experiment!!)
      }

      // This currently builds exactly as build does, including validation.
      override fun buildForTesting(): ExperimentSeenCallOut {
        validate()
        return ExperimentSeenCallOut(
            callOutType = callOutType!!,
            experiment = experiment!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Passing null gives an empty builder, which then fails validation on build until both
       * fields are set.
       */
      @JvmStatic
      fun with(that: ExperimentSeenCallOut?): Builder = Builder()
          .experiment(experiment = that?.experiment)
          .callOutType(callOutType = that?.callOutType)
    }
  }

  @JsonClassDescription("")
  data class FinancialHealthChecklistCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType
  ) : AbstractCallOut(
      callOutType = callOutType) {
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder() : AbstractCallOut.Builder<FinancialHealthChecklistCallOut.Builder,
        FinancialHealthChecklistCallOut>() {
      // Overridden only to narrow the return type for chaining.
      override fun callOutType(callOutType: CallOutType?): Builder = apply {
        this.callOutType = callOutType
      }

      private fun validate() {
        require(callOutType != null) {
          "FinancialHealthChecklistCallOut: Required property callOutType is null"
        }
      }

      override fun build(): FinancialHealthChecklistCallOut {
        validate()
        return FinancialHealthChecklistCallOut(callOutType = callOutType!!)
      }

      override fun buildForTesting(): FinancialHealthChecklistCallOut {
        validate()
        return FinancialHealthChecklistCallOut(callOutType = callOutType!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: FinancialHealthChecklistCallOut?): Builder = Builder()
          .callOutType(callOutType = that?.callOutType)
    }
  }

  @JsonClassDescription("")
  data class InformationModalCallout(
    @JsonProperty("callOutType") override val callOutType: CallOutType,
    @JsonProperty("calloutToDismiss") val calloutToDismiss: String,
    @JsonProperty("eventPublishingIdentifierPrefix")
    val eventPublishingIdentifierPrefix: String,
    @JsonProperty("layout") val layout: InformationModalLayoutType,
    @JsonProperty("primaryCta") val primaryCta: InformationModalCta,
    @JsonProperty("image") val image: InformationModalImage? = null,
    @JsonProperty("preHeader") val preHeader: String? = null,
    @JsonSetter(nulls=Nulls.AS_EMPTY)
    @JsonProperty("headerParagraphs")
    val headerParagraphs: List<String> = ArrayList(),
    @JsonSetter(nulls=Nulls.AS_EMPTY) @JsonProperty("bodyParagraphs")
    val bodyParagraphs: List<String> = ArrayList(),
    @JsonProperty("secondaryCta") val secondaryCta: InformationModalCta? = null
  ) : AbstractCallOut(
      callOutType = callOutType) {
    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()
    }
  }
}
