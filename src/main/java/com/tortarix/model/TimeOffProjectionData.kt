package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import java.util.function.Supplier

/**
 * Shared fields of every time-off projection. Each subclass redeclares them as overrides with the
 * same JSON names and passes them up here. Nulls.AS_EMPTY makes a JSON null for
 * orderedWithdrawalsInGoalPeriodsGoalImpact read as an empty list instead of null.
 */
@JsonClassDescription("")
sealed class TimeOffProjectionData(
  @JsonProperty(value = "projectedTotalCost") open val projectedTotalCost: BigDecimal,
  @JsonProperty(value = "projectedAffordabilityRange") open val projectedAffordabilityRange: MonthAffordabilityRange? = null,
  @JsonProperty(value = "onTrackRatio") open val onTrackRatio: BigDecimal,
  @JsonProperty(value = "projectedAffordability") open val projectedAffordability: AffordabilityType,
  @JsonProperty(value = "goBrokeAgeImpact") open val goBrokeAgeImpact: Int? = null,
  @JsonProperty(value = "retirementDelayYears") open val retirementDelayYears: Int,
  @JsonProperty(value = "retirementDelayAffordability") open val retirementDelayAffordability: AffordabilityType? = null,
  @JsonProperty(value = "hasOrderedWithdrawals") open val hasOrderedWithdrawals: Boolean = true,
  @JsonProperty(value = "netWorthAtRetirementGoalImpact") open val netWorthAtRetirementGoalImpact: MoneyGoalImpact,
  @JsonProperty(value = "savingsInGoalPeriodsGoalImpact") open val savingsInGoalPeriodsGoalImpact: MoneyGoalImpact,
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  @JsonProperty(value = "orderedWithdrawalsInGoalPeriodsGoalImpact")
  open val orderedWithdrawalsInGoalPeriodsGoalImpact: List<PathAccountCategoryMoneyGoalImpact> = ArrayList()
) {

  /**
   * DefaultEmptyTimeOffProjectionData is matched first, and because it is open, its subclasses
   * also go to visitDefault rather than to a typed overload. Any other subclass not listed falls
   * to the else branch and also reaches visitDefault.
   */
  fun <T> visit(visitor: TimeOffProjectionDataVisitor<T>): T =
    when (this) {
      is DefaultEmptyTimeOffProjectionData -> visitor.visitDefault(this)
      is ChildCareProjectionData -> visitor.visit(this)
      is TravelProjectionData -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }

  /**
   * Self-typed builder: T is the concrete builder, so chained setters keep its type. The base
   * setters reach T through an unchecked cast, which only holds when a subclass passes itself as
   * T, as all three builders here do.
   */
  abstract class Builder<T : Builder<T, V>?, V : TimeOffProjectionData> {
    protected var projectedTotalCost: BigDecimal? = null
    protected var projectedAffordabilityRange: MonthAffordabilityRange? = null
    protected var onTrackRatio: BigDecimal? = null
    protected var projectedAffordability: AffordabilityType? = null
    protected var goBrokeAgeImpact: Int? = null
    protected var retirementDelayYears: Int? = null
    protected var retirementDelayAffordability: AffordabilityType? = null
    /**
     * Starts as true to match the constructor default. Setting it to null makes build fail
     * validate.
     */
    protected var hasOrderedWithdrawals: Boolean? = true
    protected var netWorthAtRetirementGoalImpact: MoneyGoalImpact? = null
    protected var savingsInGoalPeriodsGoalImpact: MoneyGoalImpact? = null
    /**
     * Starts empty, so adding works on a fresh builder. Once this is set to null, the add method
     * becomes a no-op through the safe call, and build fails validate.
     */
    protected var orderedWithdrawalsInGoalPeriodsGoalImpact: MutableList<PathAccountCategoryMoneyGoalImpact>? =
      ArrayList()

    open fun projectedTotalCost(projectedTotalCost: BigDecimal?): T = apply {
      this.projectedTotalCost = projectedTotalCost
    } as T

    open fun projectedAffordabilityRange(projectedAffordabilityRange: MonthAffordabilityRange?): T = apply {
      this.projectedAffordabilityRange = projectedAffordabilityRange
    } as T

    open fun onTrackRatio(onTrackRatio: BigDecimal?): T = apply { this.onTrackRatio = onTrackRatio } as T

    open fun projectedAffordability(projectedAffordability: AffordabilityType?): T = apply {
      this.projectedAffordability = projectedAffordability
    } as T

    open fun goBrokeAgeImpact(goBrokeAgeImpact: Int?): T = apply { this.goBrokeAgeImpact = goBrokeAgeImpact } as T

    open fun retirementDelayYears(retirementDelayYears: Int?): T = apply {
      this.retirementDelayYears = retirementDelayYears
    } as T

    open fun retirementDelayAffordability(retirementDelayAffordability: AffordabilityType?): T = apply {
      this.retirementDelayAffordability = retirementDelayAffordability
    } as T

    open fun hasOrderedWithdrawals(hasOrderedWithdrawals: Boolean?): T = apply {
      this.hasOrderedWithdrawals = hasOrderedWithdrawals
    } as T

    open fun netWorthAtRetirementGoalImpact(netWorthAtRetirementGoalImpact: MoneyGoalImpact?): T = apply {
      this.netWorthAtRetirementGoalImpact = netWorthAtRetirementGoalImpact
    } as T

    open fun savingsInGoalPeriodsGoalImpact(savingsInGoalPeriodsGoalImpact: MoneyGoalImpact?): T = apply {
      this.savingsInGoalPeriodsGoalImpact = savingsInGoalPeriodsGoalImpact
    } as T

    /**
     * Copies the given list, so later changes to the caller's list never reach the builder.
     * Passing null clears the field.
     */
    open fun orderedWithdrawalsInGoalPeriodsGoalImpact(orderedWithdrawalsInGoalPeriodsGoalImpact: List<PathAccountCategoryMoneyGoalImpact>?): T = apply {
      this.orderedWithdrawalsInGoalPeriodsGoalImpact =
        orderedWithdrawalsInGoalPeriodsGoalImpact?.toMutableList()
    } as T

    /**
     * Appends in argument order, keeping duplicates. Does nothing when the current list is null.
     */
    open fun addOrderedWithdrawalsInGoalPeriodsGoalImpact(vararg orderedWithdrawalsInGoalPeriodsGoalImpact: PathAccountCategoryMoneyGoalImpact): T =
      apply {
        this.orderedWithdrawalsInGoalPeriodsGoalImpact?.addAll(orderedWithdrawalsInGoalPeriodsGoalImpact.toList())
      } as T

    /**
     * Throws IllegalArgumentException when a required property is missing.
     */
    abstract fun build(): V

    /**
     * In the builders shown, this runs the same validation and returns the same object as build.
     */
    abstract fun buildForTesting(): V
  }

  /**
   * TimeOffProjectionData representing the impact Child Care has on
   * the account.
   */
  @JsonClassDescription("")
  data class ChildCareProjectionData(
    @JsonProperty(value = "projectedTotalCost") override val projectedTotalCost: BigDecimal,
    @JsonProperty(value = "projectedAffordabilityRange") override val projectedAffordabilityRange: MonthAffordabilityRange? = null,
    @JsonProperty(value = "onTrackRatio") override val onTrackRatio: BigDecimal,
    @JsonProperty(value = "projectedAffordability") override val projectedAffordability: AffordabilityType,
    @JsonProperty(value = "goBrokeAgeImpact") override val goBrokeAgeImpact: Int? = null,
    @JsonProperty(value = "retirementDelayYears") override val retirementDelayYears: Int,
    @JsonProperty(value = "retirementDelayAffordability") override val retirementDelayAffordability: AffordabilityType? = null,
    @JsonProperty(value = "hasOrderedWithdrawals") override val hasOrderedWithdrawals: Boolean = true,
    @JsonProperty(value = "netWorthAtRetirementGoalImpact") override val netWorthAtRetirementGoalImpact: MoneyGoalImpact,
    @JsonProperty(value = "savingsInGoalPeriodsGoalImpact") override val savingsInGoalPeriodsGoalImpact: MoneyGoalImpact,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty(value = "orderedWithdrawalsInGoalPeriodsGoalImpact")
    override val orderedWithdrawalsInGoalPeriodsGoalImpact: List<PathAccountCategoryMoneyGoalImpact> = ArrayList()
  ) : TimeOffProjectionData(
    projectedTotalCost,
    projectedAffordabilityRange,
    onTrackRatio,
    projectedAffordability,
    goBrokeAgeImpact,
    retirementDelayYears,
    retirementDelayAffordability,
    hasOrderedWithdrawals,
    netWorthAtRetirementGoalImpact,
    savingsInGoalPeriodsGoalImpact,
    orderedWithdrawalsInGoalPeriodsGoalImpact
  ) {
    // The withdrawals list is copied into the builder, so edits made through the builder never
    // change this instance.
    fun copyToBuilder(): Builder = with(this)

    companion object {
      @JvmStatic
      fun with() = Builder()

      // with(null) gives a builder where every field is null, including hasOrderedWithdrawals and
      // the withdrawals list. By contrast, with() keeps true and an empty list. Such a builder
      // fails validate until those two are set again, and
      // addOrderedWithdrawalsInGoalPeriodsGoalImpact does nothing while the list is null.
      @JvmStatic
      fun with(that: ChildCareProjectionData?) = Builder()
        .projectedTotalCost(that?.projectedTotalCost)
        .projectedAffordabilityRange(that?.projectedAffordabilityRange)
        .onTrackRatio(that?.onTrackRatio)
        .projectedAffordability(that?.projectedAffordability)
        .goBrokeAgeImpact(that?.goBrokeAgeImpact)
        .retirementDelayYears(that?.retirementDelayYears)
        .retirementDelayAffordability(that?.retirementDelayAffordability)
        .hasOrderedWithdrawals(that?.hasOrderedWithdrawals)
        .netWorthAtRetirementGoalImpact(that?.netWorthAtRetirementGoalImpact)
        .savingsInGoalPeriodsGoalImpact(that?.savingsInGoalPeriodsGoalImpact)
        .orderedWithdrawalsInGoalPeriodsGoalImpact(
          that?.orderedWithdrawalsInGoalPeriodsGoalImpact
        )
    }

    // Each setter is overridden only to return Builder directly instead of through the base class
    // cast. The bodies must stay in step with the base setters.
    class Builder : TimeOffProjectionData.Builder<Builder, ChildCareProjectionData>() {
      override fun projectedTotalCost(projectedTotalCost: BigDecimal?) = apply { this.projectedTotalCost = projectedTotalCost }

      override fun projectedAffordabilityRange(projectedAffordabilityRange: MonthAffordabilityRange?) = apply {
        this.projectedAffordabilityRange = projectedAffordabilityRange
      }

      override fun onTrackRatio(onTrackRatio: BigDecimal?) = apply { this.onTrackRatio = onTrackRatio }

      override fun projectedAffordability(projectedAffordability: AffordabilityType?) = apply {
        this.projectedAffordability = projectedAffordability
      }

      override fun goBrokeAgeImpact(goBrokeAgeImpact: Int?) = apply { this.goBrokeAgeImpact = goBrokeAgeImpact }

      override fun retirementDelayYears(retirementDelayYears: Int?) = apply { this.retirementDelayYears = retirementDelayYears }

      override fun retirementDelayAffordability(retirementDelayAffordability: AffordabilityType?) = apply {
        this.retirementDelayAffordability = retirementDelayAffordability
      }

      override fun hasOrderedWithdrawals(hasOrderedWithdrawals: Boolean?) = apply {
        this.hasOrderedWithdrawals = hasOrderedWithdrawals
      }

      override fun netWorthAtRetirementGoalImpact(netWorthAtRetirementGoalImpact: MoneyGoalImpact?) = apply {
        this.netWorthAtRetirementGoalImpact = netWorthAtRetirementGoalImpact
      }

      override fun savingsInGoalPeriodsGoalImpact(savingsInGoalPeriodsGoalImpact: MoneyGoalImpact?) = apply {
        this.savingsInGoalPeriodsGoalImpact = savingsInGoalPeriodsGoalImpact
      }

      override fun orderedWithdrawalsInGoalPeriodsGoalImpact(orderedWithdrawalsInGoalPeriodsGoalImpact: List<PathAccountCategoryMoneyGoalImpact>?) =
        apply {
          this.orderedWithdrawalsInGoalPeriodsGoalImpact =
            orderedWithdrawalsInGoalPeriodsGoalImpact?.toMutableList()
        }

      override fun addOrderedWithdrawalsInGoalPeriodsGoalImpact(vararg orderedWithdrawalsInGoalPeriodsGoalImpact: PathAccountCategoryMoneyGoalImpact) =
        apply {
          this.orderedWithdrawalsInGoalPeriodsGoalImpact?.addAll(orderedWithdrawalsInGoalPeriodsGoalImpact.toList())
        }

      /**
       * Only the non-null constructor parameters are checked. projectedAffordabilityRange,
       * goBrokeAgeImpact and retirementDelayAffordability may stay null. require throws
       * IllegalArgumentException for the first missing property in this order. That check is also
       * why the !! calls in build cannot fail.
       */
      private fun validate() {
        require(projectedTotalCost != null) { "ChildCareProjectionData: Required property projectedTotalCost is null" }
        require(onTrackRatio != null) { "ChildCareProjectionData: Required property onTrackRatio is null" }
        require(projectedAffordability != null) { "ChildCareProjectionData: Required property projectedAffordability is null" }
        require(retirementDelayYears != null) { "ChildCareProjectionData: Required property retirementDelayYears is null" }
        require(hasOrderedWithdrawals != null) { "ChildCareProjectionData: Required property hasOrderedWithdrawals is null" }
        require(netWorthAtRetirementGoalImpact != null) {
          "ChildCareProjectionData: Required property netWorthAtRetirementGoalImpact is null"
        }
        require(savingsInGoalPeriodsGoalImpact != null) {
          "ChildCareProjectionData: Required property savingsInGoalPeriodsGoalImpact is null"
        }
        require(orderedWithdrawalsInGoalPeriodsGoalImpact != null) {
          "ChildCareProjectionData: Required property orderedWithdrawalsInGoalPeriodsGoalImpact is null"
        }
      }

      /**
       * Validation runs first, so a missing field surfaces as IllegalArgumentException naming the
       * property, not as a NullPointerException from !!.
       */
      override fun build(): ChildCareProjectionData {
        validate()
        return ChildCareProjectionData(
          projectedTotalCost!!,
          projectedAffordabilityRange,
          onTrackRatio!!,
          projectedAffordability!!,
          goBrokeAgeImpact,
          retirementDelayYears!!,
          retirementDelayAffordability,
          hasOrderedWithdrawals!!,
          netWorthAtRetirementGoalImpact!!,
          savingsInGoalPeriodsGoalImpact!!,
          orderedWithdrawalsInGoalPeriodsGoalImpact!!
        )
      }

      /**
       * Same checks and same result as build.
       */
      override fun buildForTesting(): ChildCareProjectionData {
        validate()
        return ChildCareProjectionData(
          projectedTotalCost!!,
          projectedAffordabilityRange,
          onTrackRatio!!,
          projectedAffordability!!,
          goBrokeAgeImpact,
          retirementDelayYears!!,
          retirementDelayAffordability,
          hasOrderedWithdrawals!!,
          netWorthAtRetirementGoalImpact!!,
          savingsInGoalPeriodsGoalImpact!!,
          orderedWithdrawalsInGoalPeriodsGoalImpact!!
        )
      }
    }
  }

  /**
   * Visitor with one overload per named subclass. Anything else, including
   * DefaultEmptyTimeOffProjectionData, arrives at visitDefault.
   */
  interface TimeOffProjectionDataVisitor<T> {
    fun visit(subclassInstance: ChildCareProjectionData): T

    fun visit(subclassInstance: TravelProjectionData): T

    fun visitDefault(instance: TimeOffProjectionData): T
  }

  /**
   * Base visitor in which every method returns the default. Subclasses override only the cases
   * that need a different result.
   */
  abstract class DefaultTimeOffProjectionDataVisitor<T> : TimeOffProjectionDataVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The same defaultValue object is returned on every visit.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is called once per visit, so it can produce a fresh value each time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Every visit made through this visitor throws a new instance of defaultError, created through
     * its no-arg constructor. The catch clauses only cover reflective failures, such as an
     * abstract class or a missing or inaccessible no-arg constructor, which are rethrown wrapped
     * in RuntimeException. The created exception is unchecked, so it passes through them
     * unchanged.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visit(subclassInstance: ChildCareProjectionData): T = defaultSupplier.get()

    override fun visit(subclassInstance: TravelProjectionData): T = defaultSupplier.get()

    override fun visitDefault(instance: TimeOffProjectionData): T = defaultSupplier.get()
  }

  /**
   * TimeOffProjectionData representing the impact Travel has on
   * the account.
   */
  @JsonClassDescription("")
  data class TravelProjectionData(
    @JsonProperty(value = "projectedTotalCost") override val projectedTotalCost: BigDecimal,
    @JsonProperty(value = "projectedAffordabilityRange") override val projectedAffordabilityRange: MonthAffordabilityRange? = null,
    @JsonProperty(value = "onTrackRatio") override val onTrackRatio: BigDecimal,
    @JsonProperty(value = "projectedAffordability") override val projectedAffordability: AffordabilityType,
    @JsonProperty(value = "goBrokeAgeImpact") override val goBrokeAgeImpact: Int? = null,
    @JsonProperty(value = "retirementDelayYears") override val retirementDelayYears: Int,
    @JsonProperty(value = "retirementDelayAffordability") override val retirementDelayAffordability: AffordabilityType? = null,
    @JsonProperty(value = "hasOrderedWithdrawals") override val hasOrderedWithdrawals: Boolean = true,
    @JsonProperty(value = "netWorthAtRetirementGoalImpact") override val netWorthAtRetirementGoalImpact: MoneyGoalImpact,
    @JsonProperty(value = "savingsInGoalPeriodsGoalImpact") override val savingsInGoalPeriodsGoalImpact: MoneyGoalImpact,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty(value = "orderedWithdrawalsInGoalPeriodsGoalImpact")
    override val orderedWithdrawalsInGoalPeriodsGoalImpact: List<PathAccountCategoryMoneyGoalImpact> = ArrayList()
  ) : TimeOffProjectionData(
    projectedTotalCost,
    projectedAffordabilityRange,
    onTrackRatio,
    projectedAffordability,
    goBrokeAgeImpact,
    retirementDelayYears,
    retirementDelayAffordability,
    hasOrderedWithdrawals,
    netWorthAtRetirementGoalImpact,
    savingsInGoalPeriodsGoalImpact,
    orderedWithdrawalsInGoalPeriodsGoalImpact
  ) {
    // The withdrawals list is copied into the builder, so edits made through the builder never
    // change this instance.
    fun copyToBuilder(): Builder = with(this)

    companion object {
      @JvmStatic
      fun with() = Builder()

      // Same as ChildCareProjectionData.with(that): a null argument leaves every field null,
      // including hasOrderedWithdrawals and the list.
      @JvmStatic
      fun with(that: TravelProjectionData?) = Builder()
        .projectedTotalCost(that?.projectedTotalCost)
        .projectedAffordabilityRange(that?.projectedAffordabilityRange)
        .onTrackRatio(that?.onTrackRatio)
        .projectedAffordability(that?.projectedAffordability)
        .goBrokeAgeImpact(that?.goBrokeAgeImpact)
        .retirementDelayYears(that?.retirementDelayYears)
        .retirementDelayAffordability(that?.retirementDelayAffordability)
        .hasOrderedWithdrawals(that?.hasOrderedWithdrawals)
        .netWorthAtRetirementGoalImpact(that?.netWorthAtRetirementGoalImpact)
        .savingsInGoalPeriodsGoalImpact(that?.savingsInGoalPeriodsGoalImpact)
        .orderedWithdrawalsInGoalPeriodsGoalImpact(
          that?.orderedWithdrawalsInGoalPeriodsGoalImpact
        )
    }

    // Setters are overridden only to return Builder without the base class cast, and must stay in
    // step with the base setters.
    class Builder : TimeOffProjectionData.Builder<Builder, TravelProjectionData>() {
      override fun projectedTotalCost(projectedTotalCost: BigDecimal?) = apply { this.projectedTotalCost = projectedTotalCost }

      override fun projectedAffordabilityRange(projectedAffordabilityRange: MonthAffordabilityRange?) = apply {
        this.projectedAffordabilityRange = projectedAffordabilityRange
      }

      override fun onTrackRatio(onTrackRatio: BigDecimal?) = apply { this.onTrackRatio = onTrackRatio }

      override fun projectedAffordability(projectedAffordability: AffordabilityType?) = apply {
        this.projectedAffordability = projectedAffordability
      }

      override fun goBrokeAgeImpact(goBrokeAgeImpact: Int?) = apply { this.goBrokeAgeImpact = goBrokeAgeImpact }

      override fun retirementDelayYears(retirementDelayYears: Int?) = apply { this.retirementDelayYears = retirementDelayYears }

      override fun retirementDelayAffordability(retirementDelayAffordability: AffordabilityType?) = apply {
        this.retirementDelayAffordability = retirementDelayAffordability
      }

      override fun hasOrderedWithdrawals(hasOrderedWithdrawals: Boolean?) = apply {
        this.hasOrderedWithdrawals = hasOrderedWithdrawals
      }

      override fun netWorthAtRetirementGoalImpact(netWorthAtRetirementGoalImpact: MoneyGoalImpact?) = apply {
        this.netWorthAtRetirementGoalImpact = netWorthAtRetirementGoalImpact
      }

      override fun savingsInGoalPeriodsGoalImpact(savingsInGoalPeriodsGoalImpact: MoneyGoalImpact?) = apply {
        this.savingsInGoalPeriodsGoalImpact = savingsInGoalPeriodsGoalImpact
      }

      override fun orderedWithdrawalsInGoalPeriodsGoalImpact(orderedWithdrawalsInGoalPeriodsGoalImpact: List<PathAccountCategoryMoneyGoalImpact>?) =
        apply {
          this.orderedWithdrawalsInGoalPeriodsGoalImpact =
            orderedWithdrawalsInGoalPeriodsGoalImpact?.toMutableList()
        }

      override fun addOrderedWithdrawalsInGoalPeriodsGoalImpact(vararg orderedWithdrawalsInGoalPeriodsGoalImpact: PathAccountCategoryMoneyGoalImpact) =
        apply {
          this.orderedWithdrawalsInGoalPeriodsGoalImpact?.addAll(orderedWithdrawalsInGoalPeriodsGoalImpact.toList())
        }

      /**
       * Checks only the non-null constructor parameters, throwing IllegalArgumentException for the
       * first one missing. This check keeps the !! calls in build and buildForTesting from
       * failing.
       */
      private fun validate() {
        require(projectedTotalCost != null) { "TravelProjectionData: Required property projectedTotalCost is null" }
        require(onTrackRatio != null) { "TravelProjectionData: Required property onTrackRatio is null" }
        require(projectedAffordability != null) { "TravelProjectionData: Required property projectedAffordability is null" }
        require(retirementDelayYears != null) { "TravelProjectionData: Required property retirementDelayYears is null" }
        require(hasOrderedWithdrawals != null) { "TravelProjectionData: Required property hasOrderedWithdrawals is null" }
        require(netWorthAtRetirementGoalImpact != null) {
          "TravelProjectionData: Required property netWorthAtRetirementGoalImpact is null"
        }
        require(savingsInGoalPeriodsGoalImpact != null) {
          "TravelProjectionData: Required property savingsInGoalPeriodsGoalImpact is null"
        }
        require(orderedWithdrawalsInGoalPeriodsGoalImpact != null) {
          "TravelProjectionData: Required property orderedWithdrawalsInGoalPeriodsGoalImpact is null"
        }
      }

      override fun build(): TravelProjectionData {
        validate()
        return TravelProjectionData(
          projectedTotalCost!!,
          projectedAffordabilityRange,
          onTrackRatio!!,
          projectedAffordability!!,
          goBrokeAgeImpact,
          retirementDelayYears!!,
          retirementDelayAffordability,
          hasOrderedWithdrawals!!,
          netWorthAtRetirementGoalImpact!!,
          savingsInGoalPeriodsGoalImpact!!,
          orderedWithdrawalsInGoalPeriodsGoalImpact!!
        )
      }

      /**
       * Same checks and same result as build.
       */
      override fun buildForTesting(): TravelProjectionData {
        validate()
        return TravelProjectionData(
          projectedTotalCost!!,
          projectedAffordabilityRange,
          onTrackRatio!!,
          projectedAffordability!!,
          goBrokeAgeImpact,
          retirementDelayYears!!,
          retirementDelayAffordability,
          hasOrderedWithdrawals!!,
          netWorthAtRetirementGoalImpact!!,
          savingsInGoalPeriodsGoalImpact!!,
          orderedWithdrawalsInGoalPeriodsGoalImpact!!
        )
      }
    }
  }

  /**
   * Default empty Time Off projection data
   */
  open class DefaultEmptyTimeOffProjectionData(
    @JsonProperty(value = "projectedTotalCost") override val projectedTotalCost: BigDecimal,
    @JsonProperty(value = "projectedAffordabilityRange") override val projectedAffordabilityRange: MonthAffordabilityRange? = null,
    @JsonProperty(value = "onTrackRatio") override val onTrackRatio: BigDecimal,
    @JsonProperty(value = "projectedAffordability") override val projectedAffordability: AffordabilityType,
    @JsonProperty(value = "goBrokeAgeImpact") override val goBrokeAgeImpact: Int? = null,
    @JsonProperty(value = "retirementDelayYears") override val retirementDelayYears: Int,
    @JsonProperty(value = "retirementDelayAffordability") override val retirementDelayAffordability: AffordabilityType? = null,
    @JsonProperty(value = "hasOrderedWithdrawals") override val hasOrderedWithdrawals: Boolean = true,
    @JsonProperty(value = "netWorthAtRetirementGoalImpact") override val netWorthAtRetirementGoalImpact: MoneyGoalImpact,
    @JsonProperty(value = "savingsInGoalPeriodsGoalImpact") override val savingsInGoalPeriodsGoalImpact: MoneyGoalImpact,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty(value = "orderedWithdrawalsInGoalPeriodsGoalImpact")
    override val orderedWithdrawalsInGoalPeriodsGoalImpact: List<PathAccountCategoryMoneyGoalImpact> = ArrayList()
  ) : TimeOffProjectionData(
    projectedTotalCost,
    projectedAffordabilityRange,
    onTrackRatio,
    projectedAffordability,
    goBrokeAgeImpact,
    retirementDelayYears,
    retirementDelayAffordability,
    hasOrderedWithdrawals,
    netWorthAtRetirementGoalImpact,
    savingsInGoalPeriodsGoalImpact,
    orderedWithdrawalsInGoalPeriodsGoalImpact
  ) {
    // Copies field by field into a fresh builder. The list is copied by the setter, so edits
    // through the builder do not change this instance. The setters used here return Builder
    // through the base class cast.
    fun copyToBuilder() = Builder()
      .projectedTotalCost(this.projectedTotalCost)
      .projectedAffordabilityRange(this.projectedAffordabilityRange)
      .onTrackRatio(this.onTrackRatio)
      .projectedAffordability(this.projectedAffordability)
      .goBrokeAgeImpact(this.goBrokeAgeImpact)
      .retirementDelayYears(this.retirementDelayYears)
      .retirementDelayAffordability(this.retirementDelayAffordability)
      .hasOrderedWithdrawals(this.hasOrderedWithdrawals)
      .netWorthAtRetirementGoalImpact(this.netWorthAtRetirementGoalImpact)
      .savingsInGoalPeriodsGoalImpact(this.savingsInGoalPeriodsGoalImpact)
      .orderedWithdrawalsInGoalPeriodsGoalImpact(
        this.orderedWithdrawalsInGoalPeriodsGoalImpact
      )

    // V is the sealed base type, while build narrows its return type to
    // DefaultEmptyTimeOffProjectionData. The setters are inherited from the base builder and
    // return this Builder through the unchecked cast, which holds because Builder is passed as T.
    class Builder : TimeOffProjectionData.Builder<Builder, TimeOffProjectionData>() {
      // Same required properties as the other builders. The message uses the base type name.
      private fun validate() {
        require(projectedTotalCost != null) { "TimeOffProjectionData: Required property projectedTotalCost is null" }
        require(onTrackRatio != null) { "TimeOffProjectionData: Required property onTrackRatio is null" }
        require(projectedAffordability != null) { "TimeOffProjectionData: Required property projectedAffordability is null" }
        require(retirementDelayYears != null) { "TimeOffProjectionData: Required property retirementDelayYears is null" }
        require(hasOrderedWithdrawals != null) { "TimeOffProjectionData: Required property hasOrderedWithdrawals is null" }
        require(netWorthAtRetirementGoalImpact != null) {
          "TimeOffProjectionData: Required property netWorthAtRetirementGoalImpact is null"
        }
        require(savingsInGoalPeriodsGoalImpact != null) {
          "TimeOffProjectionData: Required property savingsInGoalPeriodsGoalImpact is null"
        }
        require(orderedWithdrawalsInGoalPeriodsGoalImpact != null) {
          "TimeOffProjectionData: Required property orderedWithdrawalsInGoalPeriodsGoalImpact is null"
        }
      }

      override fun build(): DefaultEmptyTimeOffProjectionData {
        validate()
        return DefaultEmptyTimeOffProjectionData(
          projectedTotalCost!!,
          projectedAffordabilityRange,
          onTrackRatio!!,
          projectedAffordability!!,
          goBrokeAgeImpact,
          retirementDelayYears!!,
          retirementDelayAffordability,
          hasOrderedWithdrawals!!,
          netWorthAtRetirementGoalImpact!!,
          savingsInGoalPeriodsGoalImpact!!,
          orderedWithdrawalsInGoalPeriodsGoalImpact!!
        )
      }

      // Same checks and same result as build.
      override fun buildForTesting(): DefaultEmptyTimeOffProjectionData {
        validate()
        return DefaultEmptyTimeOffProjectionData(
          projectedTotalCost!!,
          projectedAffordabilityRange,
          onTrackRatio!!,
          projectedAffordability!!,
          goBrokeAgeImpact,
          retirementDelayYears!!,
          retirementDelayAffordability,
          hasOrderedWithdrawals!!,
          netWorthAtRetirementGoalImpact!!,
          savingsInGoalPeriodsGoalImpact!!,
          orderedWithdrawalsInGoalPeriodsGoalImpact!!
        )
      }
    }
  }
}
