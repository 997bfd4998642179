/*
 * Lists the icon types a customer account can carry and maps each one to a result through a
 * visitor, with one case method per constant. visit selects the case method, and the visitor
 * computes the value returned. DefaultCustomerAccountIconTypeVisitor gives all 23 case methods one
 * shared fallback chosen at construction, so a subclass overrides only the cases it treats
 * differently. ENUM_DEFAULT_VALUE catches unrecognized JSON names when Jackson is set to use it,
 * and it goes through the same visitor path as any other constant.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Declaration order fixes ordinal() and compareTo; Jackson writes the name by default, so
 * reordering changes ordering but not the JSON text.
 */
enum class CustomerAccountIconType {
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
    CASH_ACCOUNT,
    COLLEGE_529,
    IRA,
    PLOC,
    TAXABLE,
    CORE,
    CORE_DI,
    SRI,
    STOCK,
    BOND,
    BOND_LADDER,
    /**
     * Jackson uses this constant for unknown names only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled; otherwise an unknown name fails
     * deserialization.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * For example, SAVINGS.visit(v) calls v.caseSavings(SAVINGS) and returns its result; because
     * this when is an exhaustive expression, a new constant needs both a branch here and a new
     * interface method.
     */
    fun <T> visit(visitor: CustomerAccountIconTypeVisitor<T>): T = when (this) {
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
        CASH_ACCOUNT -> visitor.caseCashAccount(this)
        // Case method names are the constant names in camel case with underscores dropped, so
        // COLLEGE_529 maps to caseCollege529.
        COLLEGE_529 -> visitor.caseCollege529(this)
        IRA -> visitor.caseIra(this)
        PLOC -> visitor.casePloc(this)
        TAXABLE -> visitor.caseTaxable(this)
        CORE -> visitor.caseCore(this)
        CORE_DI -> visitor.caseCoreDi(this)
        SRI -> visitor.caseSri(this)
        STOCK -> visitor.caseStock(this)
        BOND -> visitor.caseBond(this)
        BOND_LADDER -> visitor.caseBondLadder(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    /**
     * Each method receives the constant itself, so one implementation can share logic across
     * several cases and still know which constant it got.
     */
    interface CustomerAccountIconTypeVisitor<T> {
        fun caseChild(value: CustomerAccountIconType): T
        fun caseEmergencyFund(value: CustomerAccountIconType): T
        fun caseFunMoney(value: CustomerAccountIconType): T
        fun caseGift(value: CustomerAccountIconType): T
        fun caseHome(value: CustomerAccountIconType): T
        fun casePet(value: CustomerAccountIconType): T
        fun caseSavings(value: CustomerAccountIconType): T
        fun caseTaxes(value: CustomerAccountIconType): T
        fun caseVacation(value: CustomerAccountIconType): T
        fun caseVehicle(value: CustomerAccountIconType): T
        fun caseWedding(value: CustomerAccountIconType): T
        fun caseCashAccount(value: CustomerAccountIconType): T
        fun caseCollege529(value: CustomerAccountIconType): T
        fun caseIra(value: CustomerAccountIconType): T
        fun casePloc(value: CustomerAccountIconType): T
        fun caseTaxable(value: CustomerAccountIconType): T
        fun caseCore(value: CustomerAccountIconType): T
        fun caseCoreDi(value: CustomerAccountIconType): T
        fun caseSri(value: CustomerAccountIconType): T
        fun caseStock(value: CustomerAccountIconType): T
        fun caseBond(value: CustomerAccountIconType): T
        fun caseBondLadder(value: CustomerAccountIconType): T
        fun caseEnumDefaultValue(value: CustomerAccountIconType): T
    }

    /**
     * For example, a subclass constructed with false that overrides only caseIra returns true for
     * IRA and false for the other 22 constants.
     */
    abstract class DefaultCustomerAccountIconTypeVisitor<T>: CustomerAccountIconTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * Captures one value that every non-overridden case returns unchanged.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * Calls the supplier again on every fallback, so each non-overridden case can produce a
         * fresh or computed result.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Makes every non-overridden case throw a new instance of the given class, created through
         * its no-argument constructor; reflective failures while creating it are wrapped in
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

        /**
         * Ignores its argument and returns whatever the shared supplier gives, as every override
         * in this class does.
         */
        override fun caseChild(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun caseEmergencyFund(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun caseFunMoney(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun caseGift(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun caseHome(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun casePet(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun caseSavings(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun caseTaxes(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun caseVacation(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun caseVehicle(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun caseWedding(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun caseCashAccount(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun caseCollege529(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun caseIra(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun casePloc(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun caseTaxable(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun caseCore(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun caseCoreDi(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun caseSri(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun caseStock(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun caseBond(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        override fun caseBondLadder(value: CustomerAccountIconType): T = this.defaultSupplier.get()

        /**
         * The unknown-name fallback is not special here; it returns the shared default like any
         * other case unless a subclass overrides it.
         */
        override fun caseEnumDefaultValue(value: CustomerAccountIconType): T = this.defaultSupplier.get()
    }
}
