/*
 * Defines the incentive configurations as a sealed hierarchy that Jackson deserializes
 * polymorphically, choosing the concrete class from a string "type" property in the JSON. Each
 * concrete config is an immutable data class of BigDecimal values, paired with a Builder that
 * null-checks its required fields before construction, plus a copyToBuilder/with path for making
 * modified copies. Callers branch on the concrete kind through visit, which forwards each instance
 * to one method of an AbstractIncentiveConfigVisitor. DefaultAbstractIncentiveConfigVisitor lets a
 * caller override only the cases it cares about and get a shared fallback value, supplier result
 * or thrown exception for the rest.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.Objects
import java.util.function.Supplier

/**
 * The subtype is named by the JSON "type" property, and Jackson builds
 * DefaultEmptyAbstractIncentiveConfig when that id is absent; visible = true means the property is
 * also passed on to the chosen subtype's deserializer instead of being consumed.
 */
@JsonClassDescription
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = AbstractIncentiveConfig.DefaultEmptyAbstractIncentiveConfig::class
)
/**
 * These names are the literal values expected in the "type" property, so renaming a Kotlin class
 * leaves its wire name unchanged, while editing a name string breaks JSON that uses the old one.
 */
@JsonSubTypes(
  JsonSubTypes.Type(
    value = AbstractIncentiveConfig.CashIncentiveConfig::class,
    name = "CashIncentiveConfig"
  ),

  JsonSubTypes.Type(
    value = AbstractIncentiveConfig.ApyBoostIncentiveConfig::class,
    name = "ApyBoostIncentiveConfig"
  ),

  JsonSubTypes.Type(
    value = AbstractIncentiveConfig.FeeWaiverIncentiveConfig::class,
    name = "FeeWaiverIncentiveConfig"
  ),

  JsonSubTypes.Type(
    value = AbstractIncentiveConfig.DefaultEmptyAbstractIncentiveConfig::class,
    name = "default-empty"
  )
)
sealed class AbstractIncentiveConfig {
  // Dispatches to the visitor method matching the concrete subtype
  fun <T> visit(visitor: AbstractIncentiveConfigVisitor<T>): T {
    // Each branch smart-casts this, so the compiler picks the matching visit overload; for
    // example, a CashIncentiveConfig reaches visit(CashIncentiveConfig).
    // DefaultEmptyAbstractIncentiveConfig and any subclass of it go to visitDefault rather than to
    // an overload.
    return when (this) {
      is DefaultEmptyAbstractIncentiveConfig -> visitor.visitDefault(this)
      is ApyBoostIncentiveConfig -> visitor.visit(this)
      is CashIncentiveConfig -> visitor.visit(this)
      is FeeWaiverIncentiveConfig -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }
  }

  /**
   * Overloads are chosen by the static argument type, so an implementer must cover all four
   * methods, and visitDefault receives the base type.
   */
  interface AbstractIncentiveConfigVisitor<T> {
    fun visit(subclassInstance: ApyBoostIncentiveConfig): T
    fun visit(subclassInstance: CashIncentiveConfig): T
    fun visit(subclassInstance: FeeWaiverIncentiveConfig): T
    fun visitDefault(instance: AbstractIncentiveConfig): T
  }

  /**
   * Every method returns defaultSupplier.get(), so a subclass overrides only the cases it handles
   * and all others yield the shared default.
   */
  abstract class DefaultAbstractIncentiveConfigVisitor<T> : AbstractIncentiveConfigVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * Wraps a fixed value, so every unhandled visit returns that same object.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is called on every unhandled visit, so it can produce a fresh result each time
     * or compute it lazily.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each unhandled visit creates and throws a new instance of defaultError through its
     * no-argument constructor. Reflection failures, such as a class without an accessible
     * no-argument constructor, are rethrown wrapped in a RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
        try {
          // The created exception is a RuntimeException, so neither catch clause below catches it,
          // and it reaches the caller of visit unchanged.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visit(subclassInstance: ApyBoostIncentiveConfig): T {
      return defaultSupplier.get()
    }
    override fun visit(subclassInstance: CashIncentiveConfig): T {
      return defaultSupplier.get()
    }
    override fun visit(subclassInstance: FeeWaiverIncentiveConfig): T {
      return defaultSupplier.get()
    }
    override fun visitDefault(instance: AbstractIncentiveConfig): T {
      return defaultSupplier.get()
    }
  }

  // Fallback used when the type name is missing or unknown
  open class DefaultEmptyAbstractIncentiveConfig : AbstractIncentiveConfig() {
    /**
     * The class has no state, so any two instances of exactly the same runtime class are equal;
     * the javaClass comparison keeps a subclass instance from equalling a base instance.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      // Objects.hash with no arguments always returns the same constant, which is consistent with
      // equals treating all same-class instances as equal.
      return Objects.hash()
    }

    /**
     * There is no state to copy, so a fresh Builder is enough.
     */
    fun copyToBuilder(): Builder {
      return Builder()
    }

    /**
     * Declares AbstractIncentiveConfig as its product type, but build and buildForTesting narrow
     * the return type to DefaultEmptyAbstractIncentiveConfig through covariant overrides.
     */
    class Builder : AbstractIncentiveConfig.Builder<Builder, AbstractIncentiveConfig>() {
      override fun build(): DefaultEmptyAbstractIncentiveConfig {
        validate()
        return DefaultEmptyAbstractIncentiveConfig()
      }

      override fun buildForTesting(): DefaultEmptyAbstractIncentiveConfig {
        validate()
        return DefaultEmptyAbstractIncentiveConfig()
      }

      /**
       * With no fields there is nothing to check, so building never fails.
       */
      private fun validate() {
      }
    }
  }

  /**
   * T is the builder's own type and V is the config it produces, so each concrete builder fixes
   * both type arguments when it extends this class.
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractIncentiveConfig> {
    abstract fun build(): V
    abstract fun buildForTesting(): V
  }

  /**
   * Incentive config for Apy Boost Promo
   */

  @JsonClassDescription
  data class ApyBoostIncentiveConfig(@JsonProperty(value = "referringApyBonusRate") val referringApyBonusRate: BigDecimal, @JsonProperty(value = "recipientApyBonusRate") val recipientApyBonusRate: BigDecimal, @JsonProperty(value = "apyBoostValidMonths") val apyBoostValidMonths: BigDecimal, @JsonProperty(value = "apyBoostMaxValidYears") val apyBoostMaxValidYears: BigDecimal, @JsonProperty(value = "apyBoostAmountCap") val apyBoostAmountCap: BigDecimal, @JsonProperty(value = "referringFeeWaiverAmount") val referringFeeWaiverAmount: BigDecimal, @JsonProperty(value = "recipientFeeWaiverAmount") val recipientFeeWaiverAmount: BigDecimal) : AbstractIncentiveConfig() {
    companion object {
      @JvmStatic fun with(): Builder {
        return Builder()
      }

      /**
       * Copies every field of that into a new builder, and the BigDecimal references are shared
       * rather than cloned. A null argument gives a builder with every field null, so build fails
       * until each required field is set.
       */
      @JvmStatic fun with(that: ApyBoostIncentiveConfig?): Builder {
        val builder = Builder()
        builder
            .referringApyBonusRate(that?.referringApyBonusRate)
            .recipientApyBonusRate(that?.recipientApyBonusRate)
            .apyBoostValidMonths(that?.apyBoostValidMonths)
            .apyBoostMaxValidYears(that?.apyBoostMaxValidYears)
            .apyBoostAmountCap(that?.apyBoostAmountCap)
            .referringFeeWaiverAmount(that?.referringFeeWaiverAmount)
            .recipientFeeWaiverAmount(that?.recipientFeeWaiverAmount)
        return builder
      }
    }

    /**
     * Every field starts as null, and each setter accepts null and returns this builder through
     * apply so calls can be chained.
     */
    class Builder : AbstractIncentiveConfig.Builder<Builder, ApyBoostIncentiveConfig>() {
      private var referringApyBonusRate: BigDecimal? = null
      private var recipientApyBonusRate: BigDecimal? = null
      private var apyBoostValidMonths: BigDecimal? = null
      private var apyBoostMaxValidYears: BigDecimal? = null
      private var apyBoostAmountCap: BigDecimal? = null
      private var referringFeeWaiverAmount: BigDecimal? = null
      private var recipientFeeWaiverAmount: BigDecimal? = null

      fun referringApyBonusRate(referringApyBonusRate: BigDecimal?) = apply { this.referringApyBonusRate = referringApyBonusRate }

      fun recipientApyBonusRate(recipientApyBonusRate: BigDecimal?) = apply { this.recipientApyBonusRate = recipientApyBonusRate }

      fun apyBoostValidMonths(apyBoostValidMonths: BigDecimal?) = apply { this.apyBoostValidMonths = apyBoostValidMonths }

      fun apyBoostMaxValidYears(apyBoostMaxValidYears: BigDecimal?) = apply { this.apyBoostMaxValidYears = apyBoostMaxValidYears }

      fun apyBoostAmountCap(apyBoostAmountCap: BigDecimal?) = apply { this.apyBoostAmountCap = apyBoostAmountCap }

      fun referringFeeWaiverAmount(referringFeeWaiverAmount: BigDecimal?) = apply { this.referringFeeWaiverAmount = referringFeeWaiverAmount }

      fun recipientFeeWaiverAmount(recipientFeeWaiverAmount: BigDecimal?) = apply { this.recipientFeeWaiverAmount = recipientFeeWaiverAmount }

      /**
       * The checks run in declaration order, so the first null field decides the
       * IllegalArgumentException message; for example, if only apyBoostAmountCap is missing, the
       * message names apyBoostAmountCap.
       */
      private fun validate() {
        require(referringApyBonusRate != null) { "ApyBoostIncentiveConfig: Required property referringApyBonusRate is null" }
        require(recipientApyBonusRate != null) { "ApyBoostIncentiveConfig: Required property recipientApyBonusRate is null" }
        require(apyBoostValidMonths != null) { "ApyBoostIncentiveConfig: Required property apyBoostValidMonths is null" }
        require(apyBoostMaxValidYears != null) { "ApyBoostIncentiveConfig: Required property apyBoostMaxValidYears is null" }
        require(apyBoostAmountCap != null) { "ApyBoostIncentiveConfig: Required property apyBoostAmountCap is null" }
        require(referringFeeWaiverAmount != null) { "ApyBoostIncentiveConfig: Required property referringFeeWaiverAmount is null" }
        require(recipientFeeWaiverAmount != null) { "ApyBoostIncentiveConfig: Required property recipientFeeWaiverAmount is null" }
      }

      override fun build(): ApyBoostIncentiveConfig {
        validate()
        // The !! operators cannot fail here, because validate has already rejected every null
        // field.
        return ApyBoostIncentiveConfig(referringApyBonusRate!!, recipientApyBonusRate!!, apyBoostValidMonths!!, apyBoostMaxValidYears!!, apyBoostAmountCap!!, referringFeeWaiverAmount!!, recipientFeeWaiverAmount!!)
      }

      /**
       * Identical to build in this class; both validate all seven fields.
       */
      override fun buildForTesting(): ApyBoostIncentiveConfig {
        validate()
        return ApyBoostIncentiveConfig(referringApyBonusRate!!, recipientApyBonusRate!!, apyBoostValidMonths!!, apyBoostMaxValidYears!!, apyBoostAmountCap!!, referringFeeWaiverAmount!!, recipientFeeWaiverAmount!!)
      }
    }

    /**
     * with(this).build() with no changes yields an instance equal to this. Data-class equality
     * compares all seven values with BigDecimal.equals, which also compares scale, so 1.0 and 1.00
     * count as different.
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }
  }

  /**
   * Incentive config for Fee Waiver Promo
   */

  @JsonClassDescription
  data class FeeWaiverIncentiveConfig(@JsonProperty(value = "referringFeeWaiverAmount") val referringFeeWaiverAmount: BigDecimal, @JsonProperty(value = "recipientFeeWaiverAmount") val recipientFeeWaiverAmount: BigDecimal, @JsonProperty(value = "feeWaiverDuration") val feeWaiverDuration: BigDecimal? = null, @JsonProperty(value = "maxDurationMonths") val maxDurationMonths: BigDecimal? = null) : AbstractIncentiveConfig() {
    /**
     * with() starts empty, while with(that) copies all four fields, including the two optional
     * ones.
     */
    companion object {
      @JvmStatic fun with(): Builder {
        return Builder()
      }

      @JvmStatic fun with(that: FeeWaiverIncentiveConfig?): Builder {
        val builder = Builder()
        builder
            .referringFeeWaiverAmount(that?.referringFeeWaiverAmount)
            .recipientFeeWaiverAmount(that?.recipientFeeWaiverAmount)
            .feeWaiverDuration(that?.feeWaiverDuration)
            .maxDurationMonths(that?.maxDurationMonths)
        return builder
      }
    }

    /**
     * Only the two amounts are required; feeWaiverDuration and maxDurationMonths may stay null
     * until build.
     */
    class Builder : AbstractIncentiveConfig.Builder<Builder, FeeWaiverIncentiveConfig>() {
      private var referringFeeWaiverAmount: BigDecimal? = null
      private var recipientFeeWaiverAmount: BigDecimal? = null
      private var feeWaiverDuration: BigDecimal? = null
      private var maxDurationMonths: BigDecimal? = null

      fun referringFeeWaiverAmount(referringFeeWaiverAmount: BigDecimal?) = apply { this.referringFeeWaiverAmount = referringFeeWaiverAmount }

      fun recipientFeeWaiverAmount(recipientFeeWaiverAmount: BigDecimal?) = apply { this.recipientFeeWaiverAmount = recipientFeeWaiverAmount }

      fun feeWaiverDuration(feeWaiverDuration: BigDecimal?) = apply { this.feeWaiverDuration = feeWaiverDuration }

      fun maxDurationMonths(maxDurationMonths: BigDecimal?) = apply { this.maxDurationMonths = maxDurationMonths }

      /**
       * Only the two amounts are checked, so a builder with just those two set builds a config
       * whose feeWaiverDuration and maxDurationMonths are null.
       */
      private fun validate() {
        require(referringFeeWaiverAmount != null) { "FeeWaiverIncentiveConfig: Required property referringFeeWaiverAmount is null" }
        require(recipientFeeWaiverAmount != null) { "FeeWaiverIncentiveConfig: Required property recipientFeeWaiverAmount is null" }
      }

      override fun build(): FeeWaiverIncentiveConfig {
        validate()
        // The optional fields are passed through as they are, so null stays null; this matches the
        // constructor defaults used when the JSON omits them.
        return FeeWaiverIncentiveConfig(referringFeeWaiverAmount!!, recipientFeeWaiverAmount!!, feeWaiverDuration, maxDurationMonths)
      }

      override fun buildForTesting(): FeeWaiverIncentiveConfig {
        validate()
        return FeeWaiverIncentiveConfig(referringFeeWaiverAmount!!, recipientFeeWaiverAmount!!, feeWaiverDuration, maxDurationMonths)
      }
    }

    /**
     * Returns a builder prefilled from this instance; changing it and building produces a new
     * config and leaves this one untouched, since every property is a val.
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }
  }

  /**
   * Incentive config for Cash Promo
   */

  @JsonClassDescription
  data class CashIncentiveConfig(@JsonProperty(value = "referringCashIncentiveAmount") val referringCashIncentiveAmount: BigDecimal, @JsonProperty(value = "recipientCashIncentiveAmount") val recipientCashIncentiveAmount: BigDecimal, @JsonProperty(value = "requiredAccountBalance") val requiredAccountBalance: BigDecimal, @JsonProperty(value = "requiredInitialDeposit") val requiredInitialDeposit: BigDecimal, @JsonProperty(value = "numHoldDays") val numHoldDays: BigDecimal) : AbstractIncentiveConfig() {
    companion object {
      @JvmStatic fun with(): Builder {
        return Builder()
      }

      /**
       * Copies all five fields; passing null leaves them unset, so build throws until all five are
       * supplied.
       */
      @JvmStatic fun with(that: CashIncentiveConfig?): Builder {
        val builder = Builder()
        builder
            .referringCashIncentiveAmount(that?.referringCashIncentiveAmount)
            .recipientCashIncentiveAmount(that?.recipientCashIncentiveAmount)
            .requiredAccountBalance(that?.requiredAccountBalance)
            .requiredInitialDeposit(that?.requiredInitialDeposit)
            .numHoldDays(that?.numHoldDays)
        return builder
      }
    }

    /**
     * All five fields are required, and none has a default in the data class or the builder.
     */
    class Builder : AbstractIncentiveConfig.Builder<Builder, CashIncentiveConfig>() {
      private var referringCashIncentiveAmount: BigDecimal? = null
      private var recipientCashIncentiveAmount: BigDecimal? = null
      private var requiredAccountBalance: BigDecimal? = null
      private var requiredInitialDeposit: BigDecimal? = null
      private var numHoldDays: BigDecimal? = null

      fun referringCashIncentiveAmount(referringCashIncentiveAmount: BigDecimal?) = apply { this.referringCashIncentiveAmount = referringCashIncentiveAmount }

      fun recipientCashIncentiveAmount(recipientCashIncentiveAmount: BigDecimal?) = apply { this.recipientCashIncentiveAmount = recipientCashIncentiveAmount }

      fun requiredAccountBalance(requiredAccountBalance: BigDecimal?) = apply { this.requiredAccountBalance = requiredAccountBalance }

      fun requiredInitialDeposit(requiredInitialDeposit: BigDecimal?) = apply { this.requiredInitialDeposit = requiredInitialDeposit }

      fun numHoldDays(numHoldDays: BigDecimal?) = apply { this.numHoldDays = numHoldDays }

      /**
       * The checks stop at the first null field in this order, so a builder missing both
       * requiredAccountBalance and numHoldDays reports only requiredAccountBalance.
       */
      private fun validate() {
        require(referringCashIncentiveAmount != null) { "CashIncentiveConfig: Required property referringCashIncentiveAmount is null" }
        require(recipientCashIncentiveAmount != null) { "CashIncentiveConfig: Required property recipientCashIncentiveAmount is null" }
        require(requiredAccountBalance != null) { "CashIncentiveConfig: Required property requiredAccountBalance is null" }
        require(requiredInitialDeposit != null) { "CashIncentiveConfig: Required property requiredInitialDeposit is null" }
        require(numHoldDays != null) { "CashIncentiveConfig: Required property numHoldDays is null" }
      }

      override fun build(): CashIncentiveConfig {
        validate()
        // The arguments follow the constructor's parameter order; reordering either side would
        // silently swap values of the same BigDecimal type without any compile error.
        return CashIncentiveConfig(referringCashIncentiveAmount!!, recipientCashIncentiveAmount!!, requiredAccountBalance!!, requiredInitialDeposit!!, numHoldDays!!)
      }

      override fun buildForTesting(): CashIncentiveConfig {
        validate()
        return CashIncentiveConfig(referringCashIncentiveAmount!!, recipientCashIncentiveAmount!!, requiredAccountBalance!!, requiredInitialDeposit!!, numHoldDays!!)
      }
    }

    /**
     * Prefills a builder through with(this), so a caller can change one value, such as
     * numHoldDays, and build a new config while keeping the other four.
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }
  }
}
