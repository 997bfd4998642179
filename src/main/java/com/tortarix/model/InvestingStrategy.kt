/*
 * Lists eight investing strategy codes plus ENUM_DEFAULT_VALUE as the Jackson fallback for
 * unrecognized JSON strings. visit routes each constant to its visitor method, and
 * DefaultInvestingStrategyVisitor routes all nine methods to one shared default supplier, so
 * subclasses override just the strategies they treat differently.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class InvestingStrategy {
  OFA_CLASSIC,
  SAA,
  TLH,
  SLTLH,
  SLTLH_RP,
  TLH_RP,
  RP,
  CASH,

  // Enum default value to indicate that a JSON value is present but
  // the enum is not recognized.
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * Exhaustive when expression: adding a constant without a branch is a compile error, which keeps
   * visit and the visitor interface in step.
   */
  fun <T : Any?> visit(visitor: InvestingStrategyVisitor<T>): T = when (this) {
      OFA_CLASSIC -> visitor.caseOfaClassic(this)

      SAA -> visitor.caseSaa(this)

      TLH -> visitor.caseTlh(this)

      SLTLH -> visitor.caseSltlh(this)

      SLTLH_RP -> visitor.caseSltlhRp(this)

      TLH_RP -> visitor.caseTlhRp(this)

      RP -> visitor.caseRp(this)

      CASH -> visitor.caseCash(this)

      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

  /**
   * Includes caseEnumDefaultValue, so every implementation must decide how unrecognized strategies
   * are handled.
   */
  interface InvestingStrategyVisitor<T : Any?> {
    fun caseCash(value: InvestingStrategy): T
    fun caseEnumDefaultValue(value: InvestingStrategy): T
    fun caseOfaClassic(value: InvestingStrategy): T
    fun caseRp(value: InvestingStrategy): T
    fun caseSaa(value: InvestingStrategy): T
    fun caseSltlh(value: InvestingStrategy): T
    fun caseSltlhRp(value: InvestingStrategy): T
    fun caseTlh(value: InvestingStrategy): T
    fun caseTlhRp(value: InvestingStrategy): T
  }

  abstract class DefaultInvestingStrategyVisitor<T : Any?> :
      InvestingStrategy.InvestingStrategyVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The value is captured once, so every case that is not overridden returns that same object.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Only usable with exception classes that have an accessible no-argument constructor;
     * otherwise any default case throws a RuntimeException wrapping the reflection error instead
     * of the chosen exception.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          @Suppress("TooGenericExceptionThrown")
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          @Suppress("TooGenericExceptionThrown")
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          @Suppress("TooGenericExceptionThrown")
          throw RuntimeException(e)
        }
      }
    }

    override fun caseOfaClassic(value: InvestingStrategy): T = defaultSupplier.get()

    override fun caseSaa(value: InvestingStrategy): T = defaultSupplier.get()

    override fun caseTlh(value: InvestingStrategy): T = defaultSupplier.get()

    override fun caseSltlh(value: InvestingStrategy): T = defaultSupplier.get()

    override fun caseSltlhRp(value: InvestingStrategy): T = defaultSupplier.get()

    override fun caseTlhRp(value: InvestingStrategy): T = defaultSupplier.get()

    override fun caseRp(value: InvestingStrategy): T = defaultSupplier.get()

    override fun caseCash(value: InvestingStrategy): T = defaultSupplier.get()

    /**
     * Unrecognized values also fall to the default unless overridden, so with the error-class
     * constructor they throw rather than pass silently.
     */
    override fun caseEnumDefaultValue(value: InvestingStrategy): T = defaultSupplier.get()
  }
}
