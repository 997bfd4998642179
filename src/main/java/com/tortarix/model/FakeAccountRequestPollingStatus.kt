/*
 * Enumerates the polling statuses TIME_OUT and SYNCING for Jackson binding, using the same visitor
 * pattern as the other model enums. visit routes each constant to its case method, and
 * DefaultFakeAccountRequestPollingStatusVisitor answers every case from a single supplier unless a
 * subclass overrides that case.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class FakeAccountRequestPollingStatus {
    TIME_OUT,

    SYNCING,

    /**
     * Unknown JSON strings map here only when the mapper enables reading unknown enum values as
     * the default.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: FakeAccountRequestPollingStatusVisitor<T>): T = when (this) {
        TIME_OUT -> visitor.caseTimeOut(this)
        SYNCING -> visitor.caseSyncing(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    abstract class DefaultFakeAccountRequestPollingStatusVisitor<T> : FakeAccountRequestPollingStatusVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every unhandled case throws a fresh instance of the given exception type.
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                try {
                    // Class.newInstance needs an accessible no-argument constructor, and an
                    // InstantiationException or IllegalAccessException from it is wrapped in a
                    // RuntimeException. The created exception itself is caught by neither catch
                    // block and escapes as is.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseTimeOut(value: FakeAccountRequestPollingStatus): T = defaultSupplier.get()

        override fun caseSyncing(value: FakeAccountRequestPollingStatus): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: FakeAccountRequestPollingStatus): T = defaultSupplier.get()
    }

    interface FakeAccountRequestPollingStatusVisitor<T> {
        fun caseEnumDefaultValue(value: FakeAccountRequestPollingStatus): T

        fun caseSyncing(value: FakeAccountRequestPollingStatus): T

        fun caseTimeOut(value: FakeAccountRequestPollingStatus): T
    }
}
