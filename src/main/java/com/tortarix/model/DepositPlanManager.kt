/*
 * Names who manages a deposit plan, with a fallback constant, and dispatches on the constant
 * through a visitor. DefaultDepositPlanManagerVisitor answers every case from one supplier, and a
 * subclass may override any of the cases.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import java.util.function.Supplier

enum class DepositPlanManager {
  CLIENT,
  CODE,

  /**
   * Jackson maps unknown JSON strings here only when its unknown-enum-default-value read feature
   * is enabled.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when covers every constant, so adding a constant breaks compilation here until a visitor
   * case exists for it.
   */
  fun <T> visit(visitor: DepositPlanManagerVisitor<T>) : T = when(this) {
    CLIENT -> visitor.caseClient(this)
    CODE -> visitor.caseCode(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface DepositPlanManagerVisitor<T> {
    fun caseClient(value: DepositPlanManager) : T
    fun caseCode(value: DepositPlanManager) : T
    fun caseEnumDefaultValue(value: DepositPlanManager) : T
  }

  abstract class DefaultDepositPlanManagerVisitor<T> : DepositPlanManagerVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) : super() {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) : super() {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each call creates and throws a new exception through its no-argument constructor.
     * Instantiation or access failures are wrapped in RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) : super() {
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

    override fun caseClient(value: DepositPlanManager) = defaultSupplier.get()
    override fun caseCode(value: DepositPlanManager) = defaultSupplier.get()
    override fun caseEnumDefaultValue(value: DepositPlanManager) = defaultSupplier.get()
  }
}
