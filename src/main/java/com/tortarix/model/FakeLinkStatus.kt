/*
 * Lists the states a fake link can report and lets callers act on a state through a visitor
 * instead of a when over the constants. visit maps each constant to exactly one case method of
 * FakeLinkStatusVisitor. DefaultFakeLinkStatusVisitor answers every case with one shared default,
 * so a subclass overrides only the states it cares about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * ENUM_DEFAULT_VALUE is where status strings that match no constant land, but only when the mapper
 * reads unknown enum values as the default; otherwise such input fails to deserialise.
 */
enum class FakeLinkStatus {
    GOOD,
    SYNCING,
    MFA_QUESTION,
    MFA_CHOICE,
    MFA_IMAGE_TEXT,
    MFA_IMAGE_SELECT,
    AUTHENTICATE,
    ERROR,
    UNKNOWN,
    POSTPONED,
    ON_DEMAND_REFRESH,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * Dispatch is exhaustive: SYNCING, for example, calls caseSyncing, and a newly added constant
     * makes this when fail to compile until it gets a branch and a visitor method.
     */
    fun <T> visit(visitor: FakeLinkStatusVisitor<T>): T {
        return when (this) {
            GOOD -> {
                visitor.caseGood(this)
            }
            SYNCING -> {
                visitor.caseSyncing(this)
            }
            MFA_QUESTION -> {
                visitor.caseMfaQuestion(this)
            }
            MFA_CHOICE -> {
                visitor.caseMfaChoice(this)
            }
            MFA_IMAGE_TEXT -> {
                visitor.caseMfaImageText(this)
            }
            MFA_IMAGE_SELECT -> {
                visitor.caseMfaImageSelect(this)
            }
            AUTHENTICATE -> {
                visitor.caseAuthenticate(this)
            }
            ERROR -> {
                visitor.caseError(this)
            }
            UNKNOWN -> {
                visitor.caseUnknown(this)
            }
            POSTPONED -> {
                visitor.casePostponed(this)
            }
            ON_DEMAND_REFRESH -> {
                visitor.caseOnDemandRefresh(this)
            }
            ENUM_DEFAULT_VALUE -> {
                visitor.caseEnumDefaultValue(this)
            }
        }
    }

    /**
     * Implementations must handle all twelve cases, and each method receives the constant it was
     * called for.
     */
    interface FakeLinkStatusVisitor<T> {
        fun caseGood(value: FakeLinkStatus): T

        fun caseSyncing(value: FakeLinkStatus): T

        fun caseMfaQuestion(value: FakeLinkStatus): T

        fun caseMfaChoice(value: FakeLinkStatus): T

        fun caseMfaImageText(value: FakeLinkStatus): T

        fun caseMfaImageSelect(value: FakeLinkStatus): T

        fun caseAuthenticate(value: FakeLinkStatus): T

        fun caseError(value: FakeLinkStatus): T

        fun caseUnknown(value: FakeLinkStatus): T

        fun casePostponed(value: FakeLinkStatus): T

        fun caseOnDemandRefresh(value: FakeLinkStatus): T

        fun caseEnumDefaultValue(value: FakeLinkStatus): T
    }

    /**
     * The class declares no abstract members, so an anonymous subclass compiles even if it
     * overrides nothing.
     */
    abstract class DefaultFakeLinkStatusVisitor<T> : FakeLinkStatusVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The same value is returned on every call, for every case that is not overridden.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is called again for each unhandled case, so it can return fresh values.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Unhandled cases throw a new instance of defaultError, created reflectively with its
         * no-argument constructor. If that fails, the cause is rethrown wrapped in a
         * RuntimeException.
         */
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

        override fun caseGood(value: FakeLinkStatus): T {
            return defaultSupplier.get()
        }

        override fun caseSyncing(value: FakeLinkStatus): T {
            return defaultSupplier.get()
        }

        override fun caseMfaQuestion(value: FakeLinkStatus): T {
            return defaultSupplier.get()
        }

        override fun caseMfaChoice(value: FakeLinkStatus): T {
            return defaultSupplier.get()
        }

        override fun caseMfaImageText(value: FakeLinkStatus): T {
            return defaultSupplier.get()
        }

        override fun caseMfaImageSelect(value: FakeLinkStatus): T {
            return defaultSupplier.get()
        }

        override fun caseAuthenticate(value: FakeLinkStatus): T {
            return defaultSupplier.get()
        }

        override fun caseError(value: FakeLinkStatus): T {
            return defaultSupplier.get()
        }

        override fun caseUnknown(value: FakeLinkStatus): T {
            return defaultSupplier.get()
        }

        override fun casePostponed(value: FakeLinkStatus): T {
            return defaultSupplier.get()
        }

        override fun caseOnDemandRefresh(value: FakeLinkStatus): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: FakeLinkStatus): T {
            return defaultSupplier.get()
        }
    }
}
