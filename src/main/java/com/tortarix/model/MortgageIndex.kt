/*
 * Lists the supported mortgage index kinds as an enum that Jackson reads and writes by constant
 * name. visit gives callers type-checked branching: it routes each constant to one case method of
 * MortgageIndexVisitor. DefaultMortgageIndexVisitor fills every case from a single supplier chosen
 * at construction, so a subclass overrides only the indexes it handles and the rest fall through
 * to that default.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class MortgageIndex(
) {

    ONE_YEAR_CMT,
    THREE_YEAR_CMT,
    FIVE_YEAR_CMT,
    COFI,
    ONE_MONTH_LIBOR,
    THREE_MONTH_LIBOR,
    SIX_MONTH_LIBOR,
    ONE_YEAR_LIBOR,
    /**
     * Jackson falls back to this constant for an unknown index string only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled; otherwise deserialization of such
     * input fails.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when must stay exhaustive because its value is returned, so adding an index forces a new
     * branch here and a new visitor method.
     */
    fun <T> visit(visitor: MortgageIndexVisitor<T>): T {
        return when (this) {
            ONE_YEAR_CMT -> visitor.caseOneYearCmt(this)
            THREE_YEAR_CMT -> visitor.caseThreeYearCmt(this)
            FIVE_YEAR_CMT -> visitor.caseFiveYearCmt(this)
            COFI -> visitor.caseCofi(this)
            ONE_MONTH_LIBOR -> visitor.caseOneMonthLibor(this)
            THREE_MONTH_LIBOR -> visitor.caseThreeMonthLibor(this)
            SIX_MONTH_LIBOR -> visitor.caseSixMonthLibor(this)
            ONE_YEAR_LIBOR -> visitor.caseOneYearLibor(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface MortgageIndexVisitor<T> {

        fun caseOneYearCmt(value: MortgageIndex): T

        fun caseThreeYearCmt(value: MortgageIndex): T

        fun caseFiveYearCmt(value: MortgageIndex): T

        fun caseCofi(value: MortgageIndex): T

        fun caseOneMonthLibor(value: MortgageIndex): T

        fun caseThreeMonthLibor(value: MortgageIndex): T

        fun caseSixMonthLibor(value: MortgageIndex): T

        fun caseOneYearLibor(value: MortgageIndex): T

        fun caseEnumDefaultValue(value: MortgageIndex): T
    }

    /**
     * The three constructors differ only in how defaultSupplier is built; each case method ignores
     * its argument and returns whatever that supplier produces.
     */
    abstract class DefaultMortgageIndexVisitor<T> : MortgageIndexVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The supplier captures this one object, so every unmatched case returns the same
         * instance.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * Every unmatched case throws a newly constructed instance of the given class; a class
         * without an accessible no-argument constructor produces a wrapped RuntimeException
         * instead.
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
         * The supplier is invoked anew on each unmatched case, so it can compute a different
         * result per call.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        override fun caseOneYearCmt(value: MortgageIndex): T = defaultSupplier.get()

        override fun caseThreeYearCmt(value: MortgageIndex): T = defaultSupplier.get()

        override fun caseFiveYearCmt(value: MortgageIndex): T = defaultSupplier.get()

        override fun caseCofi(value: MortgageIndex): T = defaultSupplier.get()

        override fun caseOneMonthLibor(value: MortgageIndex): T = defaultSupplier.get()

        override fun caseThreeMonthLibor(value: MortgageIndex): T = defaultSupplier.get()

        override fun caseSixMonthLibor(value: MortgageIndex): T = defaultSupplier.get()

        override fun caseOneYearLibor(value: MortgageIndex): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: MortgageIndex): T = defaultSupplier.get()
    }
}
