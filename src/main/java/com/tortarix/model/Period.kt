/*
 * Lists the time spans a value can cover, and lets callers branch on them through a visitor
 * instead of a when expression. visit sends each constant to the one matching method of
 * PeriodVisitor. DefaultPeriodVisitor answers every case from a single supplier, so a subclass
 * overrides only the cases it handles. ENUM_DEFAULT_VALUE is the constant Jackson falls back to
 * for unknown names when its read-unknown-enum-values-using-default-value feature is on.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class Period {
    DAY,
    WEEK,
    MONTH,
    QUARTER,
    HALF_YEAR,
    YEAR,
    THREE_YEAR,
    FIVE_YEAR,
    SINCE,
    YTD,

    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * The when is exhaustive over the enum, so adding a constant without a branch here and a
     * matching visitor method fails to compile.
     */
    fun <T> visit(visitor: PeriodVisitor<T>): T = when (this) {
        DAY -> visitor.caseDay(this)
        WEEK -> visitor.caseWeek(this)
        MONTH -> visitor.caseMonth(this)
        QUARTER -> visitor.caseQuarter(this)
        HALF_YEAR -> visitor.caseHalfYear(this)
        YEAR -> visitor.caseYear(this)
        THREE_YEAR -> visitor.caseThreeYear(this)
        FIVE_YEAR -> visitor.caseFiveYear(this)
        SINCE -> visitor.caseSince(this)
        YTD -> visitor.caseYtd(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface PeriodVisitor<T> {
        fun caseDay(value: Period): T
        fun caseWeek(value: Period): T
        fun caseMonth(value: Period): T
        fun caseQuarter(value: Period): T
        fun caseHalfYear(value: Period): T
        fun caseYear(value: Period): T
        fun caseThreeYear(value: Period): T
        fun caseFiveYear(value: Period): T
        fun caseSince(value: Period): T
        fun caseYtd(value: Period): T
        fun caseEnumDefaultValue(value: Period): T
    }

    /**
     * Subclasses override only the cases they need, and every other case, including
     * ENUM_DEFAULT_VALUE, goes to the shared supplier.
     */
    abstract class DefaultPeriodVisitor<T> : PeriodVisitor<T> {
        private val defaultSupplier: java.util.function.Supplier<T>

        /**
         * Wraps a fixed value, so every case that is not overridden returns that same value.
         */
        constructor(defaultValue: T) {
            defaultSupplier = java.util.function.Supplier<T> { defaultValue }
        }

        /**
         * The supplier is called anew on each unhandled case, so it can build a fresh result or
         * throw.
         */
        constructor(defaultSupplier: java.util.function.Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled case makes a new instance of the given class through its no-argument
         * constructor and throws it. For example, IllegalStateException::class.java makes every
         * case that is not overridden throw a new IllegalStateException. If the instance cannot be
         * made, that failure is wrapped in a RuntimeException.
         */
        constructor(defaultError: Class<out java.lang.RuntimeException>) {
            defaultSupplier = java.util.function.Supplier<T>{
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseDay(value: Period): T = defaultSupplier.get()

        override fun caseWeek(value: Period): T = defaultSupplier.get()

        override fun caseMonth(value: Period): T = defaultSupplier.get()

        override fun caseQuarter(value: Period): T = defaultSupplier.get()

        override fun caseHalfYear(value: Period): T = defaultSupplier.get()

        override fun caseYear(value: Period): T = defaultSupplier.get()

        override fun caseThreeYear(value: Period): T = defaultSupplier.get()

        override fun caseFiveYear(value: Period): T = defaultSupplier.get()

        override fun caseSince(value: Period): T = defaultSupplier.get()

        override fun caseYtd(value: Period): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: Period): T = defaultSupplier.get()
    }
}
