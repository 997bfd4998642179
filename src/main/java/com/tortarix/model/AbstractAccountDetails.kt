package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import java.util.function.Supplier

/**
 * The "type" property selects the subtype when reading JSON. With visible = true the property
 * stays in the input for the chosen subtype's deserializer as well. A missing or unrecognised
 * "type" value falls back to DefaultEmptyAbstractAccountDetails instead of failing
 * deserialization.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = AbstractAccountDetails.DefaultEmptyAbstractAccountDetails::class
)
/**
 * These names are the exact strings read from and written to "type". Renaming one breaks payloads
 * that already carry the old value. "default-empty" is registered so that serializing the fallback
 * subtype writes an id that reads back to the same class.
 */
@JsonSubTypes(
  JsonSubTypes.Type(
    value = AbstractAccountDetails.InvestmentAccountDetails::class,
    name = "investment-account"
  ),
  JsonSubTypes.Type(
    value = AbstractAccountDetails.CashAccountDetails::class,
    name = "cash-account"
  ),
  JsonSubTypes.Type(
    value = AbstractAccountDetails.DefaultEmptyAbstractAccountDetails::class,
    name = "default-empty"
  )
)
@JsonClassDescription("")
sealed class AbstractAccountDetails(
  @JsonProperty("accountId")
  open val accountId: String,
  @JsonProperty("accountDisplayName")
  open val accountDisplayName: String,
  @JsonProperty("accountType")
  open val accountType: AccountSubtype? = null,
  @JsonProperty("accountTypeDisplayName")
  open val accountTypeDisplayName: String? = null,
  @JsonProperty("accountValueSummary")
  open val accountValueSummary: AccountValueSummary,
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  @JsonProperty("jointAccessAccountOwners")
  open val jointAccessAccountOwners: List<AbstractJointAccessAccountOwner> = ArrayList(),
  @JsonProperty("accountOwnersLabel")
  open val accountOwnersLabel: JointAccessAccountOwnersLabel? = null,
  @JsonProperty("currentUserType")
  open val currentUserType: JointAccessAccountOwnerType? = null
) {

  /**
   * Self-typed builder. T must be the concrete builder class itself, because every base setter
   * returns this cast to T. V is the type that build() produces.
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractAccountDetails> {
    protected var accountId: String? = null
    protected var accountDisplayName: String? = null
    protected var accountType: AccountSubtype? = null
    protected var accountTypeDisplayName: String? = null
    protected var accountValueSummary: AccountValueSummary? = null
    /**
     * Starts as an empty list so build() passes validation without any owners being set. Only an
     * explicit null from the setter makes it fail.
     */
    protected var jointAccessAccountOwners: MutableList<AbstractJointAccessAccountOwner>? =
        ArrayList()
    protected var accountOwnersLabel: JointAccessAccountOwnersLabel? = null
    protected var currentUserType: JointAccessAccountOwnerType? = null

    /**
     * Unchecked cast to T. If a subclass declares a T that is not its own class, the
     * ClassCastException appears at the caller, not here. The concrete builders override every
     * setter to return their own type, so callers rarely reach this cast.
     */
    open fun accountId(accountId: String?): T {
      this.accountId = accountId
      return this as T
    }

    open fun accountDisplayName(accountDisplayName: String?): T {
      this.accountDisplayName = accountDisplayName
      return this as T
    }

    open fun accountType(accountType: AccountSubtype?): T {
      this.accountType = accountType
      return this as T
    }

    open fun accountTypeDisplayName(accountTypeDisplayName: String?): T {
      this.accountTypeDisplayName = accountTypeDisplayName
      return this as T
    }

    open fun accountValueSummary(accountValueSummary: AccountValueSummary?): T {
      this.accountValueSummary = accountValueSummary
      return this as T
    }

    /**
     * Stores a mutable copy, so later add calls never change the caller's list. Passing null
     * clears the field, which makes validate() fail unless a list is set again.
     */
    open fun jointAccessAccountOwners(jointAccessAccountOwners: List<AbstractJointAccessAccountOwner>?):
        T {
      this.jointAccessAccountOwners = jointAccessAccountOwners?.toMutableList()
      return this as T
    }

    /**
     * Appends to whatever list is currently held. If the field was set to null, this silently does
     * nothing, because of the safe call.
     */
    open fun addJointAccessAccountOwners(vararg jointAccessAccountOwners:
        AbstractJointAccessAccountOwner): T {
      this.jointAccessAccountOwners?.addAll(jointAccessAccountOwners.toList())
      return this as T
    }

    open fun accountOwnersLabel(accountOwnersLabel: JointAccessAccountOwnersLabel?): T {
      this.accountOwnersLabel = accountOwnersLabel
      return this as T
    }

    open fun currentUserType(currentUserType: JointAccessAccountOwnerType?): T {
      this.currentUserType = currentUserType
      return this as T
    }

    /**
     * Must reject a builder whose required fields are null; the concrete builders throw
     * IllegalArgumentException from requireNotNull.
     */
    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  /**
   * Branch order matters. DefaultEmptyAbstractAccountDetails is open, so any subclass of it also
   * lands in visitDefault. The else branch sends any other subtype to visitDefault too, so
   * visitors only need the three methods below.
   */
  fun <T> visit(visitor: AbstractAccountDetailsVisitor<T>): T {
    return when (this) {
      is DefaultEmptyAbstractAccountDetails -> visitor.visitDefault(this)
      is InvestmentAccountDetails -> visitor.visit(this)
      is CashAccountDetails -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }
  }

  /**
   * Implementations must handle both concrete subtypes by name. Everything else, including the
   * fallback type, arrives through visitDefault.
   */
  interface AbstractAccountDetailsVisitor<T> {
    fun visit(subclassInstance: InvestmentAccountDetails): T
    fun visit(subclassInstance: CashAccountDetails): T
    fun visitDefault(instance: AbstractAccountDetails): T
  }

  /**
   * Base for visitors that care about only some subtypes. Every method not overridden returns, or
   * throws, whatever the chosen constructor supplies.
   */
  abstract class DefaultAbstractAccountDetailsVisitor<T> :
      AbstractAccountDetailsVisitor<T> {

    private val defaultSupplier: Supplier<T>

    /**
     * Every unhandled visit returns this same instance; nothing is created per call.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is called again on each unhandled visit, so it can return a fresh value every
     * time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each unhandled visit creates a new instance of the exception class and throws it. The class
     * needs an accessible no-argument constructor. Otherwise the reflective failure is rethrown
     * wrapped in a plain RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          // Created through newInstance, so an exception thrown by the constructor itself
          // propagates unwrapped. Only InstantiationException and IllegalAccessException are
          // wrapped below.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visit(subclassInstance: InvestmentAccountDetails): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: CashAccountDetails): T {
      return defaultSupplier.get()
    }

    override fun visitDefault(instance: AbstractAccountDetails): T {
      return defaultSupplier.get()
    }
  }

  /**
   * Data class: equals and hashCode cover every constructor property, including the BigDecimal
   * amounts. BigDecimal equality is scale-sensitive, so a currentRate of 1.0 and one of 1.00 make
   * two instances unequal. The JSON mapping and the AS_EMPTY null handling are repeated on each
   * parameter because this constructor is what the subtype binds to. Removing one of them changes
   * only this subtype.
   */
  @JsonClassDescription("")
  data class CashAccountDetails(
    @JsonProperty("accountId")
    override val accountId: String,

    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String,

    @JsonProperty("accountType")
    override val accountType: AccountSubtype? = null,

    @JsonProperty("accountTypeDisplayName")
    override val accountTypeDisplayName: String? = null,

    @JsonProperty("accountValueSummary")
    override val accountValueSummary: AccountValueSummary,

    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("jointAccessAccountOwners")
    override val jointAccessAccountOwners: List<AbstractJointAccessAccountOwner> = ArrayList(),

    @JsonProperty("accountOwnersLabel")
    override val accountOwnersLabel: JointAccessAccountOwnersLabel? = null,

    @JsonProperty("currentUserType")
    override val currentUserType: JointAccessAccountOwnerType? = null,

    @JsonProperty("currentRate")
    val currentRate: BigDecimal,

    @JsonProperty("yearToDateInterestPaid")
    val yearToDateInterestPaid: BigDecimal,

    @JsonProperty("allTimeInterestPaid")
    val allTimeInterestPaid: BigDecimal,

    @JsonProperty("debitAccountStatus")
    val debitAccountStatus: DebitAccountStatus? = null,

    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("cashCategories")
    val cashCategories: List<CashCategoryOverview> = ArrayList(),

    @JsonProperty("debitEnabled")
    val debitEnabled: Boolean? = null,

    @JsonProperty("cashFundSummary")
    val cashFundSummary: CashFundSummary? = null,

    @JsonProperty("accruedInterestPeriodToDate")
    val accruedInterestPeriodToDate: BigDecimal? = null,

    @JsonProperty("categoryEligible")
    val categoryEligible: Boolean? = null,

    @JsonProperty("cashInterestInfo")
    val cashInterestInfo: CashInterestInformation? = null
  ) : AbstractAccountDetails(
    accountId,
    accountDisplayName,
    accountType,
    accountTypeDisplayName,
    accountValueSummary,
    jointAccessAccountOwners,
    accountOwnersLabel,
    currentUserType
  ) {

    // Every field, lists included, is copied into a new builder. Editing the builder's lists does
    // not touch this instance.
    fun copyToBuilder(): Builder {
      return AbstractAccountDetails.CashAccountDetails.with(that = this)
    }

    companion object {
      /**
       * Starts with empty lists and every other field null. currentRate, both interest totals and
       * the base required fields must be set before build().
       */
      @JvmStatic
      fun with(): Builder {
        return AbstractAccountDetails.CashAccountDetails.Builder()
      }

      /**
       * With a null argument every setter receives null, including the list setters. Unlike
       * with(), the lists start as null here, so add calls do nothing and build() fails until the
       * lists are set explicitly.
       */
      @JvmStatic
      fun with(that: CashAccountDetails?): Builder {
        val builder = AbstractAccountDetails.CashAccountDetails.Builder()
        builder.currentRate(that?.currentRate)
        builder.yearToDateInterestPaid(that?.yearToDateInterestPaid)
        builder.allTimeInterestPaid(that?.allTimeInterestPaid)
        builder.debitAccountStatus(that?.debitAccountStatus)
        builder.cashCategories(that?.cashCategories)
        builder.debitEnabled(that?.debitEnabled)
        builder.cashFundSummary(that?.cashFundSummary)
        builder.accruedInterestPeriodToDate(that?.accruedInterestPeriodToDate)
        builder.categoryEligible(that?.categoryEligible)
        builder.cashInterestInfo(that?.cashInterestInfo)
        builder.accountId(that?.accountId)
        builder.accountDisplayName(that?.accountDisplayName)
        builder.accountType(that?.accountType)
        builder.accountTypeDisplayName(that?.accountTypeDisplayName)
        builder.accountValueSummary(that?.accountValueSummary)
        builder.jointAccessAccountOwners(that?.jointAccessAccountOwners)
        builder.accountOwnersLabel(that?.accountOwnersLabel)
        builder.currentUserType(that?.currentUserType)
        return builder
      }
    }

    class Builder :
        AbstractAccountDetails.Builder<AbstractAccountDetails.CashAccountDetails.Builder,
            AbstractAccountDetails.CashAccountDetails>() {

      private var currentRate: BigDecimal? = null
      private var yearToDateInterestPaid: BigDecimal? = null
      private var allTimeInterestPaid: BigDecimal? = null
      private var debitAccountStatus: DebitAccountStatus? = null
      /**
       * Empty by default so a builder from with() can build without categories. With a null
       * argument, with(that) overwrites this with null.
       */
      private var cashCategories: MutableList<CashCategoryOverview>? = ArrayList()
      private var debitEnabled: Boolean? = null
      private var cashFundSummary: CashFundSummary? = null
      private var accruedInterestPeriodToDate: BigDecimal? = null
      private var categoryEligible: Boolean? = null
      private var cashInterestInfo: CashInterestInformation? = null

      override fun accountId(accountId: String?): Builder {
        this.accountId = accountId
        return this
      }

      override fun accountDisplayName(accountDisplayName: String?): Builder {
        this.accountDisplayName = accountDisplayName
        return this
      }

      override fun accountType(accountType: AccountSubtype?): Builder {
        this.accountType = accountType
        return this
      }

      override fun accountTypeDisplayName(accountTypeDisplayName: String?): Builder {
        this.accountTypeDisplayName = accountTypeDisplayName
        return this
      }

      override fun accountValueSummary(accountValueSummary: AccountValueSummary?): Builder {
        this.accountValueSummary = accountValueSummary
        return this
      }

      override fun jointAccessAccountOwners(jointAccessAccountOwners:
          List<AbstractJointAccessAccountOwner>?): Builder {
        this.jointAccessAccountOwners = jointAccessAccountOwners?.toMutableList()
        return this
      }

      override fun addJointAccessAccountOwners(vararg jointAccessAccountOwners:
          AbstractJointAccessAccountOwner): Builder {
        this.jointAccessAccountOwners?.addAll(jointAccessAccountOwners.toList())
        return this
      }

      override fun accountOwnersLabel(accountOwnersLabel: JointAccessAccountOwnersLabel?): Builder {
        this.accountOwnersLabel = accountOwnersLabel
        return this
      }

      override fun currentUserType(currentUserType: JointAccessAccountOwnerType?): Builder {
        this.currentUserType = currentUserType
        return this
      }

      fun currentRate(currentRate: BigDecimal?): Builder {
        this.currentRate = currentRate
        return this
      }

      fun yearToDateInterestPaid(yearToDateInterestPaid: BigDecimal?): Builder {
        this.yearToDateInterestPaid = yearToDateInterestPaid
        return this
      }

      fun allTimeInterestPaid(allTimeInterestPaid: BigDecimal?): Builder {
        this.allTimeInterestPaid = allTimeInterestPaid
        return this
      }

      fun debitAccountStatus(debitAccountStatus: DebitAccountStatus?): Builder {
        this.debitAccountStatus = debitAccountStatus
        return this
      }

      /**
       * Stores a copy; null clears the field and later fails validation.
       */
      fun cashCategories(cashCategories: List<CashCategoryOverview>?): Builder {
        this.cashCategories = cashCategories?.toMutableList()
        return this
      }

      /**
       * No-op when the list was set to null, because of the safe call.
       */
      fun addCashCategories(vararg cashCategories: CashCategoryOverview): Builder {
        this.cashCategories?.addAll(cashCategories.toList())
        return this
      }

      fun debitEnabled(debitEnabled: Boolean?): Builder {
        this.debitEnabled = debitEnabled
        return this
      }

      fun cashFundSummary(cashFundSummary: CashFundSummary?): Builder {
        this.cashFundSummary = cashFundSummary
        return this
      }

      fun accruedInterestPeriodToDate(accruedInterestPeriodToDate: BigDecimal?): Builder {
        this.accruedInterestPeriodToDate = accruedInterestPeriodToDate
        return this
      }

      fun categoryEligible(categoryEligible: Boolean?): Builder {
        this.categoryEligible = categoryEligible
        return this
      }

      fun cashInterestInfo(cashInterestInfo: CashInterestInformation?): Builder {
        this.cashInterestInfo = cashInterestInfo
        return this
      }

      /**
       * Checks exactly the properties that are non-null in the constructor. The first missing one
       * throws IllegalArgumentException naming it, so the !! operators in build() cannot fail
       * after this returns.
       */
      private fun validate() {
        requireNotNull(accountId) { "CashAccountDetails: Required property accountId is null" }
        requireNotNull(accountDisplayName) {
          "CashAccountDetails: Required property accountDisplayName is null"
        }
        requireNotNull(accountValueSummary) {
          "CashAccountDetails: Required property accountValueSummary is null"
        }
        requireNotNull(jointAccessAccountOwners) {
          "CashAccountDetails: Required property jointAccessAccountOwners is null"
        }
        requireNotNull(currentRate) { "CashAccountDetails: Required property currentRate is null" }
        requireNotNull(yearToDateInterestPaid) {
          "CashAccountDetails: Required property yearToDateInterestPaid is null"
        }
        requireNotNull(allTimeInterestPaid) {
          "CashAccountDetails: Required property allTimeInterestPaid is null"
        }
        requireNotNull(cashCategories) {
          "CashAccountDetails: Required property cashCategories is null"
        }
      }

      /**
       * validate() must run first. Without it, a missing field would surface as a
       * NullPointerException from !! instead of the named-property message.
       */
      override fun build(): CashAccountDetails {
        validate()
        val details = AbstractAccountDetails.CashAccountDetails(
            accountId = this.accountId!!,
            accountDisplayName = this.accountDisplayName!!,
            accountType = this.accountType,
            accountTypeDisplayName = this.accountTypeDisplayName,
            accountValueSummary = this.accountValueSummary!!,
            jointAccessAccountOwners = this.jointAccessAccountOwners!!,
            accountOwnersLabel = this.accountOwnersLabel,
            currentUserType = this.currentUserType,
            currentRate = this.currentRate!!,
            yearToDateInterestPaid = this.yearToDateInterestPaid!!,
            allTimeInterestPaid = this.allTimeInterestPaid!!,
            debitAccountStatus = this.debitAccountStatus,
            cashCategories = this.cashCategories!!,
            debitEnabled = this.debitEnabled,
            cashFundSummary = this.cashFundSummary,
            accruedInterestPeriodToDate = this.accruedInterestPeriodToDate,
            categoryEligible = this.categoryEligible,
            cashInterestInfo = this.cashInterestInfo
        )
        return details
      }

      /**
       * Runs the same checks and builds the same object as build().
       */
      override fun buildForTesting(): CashAccountDetails {
        validate()
        val details = AbstractAccountDetails.CashAccountDetails(
            accountId = this.accountId!!,
            accountDisplayName = this.accountDisplayName!!,
            accountType = this.accountType,
            accountTypeDisplayName = this.accountTypeDisplayName,
            accountValueSummary = this.accountValueSummary!!,
            jointAccessAccountOwners = this.jointAccessAccountOwners!!,
            accountOwnersLabel = this.accountOwnersLabel,
            currentUserType = this.currentUserType,
            currentRate = this.currentRate!!,
            yearToDateInterestPaid = this.yearToDateInterestPaid!!,
            allTimeInterestPaid = this.allTimeInterestPaid!!,
            debitAccountStatus = this.debitAccountStatus,
            cashCategories = this.cashCategories!!,
            debitEnabled = this.debitEnabled,
            cashFundSummary = this.cashFundSummary,
            accruedInterestPeriodToDate = this.accruedInterestPeriodToDate,
            categoryEligible = this.categoryEligible,
            cashInterestInfo = this.cashInterestInfo
        )
        return details
      }
    }
  }

  /**
   * Open, not a data class, so equals and hashCode come from Any. Two instances with identical
   * fields are unequal, unlike the sibling subtypes. Because it is open, its subclasses also
   * satisfy the first branch in visit().
   */
  open class DefaultEmptyAbstractAccountDetails(
    @JsonProperty("accountId")
    override val accountId: String,

    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String,

    @JsonProperty("accountType")
    override val accountType: AccountSubtype? = null,

    @JsonProperty("accountTypeDisplayName")
    override val accountTypeDisplayName: String? = null,

    @JsonProperty("accountValueSummary")
    override val accountValueSummary: AccountValueSummary,

    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("jointAccessAccountOwners")
    override val jointAccessAccountOwners: List<AbstractJointAccessAccountOwner> = ArrayList(),

    @JsonProperty("accountOwnersLabel")
    override val accountOwnersLabel: JointAccessAccountOwnersLabel? = null,

    @JsonProperty("currentUserType")
    override val currentUserType: JointAccessAccountOwnerType? = null
  ) : AbstractAccountDetails(
    accountId,
    accountDisplayName,
    accountType,
    accountTypeDisplayName,
    accountValueSummary,
    jointAccessAccountOwners,
    accountOwnersLabel,
    currentUserType
  ) {

    /**
     * There is no with() factory for this type, so each base field is copied here directly. The
     * owner list is copied by the setter.
     */
    fun copyToBuilder(): Builder {
      val builder = DefaultEmptyAbstractAccountDetails.Builder()
      builder.accountId(accountId)
      builder.accountDisplayName(accountDisplayName)
      builder.accountType(accountType)
      builder.accountTypeDisplayName(accountTypeDisplayName)
      builder.accountValueSummary(accountValueSummary)
      builder.jointAccessAccountOwners(jointAccessAccountOwners)
      builder.accountOwnersLabel(accountOwnersLabel)
      builder.currentUserType(currentUserType)
      return builder
    }

    /**
     * V is AbstractAccountDetails, not this class. build() narrows its return type by overriding,
     * so callers of this Builder still get the concrete type.
     */
    class Builder :
        AbstractAccountDetails.Builder<AbstractAccountDetails.DefaultEmptyAbstractAccountDetails.Builder,
            AbstractAccountDetails>() {

      /**
       * Messages name AbstractAccountDetails, not this class, so a failure here reads like a
       * base-type error.
       */
      private fun validate() {
        requireNotNull(accountId) {
          "AbstractAccountDetails: Required property accountId is null"
        }
        requireNotNull(accountDisplayName) {
          "AbstractAccountDetails: Required property accountDisplayName is null"
        }
        requireNotNull(accountValueSummary) {
          "AbstractAccountDetails: Required property accountValueSummary is null"
        }
        requireNotNull(jointAccessAccountOwners) {
          "AbstractAccountDetails: Required property jointAccessAccountOwners is null"
        }
      }

      override fun build(): DefaultEmptyAbstractAccountDetails {
        validate()
        val details = AbstractAccountDetails.DefaultEmptyAbstractAccountDetails(
            accountId = this.accountId!!,
            accountDisplayName = this.accountDisplayName!!,
            accountType = this.accountType,
            accountTypeDisplayName = this.accountTypeDisplayName,
            accountValueSummary = this.accountValueSummary!!,
            jointAccessAccountOwners = this.jointAccessAccountOwners!!,
            accountOwnersLabel = this.accountOwnersLabel,
            currentUserType = this.currentUserType
        )
        return details
      }

      override fun buildForTesting(): DefaultEmptyAbstractAccountDetails {
        validate()
        val details = AbstractAccountDetails.DefaultEmptyAbstractAccountDetails(
            accountId = this.accountId!!,
            accountDisplayName = this.accountDisplayName!!,
            accountType = this.accountType,
            accountTypeDisplayName = this.accountTypeDisplayName,
            accountValueSummary = this.accountValueSummary!!,
            jointAccessAccountOwners = this.jointAccessAccountOwners!!,
            accountOwnersLabel = this.accountOwnersLabel,
            currentUserType = this.currentUserType
        )
        return details
      }
    }
  }

  /**
   * Data class with value equality over all listed properties. accountReturns, passivePlusTierInfo
   * and iraEligibleForRothConversion have no default, so a builder must supply them.
   */
  @JsonClassDescription("")
  data class InvestmentAccountDetails(
    @JsonProperty("accountId")
    override val accountId: String,

    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String,

    @JsonProperty("accountType")
    override val accountType: AccountSubtype? = null,

    @JsonProperty("accountTypeDisplayName")
    override val accountTypeDisplayName: String? = null,

    @JsonProperty("accountValueSummary")
    override val accountValueSummary: AccountValueSummary,

    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("jointAccessAccountOwners")
    override val jointAccessAccountOwners: List<AbstractJointAccessAccountOwner> = ArrayList(),

    @JsonProperty("accountOwnersLabel")
    override val accountOwnersLabel: JointAccessAccountOwnersLabel? = null,

    @JsonProperty("currentUserType")
    override val currentUserType: JointAccessAccountOwnerType? = null,

    @JsonProperty("accountReturns")
    val accountReturns: AccountReturns,

    @JsonProperty("passivePlusTierInfo")
    val passivePlusTierInfo: PassivePlusTierInfo,

    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("agreementStatuses")
    val agreementStatuses: List<AgreementStatus> = ArrayList(),

    @JsonProperty("activatedSsdsPlanSummary")
    val activatedSsdsPlanSummary: SsdsPlanSummary? = null,

    @JsonProperty("iraEligibleForRothConversion")
    val iraEligibleForRothConversion: Boolean,

    @JsonProperty("isFreeTierEligible")
    val isFreeTierEligible: Boolean? = null,

    @JsonProperty("isPayingZeroAdvisoryFeesDueToFreeTier")
    val isPayingZeroAdvisoryFeesDueToFreeTier: Boolean? = null
  ) : AbstractAccountDetails(
    accountId,
    accountDisplayName,
    accountType,
    accountTypeDisplayName,
    accountValueSummary,
    jointAccessAccountOwners,
    accountOwnersLabel,
    currentUserType
  ) {

    fun copyToBuilder(): Builder {
      return AbstractAccountDetails.InvestmentAccountDetails.with(that = this)
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return AbstractAccountDetails.InvestmentAccountDetails.Builder()
      }

      /**
       * A null argument sets every field to null, agreementStatuses and the owner list included.
       * build() then fails until the required values and lists are set again.
       */
      @JvmStatic
      fun with(that: InvestmentAccountDetails?): Builder {
        val builder = AbstractAccountDetails.InvestmentAccountDetails.Builder()
        builder.accountReturns(that?.accountReturns)
        builder.passivePlusTierInfo(that?.passivePlusTierInfo)
        builder.agreementStatuses(that?.agreementStatuses)
        builder.activatedSsdsPlanSummary(that?.activatedSsdsPlanSummary)
        builder.iraEligibleForRothConversion(that?.iraEligibleForRothConversion)
        builder.isFreeTierEligible(that?.isFreeTierEligible)
        builder.isPayingZeroAdvisoryFeesDueToFreeTier(that?.isPayingZeroAdvisoryFeesDueToFreeTier)
        builder.accountId(that?.accountId)
        builder.accountDisplayName(that?.accountDisplayName)
        builder.accountType(that?.accountType)
        builder.accountTypeDisplayName(that?.accountTypeDisplayName)
        builder.accountValueSummary(that?.accountValueSummary)
        builder.jointAccessAccountOwners(that?.jointAccessAccountOwners)
        builder.accountOwnersLabel(that?.accountOwnersLabel)
        builder.currentUserType(that?.currentUserType)
        return builder
      }
    }

    class Builder :
        AbstractAccountDetails.Builder<AbstractAccountDetails.InvestmentAccountDetails.Builder,
            AbstractAccountDetails.InvestmentAccountDetails>() {

      private var accountReturns: AccountReturns? = null
      private var passivePlusTierInfo: PassivePlusTierInfo? = null
      /**
       * Empty by default so build() does not require agreement statuses to be added.
       */
      private var agreementStatuses: MutableList<AgreementStatus>? = ArrayList()
      private var activatedSsdsPlanSummary: SsdsPlanSummary? = null
      private var iraEligibleForRothConversion: Boolean? = null
      private var isFreeTierEligible: Boolean? = null
      private var isPayingZeroAdvisoryFeesDueToFreeTier: Boolean? = null

      override fun accountId(accountId: String?): Builder {
        this.accountId = accountId
        return this
      }

      override fun accountDisplayName(accountDisplayName: String?): Builder {
        this.accountDisplayName = accountDisplayName
        return this
      }

      override fun accountType(accountType: AccountSubtype?): Builder {
        this.accountType = accountType
        return this
      }

      override fun accountTypeDisplayName(accountTypeDisplayName: String?): Builder {
        this.accountTypeDisplayName = accountTypeDisplayName
        return this
      }

      override fun accountValueSummary(accountValueSummary: AccountValueSummary?): Builder {
        this.accountValueSummary = accountValueSummary
        return this
      }

      override fun jointAccessAccountOwners(jointAccessAccountOwners:
          List<AbstractJointAccessAccountOwner>?): Builder {
        this.jointAccessAccountOwners = jointAccessAccountOwners?.toMutableList()
        return this
      }

      override fun addJointAccessAccountOwners(vararg jointAccessAccountOwners:
          AbstractJointAccessAccountOwner): Builder {
        this.jointAccessAccountOwners?.addAll(jointAccessAccountOwners.toList())
        return this
      }

      override fun accountOwnersLabel(accountOwnersLabel: JointAccessAccountOwnersLabel?): Builder {
        this.accountOwnersLabel = accountOwnersLabel
        return this
      }

      override fun currentUserType(currentUserType: JointAccessAccountOwnerType?): Builder {
        this.currentUserType = currentUserType
        return this
      }

      fun accountReturns(accountReturns: AccountReturns?): Builder {
        this.accountReturns = accountReturns
        return this
      }

      fun passivePlusTierInfo(passivePlusTierInfo: PassivePlusTierInfo?): Builder {
        this.passivePlusTierInfo = passivePlusTierInfo
        return this
      }

      fun agreementStatuses(agreementStatuses: List<AgreementStatus>?): Builder {
        this.agreementStatuses = agreementStatuses?.toMutableList()
        return this
      }

      fun addAgreementStatuses(vararg agreementStatuses: AgreementStatus): Builder {
        this.agreementStatuses?.addAll(agreementStatuses.toList())
        return this
      }

      fun activatedSsdsPlanSummary(activatedSsdsPlanSummary: SsdsPlanSummary?): Builder {
        this.activatedSsdsPlanSummary = activatedSsdsPlanSummary
        return this
      }

      fun iraEligibleForRothConversion(iraEligibleForRothConversion: Boolean?): Builder {
        this.iraEligibleForRothConversion = iraEligibleForRothConversion
        return this
      }

      fun isFreeTierEligible(isFreeTierEligible: Boolean?): Builder {
        this.isFreeTierEligible = isFreeTierEligible
        return this
      }

      fun isPayingZeroAdvisoryFeesDueToFreeTier(isPayingZeroAdvisoryFeesDueToFreeTier: Boolean?):
          Builder {
        this.isPayingZeroAdvisoryFeesDueToFreeTier = isPayingZeroAdvisoryFeesDueToFreeTier
        return this
      }

      /**
       * Mirrors the non-null constructor properties. Adding a non-null parameter without a check
       * here turns a clear message into a NullPointerException from !!.
       */
      private fun validate() {
        requireNotNull(accountId) {
          "InvestmentAccountDetails: Required property accountId is null"
        }
        requireNotNull(accountDisplayName) {
          "InvestmentAccountDetails: Required property accountDisplayName is null"
        }
        requireNotNull(accountValueSummary) {
          "InvestmentAccountDetails: Required property accountValueSummary is null"
        }
        requireNotNull(jointAccessAccountOwners) {
          "InvestmentAccountDetails: Required property jointAccessAccountOwners is null"
        }
        requireNotNull(accountReturns) {
          "InvestmentAccountDetails: Required property accountReturns is null"
        }
        requireNotNull(passivePlusTierInfo) {
          "InvestmentAccountDetails: Required property passivePlusTierInfo is null"
        }
        requireNotNull(agreementStatuses) {
          "InvestmentAccountDetails: Required property agreementStatuses is null"
        }
        // The builder holds a nullable Boolean. Unlike isFreeTierEligible, an unset value is
        // rejected here because the constructor parameter is non-null.
        requireNotNull(iraEligibleForRothConversion) {
          "InvestmentAccountDetails: Required property iraEligibleForRothConversion is null"
        }
      }

      /**
       * The nullable Boolean flags and activatedSsdsPlanSummary are passed through as-is; null
       * stays null in the result.
       */
      override fun build(): InvestmentAccountDetails {
        validate()
        val details = AbstractAccountDetails.InvestmentAccountDetails(
            accountId = this.accountId!!,
            accountDisplayName = this.accountDisplayName!!,
            accountType = this.accountType,
            accountTypeDisplayName = this.accountTypeDisplayName,
            accountValueSummary = this.accountValueSummary!!,
            jointAccessAccountOwners = this.jointAccessAccountOwners!!,
            accountOwnersLabel = this.accountOwnersLabel,
            currentUserType = this.currentUserType,
            accountReturns = this.accountReturns!!,
            passivePlusTierInfo = this.passivePlusTierInfo!!,
            agreementStatuses = this.agreementStatuses!!,
            activatedSsdsPlanSummary = this.activatedSsdsPlanSummary,
            iraEligibleForRothConversion = this.iraEligibleForRothConversion!!,
            isFreeTierEligible = this.isFreeTierEligible,
            isPayingZeroAdvisoryFeesDueToFreeTier = this.isPayingZeroAdvisoryFeesDueToFreeTier
        )
        return details
      }

      override fun buildForTesting(): InvestmentAccountDetails {
        validate()
        val details = AbstractAccountDetails.InvestmentAccountDetails(
            accountId = this.accountId!!,
            accountDisplayName = this.accountDisplayName!!,
            accountType = this.accountType,
            accountTypeDisplayName = this.accountTypeDisplayName,
            accountValueSummary = this.accountValueSummary!!,
            jointAccessAccountOwners = this.jointAccessAccountOwners!!,
            accountOwnersLabel = this.accountOwnersLabel,
            currentUserType = this.currentUserType,
            accountReturns = this.accountReturns!!,
            passivePlusTierInfo = this.passivePlusTierInfo!!,
            agreementStatuses = this.agreementStatuses!!,
            activatedSsdsPlanSummary = this.activatedSsdsPlanSummary,
            iraEligibleForRothConversion = this.iraEligibleForRothConversion!!,
            isFreeTierEligible = this.isFreeTierEligible,
            isPayingZeroAdvisoryFeesDueToFreeTier = this.isPayingZeroAdvisoryFeesDueToFreeTier
        )
        return details
      }
    }
  }
}
