package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.function.Supplier
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * The "type" property picks the subclass by the names listed below. When it is absent, Jackson
 * builds DefaultEmptyAbstractDepositPlanAction. Because visible = true, the type id is also passed
 * on to the chosen subtype's deserializer, yet no constructor here declares a "type" parameter.
 */
@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, defaultImpl = AbstractDepositPlanAction.DefaultEmptyAbstractDepositPlanAction::class, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true)
@JsonSubTypes(
  JsonSubTypes.Type(value = AbstractDepositPlanAction.ContributionLimitedDepositPlanAction::class, name = "ContributionLimitedDepositPlanAction"),
  JsonSubTypes.Type(value = AbstractDepositPlanAction.DepositPlanAction::class, name = "DepositPlanAction"),
  JsonSubTypes.Type(value = AbstractDepositPlanAction.DefaultEmptyAbstractDepositPlanAction::class, name = "default-empty")
)
/**
 * Every subclass overrides these open properties and passes the same values up to this
 * constructor, so reading through the base type or the subclass gives the same result. The two
 * nicknames are nullable here but non-null in every subclass, and they have no default.
 */
sealed class AbstractDepositPlanAction constructor(@JsonProperty(value = "description") open val description: String? = null,
                                                   @JsonProperty(value = "fromAccountNickname") open val fromAccountNickname: String?,
                                                   @JsonProperty(value = "toAccountNickname") open val toAccountNickname: String?,
                                                   @JsonProperty(value = "amount") open val amount: BigDecimal? = null,
                                                   @JsonProperty(value = "finalTransferAmount") open val finalTransferAmount: BigDecimal? = null,
                                                   @JsonProperty(value = "sourceAccountBalanceAtTimeOfTransfer") open val sourceAccountBalanceAtTimeOfTransfer: BigDecimal? = null,
                                                   @JsonProperty(value = "cashThreshold") open val cashThreshold: BigDecimal? = null,
                                                   @JsonProperty(value = "depositDate") open val depositDate: LocalDate? = null,
                                                   @JsonProperty(value = "depositDateTime") open val depositDateTime: DateTime? = null,
                                                   @JsonProperty(value = "autopilotTransferUpdateReason") open val autopilotTransferUpdateReason: String? = null,
                                                   @JsonProperty(value = "isTargetAccountTaxable") open val isTargetAccountTaxable: Boolean? = null,
                                                   @JsonProperty(value = "startDate") open val startDate: LocalDate? = null,
                                                   @JsonProperty(value = "nextDepositDate") open val nextDepositDate: LocalDate? = null,
                                                   @JsonProperty(value = "recurringFrequency") open val recurringFrequency: RecurringTransferFrequency? = null) {
  // T is the concrete builder itself and V is what it builds. Chained setters return T, so a
  // caller never drops back to this base type partway through a chain.
  abstract class Builder<T : Builder<T, V>, V : AbstractDepositPlanAction> {
      protected var description: String? = null
      protected var fromAccountNickname: String? = null
      protected var toAccountNickname: String? = null
      protected var amount: BigDecimal? = null
      protected var finalTransferAmount: BigDecimal? = null
      protected var sourceAccountBalanceAtTimeOfTransfer: BigDecimal? = null
      protected var cashThreshold: BigDecimal? = null
      protected var depositDate: LocalDate? = null
      protected var depositDateTime: DateTime? = null
      protected var autopilotTransferUpdateReason: String? = null
      protected var isTargetAccountTaxable: Boolean? = null
      protected var startDate: LocalDate? = null
      protected var nextDepositDate: LocalDate? = null
      protected var recurringFrequency: RecurringTransferFrequency? = null

      /**
       * The unchecked cast holds only while every subclass passes itself as T, as the three
       * builders below do. A subclass that passed some other builder type would fail with
       * ClassCastException at the caller, not here.
       */
      open fun description(description: String?): T {
        this.description = description
        return this as T
      }

      open fun fromAccountNickname(fromAccountNickname: String?): T {
        this.fromAccountNickname = fromAccountNickname
        return this as T
      }

      open fun toAccountNickname(toAccountNickname: String?): T {
        this.toAccountNickname = toAccountNickname
        return this as T
      }

      open fun amount(amount: BigDecimal?): T {
        this.amount = amount
        return this as T
      }

      open fun finalTransferAmount(finalTransferAmount: BigDecimal?): T {
        this.finalTransferAmount = finalTransferAmount
        return this as T
      }

      open fun sourceAccountBalanceAtTimeOfTransfer(sourceAccountBalanceAtTimeOfTransfer: BigDecimal?): T {
        this.sourceAccountBalanceAtTimeOfTransfer = sourceAccountBalanceAtTimeOfTransfer
        return this as T
      }

      open fun cashThreshold(cashThreshold: BigDecimal?): T {
        this.cashThreshold = cashThreshold
        return this as T
      }

      open fun depositDate(depositDate: LocalDate?): T {
        this.depositDate = depositDate
        return this as T
      }

      open fun depositDateTime(depositDateTime: DateTime?): T {
        this.depositDateTime = depositDateTime
        return this as T
      }

      open fun autopilotTransferUpdateReason(autopilotTransferUpdateReason: String?): T {
        this.autopilotTransferUpdateReason = autopilotTransferUpdateReason
        return this as T
      }

      open fun isTargetAccountTaxable(isTargetAccountTaxable: Boolean?): T {
        this.isTargetAccountTaxable = isTargetAccountTaxable
        return this as T
      }

      open fun startDate(startDate: LocalDate?): T {
        this.startDate = startDate
        return this as T
      }

      open fun nextDepositDate(nextDepositDate: LocalDate?): T {
        this.nextDepositDate = nextDepositDate
        return this as T
      }

      open fun recurringFrequency(recurringFrequency: RecurringTransferFrequency?): T {
        this.recurringFrequency = recurringFrequency
        return this as T
      }

      /**
       * Builders take nullable values for every field, so a missing required value surfaces only
       * at this call.
       */
      abstract fun build(): V
      /**
       * In all three builders shown, this runs the same validation and returns the same object as
       * build().
       */
      abstract fun buildForTesting(): V
    }
    

  /**
   * Allows for returning a type [T] based on the subclass instance.
   */
  fun <T> visit(visitor: AbstractDepositPlanActionVisitor<T>): T = when (this) {
    is DefaultEmptyAbstractDepositPlanAction -> visitor.visitDefault(this)
    is ContributionLimitedDepositPlanAction -> visitor.visit(this)
    is DepositPlanAction -> visitor.visit(this)
    else -> visitor.visitDefault(this)
  }

  /**
   * Allows for returning a type [T] based on the subclass instance.
   */
  interface AbstractDepositPlanActionVisitor<T> {
    fun visit(subclassInstance: ContributionLimitedDepositPlanAction): T
    fun visit(subclassInstance: DepositPlanAction): T
    /**
     * This receives DefaultEmptyAbstractDepositPlanAction and any subclass of it, because that
     * class is open and is matched before the data classes.
     */
    fun visitDefault(instance: AbstractDepositPlanAction): T
  }

  /**
   * Allows for returning a type [T] based on the subclass instance.
   * If the method for the subclass instance is not overridden, a default value will be returned.
   */
  abstract class DefaultAbstractDepositPlanActionVisitor<T> : AbstractDepositPlanActionVisitor<T> {
    /**
     * Every visit method below returns whatever this produces, unless a subclass overrides that
     * method.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * The same defaultValue instance is returned on every visit. It is not copied.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier runs again on every visit, so it may return a fresh value each time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * No value is ever returned. Each visit that is not overridden creates a new instance of
     * defaultError through its no-arg constructor and throws it.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          // If defaultError has no usable no-arg constructor, the reflective failure is wrapped
          // and thrown as a plain RuntimeException in place of the intended exception.
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    /**
     * Overriding just one of these methods leaves the other two on the default.
     */
    override fun visit(subclassInstance: ContributionLimitedDepositPlanAction): T = defaultSupplier.get()
    override fun visit(subclassInstance: DepositPlanAction): T = defaultSupplier.get()
    override fun visitDefault(instance: AbstractDepositPlanAction): T = defaultSupplier.get()
  }

  // Unlike its siblings, this is an open class and not a data class. It therefore compares by
  // identity: two instances with identical fields are not equal, and there is no generated copy().
  // Subclasses of it still go to visitDefault.
  open class DefaultEmptyAbstractDepositPlanAction constructor(@JsonProperty(value = "description") override val description: String? = null,
                                                               @JsonProperty(value = "fromAccountNickname") override val fromAccountNickname: String,
                                                               @JsonProperty(value = "toAccountNickname") override val toAccountNickname: String,
                                                               @JsonProperty(value = "amount") override val amount: BigDecimal? = null,
                                                               @JsonProperty(value = "finalTransferAmount") override val finalTransferAmount: BigDecimal? = null,
                                                               @JsonProperty(value = "sourceAccountBalanceAtTimeOfTransfer") override val sourceAccountBalanceAtTimeOfTransfer: BigDecimal? = null,
                                                               @JsonProperty(value = "cashThreshold") override val cashThreshold: BigDecimal? = null,
                                                               @JsonProperty(value = "depositDate") override val depositDate: LocalDate? = null,
                                                               @JsonProperty(value = "depositDateTime") override val depositDateTime: DateTime? = null,
                                                               @JsonProperty(value = "autopilotTransferUpdateReason") override val autopilotTransferUpdateReason: String? = null,
                                                               @JsonProperty(value = "isTargetAccountTaxable") override val isTargetAccountTaxable: Boolean? = null,
                                                               @JsonProperty(value = "startDate") override val startDate: LocalDate? = null,
                                                               @JsonProperty(value = "nextDepositDate") override val nextDepositDate: LocalDate? = null,
                                                               @JsonProperty(value = "recurringFrequency") override val recurringFrequency: RecurringTransferFrequency? = null) : AbstractDepositPlanAction(description = description, fromAccountNickname = fromAccountNickname, toAccountNickname = toAccountNickname, amount = amount, finalTransferAmount = finalTransferAmount, sourceAccountBalanceAtTimeOfTransfer = sourceAccountBalanceAtTimeOfTransfer, cashThreshold = cashThreshold, depositDate = depositDate, depositDateTime = depositDateTime, autopilotTransferUpdateReason = autopilotTransferUpdateReason, isTargetAccountTaxable = isTargetAccountTaxable, startDate = startDate, nextDepositDate = nextDepositDate, recurringFrequency = recurringFrequency
)  {
    // This builds the copy directly, because this class has no companion with(that) as the data
    // classes do. Calling build() on the result gives a new, separate instance with the same
    // fields.
    fun copyToBuilder(): Builder = Builder()
      .description(description)
      .fromAccountNickname(fromAccountNickname)
      .toAccountNickname(toAccountNickname)
      .amount(amount)
      .finalTransferAmount(finalTransferAmount)
      .sourceAccountBalanceAtTimeOfTransfer(sourceAccountBalanceAtTimeOfTransfer)
      .cashThreshold(cashThreshold)
      .depositDate(depositDate)
      .depositDateTime(depositDateTime)
      .autopilotTransferUpdateReason(autopilotTransferUpdateReason)
      .isTargetAccountTaxable(isTargetAccountTaxable)
      .startDate(startDate)
      .nextDepositDate(nextDepositDate)
      .recurringFrequency(recurringFrequency)
    // The builder is declared to produce the base type, but build() narrows its return type to
    // this class. Its setters are not overridden, so chaining goes through the base class's
    // unchecked cast.
    class Builder : AbstractDepositPlanAction.Builder<Builder, AbstractDepositPlanAction>() {
      // requireNotNull throws IllegalArgumentException with this message. That way a missing
      // nickname is reported by name instead of as a bare NullPointerException from the !! that
      // follows.
      private fun validate() {
        requireNotNull(fromAccountNickname) { "AbstractDepositPlanAction: Required property fromAccountNickname is null" }
        requireNotNull(toAccountNickname) { "AbstractDepositPlanAction: Required property toAccountNickname is null" }
      }

      override fun build(): DefaultEmptyAbstractDepositPlanAction  {
        validate()
        // The !! operators rely on validate() having run just above. Reordering these two lines
        // would swap the descriptive error for a NullPointerException.
        return DefaultEmptyAbstractDepositPlanAction(description = description, fromAccountNickname = fromAccountNickname!!, toAccountNickname = toAccountNickname!!, amount = amount, finalTransferAmount = finalTransferAmount, sourceAccountBalanceAtTimeOfTransfer = sourceAccountBalanceAtTimeOfTransfer, cashThreshold = cashThreshold, depositDate = depositDate, depositDateTime = depositDateTime, autopilotTransferUpdateReason = autopilotTransferUpdateReason, isTargetAccountTaxable = isTargetAccountTaxable, startDate = startDate, nextDepositDate = nextDepositDate, recurringFrequency = recurringFrequency)
      }

      override fun buildForTesting(): DefaultEmptyAbstractDepositPlanAction  {
        validate()
        return DefaultEmptyAbstractDepositPlanAction(description = description, fromAccountNickname = fromAccountNickname!!, toAccountNickname = toAccountNickname!!, amount = amount, finalTransferAmount = finalTransferAmount, sourceAccountBalanceAtTimeOfTransfer = sourceAccountBalanceAtTimeOfTransfer, cashThreshold = cashThreshold, depositDate = depositDate, depositDateTime = depositDateTime, autopilotTransferUpdateReason = autopilotTransferUpdateReason, isTargetAccountTaxable = isTargetAccountTaxable, startDate = startDate, nextDepositDate = nextDepositDate, recurringFrequency = recurringFrequency)
      }
    }

  }


  // As a data class, equality covers every constructor property. BigDecimal.equals also compares
  // scale, so an amount of 1.0 and one of 1.00 make two objects unequal.
  @JsonClassDescription("")
  data class ContributionLimitedDepositPlanAction constructor(@JsonProperty(value = "description") override val description: String? = null,
                                                              @JsonProperty(value = "fromAccountNickname") override val fromAccountNickname: String,
                                                              @JsonProperty(value = "toAccountNickname") override val toAccountNickname: String,
                                                              @JsonProperty(value = "amount") override val amount: BigDecimal? = null,
                                                              @JsonProperty(value = "finalTransferAmount") override val finalTransferAmount: BigDecimal? = null,
                                                              @JsonProperty(value = "sourceAccountBalanceAtTimeOfTransfer") override val sourceAccountBalanceAtTimeOfTransfer: BigDecimal? = null,
                                                              @JsonProperty(value = "cashThreshold") override val cashThreshold: BigDecimal? = null,
                                                              @JsonProperty(value = "depositDate") override val depositDate: LocalDate? = null,
                                                              @JsonProperty(value = "depositDateTime") override val depositDateTime: DateTime? = null,
                                                              @JsonProperty(value = "autopilotTransferUpdateReason") override val autopilotTransferUpdateReason: String? = null,
                                                              @JsonProperty(value = "isTargetAccountTaxable") override val isTargetAccountTaxable: Boolean? = null,
                                                              @JsonProperty(value = "startDate") override val startDate: LocalDate? = null,
                                                              @JsonProperty(value = "nextDepositDate") override val nextDepositDate: LocalDate? = null,
                                                              @JsonProperty(value = "recurringFrequency") override val recurringFrequency: RecurringTransferFrequency? = null,
                                                              @JsonProperty(value = "accountType") val accountType: AutopilotContributionLimitDisplayType,
                                                              @JsonProperty(value = "limitAmount") val limitAmount: BigDecimal) : AbstractDepositPlanAction(description = description, fromAccountNickname = fromAccountNickname, toAccountNickname = toAccountNickname, amount = amount, finalTransferAmount = finalTransferAmount, sourceAccountBalanceAtTimeOfTransfer = sourceAccountBalanceAtTimeOfTransfer, cashThreshold = cashThreshold, depositDate = depositDate, depositDateTime = depositDateTime, autopilotTransferUpdateReason = autopilotTransferUpdateReason, isTargetAccountTaxable = isTargetAccountTaxable, startDate = startDate, nextDepositDate = nextDepositDate, recurringFrequency = recurringFrequency
)  {
    // This returns a builder preloaded with every field, including accountType and limitAmount.
    // Calling build() on it without changes yields an object equal to this one.
    fun copyToBuilder(): Builder = with(this)
    // The setters are overridden only to narrow their return type to this Builder. Each stores its
    // value exactly as the base setter does.
    class Builder : AbstractDepositPlanAction.Builder<Builder, ContributionLimitedDepositPlanAction>() {
      // These two fields are nullable so the builder can start empty, but validate() requires both
      // before anything is built.
      private var accountType: AutopilotContributionLimitDisplayType? = null
      private var limitAmount: BigDecimal? = null
      override fun description(description: String?): Builder {
        this.description = description
        return this
      }

      override fun fromAccountNickname(fromAccountNickname: String?): Builder {
        this.fromAccountNickname = fromAccountNickname
        return this
      }

      override fun toAccountNickname(toAccountNickname: String?): Builder {
        this.toAccountNickname = toAccountNickname
        return this
      }

      override fun amount(amount: BigDecimal?): Builder {
        this.amount = amount
        return this
      }

      override fun finalTransferAmount(finalTransferAmount: BigDecimal?): Builder {
        this.finalTransferAmount = finalTransferAmount
        return this
      }

      override fun sourceAccountBalanceAtTimeOfTransfer(sourceAccountBalanceAtTimeOfTransfer: BigDecimal?): Builder {
        this.sourceAccountBalanceAtTimeOfTransfer = sourceAccountBalanceAtTimeOfTransfer
        return this
      }

      override fun cashThreshold(cashThreshold: BigDecimal?): Builder {
        this.cashThreshold = cashThreshold
        return this
      }

      override fun depositDate(depositDate: LocalDate?): Builder {
        this.depositDate = depositDate
        return this
      }

      override fun depositDateTime(depositDateTime: DateTime?): Builder {
        this.depositDateTime = depositDateTime
        return this
      }

      override fun autopilotTransferUpdateReason(autopilotTransferUpdateReason: String?): Builder {
        this.autopilotTransferUpdateReason = autopilotTransferUpdateReason
        return this
      }

      override fun isTargetAccountTaxable(isTargetAccountTaxable: Boolean?): Builder {
        this.isTargetAccountTaxable = isTargetAccountTaxable
        return this
      }

      override fun startDate(startDate: LocalDate?): Builder {
        this.startDate = startDate
        return this
      }

      override fun nextDepositDate(nextDepositDate: LocalDate?): Builder {
        this.nextDepositDate = nextDepositDate
        return this
      }

      override fun recurringFrequency(recurringFrequency: RecurringTransferFrequency?): Builder {
        this.recurringFrequency = recurringFrequency
        return this
      }

      fun accountType(accountType: AutopilotContributionLimitDisplayType?): Builder {
        this.accountType = accountType
        return this
      }

      fun limitAmount(limitAmount: BigDecimal?): Builder {
        this.limitAmount = limitAmount
        return this
      }

      // Four fields are required here: the two nicknames plus accountType and limitAmount. The
      // first null found, in this order, is the one reported.
      private fun validate() {
        requireNotNull(fromAccountNickname) { "ContributionLimitedDepositPlanAction: Required property fromAccountNickname is null" }
        requireNotNull(toAccountNickname) { "ContributionLimitedDepositPlanAction: Required property toAccountNickname is null" }
        requireNotNull(accountType) { "ContributionLimitedDepositPlanAction: Required property accountType is null" }
        requireNotNull(limitAmount) { "ContributionLimitedDepositPlanAction: Required property limitAmount is null" }
      }

      override fun build(): ContributionLimitedDepositPlanAction  {
        validate()
        // Every !! here follows validate(), which has already rejected a null in each of these
        // four fields.
        return ContributionLimitedDepositPlanAction(description = description, fromAccountNickname = fromAccountNickname!!, toAccountNickname = toAccountNickname!!, amount = amount, finalTransferAmount = finalTransferAmount, sourceAccountBalanceAtTimeOfTransfer = sourceAccountBalanceAtTimeOfTransfer, cashThreshold = cashThreshold, depositDate = depositDate, depositDateTime = depositDateTime, autopilotTransferUpdateReason = autopilotTransferUpdateReason, isTargetAccountTaxable = isTargetAccountTaxable, startDate = startDate, nextDepositDate = nextDepositDate, recurringFrequency = recurringFrequency, accountType = accountType!!, limitAmount = limitAmount!!)
      }

      override fun buildForTesting(): ContributionLimitedDepositPlanAction  {
        validate()
        return ContributionLimitedDepositPlanAction(description = description, fromAccountNickname = fromAccountNickname!!, toAccountNickname = toAccountNickname!!, amount = amount, finalTransferAmount = finalTransferAmount, sourceAccountBalanceAtTimeOfTransfer = sourceAccountBalanceAtTimeOfTransfer, cashThreshold = cashThreshold, depositDate = depositDate, depositDateTime = depositDateTime, autopilotTransferUpdateReason = autopilotTransferUpdateReason, isTargetAccountTaxable = isTargetAccountTaxable, startDate = startDate, nextDepositDate = nextDepositDate, recurringFrequency = recurringFrequency, accountType = accountType!!, limitAmount = limitAmount!!)
      }
    }
    companion object {
      /**
       * Starts empty. build() fails until both nicknames, accountType and limitAmount are set.
       */
      @JvmStatic fun with(): Builder = Builder()

      /**
       * A null argument gives the same empty builder as with(), since every that?.x evaluates to
       * null. Any field added to the class must also be copied here, or copyToBuilder() silently
       * drops it.
       */
      @JvmStatic fun with(that: ContributionLimitedDepositPlanAction?): Builder = Builder()
        .accountType(that?.accountType)
        .limitAmount(that?.limitAmount)
        .description(that?.description)
        .fromAccountNickname(that?.fromAccountNickname)
        .toAccountNickname(that?.toAccountNickname)
        .amount(that?.amount)
        .finalTransferAmount(that?.finalTransferAmount)
        .sourceAccountBalanceAtTimeOfTransfer(that?.sourceAccountBalanceAtTimeOfTransfer)
        .cashThreshold(that?.cashThreshold)
        .depositDate(that?.depositDate)
        .depositDateTime(that?.depositDateTime)
        .autopilotTransferUpdateReason(that?.autopilotTransferUpdateReason)
        .isTargetAccountTaxable(that?.isTargetAccountTaxable)
        .startDate(that?.startDate)
        .nextDepositDate(that?.nextDepositDate)
        .recurringFrequency(that?.recurringFrequency)    }
  }


  @JsonClassDescription("")
  data class DepositPlanAction constructor(@JsonProperty(value = "description") override val description: String? = null,
                                           @JsonProperty(value = "fromAccountNickname") override val fromAccountNickname: String,
                                           @JsonProperty(value = "toAccountNickname") override val toAccountNickname: String,
                                           @JsonProperty(value = "amount") override val amount: BigDecimal? = null,
                                           @JsonProperty(value = "finalTransferAmount") override val finalTransferAmount: BigDecimal? = null,
                                           @JsonProperty(value = "sourceAccountBalanceAtTimeOfTransfer") override val sourceAccountBalanceAtTimeOfTransfer: BigDecimal? = null,
                                           @JsonProperty(value = "cashThreshold") override val cashThreshold: BigDecimal? = null,
                                           @JsonProperty(value = "depositDate") override val depositDate: LocalDate? = null,
                                           @JsonProperty(value = "depositDateTime") override val depositDateTime: DateTime? = null,
                                           @JsonProperty(value = "autopilotTransferUpdateReason") override val autopilotTransferUpdateReason: String? = null,
                                           @JsonProperty(value = "isTargetAccountTaxable") override val isTargetAccountTaxable: Boolean? = null,
                                           @JsonProperty(value = "startDate") override val startDate: LocalDate? = null,
                                           @JsonProperty(value = "nextDepositDate") override val nextDepositDate: LocalDate? = null,
                                           @JsonProperty(value = "recurringFrequency") override val recurringFrequency: RecurringTransferFrequency? = null) : AbstractDepositPlanAction(description = description, fromAccountNickname = fromAccountNickname, toAccountNickname = toAccountNickname, amount = amount, finalTransferAmount = finalTransferAmount, sourceAccountBalanceAtTimeOfTransfer = sourceAccountBalanceAtTimeOfTransfer, cashThreshold = cashThreshold, depositDate = depositDate, depositDateTime = depositDateTime, autopilotTransferUpdateReason = autopilotTransferUpdateReason, isTargetAccountTaxable = isTargetAccountTaxable, startDate = startDate, nextDepositDate = nextDepositDate, recurringFrequency = recurringFrequency
)  {
    // This returns a builder preloaded with every field. Calling build() on it without changes
    // yields an object equal to this one.
    fun copyToBuilder(): Builder = with(this)
    // The setter overrides only narrow the return type so chains stay on this Builder.
    class Builder : AbstractDepositPlanAction.Builder<Builder, DepositPlanAction>() {
      override fun description(description: String?): Builder {
        this.description = description
        return this
      }

      override fun fromAccountNickname(fromAccountNickname: String?): Builder {
        this.fromAccountNickname = fromAccountNickname
        return this
      }

      override fun toAccountNickname(toAccountNickname: String?): Builder {
        this.toAccountNickname = toAccountNickname
        return this
      }

      override fun amount(amount: BigDecimal?): Builder {
        this.amount = amount
        return this
      }

      override fun finalTransferAmount(finalTransferAmount: BigDecimal?): Builder {
        this.finalTransferAmount = finalTransferAmount
        return this
      }

      override fun sourceAccountBalanceAtTimeOfTransfer(sourceAccountBalanceAtTimeOfTransfer: BigDecimal?): Builder {
        this.sourceAccountBalanceAtTimeOfTransfer = sourceAccountBalanceAtTimeOfTransfer
        return this
      }

      override fun cashThreshold(cashThreshold: BigDecimal?): Builder {
        this.cashThreshold = cashThreshold
        return this
      }

      override fun depositDate(depositDate: LocalDate?): Builder {
        this.depositDate = depositDate
        return this
      }

      override fun depositDateTime(depositDateTime: DateTime?): Builder {
        this.depositDateTime = depositDateTime
        return this
      }

      override fun autopilotTransferUpdateReason(autopilotTransferUpdateReason: String?): Builder {
        this.autopilotTransferUpdateReason = autopilotTransferUpdateReason
        return this
      }

      override fun isTargetAccountTaxable(isTargetAccountTaxable: Boolean?): Builder {
        this.isTargetAccountTaxable = isTargetAccountTaxable
        return this
      }

      override fun startDate(startDate: LocalDate?): Builder {
        this.startDate = startDate
        return this
      }

      override fun nextDepositDate(nextDepositDate: LocalDate?): Builder {
        this.nextDepositDate = nextDepositDate
        return this
      }

      override fun recurringFrequency(recurringFrequency: RecurringTransferFrequency?): Builder {
        this.recurringFrequency = recurringFrequency
        return this
      }

      // Only the two nicknames are required. Every other field may stay null.
      private fun validate() {
        requireNotNull(fromAccountNickname) { "DepositPlanAction: Required property fromAccountNickname is null" }
        requireNotNull(toAccountNickname) { "DepositPlanAction: Required property toAccountNickname is null" }
      }

      override fun build(): DepositPlanAction  {
        validate()
        // The !! operators rely on validate() having rejected a null nickname just above.
        return DepositPlanAction(description = description, fromAccountNickname = fromAccountNickname!!, toAccountNickname = toAccountNickname!!, amount = amount, finalTransferAmount = finalTransferAmount, sourceAccountBalanceAtTimeOfTransfer = sourceAccountBalanceAtTimeOfTransfer, cashThreshold = cashThreshold, depositDate = depositDate, depositDateTime = depositDateTime, autopilotTransferUpdateReason = autopilotTransferUpdateReason, isTargetAccountTaxable = isTargetAccountTaxable, startDate = startDate, nextDepositDate = nextDepositDate, recurringFrequency = recurringFrequency)
      }

      override fun buildForTesting(): DepositPlanAction  {
        validate()
        return DepositPlanAction(description = description, fromAccountNickname = fromAccountNickname!!, toAccountNickname = toAccountNickname!!, amount = amount, finalTransferAmount = finalTransferAmount, sourceAccountBalanceAtTimeOfTransfer = sourceAccountBalanceAtTimeOfTransfer, cashThreshold = cashThreshold, depositDate = depositDate, depositDateTime = depositDateTime, autopilotTransferUpdateReason = autopilotTransferUpdateReason, isTargetAccountTaxable = isTargetAccountTaxable, startDate = startDate, nextDepositDate = nextDepositDate, recurringFrequency = recurringFrequency)
      }
    }
    companion object {
      @JvmStatic fun with(): Builder = Builder()

      /**
       * A null argument gives an empty builder, on which build() fails until both nicknames are
       * set. Any field added to the class must also be copied here, or copyToBuilder() drops it.
       */
      @JvmStatic fun with(that: DepositPlanAction?): Builder = Builder()
        .description(that?.description)
        .fromAccountNickname(that?.fromAccountNickname)
        .toAccountNickname(that?.toAccountNickname)
        .amount(that?.amount)
        .finalTransferAmount(that?.finalTransferAmount)
        .sourceAccountBalanceAtTimeOfTransfer(that?.sourceAccountBalanceAtTimeOfTransfer)
        .cashThreshold(that?.cashThreshold)
        .depositDate(that?.depositDate)
        .depositDateTime(that?.depositDateTime)
        .autopilotTransferUpdateReason(that?.autopilotTransferUpdateReason)
        .isTargetAccountTaxable(that?.isTargetAccountTaxable)
        .startDate(that?.startDate)
        .nextDepositDate(that?.nextDepositDate)
        .recurringFrequency(that?.recurringFrequency)    }
  }

}
