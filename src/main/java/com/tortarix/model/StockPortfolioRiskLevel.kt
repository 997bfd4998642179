package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class StockPortfolioRiskLevel {
    LOW,
    MEDIUM,
    HIGH,
    VERY_HIGH,
    /**
     * Jackson maps an unrecognized name to this constant only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled. Otherwise, reading an unknown name
     * fails.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;
    /**
     * The when has no else branch. Adding a constant therefore fails to compile until it gets a
     * branch here and a case in the visitor interface.
     */
    fun <T : Any?> visit(visitor: StockPortfolioRiskLevelVisitor<T>): T = when (this) {
        LOW -> visitor.caseLow(this)
        MEDIUM -> visitor.caseMedium(this)
        HIGH -> visitor.caseHigh(this)
        VERY_HIGH -> visitor.caseVeryHigh(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface StockPortfolioRiskLevelVisitor<T> {
        fun caseLow(value: StockPortfolioRiskLevel): T

        fun caseMedium(value: StockPortfolioRiskLevel): T

        fun caseHigh(value: StockPortfolioRiskLevel): T

        fun caseVeryHigh(value: StockPortfolioRiskLevel): T

        fun caseEnumDefaultValue(value: StockPortfolioRiskLevel): T
    }

    /**
     * Default implementation of [StockPortfolioRiskLevelVisitor] which can simplify some code paths.  One use case is
     * writing simple predicate-like functions:
     * ```
     * fun isFooBar(value: StockPortfolioRiskLevel): Boolean = value.visit(object : DefaultStockPortfolioRiskLevelVisitor<Boolean>(false) {
     *   override fun caseFoo(value: StockPortfolioRiskLevel): Boolean = true
     *   override fun caseBar(value: StockPortfolioRiskLevel): Boolean = true
     * })
     * ```
     * Another use case is throwing exceptions for unrecognized types:
     * ```
     * fun statusMessage(status: StockPortfolioRiskLevel): String = status.visit(object :
     * DefaultStockPortfolioRiskLevelVisitor<String>(UnknownStockPortfolioRiskLevelException::class.java) {
     *   override fun caseFoo(value: StockPortfolioRiskLevel): String = "foo"
     *   override fun caseBar(value: StockPortfolioRiskLevel): String = "bar"
     * })
     * ```
     *
     * If (unjustifiably) using this in Java, it can look something like
     * ```
     * String statusMessage(StockPortfolioRiskLevel stockPortfolioRiskLevel) {
     *   return stockPortfolioRiskLevel.visit(new DefaultStockPortfolioRiskLevelVisitor<String>(UnknownStockPortfolioRiskLevelException.class) {
     *     @Override String caseFoo(@NotNull Foo value) { return "foo"; }
     *     @Override String caseBar(@NotNull Bar value) { return "bar"; }
     *   });
     * }
     * ```
     */
    abstract class DefaultStockPortfolioRiskLevelVisitor<T>(private val defaultSupplier: Supplier<T>) :
            StockPortfolioRiskLevelVisitor<T> {
        /**
         * Every case that is not overridden returns this same defaultValue instance.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })
        // Reflection failures while creating the error are rethrown as RuntimeException
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
            try {
                // newInstance needs an accessible no-arg constructor. A fresh exception is built
                // and thrown on each case that is not overridden.
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })
        /**
         * The supplier is called anew on each case. With an error class, an unhandled case throws
         * instead of returning.
         */
        override fun caseLow(value: StockPortfolioRiskLevel): T = defaultSupplier.get()

        override fun caseMedium(value: StockPortfolioRiskLevel): T = defaultSupplier.get()

        override fun caseHigh(value: StockPortfolioRiskLevel): T = defaultSupplier.get()

        override fun caseVeryHigh(value: StockPortfolioRiskLevel): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: StockPortfolioRiskLevel): T = defaultSupplier.get()
    }
}
