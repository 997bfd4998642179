/*
 * Enumerates eleven named constants plus a fallback, with a visitor that lets callers turn any
 * constant into a value of type T. visit routes each constant to its own visitor method.
 * DefaultIconTypeVisitor implements all twelve methods by calling one shared supplier, so a
 * subclass overrides only the constants it treats specially and the rest fall through to that
 * default.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class IconType {
  CHILD,

  EMERGENCY_FUND,

  FUN_MONEY,

  GIFT,

  HOME,

  PET,

  SAVINGS,

  TAXES,

  VACATION,

  VEHICLE,

  WEDDING,

  /**
   * Target for unrecognized JSON strings when Jackson's read-unknown-enum-as-default feature is
   * enabled; visitors receive it through caseEnumDefaultValue.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * Exhaustive when with no else: a new constant fails compilation here until it is routed, and
   * IconTypeVisitor then needs a matching method.
   */
  fun <T> visit(visitor: IconTypeVisitor<T>): T = when (this) {
    CHILD -> visitor.caseChild(this)
    EMERGENCY_FUND -> visitor.caseEmergencyFund(this)
    FUN_MONEY -> visitor.caseFunMoney(this)
    GIFT -> visitor.caseGift(this)
    HOME -> visitor.caseHome(this)
    PET -> visitor.casePet(this)
    SAVINGS -> visitor.caseSavings(this)
    TAXES -> visitor.caseTaxes(this)
    VACATION -> visitor.caseVacation(this)
    VEHICLE -> visitor.caseVehicle(this)
    WEDDING -> visitor.caseWedding(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface IconTypeVisitor<T> {
    fun caseChild(value: IconType): T
    fun caseEmergencyFund(value: IconType): T
    fun caseFunMoney(value: IconType): T
    fun caseGift(value: IconType): T
    fun caseHome(value: IconType): T
    fun casePet(value: IconType): T
    fun caseSavings(value: IconType): T
    fun caseTaxes(value: IconType): T
    fun caseVacation(value: IconType): T
    fun caseVehicle(value: IconType): T
    fun caseWedding(value: IconType): T

    fun caseEnumDefaultValue(value: IconType): T
  }

  abstract class DefaultIconTypeVisitor<T> : IconTypeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The same value object is returned for every defaulted case and every call.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is invoked anew on every defaulted case, so it may return a fresh value each
     * time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Every defaulted case throws a newly created instance of this class, which needs an
     * accessible no-argument constructor; otherwise the reflective error is rethrown wrapped in
     * RuntimeException.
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

    override fun caseChild(value: IconType): T = defaultSupplier.get()

    override fun caseEmergencyFund(value: IconType): T = defaultSupplier.get()

    override fun caseFunMoney(value: IconType): T = defaultSupplier.get()

    override fun caseGift(value: IconType): T = defaultSupplier.get()

    override fun caseHome(value: IconType): T = defaultSupplier.get()

    override fun casePet(value: IconType): T = defaultSupplier.get()

    override fun caseSavings(value: IconType): T = defaultSupplier.get()

    override fun caseTaxes(value: IconType): T = defaultSupplier.get()

    override fun caseVacation(value: IconType): T = defaultSupplier.get()

    override fun caseVehicle(value: IconType): T = defaultSupplier.get()

    override fun caseWedding(value: IconType): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: IconType): T = defaultSupplier.get()
  }
}
