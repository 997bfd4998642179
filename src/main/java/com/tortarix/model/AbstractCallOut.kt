/*
 * Models a closed set of call-out payloads that Jackson reads from JSON by a "type" name and that
 * callers can also assemble by hand through one fluent builder per subclass. The JSON "type" value
 * picks a nested subclass from the subtype table. An absent or unregistered name falls back to
 * DefaultEmptyAbstractCallOut, and every subclass still carries its own separate "callOutType"
 * field. Each builder's property setters accept null, so with(that) can copy a possibly null
 * instance. Each build() checks required properties first and throws IllegalArgumentException
 * naming the first one left unset. Per-type logic goes through visit, which smart-casts the
 * instance and calls the matching AbstractCallOutVisitor overload; DefaultAbstractCallOutVisitor
 * answers all cases from one supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id
import java.math.BigDecimal
import kotlin.jvm.JvmStatic
import java.util.function.Supplier

/**
 * Jackson reads the subtype name from a "type" property inside the same JSON object (Id.NAME with
 * As.PROPERTY) and writes it back the same way on output. When "type" is absent, or holds a name
 * not registered below, defaultImpl makes Jackson build DefaultEmptyAbstractCallOut instead of
 * failing. Example: {"type":"auto-scroll",...} becomes AutoScrollCallOut, while an unlisted name
 * becomes the fallback. visible = true leaves the "type" value in the property stream handed to
 * the chosen subclass's deserializer, rather than having it consumed by the type handler.
 */
@JsonTypeInfo(
  defaultImpl = AbstractCallOut.DefaultEmptyAbstractCallOut::class,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  use = JsonTypeInfo.Id.NAME,
  visible = true,
)
/**
 * Each entry binds one exact JSON string to one nested subclass, and the match is case-sensitive
 * and literal. Renaming a string changes which incoming JSON selects that class, and it also
 * changes what Jackson writes on output. A subclass added to the sealed hierarchy but not
 * registered here cannot be chosen by name, so JSON meant for it lands in the fallback.
 * "default-empty" lets JSON name the fallback explicitly.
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
/**
 * Root of the sealed hierarchy. Every direct subclass is nested inside it, which is what lets the
 * when in visit be exhaustive without an else branch. callOutType is open so each subclass can
 * redeclare it as its own annotated constructor property. Each subclass passes that same value up
 * to this constructor. The JSON field "callOutType" is distinct from the "type" discriminator:
 * "type" chooses the class, while callOutType is ordinary data carried inside it.
 */
@JsonClassDescription("")
sealed class AbstractCallOut(@JsonProperty("callOutType") open val callOutType: CallOutType) {
  // Self-typed builder base. T is the concrete builder, so chained setters keep returning it, and
  // V is what build() produces. Concrete builders override callOutType to return their own type
  // directly. The base version returns this through an unchecked cast, which holds only when T is
  // the builder's actual runtime class. DefaultEmptyAbstractCallOut.Builder depends on that cast
  // because it does not override the setter.
  abstract class Builder<T : Builder<T, V>, V : AbstractCallOut> {
    /**
     * The one callOutType slot shared by every subclass builder: their setters and validate() all
     * read and write this protected field. Null means not yet set, which makes every build() fail.
     */
    protected var callOutType: CallOutType? = null
    /**
     * Returns the same builder instance, so calls chain. Passing null clears any value set
     * earlier.
     */
    open fun callOutType(callOutType: CallOutType?): T {
      this.callOutType = callOutType
      return this as T
    }

    /**
     * Implementations check required properties before constructing anything and throw
     * IllegalArgumentException naming the first unset property they find.
     */
    abstract fun build(): V

    /**
     * In every builder of this hierarchy, this runs the same checks and returns the same kind of
     * result as build(), either by delegating to it or by repeating its body.
     */
    abstract fun buildForTesting(): V
  }

  // Dispatches to the visitor overload matching this call-out's concrete type.
  fun <T> visit(visitor: AbstractCallOutVisitor<T>): T {
    // Each branch smart-casts this to the tested subclass, so the compiler selects the matching
    // visit(subclassInstance) overload statically. A bare visitor.visit(this) would not compile,
    // since no overload takes AbstractCallOut. Because the class is sealed, this when must stay
    // exhaustive, and the compiler rejects it until every new subclass has a branch.
    // DefaultEmptyAbstractCallOut, and any subclass of it since that class is open, goes to
    // visitDefault.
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

  // Only callOutType is required. displayName and accountId default to null, both in the
  // constructor and in the builder, so an instance may carry neither.
  @JsonClassDescription("")
  data class AccountCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType,
    @JsonProperty("displayName") val displayName: String? = null,
    @JsonProperty("accountId") val accountId: String? = null,
  ) : AbstractCallOut(callOutType = callOutType) {
    /**
     * Returns a builder pre-filled from this instance, so changing one property and calling
     * build() yields a modified copy while this object stays unchanged. Because this is a data
     * class, with(x).build() equals x when nothing is changed.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Keeps each property nullable so that an unset value can be told apart from a set one until
     * build() runs.
     */
    class Builder : AbstractCallOut.Builder<Builder, AccountCallOut>() {
      private var displayName: String? = null
      private var accountId: String? = null
      // Overrides the base setter only to return Builder directly, avoiding the base class's
      // unchecked cast.
      override fun callOutType(callOutType: CallOutType?): Builder = apply {
        this.callOutType = callOutType
      }

      fun displayName(displayName: String?): Builder = apply { this.displayName = displayName }

      fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }

      // Only callOutType is checked. displayName and accountId pass through as null when they were
      // never set.
      override fun build(): AccountCallOut {
        // require throws IllegalArgumentException with this message. checkNotNull below therefore
        // cannot fail and serves only to narrow the type to non-null.
        require(callOutType != null) { "AccountCallOut: Required property callOutType is null" }
        return AccountCallOut(
          displayName = displayName,
          accountId = accountId,
          callOutType = checkNotNull(callOutType),
        )
      }

      // Delegates, so the test path and the normal path cannot produce different results.
      override fun buildForTesting(): AccountCallOut = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Copies every property null-safely. with(null) yields a builder whose properties are all
       * null, so build() on it then fails on callOutType.
       */
      @JvmStatic
      fun with(that: AccountCallOut?): Builder = with().displayName(that?.displayName)
          .accountId(that?.accountId)
          .callOutType(that?.callOutType)
    }
  }

  // Declares one overload per concrete subclass, all returning T, plus visitDefault for the
  // fallback. AbstractCallOut.visit decides which one runs from the instance's runtime type. A
  // class implementing this interface directly must handle every case, whereas extending
  // DefaultAbstractCallOutVisitor lets it override only some.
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

    /**
     * visit calls this only for DefaultEmptyAbstractCallOut and its subclasses, even though the
     * parameter is typed as the base class. An implementation that needs the concrete type must
     * cast.
     */
    fun visitDefault(instance: AbstractCallOut): T
  }

  // All three properties are required: the builder refuses to build while callOutType, title or
  // cta is unset.
  @JsonClassDescription(value = "")
  data class AccountHighlightsCallOut(
    @JsonProperty("callOutType")
    override val callOutType: CallOutType,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("cta")
    val cta: String
  ) : AbstractCallOut(callOutType) {
    /**
     * Declares an explicit secondary constructor calling super(). This is equivalent to the
     * primary-constructor form the other builders use.
     */
    class Builder : AbstractCallOut.Builder<Builder, AccountHighlightsCallOut> {
      private var title: String? = null

      private var cta: String? = null

      constructor() : super()

      override fun callOutType(callOutType: CallOutType?): Builder {
        // super.callOutType and this.callOutType both name the single protected field declared in
        // the base builder.
        super.callOutType = callOutType

        return this
      }

      fun title(title: String?): Builder {
        this.title = title

        return this
      }

      fun cta(cta: String?): Builder {
        this.cta = cta

        return this
      }

      /**
       * Checks run top to bottom and stop at the first failure. Example: with callOutType set but
       * both title and cta unset, the exception message names only title.
       */
      private fun validate() {
        require(this.callOutType != null) {
          "AccountHighlightsCallOut: Required property callOutType is null"
        }

        require(this.title != null) {
          "AccountHighlightsCallOut: Required property title is null"
        }

        require(this.cta != null) {
          "AccountHighlightsCallOut: Required property cta is null"
        }
      }

      /**
       * The !! operators cannot throw here, because validate() has already rejected each null.
       */
      override fun build(): AccountHighlightsCallOut {
        validate()

        return AccountHighlightsCallOut(
          callOutType!!,
          title!!,
          cta!!
        )
      }

      override fun buildForTesting(): AccountHighlightsCallOut {
        validate()

        return AccountHighlightsCallOut(
          callOutType!!,
          title!!,
          cta!!
        )
      }
    }

    fun copyToBuilder(): Builder = with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // Starts from Builder() rather than with(). Both give the same empty builder before the
      // copied values are applied.
      @JvmStatic
      fun with(that: AccountHighlightsCallOut?): Builder = Builder()
          .title(that?.title)
          .cta(that?.cta)
          .callOutType(that?.callOutType)
    }
  }

  // Only callOutType is required. financialIncentive may stay null, and validate() does not
  // inspect it at all.
  @JsonClassDescription(value = "")
  data class AccountOpeningCallOut(
    @JsonProperty("callOutType")
    override val callOutType: CallOutType,
    @JsonProperty("financialIncentive")
    val financialIncentive: AbstractFinancialIncentive? = null
  ) : AbstractCallOut(callOutType) {
    class Builder : AbstractCallOut.Builder<Builder, AccountOpeningCallOut> {
      private var financialIncentive: AbstractFinancialIncentive? = null

      constructor() : super()

      override fun callOutType(callOutType: CallOutType?): Builder {
        super.callOutType = callOutType

        return this
      }

      /**
       * Stores the given reference as is. No check is made on which AbstractFinancialIncentive
       * subtype it is.
       */
      fun financialIncentive(financialIncentive: AbstractFinancialIncentive?): Builder {
        this.financialIncentive = financialIncentive

        return this
      }

      private fun validate() {
        require(this.callOutType != null) {
          "AccountOpeningCallOut: Required property callOutType is null"
        }
      }

      override fun build(): AccountOpeningCallOut {
        validate()

        return AccountOpeningCallOut(
          callOutType!!,
          financialIncentive
        )
      }

      override fun buildForTesting(): AccountOpeningCallOut {
        validate()

        return AccountOpeningCallOut(
          callOutType!!,
          financialIncentive
        )
      }
    }

    fun copyToBuilder(): Builder = with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // with(null) leaves financialIncentive null, which build() accepts, but also leaves
      // callOutType null, which build() rejects.
      @JvmStatic
      fun with(that: AccountOpeningCallOut?): Builder = Builder()
          .financialIncentive(that?.financialIncentive)
          .callOutType(that?.callOutType)
    }
  }

    // preheader and header are required strings, bodyParagraphs defaults to an empty list, and cta
    // is optional. Nulls.AS_EMPTY makes an explicit JSON null for bodyParagraphs bind as an empty
    // list instead of null.
    @JsonClassDescription("")
    data class AnnouncementModalCallOut(
            @JsonProperty("callOutType") override val callOutType: CallOutType,
            @JsonProperty("preheader") val preheader: String,
            @JsonProperty("header") val header: String,
            @JsonProperty("bodyParagraphs") @JsonSetter(nulls = Nulls.AS_EMPTY) val bodyParagraphs: List<String> = ArrayList(),
            @JsonProperty("cta") val cta: AnnouncementCta? = null
    ) : AbstractCallOut(callOutType)
    {
        /**
         * Companion.with names the companion explicitly and resolves to the same with(that) an
         * unqualified call would reach.
         */
        fun copyToBuilder(): Builder = Companion.with(this)


        companion object {
            /** Returns a new builder with no properties set.  */
            @JvmStatic
            fun with(): Builder = Builder()

            /** Copies properties from [that] and returns a new builder.  */
            @JvmStatic
            fun with(that: AnnouncementModalCallOut?): Builder =
                    Builder()
                            .preheader(that?.preheader)
                            .header(that?.header)
                            .bodyParagraphs(that?.bodyParagraphs)
                            .cta(that?.cta)
                            .callOutType(that?.callOutType)
        }

        /**
         * preheader and header start null and must be set before build(). bodyParagraphs starts as
         * an empty list, so it can be left alone.
         */
        class Builder : AbstractCallOut.Builder<Builder, AnnouncementModalCallOut>() {
            private var cta: AnnouncementCta? = null
            private var header: String? = null
            private var preheader: String? = null
            /**
             * Starts empty, so a builder from with() builds without ever calling bodyParagraphs.
             * It becomes null only after bodyParagraphs(null), which includes the with(null) path.
             */
            private var bodyParagraphs: MutableList<String>? = ArrayList()

            override fun callOutType(callOutType: CallOutType?) =
                    apply { this.callOutType = callOutType }

            fun preheader(preheader: String?) =
                    apply { this.preheader = preheader }

            fun header(header: String?) =
                    apply { this.header = header }

            /**
             * Stores a copy made by toMutableList, so later addBodyParagraphs calls change the
             * builder's list and never the caller's. A null argument stores null.
             */
            fun bodyParagraphs(bodyParagraphs: List<String>?) =
                    apply { this.bodyParagraphs = bodyParagraphs?.toMutableList() }

            /**
             * Appends to the stored list. Example: bodyParagraphs(listOf("a")) followed by
             * addBodyParagraphs("b", "c") leaves [a, b, c]. After bodyParagraphs(null) the safe
             * call skips the add, and the list stays null.
             */
            fun addBodyParagraphs(vararg bodyParagraphs: String) =
                    apply { this.bodyParagraphs?.addAll(bodyParagraphs.toList()) }

            fun cta(cta: AnnouncementCta?) =
                    apply { this.cta = cta }

            /**
             * Uses explicit throws instead of require, with the same effect: an
             * IllegalArgumentException naming the first missing property, checked in this order.
             */
            private fun validate() {
                if (this.callOutType == null) {
                    throw IllegalArgumentException(
                            "AnnouncementModalCallOut: Required property callOutType is null")
                }
                if (this.preheader == null) {
                    throw IllegalArgumentException(
                            "AnnouncementModalCallOut: Required property preheader is null")
                }
                if (this.header == null) {
                    throw IllegalArgumentException(
                            "AnnouncementModalCallOut: Required property header is null")
                }
                // Reachable only after bodyParagraphs(null) has been called, because the list
                // otherwise starts out empty.
                if (this.bodyParagraphs == null) {
                    throw IllegalArgumentException(
                            "AnnouncementModalCallOut: Required property bodyParagraphs is null")
                }
            }

            /**
             * Passes the builder's own list object to the new instance, not a copy. The built
             * call-out and this builder therefore share it until bodyParagraphs is called again on
             * the builder.
             */
            override fun build(): AnnouncementModalCallOut {
                validate()
                return AnnouncementModalCallOut(
                        callOutType!!,
                        preheader!!,
                        header!!,
                        bodyParagraphs!!,
                        cta)
            }

            override fun buildForTesting(): AnnouncementModalCallOut {
                validate()
                return AnnouncementModalCallOut(
                        callOutType!!,
                        preheader!!,
                        header!!,
                        bodyParagraphs!!,
                        cta)
            }
        }
    }

    // Carries nothing beyond callOutType. Data-class equality therefore makes two instances equal
    // exactly when their callOutType values are equal.
    @JsonClassDescription("")
    data class AutoScrollCallOut(
            @JsonProperty("callOutType") override val callOutType: CallOutType
    ) : AbstractCallOut(callOutType)
    {
        fun copyToBuilder(): Builder = Companion.with(this)


        companion object {
            /** Returns a new builder with no properties set.  */
            @JvmStatic
            fun with(): Builder = Builder()

            /** Copies properties from [that] and returns a new builder.  */
            @JvmStatic
            fun with(that: AutoScrollCallOut?): Builder =
                    Builder()
                            .callOutType(that?.callOutType)
        }

        /**
         * Has no fields of its own; the only state is the inherited callOutType.
         */
        class Builder : AbstractCallOut.Builder<Builder, AutoScrollCallOut>() {

            override fun callOutType(callOutType: CallOutType?) =
                    apply { this.callOutType = callOutType }

            private fun validate() {
                if (this.callOutType == null) {
                    throw IllegalArgumentException(
                            "AutoScrollCallOut: Required property callOutType is null")
                }
            }

            override fun build(): AutoScrollCallOut {
                validate()
                return AutoScrollCallOut(
                        callOutType!!)
            }

            override fun buildForTesting(): AutoScrollCallOut {
                validate()
                return AutoScrollCallOut(
                        callOutType!!)
            }
        }
    }

    // hideAutopilotSteadyStateCard is a required Boolean, while accountId is optional and defaults
    // to null.
    @JsonClassDescription("")
    public data class AutobankingCardCallOut(
        @JsonProperty("callOutType")
        override val callOutType: CallOutType,
        @JsonProperty("hideAutopilotSteadyStateCard")
        public val hideAutopilotSteadyStateCard: Boolean,
        @JsonProperty("accountId")
        public val accountId: String? = null,
    ) : AbstractCallOut(callOutType) {
        public fun copyToBuilder(): Builder = with(this)

        public class Builder : AbstractCallOut.Builder<Builder, AutobankingCardCallOut>() {
            // Uses a boxed Boolean? so that unset (null) is distinct from false. The constructor
            // needs a plain Boolean, which is why validate() checks this field.
            private var hideAutopilotSteadyStateCard: Boolean? = null

            private var accountId: String? = null

            override fun callOutType(callOutType: CallOutType?): Builder = apply {
                this.callOutType = callOutType
            }

            public fun hideAutopilotSteadyStateCard(hideAutopilotSteadyStateCard: Boolean?): Builder = apply {
                this.hideAutopilotSteadyStateCard = hideAutopilotSteadyStateCard
            }

            public fun accountId(accountId: String?): Builder = apply {
                this.accountId = accountId
            }

            private fun validate() {
                require(callOutType != null) { "AutobankingCardCallOut: Required property callOutType is null" }
                // Example: a builder given only callOutType fails at this check. After adding
                // hideAutopilotSteadyStateCard(false), validation passes, and accountId may stay
                // null.
                require(hideAutopilotSteadyStateCard != null) {
                    "AutobankingCardCallOut: Required property hideAutopilotSteadyStateCard is null"
                }
            }

            override fun build(): AutobankingCardCallOut {
                validate()

                return AutobankingCardCallOut(
                    callOutType!!,
                    hideAutopilotSteadyStateCard!!,
                    accountId,
                )
            }

            override fun buildForTesting(): AutobankingCardCallOut {
                validate()

                return AutobankingCardCallOut(
                    callOutType!!,
                    hideAutopilotSteadyStateCard!!,
                    accountId,
                )
            }
        }

        public companion object {
            @JvmStatic
            public fun with(): Builder = Builder()

            /**
             * Copies the flag from that, so rebuilding the copy keeps the same value. with(null)
             * leaves the flag null, and build() then fails.
             */
            @JvmStatic
            public fun with(that: AutobankingCardCallOut?): Builder = Builder()
                .hideAutopilotSteadyStateCard(that?.hideAutopilotSteadyStateCard)
                .accountId(that?.accountId)
                .callOutType(that?.callOutType)
        }
    }

    // Five required strings plus a bullets list. An explicit JSON null for bullets binds as an
    // empty list through Nulls.AS_EMPTY.
    @JsonClassDescription("")
    public data class AutopilotTakeoverCallOut(
        @JsonProperty("callOutType")
        public override val callOutType: CallOutType,
        @JsonProperty("peekTitle")
        public val peekTitle: String,
        @JsonProperty("peekSubtitle")
        public val peekSubtitle: String,
        @JsonProperty("title")
        public val title: String,
        @JsonProperty("subTitle")
        public val subTitle: String,
        @JsonProperty("bullets")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val bullets: List<String> = ArrayList(),
    ) : AbstractCallOut(callOutType) {
        /**
         * The qualified names resolve to the same nested Builder and companion with(that) that
         * unqualified names would reach.
         */
        public fun copyToBuilder(): AutopilotTakeoverCallOut.Builder = AutopilotTakeoverCallOut.with(this)

        public class Builder :
            AbstractCallOut.Builder<AutopilotTakeoverCallOut.Builder, AutopilotTakeoverCallOut>() {
            private var peekTitle: String? = null

            private var peekSubtitle: String? = null

            private var title: String? = null

            private var subTitle: String? = null

            // Starts empty, so bullets need not be set for build() to succeed.
            private var bullets: MutableList<String>? = ArrayList()

            public override fun callOutType(callOutType: CallOutType?): AutopilotTakeoverCallOut.Builder = apply { this.callOutType = callOutType }

            public fun peekTitle(peekTitle: String?): AutopilotTakeoverCallOut.Builder = apply { this.peekTitle = peekTitle }

            public fun peekSubtitle(peekSubtitle: String?): AutopilotTakeoverCallOut.Builder = apply { this.peekSubtitle = peekSubtitle }

            public fun title(title: String?): AutopilotTakeoverCallOut.Builder = apply { this.title = title }

            public fun subTitle(subTitle: String?): AutopilotTakeoverCallOut.Builder = apply { this.subTitle = subTitle }

            // Stores a copy of the given list. bullets(null) stores null, which validate() then
            // rejects.
            public fun bullets(bullets: List<String>?): AutopilotTakeoverCallOut.Builder = apply { this.bullets = bullets?.toMutableList() }

            // Example: starting from with(), addBullets("x") then addBullets("y") leaves both
            // entries, in call order.
            public fun addBullets(vararg bullets: String): AutopilotTakeoverCallOut.Builder = apply { this.bullets?.addAll(bullets.toList()) }

            // requireNotNull throws IllegalArgumentException just as require does. Its return
            // value is discarded here, so the !! operators in build() still do the narrowing.
            private fun validate() {
                requireNotNull(callOutType) { "AutopilotTakeoverCallOut: Required property callOutType is null" }

                requireNotNull(peekTitle) { "AutopilotTakeoverCallOut: Required property peekTitle is null" }

                requireNotNull(peekSubtitle) { "AutopilotTakeoverCallOut: Required property peekSubtitle is null" }

                requireNotNull(title) { "AutopilotTakeoverCallOut: Required property title is null" }

                requireNotNull(subTitle) { "AutopilotTakeoverCallOut: Required property subTitle is null" }

                requireNotNull(bullets) { "AutopilotTakeoverCallOut: Required property bullets is null" }
            }

            public override fun build(): AutopilotTakeoverCallOut {
                validate()
                // The instance receives the builder's bullets list itself rather than a copy, so
                // the instance and the builder share it after this call.
                return AutopilotTakeoverCallOut(
                    callOutType!!, 
                    peekTitle!!, 
                    peekSubtitle!!, 
                    title!!, 
                    subTitle!!, 
                    bullets!!, 
                )
            }

            public override fun buildForTesting(): AutopilotTakeoverCallOut {
                validate()
                return AutopilotTakeoverCallOut(
                    callOutType!!, 
                    peekTitle!!, 
                    peekSubtitle!!, 
                    title!!, 
                    subTitle!!, 
                    bullets!!, 
                )
            }
        }

        public companion object {
            @JvmStatic
            public fun with(): Builder = Builder()

            /**
             * Trace for with(null): bullets(null) sets the list to null rather than empty. build()
             * on that builder then fails on callOutType first, since callOutType is checked first.
             */
            @JvmStatic
            public fun with(that: AutopilotTakeoverCallOut?): Builder = Builder().peekTitle(that?.peekTitle).peekSubtitle(that?.peekSubtitle).title(that?.title).subTitle(that?.subTitle).bullets(that?.bullets).callOutType(that?.callOutType)
        }
    }

  // All four properties are required. tab is a BottomTab value stored as given.
  @JsonClassDescription("")
  data class BottomTabTooltipCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType,
    @JsonProperty("title") val title: String,
    @JsonProperty("body") val body: String,
    @JsonProperty("tab") val tab: BottomTab
  ) : AbstractCallOut(callOutType) {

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

      // Order decides the message. Example: with callOutType and title set but body and tab
      // missing, the exception names body.
      private fun validate() {
        require(callOutType != null) { "BottomTabTooltipCallOut: Required property callOutType is null" }
        require(title != null) { "BottomTabTooltipCallOut: Required property title is null" }
        require(body != null) { "BottomTabTooltipCallOut: Required property body is null" }
        require(tab != null) { "BottomTabTooltipCallOut: Required property tab is null" }
      }

      override fun build(): BottomTabTooltipCallOut {
        validate()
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
        // The chained setters all mutate and return this same builder, so ignoring the chain's
        // result and returning builder gives the identical object.
        val builder = BottomTabTooltipCallOut.Builder()
        builder.title(that?.title).body(that?.body)
          .tab(that?.tab)
          .callOutType(that?.callOutType)
        return builder
      }
    }
  }

  // Holds three required BigDecimal amounts and three optional extras. Data-class equality
  // compares BigDecimal with equals, which also compares scale. So currentRate 1.5 and 1.50 make
  // two otherwise identical instances unequal.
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

    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder : AbstractCallOut.Builder<Builder, CashAccountCallOut>() {
      private var currentRate: BigDecimal? = null
      private var accountMinimum: BigDecimal? = null
      private var maximumFdicInsurance: BigDecimal? = null
      private var cashAccountBenefit: CashAccountBenefit? = null
      private var debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup? = null
      // hasSeen is Boolean? both here and on the call-out, so an unset value stays null and is
      // never turned into false.
      private var hasSeen: Boolean? = null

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

      // Checks only the four non-null constructor parameters. cashAccountBenefit,
      // debitFeaturesTakeoverGroup and hasSeen may be null.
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
       * with(null) leaves every property null, and build() then reports callOutType, the first
       * check.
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

    // Pairs a required accountId with a required subText. validate() checks both of them after
    // callOutType.
    @JsonClassDescription("")
    data class CashCategoryAccountCallOut(
        @JsonProperty("callOutType")
        override val callOutType: CallOutType,
        @JsonProperty("accountId")
        val accountId: String,
        @JsonProperty("subText")
        val subText: String
    ) : AbstractCallOut(callOutType) {

        fun copyToBuilder(): Builder = CashCategoryAccountCallOut.with(this)

        class Builder : AbstractCallOut.Builder<Builder, CashCategoryAccountCallOut>() {
            private var accountId: String? = null
            private var subText: String? = null

            override fun callOutType(callOutType: CallOutType?): Builder = apply {
                this.callOutType = callOutType
            }

            fun accountId(accountId: String?): Builder = apply {
                this.accountId = accountId
            }

            fun subText(subText: String?): Builder = apply {
                this.subText = subText
            }

            // Only null is rejected; any non-null string passes, whatever its content.
            private fun validate() {
                require(callOutType != null) { "CashCategoryAccountCallOut: Required property callOutType is null" }
                require(accountId != null) { "CashCategoryAccountCallOut: Required property accountId is null" }
                require(subText != null) { "CashCategoryAccountCallOut: Required property subText is null" }
            }

            override fun build(): CashCategoryAccountCallOut {
                validate()
                return CashCategoryAccountCallOut(callOutType!!, accountId!!, subText!!)
            }

            override fun buildForTesting(): CashCategoryAccountCallOut {
                validate()
                return CashCategoryAccountCallOut(
                    callOutType!!,
                    accountId!!,
                    subText!!
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: CashCategoryAccountCallOut?): Builder = Builder()
                .accountId(that?.accountId)
                .subText(that?.subText)
                .callOutType(that?.callOutType)
        }
    }

    // Same shape as CashCategoryAccountCallOut but a distinct class. Equal field values across the
    // two types never make instances equal, and visit routes each type to its own overload.
    @JsonClassDescription("")
    data class CashCategoryGlobalCallOut(
        @JsonProperty("callOutType")
        override val callOutType: CallOutType,
        @JsonProperty("accountId")
        val accountId: String,
        @JsonProperty("subText")
        val subText: String
    ) : AbstractCallOut(callOutType) {

        fun copyToBuilder(): Builder = CashCategoryGlobalCallOut.with(this)

        class Builder : AbstractCallOut.Builder<Builder, CashCategoryGlobalCallOut>() {
            private var accountId: String? = null
            private var subText: String? = null

            override fun callOutType(callOutType: CallOutType?): Builder = apply {
                this.callOutType = callOutType
            }

            fun accountId(accountId: String?): Builder = apply {
                this.accountId = accountId
            }

            fun subText(subText: String?): Builder = apply {
                this.subText = subText
            }

            private fun validate() {
                require(callOutType != null) { "CashCategoryGlobalCallOut: Required property callOutType is null" }
                require(accountId != null) { "CashCategoryGlobalCallOut: Required property accountId is null" }
                require(subText != null) { "CashCategoryGlobalCallOut: Required property subText is null" }
            }

            override fun build(): CashCategoryGlobalCallOut {
                validate()
                return CashCategoryGlobalCallOut(callOutType!!, accountId!!, subText!!)
            }

            override fun buildForTesting(): CashCategoryGlobalCallOut {
                validate()
                return CashCategoryGlobalCallOut(
                    callOutType!!,
                    accountId!!,
                    subText!!
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: CashCategoryGlobalCallOut?): Builder = Builder()
                .accountId(that?.accountId)
                .subText(that?.subText)
                .callOutType(that?.callOutType)
        }
    }

    // Needs callOutType and a non-null excessCash amount. No range is checked, so zero or negative
    // amounts pass validation.
    @JsonClassDescription("")
    data class CashDragInvestmentRecommendationCallOut constructor(@JsonProperty("callOutType") override val callOutType: CallOutType, @JsonProperty("excessCash") val excessCash: BigDecimal) : AbstractCallOut(callOutType) {
        fun copyToBuilder(): Builder = Companion.with(this)
        class Builder : AbstractCallOut.Builder<Builder, CashDragInvestmentRecommendationCallOut> {
            private var excessCash: BigDecimal? = null
            // An empty secondary constructor. With no explicit super call, it delegates to the
            // base builder's no-argument constructor.
            constructor()

            override fun callOutType(callOutType: CallOutType?): Builder {
                this.callOutType = callOutType
                return this
            }

            fun excessCash(excessCash: BigDecimal?): Builder {
                this.excessCash = excessCash
                return this
            }

            private fun validate() {
                // Checks are ordered, so a builder missing both values reports callOutType.
                if (null == callOutType) throw IllegalArgumentException("CashDragInvestmentRecommendationCallOut: Required property callOutType is null")
                if (null == excessCash) throw IllegalArgumentException("CashDragInvestmentRecommendationCallOut: Required property excessCash is null")
            }

            override fun build(): CashDragInvestmentRecommendationCallOut {
                validate()
                return CashDragInvestmentRecommendationCallOut(callOutType!!, excessCash!!)
            }

            override fun buildForTesting(): CashDragInvestmentRecommendationCallOut {
                validate()
                return CashDragInvestmentRecommendationCallOut(callOutType!!, excessCash!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: CashDragInvestmentRecommendationCallOut?): Builder {
                // The chain mutates builder in place, so returning builder after ignoring the
                // chain's result equals returning the chain itself.
                val builder = Builder()
                builder.excessCash(that?.excessCash)
                    .callOutType(that?.callOutType)
                return builder
            }
        }
    }

    // Marker call-out that holds only callOutType.
    @JsonClassDescription("")
    data class CheckPaymentCallOut constructor(@JsonProperty("callOutType") override val callOutType: CallOutType) : AbstractCallOut(callOutType) {
        fun copyToBuilder(): Builder = Companion.with(this)
        class Builder : AbstractCallOut.Builder<Builder, CheckPaymentCallOut> {
            constructor()

            override fun callOutType(callOutType: CallOutType?): Builder {
                this.callOutType = callOutType
                return this
            }

            private fun validate() {
                if (null == callOutType) throw IllegalArgumentException("CheckPaymentCallOut: Required property callOutType is null")
            }

            override fun build(): CheckPaymentCallOut {
                validate()
                return CheckPaymentCallOut(callOutType!!)
            }

            override fun buildForTesting(): CheckPaymentCallOut {
                validate()
                return CheckPaymentCallOut(callOutType!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: CheckPaymentCallOut?): Builder {
                val builder = Builder()
                builder.callOutType(that?.callOutType)
                return builder
            }
        }
    }

    // Holds only callOutType, as CheckPaymentCallOut does. Being a separate class gives it its own
    // JSON name and its own visitor overload.
    @JsonClassDescription("")
    data class CryptoMerchCallOut constructor(@JsonProperty("callOutType") override val callOutType: CallOutType) : AbstractCallOut(callOutType) {
        fun copyToBuilder(): Builder = Companion.with(this)
        class Builder : AbstractCallOut.Builder<Builder, CryptoMerchCallOut> {
            constructor()

            override fun callOutType(callOutType: CallOutType?): Builder {
                this.callOutType = callOutType
                return this
            }

            private fun validate() {
                if (null == callOutType) throw IllegalArgumentException("CryptoMerchCallOut: Required property callOutType is null")
            }

            override fun build(): CryptoMerchCallOut {
                validate()
                return CryptoMerchCallOut(callOutType!!)
            }

            override fun buildForTesting(): CryptoMerchCallOut {
                validate()
                return CryptoMerchCallOut(callOutType!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: CryptoMerchCallOut?): Builder {
                val builder = Builder()
                builder.callOutType(that?.callOutType)
                return builder
            }
        }
    }

  // Selected from JSON by the name registered for it in @JsonSubTypes, and holds only callOutType.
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
       * Delegates to build(), so the two paths cannot drift apart.
       */
      override fun buildForTesting(): CustomPortfoliosAccountCallOut = build()
    }

    fun copyToBuilder(): Builder = CustomPortfoliosAccountCallOut.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // with() and Builder() give the same empty builder. The named argument callOutType = must
      // match the setter's parameter name.
      @JvmStatic
      fun with(that: CustomPortfoliosAccountCallOut?): Builder = with().callOutType(
        callOutType = that?.callOutType
      )
    }
  }

  // Structurally identical to CustomPortfoliosAccountCallOut. Only the class identity, the JSON
  // name and the visitor overload differ.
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

  // Carries a list of account ids. An explicit JSON null for accountIds binds as an empty list.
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
       * Starts empty, so build() succeeds without any call to accountIds.
       */
      private var accountIds: MutableList<String>? = mutableListOf()

      override fun callOutType(callOutType: CallOutType?): Builder {
        this.callOutType = callOutType
        return this
      }

      /**
       * Stores a copy of the argument, and later addAccountIds calls append to that copy.
       */
      fun accountIds(accountIds: List<String>?): Builder {
        this.accountIds = accountIds?.toMutableList()
        return this
      }

      /**
       * Example: accountIds(listOf("a")) then addAccountIds("b") gives [a, b] and leaves the
       * caller's list at [a]. After accountIds(null), the add is skipped.
       */
      fun addAccountIds(vararg accountIds: String): Builder {
        this.accountIds?.addAll(accountIds.toList())
        return this
      }

      private fun validate() {
        require(this.callOutType != null) {
          "CustomPortfoliosSltlhHeadsUpCallOut: Required property callOutType is null"
        }
        // Can fail only after accountIds(null), which includes the with(null) path.
        require(this.accountIds != null) {
          "CustomPortfoliosSltlhHeadsUpCallOut: Required property accountIds is null"
        }
      }

      override fun build(): CustomPortfoliosSltlhHeadsUpCallOut {
        validate()
        // Hands the builder's list itself to the instance, so the instance and the builder share
        // it afterward.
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

      // Copies accountIds through the accountIds() setter, so the new builder owns a separate list
      // and later adds leave that.accountIds untouched.
      @JvmStatic
      fun with(that: CustomPortfoliosSltlhHeadsUpCallOut?): Builder = with().accountIds(that?.accountIds
      ).callOutType(
        callOutType = that?.callOutType
      )
    }
  }

    // title and content are required. Nothing beyond non-null is checked for either.
    @JsonClassDescription("")
    data class DebitCardDeliveryStatusCallOut(
        @JsonProperty("callOutType") override val callOutType: CallOutType,
        @JsonProperty("title") val title: String,
        @JsonProperty("content") val content: String,
    ) : AbstractCallOut(callOutType) {
        class Builder : AbstractCallOut.Builder<DebitCardDeliveryStatusCallOut.Builder, DebitCardDeliveryStatusCallOut>() {
            private var title: String? = null
            private var content: String? = null

            /**
             * The apply-based setters infer Builder as their return type, so chaining keeps the
             * concrete builder type.
             */
            override fun callOutType(callOutType: CallOutType?) = apply { this.callOutType = callOutType }

            fun title(title: String?) = apply { this.title = title }

            fun content(content: String?) = apply { this.content = content }

            private fun validate() {
                require(callOutType != null) { "DebitCardDeliveryStatusCallOut: Required property callOutType is null" }
                require(title != null) { "DebitCardDeliveryStatusCallOut: Required property title is null" }
                require(content != null) { "DebitCardDeliveryStatusCallOut: Required property content is null" }
            }

            override fun build(): DebitCardDeliveryStatusCallOut {
                validate()
                return DebitCardDeliveryStatusCallOut(
                    callOutType!!,
                    title!!,
                    content!!,
                )
            }

            override fun buildForTesting(): DebitCardDeliveryStatusCallOut {
                validate()
                return DebitCardDeliveryStatusCallOut(
                    callOutType!!,
                    title!!,
                    content!!,
                )
            }
        }

        companion object {
            @JvmStatic
            fun with() = Builder()

            @JvmStatic
            fun with(that: DebitCardDeliveryStatusCallOut?) =
                Builder()
                    .title(that?.title)
                    .content(that?.content)
                    .callOutType(that?.callOutType)
        }

        /**
         * Placed after the companion; position inside the class body does not change that it calls
         * with(this).
         */
        fun copyToBuilder() = DebitCardDeliveryStatusCallOut.with(this)
    }

    // Combines a list of account ids, which defaults to empty and binds JSON null as empty, with a
    // required debitFeaturesTakeoverGroup.
    @JsonClassDescription("")
    data class DebitUpgradeCallOut(
        @JsonProperty("callOutType") override val callOutType: CallOutType,
        @JsonProperty("accountIds")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val accountIds: List<String> = mutableListOf(),
        @JsonProperty("debitFeaturesTakeoverGroup") val debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup,
    ) : AbstractCallOut(callOutType) {
        class Builder : AbstractCallOut.Builder<DebitUpgradeCallOut.Builder, DebitUpgradeCallOut>() {
            /**
             * The list starts empty while debitFeaturesTakeoverGroup starts null. A fresh builder
             * therefore needs only callOutType and debitFeaturesTakeoverGroup to build.
             */
            private var accountIds: MutableList<String>? = mutableListOf()
            private var debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup? = null

            override fun callOutType(callOutType: CallOutType?) = apply { this.callOutType = callOutType }

            fun accountIds(accountIds: List<String>?) = apply { this.accountIds = accountIds?.toMutableList() }

            /**
             * Appends to the stored copy, and is skipped when the list was set to null.
             */
            fun addAccountIds(vararg accountIds: String) =
                apply {
                    this.accountIds?.addAll(accountIds.toList())
                }

            fun debitFeaturesTakeoverGroup(debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup?) =
                apply {
                    this.debitFeaturesTakeoverGroup = debitFeaturesTakeoverGroup
                }

            /**
             * Example: Builder().callOutType(t).build() fails with the debitFeaturesTakeoverGroup
             * message, because the empty accountIds list already passes its check.
             */
            private fun validate() {
                require(callOutType != null) { "DebitUpgradeCallOut: Required property callOutType is null" }
                require(accountIds != null) { "DebitUpgradeCallOut: Required property accountIds is null" }
                require(debitFeaturesTakeoverGroup != null) { "DebitUpgradeCallOut: Required property debitFeaturesTakeoverGroup is null" }
            }

            override fun build(): DebitUpgradeCallOut {
                validate()
                return DebitUpgradeCallOut(
                    callOutType!!,
                    accountIds!!,
                    debitFeaturesTakeoverGroup!!,
                )
            }

            override fun buildForTesting(): DebitUpgradeCallOut {
                validate()
                return DebitUpgradeCallOut(
                    callOutType!!,
                    accountIds!!,
                    debitFeaturesTakeoverGroup!!,
                )
            }
        }

        companion object {
            @JvmStatic
            fun with() = Builder()

            @JvmStatic
            fun with(that: DebitUpgradeCallOut?) =
                Builder()
                    .accountIds(that?.accountIds)
                    .debitFeaturesTakeoverGroup(that?.debitFeaturesTakeoverGroup)
                    .callOutType(that?.callOutType)
        }

        fun copyToBuilder() = DebitUpgradeCallOut.with(this)
    }

    // Holds a takeover group alongside callOutType, and both are required.
    @JsonClassDescription(value = "")
    data class DebitUpgradeTakeoverCallOut(
        @JsonProperty(value = "callOutType")
        override val callOutType: CallOutType,
        @JsonProperty(value = "debitFeaturesTakeoverGroup")
        val debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup)
        : AbstractCallOut(callOutType) {
        class Builder : AbstractCallOut.Builder<Builder, DebitUpgradeTakeoverCallOut>() {
            private var debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup? = null
            override fun callOutType(callOutType: CallOutType?): Builder {
                this.callOutType = callOutType
                return this
            }
            fun debitFeaturesTakeoverGroup(debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup?): Builder {
                this.debitFeaturesTakeoverGroup = debitFeaturesTakeoverGroup
                return this
            }
            /**
             * validate() is declared below. As a member function it can be called from here
             * regardless of declaration order.
             */
            override fun build(): DebitUpgradeTakeoverCallOut {
                validate()
                return DebitUpgradeTakeoverCallOut(
                    callOutType!!,
                    debitFeaturesTakeoverGroup!!,
                )
            }
            override fun buildForTesting(): DebitUpgradeTakeoverCallOut {
                validate()
                return DebitUpgradeTakeoverCallOut(
                    callOutType!!,
                    debitFeaturesTakeoverGroup!!,
                )
            }
            private fun validate() {
                // !(x == null) is the same test as x != null, so this behaves like the require
                // checks elsewhere.
                require(! (callOutType == null)) { "DebitUpgradeTakeoverCallOut: Required property callOutType is null" }
                require(! (debitFeaturesTakeoverGroup == null)) { "DebitUpgradeTakeoverCallOut: Required property debitFeaturesTakeoverGroup is null" }
            }
        }
        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }
            @JvmStatic
            fun with(that: DebitUpgradeTakeoverCallOut?): Builder {
                return Builder()
                    .debitFeaturesTakeoverGroup(that?.debitFeaturesTakeoverGroup)
                    .callOutType(that?.callOutType)
            }
        }
        fun copyToBuilder(): Builder {
            return Companion.with(this)
        }
    }

    // Base visitor that answers every case, including visitDefault, with defaultSupplier.get(). A
    // subclass overrides only the overloads it needs, and every other case falls through to the
    // default. The three constructors choose whether that default is one fixed value, a value
    // produced on each call, or a thrown exception.
    abstract class DefaultAbstractCallOutVisitor<T> : AbstractCallOutVisitor<T> {
        /**
         * Set once at construction and consulted on every visit that is not overridden; nothing
         * reassigns it afterward.
         */
        private val defaultSupplier: Supplier<T>
        /**
         * Wraps the value in a supplier that returns that same instance every time, so a mutable
         * default is shared across all calls.
         */
        constructor(defaultValue: T) {
                this.defaultSupplier = Supplier({ defaultValue })
            }
        /**
         * The supplier runs once per unhandled visit, so it can produce a fresh value each time.
         */
        constructor(defaultSupplier: Supplier<T>) {
                this.defaultSupplier = defaultSupplier
            }
        /**
         * Example: passing IllegalStateException::class.java makes unhandled visits throw an
         * IllegalStateException with no message, because newInstance uses the no-argument
         * constructor. A type without an accessible one fails with InstantiationException or
         * IllegalAccessException, which is then wrapped in a RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
                // Each call throws a fresh instance of the given exception type
                this.defaultSupplier = Supplier({
                    // The created exception is a RuntimeException rather than one of the two
                    // caught types, so it escapes this try unchanged. Only failures of newInstance
                    // itself are caught.
                    try {
                        throw defaultError.newInstance()
                    } catch (e: InstantiationException) {
                        // Turns a failure to create the exception into a RuntimeException with
                        // that failure as its cause.
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(e)
                    }
                })
            }
        /**
         * Returns whatever the supplier yields. When the exception constructor was used, this call
         * throws instead of returning.
         */
        override fun visit(subclassInstance: InformationModalCallout): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: InvestmentAccountRecommendedNewAllocationCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: CashAccountCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: CashDragInvestmentRecommendationCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: CustomPortfoliosAccountCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: ReferralSocialProofCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: ReferralFullScreenTakeoverCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: CashCategoryAccountCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: CheckPaymentCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: CustomPortfoliosAnnouncementCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: AutopilotTakeoverCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: CashCategoryGlobalCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: AccountHighlightsCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: MfaForAllCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: BottomTabTooltipCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: AccountOpeningCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: NewDebitAccountTakeoverCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: AccountCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: CustomPortfoliosSltlhHeadsUpCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: ExperimentSeenCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: CryptoMerchCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: FinancialHealthChecklistCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: DebitUpgradeTakeoverCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: NotificationBadgeCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: AutoScrollCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: MobileCheckDepositCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: AutobankingCardCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: InvestmentAccountGhostCardCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: DebitCardDeliveryStatusCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: PlocMerchandisingCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: SriMerchCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: AnnouncementModalCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: WelcomeMessageCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: DebitUpgradeCallOut): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: TaxDayTLHCallOut): T {
            return defaultSupplier.get()
        }
        /**
         * Also routed to the default. A visitor that overrides nothing therefore returns the
         * default for every call-out, fallback instances included.
         */
        override fun visitDefault(instance: AbstractCallOut): T {
            return defaultSupplier.get()
        }
    }

  // Fallback that Jackson builds for an absent or unregistered "type", holding only callOutType.
  // It is an open class rather than a data class, so equals and hashCode are by identity: two
  // instances with the same callOutType are not equal.
  open class DefaultEmptyAbstractCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType
  ) : AbstractCallOut(
      callOutType = callOutType) {
    /**
     * Creates the builder directly, since this class declares no companion with().
     */
    fun copyToBuilder(): Builder = Builder().callOutType(callOutType)

    /**
     * Declares V as AbstractCallOut, while build() narrows its return type to
     * DefaultEmptyAbstractCallOut. It does not override callOutType, so the base setter's cast
     * back to this Builder is what keeps chaining typed.
     */
    class Builder() : AbstractCallOut.Builder<DefaultEmptyAbstractCallOut.Builder,
        AbstractCallOut>() {
      private fun validate() {
        // The message names AbstractCallOut rather than this class, which matters when searching
        // for it in logs.
        require(callOutType != null) {
          "AbstractCallOut: Required property callOutType is null"
        }
      }

      override fun build(): DefaultEmptyAbstractCallOut {
        validate()
        return DefaultEmptyAbstractCallOut(callOutType = callOutType!!)
      }

      override fun buildForTesting(): DefaultEmptyAbstractCallOut {
        validate()
        return DefaultEmptyAbstractCallOut(callOutType = callOutType!!)
      }
    }
  }

  // Records an ABVariant as experiment. Both experiment and callOutType are required.
  @JsonClassDescription("")
  data class ExperimentSeenCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType,
    @JsonProperty("experiment") val experiment: ABVariant
  ) : AbstractCallOut(
      callOutType = callOutType) {
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder() : AbstractCallOut.Builder<ExperimentSeenCallOut.Builder, ExperimentSeenCallOut
        >() {
      private var experiment: ABVariant? = null

      override fun callOutType(callOutType: CallOutType?): Builder = apply {
        this.callOutType = callOutType
      }

      fun experiment(experiment: ABVariant?): Builder = apply {
        this.experiment = experiment
      }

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
       * The named arguments experiment = and callOutType = must match the setters' parameter
       * names, so renaming a parameter breaks this call.
       */
      @JvmStatic
      fun with(that: ExperimentSeenCallOut?): Builder = Builder()
          .experiment(experiment = that?.experiment)
          .callOutType(callOutType = that?.callOutType)
    }
  }

  // Holds only callOutType, and its builder validates just that field.
  @JsonClassDescription("")
  data class FinancialHealthChecklistCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType
  ) : AbstractCallOut(
      callOutType = callOutType) {
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder() : AbstractCallOut.Builder<FinancialHealthChecklistCallOut.Builder,
        FinancialHealthChecklistCallOut>() {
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

    // Describes a modal with a required dismissal target, event prefix, layout and primary CTA,
    // two paragraph lists, and an optional image, pre-header and secondary CTA. Unlike the other
    // list-bearing classes, headerParagraphs and bodyParagraphs have no Kotlin default, so direct
    // constructor calls must pass both. JSON nulls for either bind as empty lists.
    @JsonClassDescription("")
    data class InformationModalCallout(
        @JsonProperty("callOutType")
        public override val callOutType: CallOutType,
        @JsonProperty("calloutToDismiss")
        public val calloutToDismiss: String,
        @JsonProperty("eventPublishingIdentifierPrefix")
        public val eventPublishingIdentifierPrefix: String,
        @JsonProperty("layout")
        public val layout: InformationModalLayoutType,
        @JsonProperty("primaryCta")
        public val primaryCta: InformationModalCta,
        @JsonProperty("image")
        public val image: InformationModalImage? = null,
        @JsonProperty("preHeader")
        public val preHeader: String? = null,
        @JsonProperty("headerParagraphs")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val headerParagraphs: List<String>,
        @JsonProperty("bodyParagraphs")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val bodyParagraphs: List<String>,
        @JsonProperty("secondaryCta")
        public val secondaryCta: InformationModalCta? = null
    ) : AbstractCallOut(callOutType = callOutType) {
        class Builder : AbstractCallOut.Builder<InformationModalCallout.Builder, InformationModalCallout>() {
            private var calloutToDismiss: String? = null
            private var eventPublishingIdentifierPrefix: String? = null
            private var layout: InformationModalLayoutType? = null
            private var primaryCta: InformationModalCta? = null
            private var image: InformationModalImage? = null
            private var preHeader: String? = null
            /**
             * Both lists start empty in the builder, so build() needs neither setter, even though
             * the data class itself has no such default.
             */
            private var headerParagraphs: MutableList<String>? = mutableListOf()
            private var bodyParagraphs: MutableList<String>? = mutableListOf()
            private var secondaryCta: InformationModalCta? = null

            override fun callOutType(callOutType: CallOutType?): Builder {
                this.callOutType = callOutType
                return this
            }

            fun calloutToDismiss(calloutToDismiss: String?): Builder {
                this.calloutToDismiss = calloutToDismiss
                return this
            }

            fun eventPublishingIdentifierPrefix(eventPublishingIdentifierPrefix: String?): Builder {
                this.eventPublishingIdentifierPrefix = eventPublishingIdentifierPrefix
                return this
            }

            fun layout(layout: InformationModalLayoutType?): Builder {
                this.layout = layout
                return this
            }

            fun primaryCta(primaryCta: InformationModalCta?): Builder {
                this.primaryCta = primaryCta
                return this
            }

            fun image(image: InformationModalImage?): Builder {
                this.image = image
                return this
            }

            fun preHeader(preHeader: String?): Builder {
                this.preHeader = preHeader
                return this
            }

            /**
             * Stores a copy of the argument. A null argument stores null, and build() then fails
             * on headerParagraphs.
             */
            fun headerParagraphs(headerParagraphs: List<String>?): Builder {
                this.headerParagraphs = headerParagraphs?.toMutableList()
                return this
            }

            /**
             * Example: addHeaderParagraphs("a", "b") on a fresh builder gives [a, b]. A later
             * headerParagraphs(listOf("c")) replaces that with a copy of [c].
             */
            fun addHeaderParagraphs(vararg headerParagraphs: String): Builder {
                this.headerParagraphs?.addAll(headerParagraphs.toList())
                return this
            }

            fun bodyParagraphs(bodyParagraphs: List<String>?): Builder {
                this.bodyParagraphs = bodyParagraphs?.toMutableList()
                return this
            }

            fun addBodyParagraphs(vararg bodyParagraphs: String): Builder {
                this.bodyParagraphs?.addAll(bodyParagraphs.toList())
                return this
            }

            fun secondaryCta(secondaryCta: InformationModalCta?): Builder {
                this.secondaryCta = secondaryCta
                return this
            }

            @Suppress("CascadeIf")
            private fun validate() {
                // Seven checks in constructor order. image, preHeader and secondaryCta are
                // optional and are not checked.
                require(this.callOutType != null) {
                    "InformationModalCallout: Required property callOutType is null"
                }

                require(this.calloutToDismiss != null) {
                    "InformationModalCallout: Required property calloutToDismiss is null"
                }

                require(this.eventPublishingIdentifierPrefix != null) {
                    "InformationModalCallout: Required property eventPublishingIdentifierPrefix is null"
                }

                require(this.layout != null) {
                    "InformationModalCallout: Required property layout is null"
                }

                require(this.primaryCta != null) {
                    "InformationModalCallout: Required property primaryCta is null"
                }

                require(this.headerParagraphs != null) {
                    "InformationModalCallout: Required property headerParagraphs is null"
                }

                require(this.bodyParagraphs != null) {
                    "InformationModalCallout: Required property bodyParagraphs is null"
                }
            }

            override fun build(): InformationModalCallout {
                validate()
                // Named arguments tie each value to its parameter, so the two adjacent String
                // parameters cannot be swapped by position.
                return InformationModalCallout(
                    callOutType = callOutType!!,
                    calloutToDismiss = calloutToDismiss!!,
                    eventPublishingIdentifierPrefix = eventPublishingIdentifierPrefix!!,
                    layout = layout!!,
                    primaryCta = primaryCta!!,
                    image = image,
                    preHeader = preHeader,
                    headerParagraphs = headerParagraphs!!,
                    bodyParagraphs = bodyParagraphs!!,
                    secondaryCta = secondaryCta
                )
            }

            override fun buildForTesting(): InformationModalCallout {
                validate()
                return InformationModalCallout(
                    callOutType = callOutType!!,
                    calloutToDismiss = calloutToDismiss!!,
                    eventPublishingIdentifierPrefix = eventPublishingIdentifierPrefix!!,
                    layout = layout!!,
                    primaryCta = primaryCta!!,
                    image = image,
                    preHeader = preHeader,
                    headerParagraphs = headerParagraphs!!,
                    bodyParagraphs = bodyParagraphs!!,
                    secondaryCta = secondaryCta
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * Copies both paragraph lists through their setters, so the new builder holds its own
             * copies and adding to them leaves that unchanged.
             */
            @JvmStatic
            fun with(that: InformationModalCallout?): Builder =
                with()
                    .calloutToDismiss(that?.calloutToDismiss)
                    .eventPublishingIdentifierPrefix(that?.eventPublishingIdentifierPrefix)
                    .layout(that?.layout)
                    .primaryCta(that?.primaryCta)
                    .image(that?.image)
                    .preHeader(that?.preHeader)
                    .headerParagraphs(that?.headerParagraphs)
                    .bodyParagraphs(that?.bodyParagraphs)
                    .secondaryCta(that?.secondaryCta)
                    .callOutType(that?.callOutType)
        }

    /**
     * Sits at the end of the class body and calls Companion.with(this) like the other
     * copyToBuilder methods.
     */
    fun copyToBuilder(): Builder = Companion.with(this)
    }

  // title and body are both optional; only callOutType is validated.
  @JsonClassDescription("")
  data class InvestmentAccountRecommendedNewAllocationCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("body") val body: String? = null
  ) : AbstractCallOut(callOutType) {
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

      private fun validate() {
        require(callOutType != null) {
          "InvestmentAccountRecommendedNewAllocationCallOut: Required property callOutType is null"
        }
      }

      override fun build(): InvestmentAccountRecommendedNewAllocationCallOut {
        validate()
        return InvestmentAccountRecommendedNewAllocationCallOut(callOutType!!, title, body)
      }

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
        // The chain mutates builder in place, so returning builder afterward is equivalent to
        // returning the chain's result.
        val builder = Builder()
        builder.title(that?.title).body(that?.body).callOutType(that?.callOutType)
        return builder
      }
    }
  }

  // Three optional BigDecimal ratios. Nothing checks their values or any relation among them.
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
        // Positional arguments follow constructor order: total, advisory, aggregate. That differs
        // from the builder's field declaration order, and since all three are BigDecimal, the
        // compiler would not catch a swap.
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

  // mandatoryDeadline is a required String. The builder checks only that it is non-null and does
  // not parse it.
  @JsonClassDescription
  data class MfaForAllCallOut

      constructor(
          @JsonProperty("callOutType")
          override val callOutType: CallOutType,
          @JsonProperty("mandatoryDeadline")
          val mandatoryDeadline: String,
      ) : AbstractCallOut(callOutType = callOutType) {
    fun copyToBuilder(): Builder = with(this)

    class Builder() : AbstractCallOut.Builder<Builder, MfaForAllCallOut>() {
      private var mandatoryDeadline: String? = null

      override fun callOutType(callOutType: CallOutType?): Builder {
        this.callOutType = callOutType
        return this
      }

      fun mandatoryDeadline(mandatoryDeadline: String?): Builder {
        this.mandatoryDeadline = mandatoryDeadline
        return this
      }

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
        return MfaForAllCallOut(callOutType!!, mandatoryDeadline!!)
      }

      override fun buildForTesting(): MfaForAllCallOut {
        validate()
        return MfaForAllCallOut(callOutType!!, mandatoryDeadline!!)
      }
    }

    companion object {
      /**
       * Fully qualifies the nested Builder, which resolves to the same class as an unqualified
       * Builder().
       */
      @JvmStatic fun with(): Builder = AbstractCallOut.MfaForAllCallOut.Builder()

      @JvmStatic
      fun with(that: MfaForAllCallOut?): Builder =
          AbstractCallOut.MfaForAllCallOut.Builder().mandatoryDeadline(that?.mandatoryDeadline)
              .callOutType(
                  that?.callOutType,
              )
    }
  }

  // Holds only callOutType, and its builder checks just that field.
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

  /**
   * NewDebitAccountTakeoverCallOut is an object that represents a Callout Takeover for the
   * new debit account callout group.
   */
  @JsonClassDescription("")
  data class NewDebitAccountTakeoverCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType,
    @JsonProperty("debitFeaturesTakeoverGroup") val debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup
  ) : AbstractCallOut(callOutType) {

    /**
     * The callOutType override is declared last but behaves as in the other builders, returning
     * this Builder.
     */
    class Builder : AbstractCallOut.Builder<NewDebitAccountTakeoverCallOut.Builder, NewDebitAccountTakeoverCallOut>() {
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
       * The two checks mirror the two non-null constructor parameters.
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
        return NewDebitAccountTakeoverCallOut(callOutType!!, debitFeaturesTakeoverGroup!!)
      }

      override fun buildForTesting(): NewDebitAccountTakeoverCallOut {
        validate()
        return NewDebitAccountTakeoverCallOut(callOutType!!, debitFeaturesTakeoverGroup!!)
      }

      override fun callOutType(callOutType: CallOutType?): Builder = apply {
        this.callOutType = callOutType
      }
    }

    /**
     * Builds the copy directly rather than through with(this); the resulting pre-filled builder is
     * the same.
     */
    fun copyToBuilder(): Builder = Builder()
        .debitFeaturesTakeoverGroup(debitFeaturesTakeoverGroup)
        .callOutType(callOutType)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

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
     * Has no fields of its own, so validate() checks only the inherited callOutType.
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

      @JvmStatic
      fun with(that: NotificationBadgeCallOut?): Builder = Builder()
          .callOutType(that?.callOutType)
    }
  }

    // accountId, title and subtitle are all required strings.
    @JsonClassDescription("")
    data class PlocMerchandisingCallOut(
        @JsonProperty("callOutType") override val callOutType: CallOutType,
        @JsonProperty("accountId") val accountId: String,
        @JsonProperty("title") val title: String,
        @JsonProperty("subtitle") val subtitle: String,
    ) : AbstractCallOut(callOutType) {

        fun copyToBuilder(): PlocMerchandisingCallOut.Builder = with(this)

        class Builder : AbstractCallOut.Builder<PlocMerchandisingCallOut.Builder, PlocMerchandisingCallOut>() {

            private var accountId: String? = null

            private var subtitle: String? = null

            private var title: String? = null

            override fun callOutType(callOutType: CallOutType?): PlocMerchandisingCallOut.Builder {
                this.callOutType = callOutType
                return this
            }

            fun accountId(accountId: String?): PlocMerchandisingCallOut.Builder {
                this.accountId = accountId
                return this
            }

            fun title(title: String?): PlocMerchandisingCallOut.Builder {
                this.title = title
                return this
            }

            fun subtitle(subtitle: String?): PlocMerchandisingCallOut.Builder {
                this.subtitle = subtitle
                return this
            }

            // The explicit throws produce the same IllegalArgumentException as require, checked in
            // the order callOutType, accountId, title, subtitle.
            private fun validate() {
                if (this.callOutType == null) {
                    throw IllegalArgumentException("PlocMerchandisingCallOut: Required property callOutType is null")
                }
                if (this.accountId == null) {
                    throw IllegalArgumentException("PlocMerchandisingCallOut: Required property accountId is null")
                }
                if (this.title == null) {
                    throw IllegalArgumentException("PlocMerchandisingCallOut: Required property title is null")
                }
                if (this.subtitle == null) {
                    throw IllegalArgumentException("PlocMerchandisingCallOut: Required property subtitle is null")
                }
            }

            override fun build(): PlocMerchandisingCallOut {
                validate()
                // Positional arguments must follow constructor order: accountId, title, subtitle.
                // All three are Strings, so a swap would still compile.
                return PlocMerchandisingCallOut(
                    this.callOutType!!,
                    this.accountId!!,
                    this.title!!,
                    this.subtitle!!,
                )
            }

            override fun buildForTesting(): PlocMerchandisingCallOut {
                validate()
                return PlocMerchandisingCallOut(
                    this.callOutType!!,
                    this.accountId!!,
                    this.title!!,
                    this.subtitle!!,
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): PlocMerchandisingCallOut.Builder {
                return PlocMerchandisingCallOut.Builder()
            }

            @JvmStatic
            fun with(that: PlocMerchandisingCallOut?): PlocMerchandisingCallOut.Builder {
                val builder = PlocMerchandisingCallOut.Builder()
                builder.accountId(that?.accountId)
                    .title(that?.title)
                    .subtitle(that?.subtitle)
                    .callOutType(that?.callOutType)
                return builder
            }
        }
    }

    // title, subtitle and body are all required.
    @JsonClassDescription("")
    data class ReferralFullScreenTakeoverCallOut(
        @JsonProperty("callOutType") override val callOutType: CallOutType,
        @JsonProperty("title") val title: String,
        @JsonProperty("subtitle") val subtitle: String,
        @JsonProperty("body") val body: String,
    ) : AbstractCallOut(callOutType) {

        fun copyToBuilder(): ReferralFullScreenTakeoverCallOut.Builder = with(this)

        class Builder :
            AbstractCallOut.Builder<ReferralFullScreenTakeoverCallOut.Builder, ReferralFullScreenTakeoverCallOut>() {

            private var body: String? = null

            private var subtitle: String? = null

            private var title: String? = null

            override fun callOutType(callOutType: CallOutType?): ReferralFullScreenTakeoverCallOut.Builder {
                this.callOutType = callOutType
                return this
            }

            fun title(title: String?): ReferralFullScreenTakeoverCallOut.Builder {
                this.title = title
                return this
            }

            fun subtitle(subtitle: String?): ReferralFullScreenTakeoverCallOut.Builder {
                this.subtitle = subtitle
                return this
            }

            fun body(body: String?): ReferralFullScreenTakeoverCallOut.Builder {
                this.body = body
                return this
            }

            private fun validate() {
                if (this.callOutType == null) {
                    throw IllegalArgumentException("ReferralFullScreenTakeoverCallOut: Required property callOutType is null")
                }
                if (this.title == null) {
                    throw IllegalArgumentException("ReferralFullScreenTakeoverCallOut: Required property title is null")
                }
                if (this.subtitle == null) {
                    throw IllegalArgumentException("ReferralFullScreenTakeoverCallOut: Required property subtitle is null")
                }
                if (this.body == null) {
                    throw IllegalArgumentException("ReferralFullScreenTakeoverCallOut: Required property body is null")
                }
            }

            override fun build(): ReferralFullScreenTakeoverCallOut {
                validate()
                // Three String arguments in constructor order: title, subtitle, body. The compiler
                // cannot catch a swap among them.
                return ReferralFullScreenTakeoverCallOut(
                    this.callOutType!!,
                    this.title!!,
                    this.subtitle!!,
                    this.body!!,
                )
            }

            override fun buildForTesting(): ReferralFullScreenTakeoverCallOut {
                validate()
                return ReferralFullScreenTakeoverCallOut(
                    this.callOutType!!,
                    this.title!!,
                    this.subtitle!!,
                    this.body!!,
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): ReferralFullScreenTakeoverCallOut.Builder {
                return ReferralFullScreenTakeoverCallOut.Builder()
            }

            @JvmStatic
            fun with(that: ReferralFullScreenTakeoverCallOut?): ReferralFullScreenTakeoverCallOut.Builder {
                val builder = ReferralFullScreenTakeoverCallOut.Builder()
                builder.title(that?.title)
                    .subtitle(that?.subtitle)
                    .body(that?.body)
                    .callOutType(that?.callOutType)
                return builder
            }
        }
    }

  // title, body and cta are all required, and cta here is a plain String.
  @JsonClassDescription("")
  data class ReferralSocialProofCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType,
    @JsonProperty("title") val title: String,
    @JsonProperty("body") val body: String,
    @JsonProperty("cta") val cta: String
  ) : AbstractCallOut(callOutType) {

    /**
     * Declared before the companion and the Builder it returns; order inside a class body does not
     * affect resolution.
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

    /**
     * Each field is declared next to its setter, but all of them remain plain private state read
     * by validate() and build().
     */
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

      private fun validate() {
        require(this.callOutType != null) { "ReferralSocialProofCallOut: Required property callOutType is null" }
        require(this.title != null) { "ReferralSocialProofCallOut: Required property title is null" }
        require(this.body != null) { "ReferralSocialProofCallOut: Required property body is null" }
        require(this.cta != null) { "ReferralSocialProofCallOut: Required property cta is null" }
      }

      override fun build(): ReferralSocialProofCallOut {
        validate()
        // Named arguments bind each string to its parameter regardless of order.
        return ReferralSocialProofCallOut(
          callOutType = this.callOutType!!,
          title = this.title!!,
          body = this.body!!,
          cta = this.cta!!
        )
      }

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

  // hasFundedInvestmentAccount is a required Boolean.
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
       * Boxed so that unset is null rather than false, and validate() requires it to be set.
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
        // Example: hasFundedInvestmentAccount(false) passes validation and builds with false.
        // Never calling the setter fails in validate().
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

  // title and body are both required.
  @JsonClassDescription("")
  data class TaxDayTLHCallOut(
    @JsonProperty("callOutType") override val callOutType: CallOutType,
    @JsonProperty("title") val title: String,
    @JsonProperty("body") val body: String
  ) : AbstractCallOut(callOutType) {

    class Builder : AbstractCallOut.Builder<TaxDayTLHCallOut.Builder, TaxDayTLHCallOut>() {
      private var body: String? = null
      private var title: String? = null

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

      private fun validate() {
        require(callOutType != null) { "TaxDayTLHCallOut: Required property callOutType is null" }
        require(title != null) { "TaxDayTLHCallOut: Required property title is null" }
        require(body != null) { "TaxDayTLHCallOut: Required property body is null" }
      }

      override fun build(): TaxDayTLHCallOut {
        validate()
        return TaxDayTLHCallOut(callOutType!!, title!!, body!!)
      }

      override fun buildForTesting(): TaxDayTLHCallOut {
        validate()
        return TaxDayTLHCallOut(callOutType!!, title!!, body!!)
      }
    }

    companion object {
      @JvmStatic
      fun with() = Builder()

      /**
       * The return type is inferred as Builder from the chain, matching with().
       */
      @JvmStatic
      fun with(that: TaxDayTLHCallOut?) = with()
        .title(that?.title)
        .body(that?.body)
        .callOutType(that?.callOutType)
    }

    fun copyToBuilder(): Builder = with(this)
  }

  // accountId, title and body are required; ctaText and estimatedBalanceAtEndOfMonth are optional.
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
       * Checks only the four non-null constructor parameters. The two optional ones may stay null.
       */
      private fun validate() {
        require(callOutType != null) { "WelcomeMessageCallOut: Required property callOutType is null" }
        require(accountId != null) { "WelcomeMessageCallOut: Required property accountId is null" }
        require(title != null) { "WelcomeMessageCallOut: Required property title is null" }
        require(body != null) { "WelcomeMessageCallOut: Required property body is null" }
      }

      override fun build(): WelcomeMessageCallOut {
        validate()
        // Positional arguments: the three required Strings follow constructor order accountId,
        // title, body, and the two optional values come after them.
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
       * with(null) leaves every property null, and build() then fails on callOutType.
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

    /**
     * Pre-fills a builder from this instance, so changing one property and calling build() yields
     * a modified copy.
     */
    fun copyToBuilder(): Builder = with(this)
  }
}
