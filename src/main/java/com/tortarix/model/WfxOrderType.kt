/*
 * Defines the order types MARKET, LIMIT and STOP plus a Jackson fallback entry, each reachable
 * through a typed visitor method. visit picks the case method for the current entry.
 * DefaultWfxOrderTypeVisitor sends every case it does not override to a single supplier. That
 * supplier returns a value, computes one, or throws a new instance of a given exception class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class WfxOrderType {
    MARKET,
    LIMIT,
    STOP,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: WfxOrderTypeVisitor<T>): T {
        return when (this) {
            MARKET -> visitor.caseMarket(this)
            LIMIT -> visitor.caseLimit(this)
            STOP -> visitor.caseStop(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface WfxOrderTypeVisitor<T> {
        fun caseMarket(value: WfxOrderType): T

        fun caseLimit(value: WfxOrderType): T

        fun caseStop(value: WfxOrderType): T

        fun caseEnumDefaultValue(value: WfxOrderType): T
    }

    abstract class DefaultWfxOrderTypeVisitor<T> : WfxOrderTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier's get runs on each unhandled visit, so it is evaluated per call, unlike the
         * value form, which returns one captured object.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every unhandled case throws a fresh instance of the given exception type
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

        override fun caseMarket(value: WfxOrderType): T {
            return defaultSupplier.get()
        }

        override fun caseLimit(value: WfxOrderType): T {
            return defaultSupplier.get()
        }

        override fun caseStop(value: WfxOrderType): T {
            return defaultSupplier.get()
        }

        /**
         * Reached for unknown strings read as the fallback entry; it falls to the shared default
         * unless overridden.
         */
        override fun caseEnumDefaultValue(value: WfxOrderType): T {
            return defaultSupplier.get()
        }
    }
}
