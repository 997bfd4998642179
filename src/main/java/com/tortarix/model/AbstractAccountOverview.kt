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
 * The JSON "type" property picks the subtype by the names below. A payload with no "type", or with
 * a name not listed, is read as DefaultEmptyAbstractAccountOverview. So an unrecognised account
 * kind still deserializes instead of failing on the discriminator.
 */
@JsonTypeInfo(defaultImpl = AbstractAccountOverview.DefaultEmptyAbstractAccountOverview::class, use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true)
@JsonSubTypes(value = [
  JsonSubTypes.Type(value = AbstractAccountOverview.BondLadderAccountOverview::class, name = "bond-ladder-account"),
  JsonSubTypes.Type(value = AbstractAccountOverview.CashAccountOverview::class, name = "cash-account"),
  JsonSubTypes.Type(value = AbstractAccountOverview.StockPortfolioAccountOverview::class, name = "stock-portfolio-account"),
  JsonSubTypes.Type(value = AbstractAccountOverview.InvestmentAccountOverview::class, name = "investment-account"),
  JsonSubTypes.Type(value = AbstractAccountOverview.DefaultEmptyAbstractAccountOverview::class, name = "default-empty")
])
@JsonClassDescription
sealed class AbstractAccountOverview {
  /**
   * Every subtype holds the first seven non-null; the builders stage partial state in their own
   * nullable fields, and each builder's validate() enforces them before construction.
   */
  abstract val accountId: String
  abstract val state: CustomerAccountState
  abstract val accountType: AccountSubtype
  abstract val accountTypeDisplayName: String
  abstract val accountDisplayName: String
  abstract val accountValueSummary: AccountValueSummary
  abstract val accountActionsRequired: List<AccountActionRequired>
  abstract val iconType: CustomerAccountIconType?
  abstract val jointAccessAccountDetails: JointAccessAccountDetails?
  abstract val pendingJointAccessOverviewDetails: PendingJointAccessOverviewDetails?
  abstract val needsReview: Boolean?

  // Dispatches to the visitor method for the concrete subtype; unknown subtypes go to visitDefault.
  fun <T> visit(visitor: AbstractAccountOverviewVisitor<T>): T = when (this) {
    is DefaultEmptyAbstractAccountOverview -> visitor.visitDefault(this)
    is BondLadderAccountOverview -> visitor.visit(this)
    is CashAccountOverview -> visitor.visit(this)
    is StockPortfolioAccountOverview -> visitor.visit(this)
    is InvestmentAccountOverview -> visitor.visit(this)
    else -> visitor.visitDefault(this)
  }

  /**
   * T is the concrete builder type. The base setters return it, so chained calls keep the
   * subtype's own setters in reach. Each concrete builder passes itself as T, which is why the
   * unchecked `this as T` cast holds.
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractAccountOverview> {
    protected var accountId: String? = null
    protected var state: CustomerAccountState? = null
    protected var accountType: AccountSubtype? = null
    protected var accountTypeDisplayName: String? = null
    protected var accountDisplayName: String? = null
    protected var accountValueSummary: AccountValueSummary? = null
    /**
     * Starts as an empty list, not null, so the add method works without a prior setter call and
     * build() passes with no actions required.
     */
    protected var accountActionsRequired: MutableList<AccountActionRequired>? = ArrayList()
    protected var iconType: CustomerAccountIconType? = null
    protected var jointAccessAccountDetails: JointAccessAccountDetails? = null
    protected var pendingJointAccessOverviewDetails: PendingJointAccessOverviewDetails? = null
    protected var needsReview: Boolean? = null

    open fun accountId(accountId: String?): T {
      this.accountId = accountId
      return this as T
    }

    open fun state(state: CustomerAccountState?): T {
      this.state = state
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

    open fun accountDisplayName(accountDisplayName: String?): T {
      this.accountDisplayName = accountDisplayName
      return this as T
    }

    open fun accountValueSummary(accountValueSummary: AccountValueSummary?): T {
      this.accountValueSummary = accountValueSummary
      return this as T
    }

    open fun accountActionsRequired(accountActionsRequired: List<AccountActionRequired>?): T {
      // The list is copied, so later changes to the caller's list do not reach the builder.
      // Passing null stores null, which disables the add method and makes build() fail.
      this.accountActionsRequired = accountActionsRequired?.toMutableList()
      return this as T
    }

    open fun addAccountActionsRequired(vararg accountActionsRequired: AccountActionRequired): T {
      // The safe call makes this a silent no-op while the list is null, which happens only after
      // accountActionsRequired(null). The missing list is reported later by validate(), not here.
      this.accountActionsRequired?.addAll(accountActionsRequired.toList())
      return this as T
    }

    open fun iconType(iconType: CustomerAccountIconType?): T {
      this.iconType = iconType
      return this as T
    }

    open fun jointAccessAccountDetails(jointAccessAccountDetails: JointAccessAccountDetails?): T {
      this.jointAccessAccountDetails = jointAccessAccountDetails
      return this as T
    }

    open fun pendingJointAccessOverviewDetails(pendingJointAccessOverviewDetails: PendingJointAccessOverviewDetails?): T {
      this.pendingJointAccessOverviewDetails = pendingJointAccessOverviewDetails
      return this as T
    }

    open fun needsReview(needsReview: Boolean?): T {
      this.needsReview = needsReview
      return this as T
    }

    abstract fun build(): V

    /**
     * Each concrete builder implements this as a plain call to build(), so the same validation
     * applies.
     */
    abstract fun buildForTesting(): V}

  /**
   * visit(this) inside AbstractAccountOverview.visit resolves to these overloads by static type. A
   * new subtype needs its own overload here plus a branch there. Otherwise it falls to
   * visitDefault.
   */
  interface AbstractAccountOverviewVisitor<T> {
    fun visit(subclassInstance: BondLadderAccountOverview): T

    fun visit(subclassInstance: CashAccountOverview): T

    fun visit(subclassInstance: InvestmentAccountOverview): T

    fun visit(subclassInstance: StockPortfolioAccountOverview): T

    fun visitDefault(instance: AbstractAccountOverview): T}

  /**
   * Base visitor that routes every subtype, and the unknown-type fallback, to one default.
   * Subclasses override only the visit methods they handle.
   */
  abstract class DefaultAbstractAccountOverviewVisitor<T> : AbstractAccountOverviewVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The same value object is returned from every default visit. A mutable value is therefore
     * shared between all of those calls.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    @Suppress("UNCHECKED_CAST")
    constructor(defaultError: Class<out RuntimeException>) {
      // Every visit that reaches the default creates and throws a new instance of the given class
      // through its no-arg constructor. The lambda never returns normally; the throw has type
      // Nothing, which satisfies Supplier<T>.
      this.defaultSupplier = Supplier {
        try {
          @Suppress(names = ["CAST_NEVER_SUCCEEDS"])
          throw defaultError.newInstance() as Throwable
        } catch (e: InstantiationException) {
          // Reflection failures are rethrown as RuntimeException, for example when the class has
          // no accessible no-arg constructor or cannot be instantiated. A failure to build the
          // configured exception therefore still surfaces as an unchecked exception from the visit
          // call.
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    /**
     * The supplier is called once per visit that falls to the default. Each such call can yield a
     * fresh result.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    override fun visit(subclassInstance: BondLadderAccountOverview): T = defaultSupplier.get()

    override fun visit(subclassInstance: CashAccountOverview): T = defaultSupplier.get()

    override fun visit(subclassInstance: StockPortfolioAccountOverview): T =
        defaultSupplier.get()

    override fun visit(subclassInstance: InvestmentAccountOverview): T = defaultSupplier.get()

    override fun visitDefault(instance: AbstractAccountOverview): T = defaultSupplier.get()}

  /**
   * Fallback type for payloads whose "type" is missing or unrecognised. It enforces the same
   * required fields as the named subtypes. It is not a data class, so equality is by identity.
   */
  open class DefaultEmptyAbstractAccountOverview(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("state")
    override val state: CustomerAccountState,
    @JsonProperty("accountType")
    override val accountType: AccountSubtype,
    @JsonProperty("accountTypeDisplayName")
    override val accountTypeDisplayName: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String,
    @JsonProperty("accountValueSummary")
    override val accountValueSummary: AccountValueSummary,
    @JsonProperty("accountActionsRequired")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val accountActionsRequired: List<AccountActionRequired> = ArrayList(),
    @JsonProperty("iconType")
    override val iconType: CustomerAccountIconType? = null,
    @JsonProperty("jointAccessAccountDetails")
    override val jointAccessAccountDetails: JointAccessAccountDetails? = null,
    @JsonProperty("pendingJointAccessOverviewDetails")
    override val pendingJointAccessOverviewDetails: PendingJointAccessOverviewDetails? = null,
    @JsonProperty("needsReview")
    override val needsReview: Boolean? = null) : AbstractAccountOverview() {

    /**
     * Builds a fresh builder from this instance through the inherited setters. The action list is
     * copied, so edits on the builder leave this instance unchanged.
     */
    fun copyToBuilder(): DefaultEmptyAbstractAccountOverview.Builder =
        DefaultEmptyAbstractAccountOverview.Builder()
        .accountId(accountId)
        .state(state)
        .accountType(accountType)
        .accountTypeDisplayName(accountTypeDisplayName)
        .accountDisplayName(accountDisplayName)
        .accountValueSummary(accountValueSummary)
        .accountActionsRequired(accountActionsRequired)
        .iconType(iconType)
        .jointAccessAccountDetails(jointAccessAccountDetails)
        .pendingJointAccessOverviewDetails(pendingJointAccessOverviewDetails)
        .needsReview(needsReview)

    /**
     * V is declared as the base type, yet build() narrows its return to
     * DefaultEmptyAbstractAccountOverview. The setters are inherited unchanged, so chained calls
     * return this builder through the base class's unchecked cast.
     */
    class Builder : AbstractAccountOverview.Builder<DefaultEmptyAbstractAccountOverview.Builder, AbstractAccountOverview>() {
      // Checks every field the constructor needs as non-null. require throws
      // IllegalArgumentException with a message naming the missing property, so the `!!` in
      // build() never throws.
      private fun validate() {
        require(accountId != null) {
            "AbstractAccountOverview: Required property accountId is null" }
        require(state != null) {
            "AbstractAccountOverview: Required property state is null" }
        require(accountType != null) {
            "AbstractAccountOverview: Required property accountType is null" }
        require(accountTypeDisplayName != null) {
            "AbstractAccountOverview: Required property accountTypeDisplayName is null" }
        require(accountDisplayName != null) {
            "AbstractAccountOverview: Required property accountDisplayName is null" }
        require(accountValueSummary != null) {
            "AbstractAccountOverview: Required property accountValueSummary is null" }
        require(accountActionsRequired != null) {
            "AbstractAccountOverview: Required property accountActionsRequired is null" }
      }

      // validate() runs first so a missing field fails with a named message rather than a bare
      // NullPointerException from `!!`.
      override fun build(): DefaultEmptyAbstractAccountOverview {
        validate()
        // Arguments are positional. The constructor's parameter order must be kept in step with
        // this call, or values of the same type are swapped silently.
        return DefaultEmptyAbstractAccountOverview(accountId!!, state!!, accountType!!,
            accountTypeDisplayName!!, accountDisplayName!!, accountValueSummary!!, accountActionsRequired!!,
            iconType, jointAccessAccountDetails, pendingJointAccessOverviewDetails, needsReview)
      }

      override fun buildForTesting(): DefaultEmptyAbstractAccountOverview = build()}}

  /**
   * An explicit JSON null for a list annotated with Nulls.AS_EMPTY is read as an empty list. That
   * keeps those properties non-null as their types declare.
   */
  @JsonClassDescription
  data class BondLadderAccountOverview(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("state")
    override val state: CustomerAccountState,
    @JsonProperty("accountType")
    override val accountType: AccountSubtype,
    @JsonProperty("accountTypeDisplayName")
    override val accountTypeDisplayName: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String,
    @JsonProperty("accountValueSummary")
    override val accountValueSummary: AccountValueSummary,
    @JsonProperty("accountActionsRequired")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val accountActionsRequired: List<AccountActionRequired> = ArrayList(),
    @JsonProperty("iconType")
    override val iconType: CustomerAccountIconType? = null,
    @JsonProperty("jointAccessAccountDetails")
    override val jointAccessAccountDetails: JointAccessAccountDetails? = null,
    @JsonProperty("pendingJointAccessOverviewDetails")
    override val pendingJointAccessOverviewDetails: PendingJointAccessOverviewDetails? = null,
    @JsonProperty("needsReview")
    override val needsReview: Boolean? = null) : AbstractAccountOverview() {

    /**
     * Delegates to the companion with(), which copies every field including the action list.
     */
    fun copyToBuilder(): BondLadderAccountOverview.Builder = with(this)

    class Builder : AbstractAccountOverview.Builder<BondLadderAccountOverview.Builder, BondLadderAccountOverview>() {
      // Each setter is overridden only to return the concrete builder type directly. The
      // assignment is identical to the base setter.
      override fun accountId(accountId: String?): BondLadderAccountOverview.Builder {
        this.accountId = accountId
        return this}

      override fun state(state: CustomerAccountState?): BondLadderAccountOverview.Builder {
        this.state = state
        return this}

      override fun accountType(accountType: AccountSubtype?): BondLadderAccountOverview.Builder {
        this.accountType = accountType
        return this}

      override fun accountTypeDisplayName(accountTypeDisplayName: String?): BondLadderAccountOverview.Builder {
        this.accountTypeDisplayName = accountTypeDisplayName
        return this}

      override fun accountDisplayName(accountDisplayName: String?): BondLadderAccountOverview.Builder {
        this.accountDisplayName = accountDisplayName
        return this}

      override fun accountValueSummary(accountValueSummary: AccountValueSummary?): BondLadderAccountOverview.Builder {
        this.accountValueSummary = accountValueSummary
        return this}

      override fun accountActionsRequired(accountActionsRequired: List<AccountActionRequired>?): BondLadderAccountOverview.Builder {
        this.accountActionsRequired = accountActionsRequired?.toMutableList()
        return this}

      override fun addAccountActionsRequired(vararg accountActionsRequired: AccountActionRequired): BondLadderAccountOverview.Builder {
        this.accountActionsRequired?.addAll(accountActionsRequired.toList())
        return this}

      override fun iconType(iconType: CustomerAccountIconType?): BondLadderAccountOverview.Builder {
        this.iconType = iconType
        return this}

      override fun jointAccessAccountDetails(jointAccessAccountDetails: JointAccessAccountDetails?): BondLadderAccountOverview.Builder {
        this.jointAccessAccountDetails = jointAccessAccountDetails
        return this}

      override fun pendingJointAccessOverviewDetails(pendingJointAccessOverviewDetails: PendingJointAccessOverviewDetails?): BondLadderAccountOverview.Builder {
        this.pendingJointAccessOverviewDetails = pendingJointAccessOverviewDetails
        return this}

      override fun needsReview(needsReview: Boolean?): BondLadderAccountOverview.Builder {
        this.needsReview = needsReview
        return this}

      private fun validate() {
        require(accountId != null) {
            "BondLadderAccountOverview: Required property accountId is null" }
        require(state != null) {
            "BondLadderAccountOverview: Required property state is null" }
        require(accountType != null) {
            "BondLadderAccountOverview: Required property accountType is null" }
        require(accountTypeDisplayName != null) {
            "BondLadderAccountOverview: Required property accountTypeDisplayName is null" }
        require(accountDisplayName != null) {
            "BondLadderAccountOverview: Required property accountDisplayName is null" }
        require(accountValueSummary != null) {
            "BondLadderAccountOverview: Required property accountValueSummary is null" }
        require(accountActionsRequired != null) {
            "BondLadderAccountOverview: Required property accountActionsRequired is null" }
      }

      override fun build(): BondLadderAccountOverview {
        validate()
        return BondLadderAccountOverview(accountId!!, state!!, accountType!!,
            accountTypeDisplayName!!, accountDisplayName!!, accountValueSummary!!, accountActionsRequired!!,
            iconType, jointAccessAccountDetails, pendingJointAccessOverviewDetails, needsReview)
      }

      override fun buildForTesting(): BondLadderAccountOverview = build()}

    companion object {
      @JvmStatic
      fun with(): BondLadderAccountOverview.Builder = BondLadderAccountOverview.Builder()

      /**
       * Passing null does not give the same builder as with(). Every setter receives null,
       * including the list fields, which then replaces the empty list the builder starts with.
       * After with(null), the add* methods do nothing and build() fails on accountActionsRequired
       * unless that list is set again.
       */
      @JvmStatic
      fun with(that: BondLadderAccountOverview?): BondLadderAccountOverview.Builder =
          BondLadderAccountOverview.Builder()
          .accountId(that?.accountId)
          .state(that?.state)
          .accountType(that?.accountType)
          .accountTypeDisplayName(that?.accountTypeDisplayName)
          .accountDisplayName(that?.accountDisplayName)
          .accountValueSummary(that?.accountValueSummary)
          .accountActionsRequired(that?.accountActionsRequired)
          .iconType(that?.iconType)
          .jointAccessAccountDetails(that?.jointAccessAccountDetails)
          .pendingJointAccessOverviewDetails(that?.pendingJointAccessOverviewDetails)
          .needsReview(that?.needsReview)}}

  @JsonClassDescription
  data class CashAccountOverview(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("state")
    override val state: CustomerAccountState,
    @JsonProperty("accountType")
    override val accountType: AccountSubtype,
    @JsonProperty("accountTypeDisplayName")
    override val accountTypeDisplayName: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String,
    @JsonProperty("accountValueSummary")
    override val accountValueSummary: AccountValueSummary,
    @JsonProperty("accountActionsRequired")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val accountActionsRequired: List<AccountActionRequired> = ArrayList(),
    @JsonProperty("iconType")
    override val iconType: CustomerAccountIconType? = null,
    @JsonProperty("jointAccessAccountDetails")
    override val jointAccessAccountDetails: JointAccessAccountDetails? = null,
    @JsonProperty("pendingJointAccessOverviewDetails")
    override val pendingJointAccessOverviewDetails: PendingJointAccessOverviewDetails? = null,
    @JsonProperty("needsReview")
    override val needsReview: Boolean? = null,
    @JsonProperty("currentRate")
    val currentRate: BigDecimal,
    @JsonProperty("isCurrentRateBoosted")
    val isCurrentRateBoosted: Boolean = false,
    @JsonProperty("debitAccountEligible")
    val debitAccountEligible: Boolean? = null,
    @JsonProperty("cashCategories")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val cashCategories: List<CashCategoryOverview> = ArrayList(),
    @JsonProperty("cashFundSummary")
    val cashFundSummary: CashFundSummary? = null,
    @JsonProperty("categoryEligible")
    val categoryEligible: Boolean? = null,
    @JsonProperty("debitEnabled")
    val debitEnabled: Boolean? = null,
    @JsonProperty("formattedTransferAmountBeforeFunded")
    val formattedTransferAmountBeforeFunded: String? = null) : AbstractAccountOverview() {

    // Delegates to the companion with(). The builder gets its own copies of both lists.
    fun copyToBuilder(): CashAccountOverview.Builder = with(this)

    // Adds the cash-specific fields. Only currentRate, isCurrentRateBoosted and cashCategories are
    // required.
    class Builder : AbstractAccountOverview.Builder<CashAccountOverview.Builder, CashAccountOverview>() {
      private var currentRate: BigDecimal? = null
      // Defaults to false, matching the constructor default. The field is still required, so
      // setting it to null makes build() fail.
      private var isCurrentRateBoosted: Boolean? = false
      private var debitAccountEligible: Boolean? = null
      // Starts empty for the same reason as accountActionsRequired. Setting it to null disables
      // addCashCategories and fails validation.
      private var cashCategories: MutableList<CashCategoryOverview>? = ArrayList()
      private var cashFundSummary: CashFundSummary? = null
      private var categoryEligible: Boolean? = null
      private var debitEnabled: Boolean? = null
      private var formattedTransferAmountBeforeFunded: String? = null

      override fun accountId(accountId: String?): CashAccountOverview.Builder {
        this.accountId = accountId
        return this}

      override fun state(state: CustomerAccountState?): CashAccountOverview.Builder {
        this.state = state
        return this}

      override fun accountType(accountType: AccountSubtype?): CashAccountOverview.Builder {
        this.accountType = accountType
        return this}

      override fun accountTypeDisplayName(accountTypeDisplayName: String?): CashAccountOverview.Builder {
        this.accountTypeDisplayName = accountTypeDisplayName
        return this}

      override fun accountDisplayName(accountDisplayName: String?): CashAccountOverview.Builder {
        this.accountDisplayName = accountDisplayName
        return this}

      override fun accountValueSummary(accountValueSummary: AccountValueSummary?): CashAccountOverview.Builder {
        this.accountValueSummary = accountValueSummary
        return this}

      override fun accountActionsRequired(accountActionsRequired: List<AccountActionRequired>?): CashAccountOverview.Builder {
        this.accountActionsRequired = accountActionsRequired?.toMutableList()
        return this}

      override fun addAccountActionsRequired(vararg accountActionsRequired: AccountActionRequired): CashAccountOverview.Builder {
        this.accountActionsRequired?.addAll(accountActionsRequired.toList())
        return this}

      override fun iconType(iconType: CustomerAccountIconType?): CashAccountOverview.Builder {
        this.iconType = iconType
        return this}

      override fun jointAccessAccountDetails(jointAccessAccountDetails: JointAccessAccountDetails?): CashAccountOverview.Builder {
        this.jointAccessAccountDetails = jointAccessAccountDetails
        return this}

      override fun pendingJointAccessOverviewDetails(pendingJointAccessOverviewDetails: PendingJointAccessOverviewDetails?): CashAccountOverview.Builder {
        this.pendingJointAccessOverviewDetails = pendingJointAccessOverviewDetails
        return this}

      override fun needsReview(needsReview: Boolean?): CashAccountOverview.Builder {
        this.needsReview = needsReview
        return this}

      fun currentRate(currentRate: BigDecimal?): CashAccountOverview.Builder {
        this.currentRate = currentRate
        return this}

      fun isCurrentRateBoosted(isCurrentRateBoosted: Boolean?): CashAccountOverview.Builder {
        this.isCurrentRateBoosted = isCurrentRateBoosted
        return this}

      fun debitAccountEligible(debitAccountEligible: Boolean?): CashAccountOverview.Builder {
        this.debitAccountEligible = debitAccountEligible
        return this}

      fun cashCategories(cashCategories: List<CashCategoryOverview>?): CashAccountOverview.Builder {
        // Copies the given list. Null stores null, which is rejected at build().
        this.cashCategories = cashCategories?.toMutableList()
        return this}

      fun addCashCategories(vararg cashCategories: CashCategoryOverview): CashAccountOverview.Builder {
        this.cashCategories?.addAll(cashCategories.toList())
        return this}

      fun cashFundSummary(cashFundSummary: CashFundSummary?): CashAccountOverview.Builder {
        this.cashFundSummary = cashFundSummary
        return this}

      fun categoryEligible(categoryEligible: Boolean?): CashAccountOverview.Builder {
        this.categoryEligible = categoryEligible
        return this}

      fun debitEnabled(debitEnabled: Boolean?): CashAccountOverview.Builder {
        this.debitEnabled = debitEnabled
        return this}

      fun formattedTransferAmountBeforeFunded(formattedTransferAmountBeforeFunded: String?): CashAccountOverview.Builder {
        this.formattedTransferAmountBeforeFunded = formattedTransferAmountBeforeFunded
        return this}

      private fun validate() {
        require(accountId != null) {
            "CashAccountOverview: Required property accountId is null" }
        require(state != null) {
            "CashAccountOverview: Required property state is null" }
        require(accountType != null) {
            "CashAccountOverview: Required property accountType is null" }
        require(accountTypeDisplayName != null) {
            "CashAccountOverview: Required property accountTypeDisplayName is null" }
        require(accountDisplayName != null) {
            "CashAccountOverview: Required property accountDisplayName is null" }
        require(accountValueSummary != null) {
            "CashAccountOverview: Required property accountValueSummary is null" }
        require(accountActionsRequired != null) {
            "CashAccountOverview: Required property accountActionsRequired is null" }
        // currentRate has no default in the builder or the constructor, so every Cash overview
        // must set it.
        require(currentRate != null) {
            "CashAccountOverview: Required property currentRate is null" }
        // Required even though the constructor has a default for it, because the builder passes it
        // explicitly.
        require(isCurrentRateBoosted != null) {
            "CashAccountOverview: Required property isCurrentRateBoosted is null" }
        require(cashCategories != null) {
            "CashAccountOverview: Required property cashCategories is null" }
      }

      override fun build(): CashAccountOverview {
        validate()
        // Positional call: several parameters here share the type Boolean?. Reordering them in the
        // constructor would still compile but would assign the wrong values.
        return CashAccountOverview(accountId!!, state!!, accountType!!,
            accountTypeDisplayName!!, accountDisplayName!!, accountValueSummary!!, accountActionsRequired!!,
            iconType, jointAccessAccountDetails, pendingJointAccessOverviewDetails, needsReview, currentRate!!,
            isCurrentRateBoosted!!, debitAccountEligible, cashCategories!!, cashFundSummary, categoryEligible,
            debitEnabled, formattedTransferAmountBeforeFunded)
      }

      override fun buildForTesting(): CashAccountOverview = build()}

    companion object {
      @JvmStatic
      fun with(): CashAccountOverview.Builder = CashAccountOverview.Builder()

      /**
       * With a null argument, isCurrentRateBoosted becomes null instead of the builder's false
       * default. cashCategories and accountActionsRequired become null as well. build() then fails
       * until those are set explicitly. A non-null argument copies both lists, so changing the
       * builder never changes the source instance.
       */
      @JvmStatic
      fun with(that: CashAccountOverview?): CashAccountOverview.Builder =
          CashAccountOverview.Builder()
          .accountId(that?.accountId)
          .state(that?.state)
          .accountType(that?.accountType)
          .accountTypeDisplayName(that?.accountTypeDisplayName)
          .accountDisplayName(that?.accountDisplayName)
          .accountValueSummary(that?.accountValueSummary)
          .accountActionsRequired(that?.accountActionsRequired)
          .iconType(that?.iconType)
          .jointAccessAccountDetails(that?.jointAccessAccountDetails)
          .pendingJointAccessOverviewDetails(that?.pendingJointAccessOverviewDetails)
          .needsReview(that?.needsReview)
          .currentRate(that?.currentRate)
          .isCurrentRateBoosted(that?.isCurrentRateBoosted)
          .debitAccountEligible(that?.debitAccountEligible)
          .cashCategories(that?.cashCategories)
          .cashFundSummary(that?.cashFundSummary)
          .categoryEligible(that?.categoryEligible)
          .debitEnabled(that?.debitEnabled)
          .formattedTransferAmountBeforeFunded(that?.formattedTransferAmountBeforeFunded)}}

  @JsonClassDescription
  data class InvestmentAccountOverview(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("state")
    override val state: CustomerAccountState,
    @JsonProperty("accountType")
    override val accountType: AccountSubtype,
    @JsonProperty("accountTypeDisplayName")
    override val accountTypeDisplayName: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String,
    @JsonProperty("accountValueSummary")
    override val accountValueSummary: AccountValueSummary,
    @JsonProperty("accountActionsRequired")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val accountActionsRequired: List<AccountActionRequired> = ArrayList(),
    @JsonProperty("iconType")
    override val iconType: CustomerAccountIconType? = null,
    @JsonProperty("jointAccessAccountDetails")
    override val jointAccessAccountDetails: JointAccessAccountDetails? = null,
    @JsonProperty("pendingJointAccessOverviewDetails")
    override val pendingJointAccessOverviewDetails: PendingJointAccessOverviewDetails? = null,
    @JsonProperty("needsReview")
    override val needsReview: Boolean? = null,
    @JsonProperty("creditLineSummary")
    val creditLineSummary: CreditLineSummary? = null,
    @JsonProperty("isFreeTierEligible")
    val isFreeTierEligible: Boolean? = null,
    @JsonProperty("isPayingZeroAdvisoryFeesDueToFreeTier")
    val isPayingZeroAdvisoryFeesDueToFreeTier: Boolean? = null,
    @JsonProperty("flavor")
    val flavor: ManagedPortfolioFlavor? = null,
    @JsonProperty("recommendedTaxBracketCategoryCode")
    val recommendedTaxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode? = null) : AbstractAccountOverview() {

    fun copyToBuilder(): InvestmentAccountOverview.Builder = with(this)

    // Adds the five optional investment fields to the shared builder state. Each one defaults to
    // null.
    class Builder : AbstractAccountOverview.Builder<InvestmentAccountOverview.Builder, InvestmentAccountOverview>() {
      private var creditLineSummary: CreditLineSummary? = null
      private var isFreeTierEligible: Boolean? = null
      private var isPayingZeroAdvisoryFeesDueToFreeTier: Boolean? = null
      private var flavor: ManagedPortfolioFlavor? = null
      private var recommendedTaxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode? = null

      override fun accountId(accountId: String?): InvestmentAccountOverview.Builder {
        this.accountId = accountId
        return this}

      override fun state(state: CustomerAccountState?): InvestmentAccountOverview.Builder {
        this.state = state
        return this}

      override fun accountType(accountType: AccountSubtype?): InvestmentAccountOverview.Builder {
        this.accountType = accountType
        return this}

      override fun accountTypeDisplayName(accountTypeDisplayName: String?): InvestmentAccountOverview.Builder {
        this.accountTypeDisplayName = accountTypeDisplayName
        return this}

      override fun accountDisplayName(accountDisplayName: String?): InvestmentAccountOverview.Builder {
        this.accountDisplayName = accountDisplayName
        return this}

      override fun accountValueSummary(accountValueSummary: AccountValueSummary?): InvestmentAccountOverview.Builder {
        this.accountValueSummary = accountValueSummary
        return this}

      override fun accountActionsRequired(accountActionsRequired: List<AccountActionRequired>?): InvestmentAccountOverview.Builder {
        this.accountActionsRequired = accountActionsRequired?.toMutableList()
        return this}

      override fun addAccountActionsRequired(vararg accountActionsRequired: AccountActionRequired): InvestmentAccountOverview.Builder {
        this.accountActionsRequired?.addAll(accountActionsRequired.toList())
        return this}

      override fun iconType(iconType: CustomerAccountIconType?): InvestmentAccountOverview.Builder {
        this.iconType = iconType
        return this}

      override fun jointAccessAccountDetails(jointAccessAccountDetails: JointAccessAccountDetails?): InvestmentAccountOverview.Builder {
        this.jointAccessAccountDetails = jointAccessAccountDetails
        return this}

      override fun pendingJointAccessOverviewDetails(pendingJointAccessOverviewDetails: PendingJointAccessOverviewDetails?): InvestmentAccountOverview.Builder {
        this.pendingJointAccessOverviewDetails = pendingJointAccessOverviewDetails
        return this}

      override fun needsReview(needsReview: Boolean?): InvestmentAccountOverview.Builder {
        this.needsReview = needsReview
        return this}

      fun creditLineSummary(creditLineSummary: CreditLineSummary?): InvestmentAccountOverview.Builder {
        this.creditLineSummary = creditLineSummary
        return this}

      fun isFreeTierEligible(isFreeTierEligible: Boolean?): InvestmentAccountOverview.Builder {
        this.isFreeTierEligible = isFreeTierEligible
        return this}

      fun isPayingZeroAdvisoryFeesDueToFreeTier(isPayingZeroAdvisoryFeesDueToFreeTier: Boolean?):
          InvestmentAccountOverview.Builder {
        this.isPayingZeroAdvisoryFeesDueToFreeTier = isPayingZeroAdvisoryFeesDueToFreeTier
        return this}

      fun flavor(flavor: ManagedPortfolioFlavor?): InvestmentAccountOverview.Builder {
        this.flavor = flavor
        return this}

      fun recommendedTaxBracketCategoryCode(recommendedTaxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode?):
          InvestmentAccountOverview.Builder {
        this.recommendedTaxBracketCategoryCode = recommendedTaxBracketCategoryCode
        return this}

      // Only the shared base fields are required. All five investment-specific fields may stay
      // null.
      private fun validate() {
        require(accountId != null) {
            "InvestmentAccountOverview: Required property accountId is null" }
        require(state != null) {
            "InvestmentAccountOverview: Required property state is null" }
        require(accountType != null) {
            "InvestmentAccountOverview: Required property accountType is null" }
        require(accountTypeDisplayName != null) {
            "InvestmentAccountOverview: Required property accountTypeDisplayName is null" }
        require(accountDisplayName != null) {
            "InvestmentAccountOverview: Required property accountDisplayName is null" }
        require(accountValueSummary != null) {
            "InvestmentAccountOverview: Required property accountValueSummary is null" }
        require(accountActionsRequired != null) {
            "InvestmentAccountOverview: Required property accountActionsRequired is null" }
      }

      override fun build(): InvestmentAccountOverview {
        validate()
        // Positional call: the four nullable trailing fields must stay in constructor order. Two
        // of them are Boolean? and would swap without a compile error.
        return InvestmentAccountOverview(accountId!!, state!!, accountType!!,
            accountTypeDisplayName!!, accountDisplayName!!, accountValueSummary!!, accountActionsRequired!!,
            iconType, jointAccessAccountDetails, pendingJointAccessOverviewDetails, needsReview,
            creditLineSummary, isFreeTierEligible, isPayingZeroAdvisoryFeesDueToFreeTier, flavor,
            recommendedTaxBracketCategoryCode)
      }

      override fun buildForTesting(): InvestmentAccountOverview = build()}

    companion object {
      @JvmStatic
      fun with(): InvestmentAccountOverview.Builder = InvestmentAccountOverview.Builder()

      /**
       * Copies every field. With a null argument, accountActionsRequired becomes null and build()
       * fails until it is set again.
       */
      @JvmStatic
      fun with(that: InvestmentAccountOverview?): InvestmentAccountOverview.Builder =
          InvestmentAccountOverview.Builder()
          .accountId(that?.accountId)
          .state(that?.state)
          .accountType(that?.accountType)
          .accountTypeDisplayName(that?.accountTypeDisplayName)
          .accountDisplayName(that?.accountDisplayName)
          .accountValueSummary(that?.accountValueSummary)
          .accountActionsRequired(that?.accountActionsRequired)
          .iconType(that?.iconType)
          .jointAccessAccountDetails(that?.jointAccessAccountDetails)
          .pendingJointAccessOverviewDetails(that?.pendingJointAccessOverviewDetails)
          .needsReview(that?.needsReview)
          .creditLineSummary(that?.creditLineSummary)
          .isFreeTierEligible(that?.isFreeTierEligible)
          .isPayingZeroAdvisoryFeesDueToFreeTier(that?.isPayingZeroAdvisoryFeesDueToFreeTier)
          .flavor(that?.flavor)
          .recommendedTaxBracketCategoryCode(that?.recommendedTaxBracketCategoryCode)}}

  @JsonClassDescription
  data class StockPortfolioAccountOverview(
    @JsonProperty("accountId")
    override val accountId: String,
    @JsonProperty("state")
    override val state: CustomerAccountState,
    @JsonProperty("accountType")
    override val accountType: AccountSubtype,
    @JsonProperty("accountTypeDisplayName")
    override val accountTypeDisplayName: String,
    @JsonProperty("accountDisplayName")
    override val accountDisplayName: String,
    @JsonProperty("accountValueSummary")
    override val accountValueSummary: AccountValueSummary,
    @JsonProperty("accountActionsRequired")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val accountActionsRequired: List<AccountActionRequired> = ArrayList(),
    @JsonProperty("iconType")
    override val iconType: CustomerAccountIconType? = null,
    @JsonProperty("jointAccessAccountDetails")
    override val jointAccessAccountDetails: JointAccessAccountDetails? = null,
    @JsonProperty("pendingJointAccessOverviewDetails")
    override val pendingJointAccessOverviewDetails: PendingJointAccessOverviewDetails? = null,
    @JsonProperty("needsReview")
    override val needsReview: Boolean? = null,
    @JsonProperty("stockPortfolios")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val stockPortfolios: List<StockPortfolioOverview> = ArrayList(),
    @JsonProperty("stockPortfolioAcats")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val stockPortfolioAcats: List<StockPortfolioAcatsOverview> = ArrayList(),
    @JsonProperty("defaultStockPortfolioId")
    val defaultStockPortfolioId: String? = null) : AbstractAccountOverview() {

    fun copyToBuilder(): StockPortfolioAccountOverview.Builder = with(this)

    // Adds the portfolio lists and the default portfolio id to the shared builder state.
    class Builder : AbstractAccountOverview.Builder<StockPortfolioAccountOverview.Builder, StockPortfolioAccountOverview>() {
      // Both portfolio lists start empty so the add methods work without a prior setter call.
      // Setting either to null disables its add method and fails validation.
      private var stockPortfolios: MutableList<StockPortfolioOverview>? = ArrayList()
      private var stockPortfolioAcats: MutableList<StockPortfolioAcatsOverview>? = ArrayList()
      private var defaultStockPortfolioId: String? = null

      override fun accountId(accountId: String?): StockPortfolioAccountOverview.Builder {
        this.accountId = accountId
        return this}

      override fun state(state: CustomerAccountState?): StockPortfolioAccountOverview.Builder {
        this.state = state
        return this}

      override fun accountType(accountType: AccountSubtype?): StockPortfolioAccountOverview.Builder {
        this.accountType = accountType
        return this}

      override fun accountTypeDisplayName(accountTypeDisplayName: String?): StockPortfolioAccountOverview.Builder {
        this.accountTypeDisplayName = accountTypeDisplayName
        return this}

      override fun accountDisplayName(accountDisplayName: String?): StockPortfolioAccountOverview.Builder {
        this.accountDisplayName = accountDisplayName
        return this}

      override fun accountValueSummary(accountValueSummary: AccountValueSummary?): StockPortfolioAccountOverview.Builder {
        this.accountValueSummary = accountValueSummary
        return this}

      override fun accountActionsRequired(accountActionsRequired: List<AccountActionRequired>?): StockPortfolioAccountOverview.Builder {
        this.accountActionsRequired = accountActionsRequired?.toMutableList()
        return this}

      override fun addAccountActionsRequired(vararg accountActionsRequired: AccountActionRequired):
          StockPortfolioAccountOverview.Builder {
        this.accountActionsRequired?.addAll(accountActionsRequired.toList())
        return this}

      override fun iconType(iconType: CustomerAccountIconType?): StockPortfolioAccountOverview.Builder {
        this.iconType = iconType
        return this}

      override fun jointAccessAccountDetails(jointAccessAccountDetails: JointAccessAccountDetails?):
          StockPortfolioAccountOverview.Builder {
        this.jointAccessAccountDetails = jointAccessAccountDetails
        return this}

      override fun pendingJointAccessOverviewDetails(pendingJointAccessOverviewDetails: PendingJointAccessOverviewDetails?):
          StockPortfolioAccountOverview.Builder {
        this.pendingJointAccessOverviewDetails = pendingJointAccessOverviewDetails
        return this}

      override fun needsReview(needsReview: Boolean?): StockPortfolioAccountOverview.Builder {
        this.needsReview = needsReview
        return this}

      fun stockPortfolios(stockPortfolios: List<StockPortfolioOverview>?): StockPortfolioAccountOverview.Builder {
        this.stockPortfolios = stockPortfolios?.toMutableList()
        return this}

      fun addStockPortfolios(vararg stockPortfolios: StockPortfolioOverview): StockPortfolioAccountOverview.Builder {
        this.stockPortfolios?.addAll(stockPortfolios.toList())
        return this}

      fun stockPortfolioAcats(stockPortfolioAcats: List<StockPortfolioAcatsOverview>?): StockPortfolioAccountOverview.Builder {
        this.stockPortfolioAcats = stockPortfolioAcats?.toMutableList()
        return this}

      fun addStockPortfolioAcats(vararg stockPortfolioAcats: StockPortfolioAcatsOverview): StockPortfolioAccountOverview.Builder {
        this.stockPortfolioAcats?.addAll(stockPortfolioAcats.toList())
        return this}

      fun defaultStockPortfolioId(defaultStockPortfolioId: String?): StockPortfolioAccountOverview.Builder {
        this.defaultStockPortfolioId = defaultStockPortfolioId
        return this}

      private fun validate() {
        require(accountId != null) {
            "StockPortfolioAccountOverview: Required property accountId is null" }
        require(state != null) {
            "StockPortfolioAccountOverview: Required property state is null" }
        require(accountType != null) {
            "StockPortfolioAccountOverview: Required property accountType is null" }
        require(accountTypeDisplayName != null) {
            "StockPortfolioAccountOverview: Required property accountTypeDisplayName is null" }
        require(accountDisplayName != null) {
            "StockPortfolioAccountOverview: Required property accountDisplayName is null" }
        require(accountValueSummary != null) {
            "StockPortfolioAccountOverview: Required property accountValueSummary is null" }
        require(accountActionsRequired != null) {
            "StockPortfolioAccountOverview: Required property accountActionsRequired is null" }
        // The portfolio lists are required; an empty list passes, null does not.
        require(stockPortfolios != null) {
            "StockPortfolioAccountOverview: Required property stockPortfolios is null" }
        require(stockPortfolioAcats != null) {
            "StockPortfolioAccountOverview: Required property stockPortfolioAcats is null" }
      }

      override fun build(): StockPortfolioAccountOverview {
        validate()
        // Positional call: stockPortfolios and stockPortfolioAcats must stay in constructor order
        // after the base fields.
        return StockPortfolioAccountOverview(accountId!!, state!!, accountType!!,
            accountTypeDisplayName!!, accountDisplayName!!, accountValueSummary!!, accountActionsRequired!!,
            iconType, jointAccessAccountDetails, pendingJointAccessOverviewDetails, needsReview, stockPortfolios!!,
            stockPortfolioAcats!!, defaultStockPortfolioId)
      }

      override fun buildForTesting(): StockPortfolioAccountOverview = build()}

    companion object {
      @JvmStatic
      fun with(): StockPortfolioAccountOverview.Builder = StockPortfolioAccountOverview.Builder()

      /**
       * Copies every field. With a null argument, both portfolio lists become null, so build()
       * fails unless they are set again.
       */
      @JvmStatic
      fun with(that: StockPortfolioAccountOverview?): StockPortfolioAccountOverview.Builder =
          StockPortfolioAccountOverview.Builder()
          .accountId(that?.accountId)
          .state(that?.state)
          .accountType(that?.accountType)
          .accountTypeDisplayName(that?.accountTypeDisplayName)
          .accountDisplayName(that?.accountDisplayName)
          .accountValueSummary(that?.accountValueSummary)
          .accountActionsRequired(that?.accountActionsRequired)
          .iconType(that?.iconType)
          .jointAccessAccountDetails(that?.jointAccessAccountDetails)
          .pendingJointAccessOverviewDetails(that?.pendingJointAccessOverviewDetails)
          .needsReview(that?.needsReview)
          .stockPortfolios(that?.stockPortfolios)
          .stockPortfolioAcats(that?.stockPortfolioAcats)
          .defaultStockPortfolioId(that?.defaultStockPortfolioId)}}
}
