/*
 * Defines four request method constants, with ENUM_DEFAULT_VALUE as Jackson's fallback for unknown
 * names, and a visitor for handling them exhaustively. visit sends each constant to its own
 * visitor method. The default visitor answers every case from a single Supplier unless a subclass
 * overrides that case.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class StockPortfolioInstrumentRequestMethod {
    SECURITY_DETAIL_ADD,
    COLLECTION_SINGLE_ADD,
    COLLECTION_MULTI_ADD,
    /**
     * Jackson maps unrecognised JSON names to this constant only when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise an unknown name fails
     * deserialization.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * The when has no else branch, so adding a constant breaks compilation here until a matching
     * visitor method exists.
     */
    fun <T> visit(visitor: StockPortfolioInstrumentRequestMethodVisitor<T>): T = when(this) {
        SECURITY_DETAIL_ADD -> visitor.caseSecurityDetailAdd(this)
        COLLECTION_SINGLE_ADD -> visitor.caseCollectionSingleAdd(this)
        COLLECTION_MULTI_ADD -> visitor.caseCollectionMultiAdd(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface StockPortfolioInstrumentRequestMethodVisitor<T> {
        fun caseSecurityDetailAdd(value: StockPortfolioInstrumentRequestMethod): T
        fun caseCollectionSingleAdd(value: StockPortfolioInstrumentRequestMethod): T
        fun caseCollectionMultiAdd(value: StockPortfolioInstrumentRequestMethod): T
        fun caseEnumDefaultValue(value: StockPortfolioInstrumentRequestMethod): T
    }

    /**
     * Subclasses override only the cases they handle. Each remaining case calls
     * defaultSupplier.get() every time it is visited.
     */
    abstract class DefaultStockPortfolioInstrumentRequestMethodVisitor<T>(private val defaultSupplier: Supplier<T>) : StockPortfolioInstrumentRequestMethodVisitor<T> {
        /**
         * Every case that isn't overridden returns this same value.
         */
        constructor(defaultValue: T) : this(Supplier<T> { defaultValue })

        // Every unhandled case throws a fresh instance of the given exception type
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        override fun caseSecurityDetailAdd(value: StockPortfolioInstrumentRequestMethod): T = defaultSupplier.get()
        override fun caseCollectionSingleAdd(value: StockPortfolioInstrumentRequestMethod): T = defaultSupplier.get()
        override fun caseCollectionMultiAdd(value: StockPortfolioInstrumentRequestMethod): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: StockPortfolioInstrumentRequestMethod): T = defaultSupplier.get()
    }
}
