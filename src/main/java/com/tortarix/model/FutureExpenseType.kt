/*
 * Defines the future-expense categories, a catch-all constant and a visitor for dispatching over
 * them. Callers pass a FutureExpenseTypeVisitor to visit, which sends the receiver to exactly one
 * case method and returns that method's result. DefaultFutureExpenseTypeVisitor lets a subclass
 * override only the cases it cares about. Every other case gives a value, a supplied result or a
 * thrown exception, chosen by which constructor built it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class FutureExpenseType {
    OTHER,
    CAR,
    WEDDING,
    RENOVATION,
    EDUCATION,
    TRAVEL,
    JEWELRY,
    VACATION,
    MEDICAL,
    ADVENTURE,
    BOAT,
    PARTY,
    JOURNEY,
    CELEBRATION,
    HOME_FURNISHINGS,
    REPAIRS,
    EXPENSE,
    /**
     * Jackson maps any string that matches no constant above to this one, but only when the mapper
     * has READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE enabled; otherwise such input fails
     * deserialization.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * The when is used as an expression with no else branch, so adding a constant without a
     * matching branch stops compilation. The case method receives the same constant as its
     * argument.
     */
    fun <T> visit(visitor: FutureExpenseTypeVisitor<T>) = when (this) {
        OTHER -> visitor.caseOther(this)
        CAR -> visitor.caseCar(this)
        WEDDING -> visitor.caseWedding(this)
        RENOVATION -> visitor.caseRenovation(this)
        EDUCATION -> visitor.caseEducation(this)
        TRAVEL -> visitor.caseTravel(this)
        JEWELRY -> visitor.caseJewelry(this)
        VACATION -> visitor.caseVacation(this)
        MEDICAL -> visitor.caseMedical(this)
        ADVENTURE -> visitor.caseAdventure(this)
        BOAT -> visitor.caseBoat(this)
        PARTY -> visitor.caseParty(this)
        JOURNEY -> visitor.caseJourney(this)
        CELEBRATION -> visitor.caseCelebration(this)
        HOME_FURNISHINGS -> visitor.caseHomeFurnishings(this)
        REPAIRS -> visitor.caseRepairs(this)
        EXPENSE -> visitor.caseExpense(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    /**
     * Implementations must answer all eighteen constants, ENUM_DEFAULT_VALUE included; extend
     * DefaultFutureExpenseTypeVisitor to handle only a subset.
     */
    interface FutureExpenseTypeVisitor<T> {
        fun caseOther(value: FutureExpenseType): T
        fun caseCar(value: FutureExpenseType): T
        fun caseWedding(value: FutureExpenseType): T
        fun caseRenovation(value: FutureExpenseType): T
        fun caseEducation(value: FutureExpenseType): T
        fun caseTravel(value: FutureExpenseType): T
        fun caseJewelry(value: FutureExpenseType): T
        fun caseVacation(value: FutureExpenseType): T
        fun caseMedical(value: FutureExpenseType): T
        fun caseAdventure(value: FutureExpenseType): T
        fun caseBoat(value: FutureExpenseType): T
        fun caseParty(value: FutureExpenseType): T
        fun caseJourney(value: FutureExpenseType): T
        fun caseCelebration(value: FutureExpenseType): T
        fun caseHomeFurnishings(value: FutureExpenseType): T
        fun caseRepairs(value: FutureExpenseType): T
        fun caseExpense(value: FutureExpenseType): T
        fun caseEnumDefaultValue(value: FutureExpenseType): T
    }

    abstract class DefaultFutureExpenseTypeVisitor<T> : FutureExpenseTypeVisitor<T> {

        /**
         * Set by exactly one of the three constructors and invoked by every case method a subclass
         * leaves unoverridden.
         */
        private val defaultSupplier: () -> T

        /**
         * The same defaultValue object is returned on every call, e.g. a visitor built with false
         * answers false for every unhandled constant.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = { defaultValue }
        }

        /**
         * The supplier is called again on each unhandled visit, so it can produce a new result
         * each time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = { defaultSupplier.get() }
        }

        // Every unhandled case throws a fresh instance of the given exception type
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = {
                try {
                    // newInstance needs an accessible no-argument constructor; an exception thrown
                    // by that constructor itself propagates unchanged.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    // Reflection failures are rethrown wrapped in RuntimeException, so callers see
                    // an unchecked exception in every case.
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * Each default case ignores value and only calls defaultSupplier, so overriding one method
         * changes the answer for just that constant.
         */
        override fun caseOther(value: FutureExpenseType) = defaultSupplier.invoke()

        override fun caseCar(value: FutureExpenseType) = defaultSupplier.invoke()

        override fun caseWedding(value: FutureExpenseType) = defaultSupplier.invoke()

        override fun caseRenovation(value: FutureExpenseType) = defaultSupplier.invoke()

        override fun caseEducation(value: FutureExpenseType) = defaultSupplier.invoke()

        override fun caseTravel(value: FutureExpenseType) = defaultSupplier.invoke()

        override fun caseJewelry(value: FutureExpenseType) = defaultSupplier.invoke()

        override fun caseVacation(value: FutureExpenseType) = defaultSupplier.invoke()

        override fun caseMedical(value: FutureExpenseType) = defaultSupplier.invoke()

        override fun caseAdventure(value: FutureExpenseType) = defaultSupplier.invoke()

        override fun caseBoat(value: FutureExpenseType) = defaultSupplier.invoke()

        override fun caseParty(value: FutureExpenseType) = defaultSupplier.invoke()

        override fun caseJourney(value: FutureExpenseType) = defaultSupplier.invoke()

        override fun caseCelebration(value: FutureExpenseType) = defaultSupplier.invoke()

        override fun caseHomeFurnishings(value: FutureExpenseType) = defaultSupplier.invoke()

        override fun caseRepairs(value: FutureExpenseType) = defaultSupplier.invoke()

        override fun caseExpense(value: FutureExpenseType) = defaultSupplier.invoke()

        override fun caseEnumDefaultValue(value: FutureExpenseType) = defaultSupplier.invoke()

    }
}
