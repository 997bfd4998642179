/*
 * Lists the feature states, with ENUM_DEFAULT_VALUE receiving unrecognised JSON names when the
 * Jackson mapper enables reading unknown enum values as the default. visit maps each of the seven
 * constants onto one visitor method. DefaultPassivePlusFeatureStateVisitor routes all seven
 * methods to a single fallback supplier, letting subclasses handle chosen states and leave the
 * others to that fallback.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PassivePlusFeatureState {
  OFF,
  ETF_LEVEL,
  STOCK_LEVEL,
  RISK_PARITY,
  RISK_PARITY_ONLY,
  ETF_LEVEL_RISK_PARITY,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The exhaustive when has no else branch, so a new constant makes this fail to compile until a
   * visitor case is added for it.
   */
  fun <T> visit(visitor: PassivePlusFeatureStateVisitor<T>): T {
    return when(this) {
      OFF -> visitor.caseOff(this)
      ETF_LEVEL -> visitor.caseEtfLevel(this)
      STOCK_LEVEL -> visitor.caseStockLevel(this)
      RISK_PARITY -> visitor.caseRiskParity(this)
      RISK_PARITY_ONLY -> visitor.caseRiskParityOnly(this)
      ETF_LEVEL_RISK_PARITY -> visitor.caseEtfLevelRiskParity(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface PassivePlusFeatureStateVisitor<T> {
    fun caseOff(value: PassivePlusFeatureState): T
    fun caseEtfLevel(value: PassivePlusFeatureState): T
    fun caseStockLevel(value: PassivePlusFeatureState): T
    fun caseRiskParity(value: PassivePlusFeatureState): T
    fun caseRiskParityOnly(value: PassivePlusFeatureState): T
    fun caseEtfLevelRiskParity(value: PassivePlusFeatureState): T
    fun caseEnumDefaultValue(value: PassivePlusFeatureState): T
  }

  /**
   * The constructor used decides the fallback: a fixed value, a supplier called per unhandled
   * case, or a thrown exception.
   */
  abstract class DefaultPassivePlusFeatureStateVisitor<T> : PassivePlusFeatureStateVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * Wraps the value so every unhandled case returns that same object.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * Called freshly on every unhandled case.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    // Every unhandled case throws a fresh instance of the given exception class
    constructor(defaultError: Class<out RuntimeException>) {
      // Reflection needs an accessible no-arg constructor on the class, and instantiation or
      // access failures surface as a wrapping RuntimeException.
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

    /**
     * None of the default cases reads value; each returns the supplier's result at visit time.
     */
    override fun caseOff(value: PassivePlusFeatureState): T = defaultSupplier.get()

    override fun caseEtfLevel(value: PassivePlusFeatureState): T = defaultSupplier.get()

    override fun caseStockLevel(value: PassivePlusFeatureState): T = defaultSupplier.get()

    override fun caseRiskParity(value: PassivePlusFeatureState): T = defaultSupplier.get()

    override fun caseRiskParityOnly(value: PassivePlusFeatureState): T = defaultSupplier.get()

    override fun caseEtfLevelRiskParity(value: PassivePlusFeatureState): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: PassivePlusFeatureState): T = defaultSupplier.get()
  }
}
