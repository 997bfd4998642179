package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class StockPortfolioState {
    CREATED,
    ACTIVE,
    DELETED,
    /**
     * Jackson maps an unrecognized state name to this constant only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled. Otherwise, reading an unknown name
     * fails.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;
    /**
     * Without an else branch, a new constant does not compile until it gets a branch here and a
     * visitor case.
     */
    fun <T : Any?> visit(visitor: StockPortfolioStateVisitor<T>): T = when (this) {
        CREATED -> visitor.caseCreated(this)
        ACTIVE -> visitor.caseActive(this)
        DELETED -> visitor.caseDeleted(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface StockPortfolioStateVisitor<T> {
        fun caseCreated(value: StockPortfolioState): T

        fun caseActive(value: StockPortfolioState): T

        fun caseDeleted(value: StockPortfolioState): T

        fun caseEnumDefaultValue(value: StockPortfolioState): T
    }

    /**
     * Default implementation of [StockPortfolioStateVisitor] which can simplify some code paths.  One use case is
     * writing simple predicate-like functions:
     * ```
     * fun isFooBar(value: StockPortfolioState): Boolean = value.visit(object : DefaultStockPortfolioStateVisitor<Boolean>(false) {
     *   override fun caseFoo(value: StockPortfolioState): Boolean = true
     *   override fun caseBar(value: StockPortfolioState): Boolean = true
     * })
     * ```
     * Another use case is throwing exceptions for unrecognized types:
     * ```
     * fun statusMessage(status: StockPortfolioState): String = status.visit(object :
     * DefaultStockPortfolioStateVisitor<String>(UnknownStockPortfolioStateException::class.java) {
     *   override fun caseFoo(value: StockPortfolioState): String = "foo"
     *   override fun caseBar(value: StockPortfolioState): String = "bar"
     * })
     * ```
     *
     * If (unjustifiably) using this in Java, it can look something like
     * ```
     * String statusMessage(StockPortfolioState stockPortfolioState) {
     *   return stockPortfolioState.visit(new DefaultStockPortfolioStateVisitor<String>(UnknownStockPortfolioStateException.class) {
     *     @Override String caseFoo(@NotNull Foo value) { return "foo"; }
     *     @Override String caseBar(@NotNull Bar value) { return "bar"; }
     *   });
     * }
     * ```
     */
    abstract class DefaultStockPortfolioStateVisitor<T>(private val defaultSupplier: Supplier<T>) :
            StockPortfolioStateVisitor<T> {
        /**
         * Every case that is not overridden returns this same defaultValue instance.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })
        // Reflection failures while creating the error are rethrown as RuntimeException
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
            try {
                // Needs an accessible no-arg constructor. A new exception is created and thrown
                // each time an unhandled case is reached.
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })
        /**
         * The supplier runs on every call, so an error-class default throws on each unhandled
         * case.
         */
        override fun caseCreated(value: StockPortfolioState): T = defaultSupplier.get()

        override fun caseActive(value: StockPortfolioState): T = defaultSupplier.get()

        override fun caseDeleted(value: StockPortfolioState): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: StockPortfolioState): T = defaultSupplier.get()
    }
}
