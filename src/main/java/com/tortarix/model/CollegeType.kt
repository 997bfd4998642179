/*
 * Lists the kinds of college a value can name, plus a fallback constant, and lets callers branch
 * on them through a visitor. visit() sends each constant to its own case method of
 * CollegeTypeVisitor. DefaultCollegeTypeVisitor answers every case from one supplier, so a
 * subclass overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class CollegeType {
    PUBLIC_4_YEAR,
    PRIVATE_4_YEAR_NOT_FOR_PROFIT,
    PRIVATE_4_YEAR_FOR_PROFIT,
    PUBLIC_2_YEAR,
    PRIVATE_2_YEAR_NOT_FOR_PROFIT,
    PRIVATE_2_YEAR_FOR_PROFIT,

    /**
     * With Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature enabled, a string that
     * matches no constant is read as this one instead of failing.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: CollegeTypeVisitor<T>): T {
        return when (this) {
            PUBLIC_4_YEAR -> visitor.casePublic4Year(this)
            PRIVATE_4_YEAR_NOT_FOR_PROFIT -> visitor.casePrivate4YearNotForProfit(this)
            PRIVATE_4_YEAR_FOR_PROFIT -> visitor.casePrivate4YearForProfit(this)
            PUBLIC_2_YEAR -> visitor.casePublic2Year(this)
            PRIVATE_2_YEAR_NOT_FOR_PROFIT -> visitor.casePrivate2YearNotForProfit(this)
            PRIVATE_2_YEAR_FOR_PROFIT -> visitor.casePrivate2YearForProfit(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface CollegeTypeVisitor<T> {
        fun casePublic4Year(value: CollegeType) : T
        fun casePrivate4YearNotForProfit(value: CollegeType) : T
        fun casePrivate4YearForProfit(value: CollegeType) : T
        fun casePublic2Year(value: CollegeType) : T
        fun casePrivate2YearNotForProfit(value: CollegeType) : T
        fun casePrivate2YearForProfit(value: CollegeType) : T
        fun caseEnumDefaultValue(value: CollegeType) : T
    }

    /**
     * Example: built with defaultValue "other" and with only casePublic4Year overridden to return
     * "public", PUBLIC_4_YEAR.visit gives "public", while PUBLIC_2_YEAR.visit calls
     * casePublic2Year, which returns "other" from the supplier.
     */
    abstract class DefaultCollegeTypeVisitor<T>(private val defaultSupplier: Supplier<T>) : CollegeTypeVisitor<T> {
        constructor(defaultValue: T) : this(Supplier{defaultValue})

        /**
         * The supplier throws a fresh instance of the given class each time a case without an
         * override runs; reflection failures from newInstance are wrapped in RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) : this({
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                // Rethrow the newInstance() exception
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        override fun casePublic4Year(value: CollegeType): T {
            return defaultSupplier.get()
        }

        override fun casePrivate4YearNotForProfit(value: CollegeType): T {
            return defaultSupplier.get()
        }

        override fun casePrivate4YearForProfit(value: CollegeType): T {
            return defaultSupplier.get()
        }

        override fun casePublic2Year(value: CollegeType): T {
            return defaultSupplier.get()
        }

        override fun casePrivate2YearNotForProfit(value: CollegeType): T {
            return defaultSupplier.get()
        }

        override fun casePrivate2YearForProfit(value: CollegeType): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: CollegeType): T {
            return defaultSupplier.get()
        }
    }
}
