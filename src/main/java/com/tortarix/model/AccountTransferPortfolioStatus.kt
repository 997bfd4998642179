/*
 * Lists the portfolio statuses and dispatches on them through a visitor, so callers handle each
 * constant in its own method.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AccountTransferPortfolioStatus {
    REQUESTED,
    ACTUAL,
    /**
     * Jackson maps unknown status strings to this constant only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled on the mapper.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;
    /**
     * The when covers all three constants, so adding a status needs a new branch here and a
     * matching visitor method.
     */
    fun <T> visit(visitor: AccountTransferPortfolioStatusVisitor<T>) = when(this) {
        REQUESTED -> visitor.caseRequested(this)
        ACTUAL -> visitor.caseActual(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface AccountTransferPortfolioStatusVisitor<T> {

        fun caseRequested(value: AccountTransferPortfolioStatus): T

        fun caseActual(value: AccountTransferPortfolioStatus): T

        fun caseEnumDefaultValue(value: AccountTransferPortfolioStatus): T

    }

    /**
     * Every case returns defaultSupplier.get(), so subclasses override only the cases they handle.
     */
    abstract class DefaultAccountTransferPortfolioStatusVisitor<T>(private val defaultSupplier: Supplier<T>) : AccountTransferPortfolioStatusVisitor<T> {

        constructor(defaultValue: T) : this(Supplier { defaultValue })

        /**
         * Each unhandled case creates and throws a new defaultError instance, which needs an
         * accessible no-argument constructor; reflection failures are wrapped in RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        override fun caseRequested(value: AccountTransferPortfolioStatus): T = defaultSupplier.get()

        override fun caseActual(value: AccountTransferPortfolioStatus): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: AccountTransferPortfolioStatus): T = defaultSupplier.get()

    }
}
