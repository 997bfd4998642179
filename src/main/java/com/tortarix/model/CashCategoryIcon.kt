/*
 * Lists the cash category icon values that Jackson can read and write, plus a catch-all constant,
 * and offers a visitor for branching on them. visit sends each constant to the matching case
 * method. Adding a constant therefore forces a new branch in the exhaustive when and a new
 * interface method. DefaultCashCategoryIconVisitor answers every case from one shared supplier. A
 * subclass can then override only the cases it tells apart, while the rest return a fixed value,
 * return a computed value or throw.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class CashCategoryIcon {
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
     * Jackson maps an unrecognised name to this constant only when deserialization has
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE enabled; otherwise an unknown name fails to
     * parse.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when has no else branch, so the compiler rejects it if any constant lacks a case. Each
     * case method receives the constant itself.
     */
    fun <T> visit(visitor: CashCategoryIconVisitor<T>): T {
        return when (this) {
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
    }

    interface CashCategoryIconVisitor<T> {
        fun caseChild(value: CashCategoryIcon): T
        fun caseEmergencyFund(value: CashCategoryIcon): T
        fun caseFunMoney(value: CashCategoryIcon): T
        fun caseGift(value: CashCategoryIcon): T
        fun caseHome(value: CashCategoryIcon): T
        fun casePet(value: CashCategoryIcon): T
        fun caseSavings(value: CashCategoryIcon): T
        fun caseTaxes(value: CashCategoryIcon): T
        fun caseVacation(value: CashCategoryIcon): T
        fun caseVehicle(value: CashCategoryIcon): T
        fun caseWedding(value: CashCategoryIcon): T
        fun caseEnumDefaultValue(value: CashCategoryIcon): T
    }

    /**
     * The class is abstract even though it implements every method, so it is used only through
     * subclasses, which override the cases they care about.
     */
    abstract class DefaultCashCategoryIconVisitor<T> : CashCategoryIconVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The same value is returned on every unmatched call. For example, a visitor built with
         * false returns false for every case it does not override.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is called afresh for each unmatched case, so it can produce a new value on
         * every call.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unmatched case creates a new exception through its no-argument constructor by
         * reflection and throws it. If that creation fails, the reflection error is wrapped in
         * RuntimeException and thrown instead.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseChild(value: CashCategoryIcon): T {
            return defaultSupplier.get()
        }

        override fun caseEmergencyFund(value: CashCategoryIcon): T {
            return defaultSupplier.get()
        }

        override fun caseFunMoney(value: CashCategoryIcon): T {
            return defaultSupplier.get()
        }

        override fun caseGift(value: CashCategoryIcon): T {
            return defaultSupplier.get()
        }

        override fun caseHome(value: CashCategoryIcon): T {
            return defaultSupplier.get()
        }

        override fun casePet(value: CashCategoryIcon): T {
            return defaultSupplier.get()
        }

        override fun caseSavings(value: CashCategoryIcon): T {
            return defaultSupplier.get()
        }

        override fun caseTaxes(value: CashCategoryIcon): T {
            return defaultSupplier.get()
        }

        override fun caseVacation(value: CashCategoryIcon): T {
            return defaultSupplier.get()
        }

        override fun caseVehicle(value: CashCategoryIcon): T {
            return defaultSupplier.get()
        }

        override fun caseWedding(value: CashCategoryIcon): T {
            return defaultSupplier.get()
        }

        /**
         * The catch-all constant falls back to the supplier like every other case unless a
         * subclass overrides it.
         */
        override fun caseEnumDefaultValue(value: CashCategoryIcon): T {
            return defaultSupplier.get()
        }
    }
}
