/*
 * Lists the account action states, plus a fallback constant that Jackson can map unrecognized JSON
 * strings to. visit() routes each constant to its own visitor method through an exhaustive when,
 * so a new constant will not compile until it has a branch. DefaultSsdsActionRequiredVisitor
 * answers every case from one supplier. A subclass overrides only the cases it handles, and the
 * rest return a fixed value, return a computed value or throw.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class SsdsActionRequired {
    ACTIVATE,
    CONTACT_CS_ABOUT_COST_BASIS,
    CONTACT_CS_FOR_TRANSFER,
    CREATE_TRANSFER,
    VERIFY_COST_BASIS,
    WAIT_FOR_TRANSFER,
    WAIT_FOR_COST_BASIS,
    NONE,
    /**
     * Used only when the mapper enables READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise an
     * unknown string fails deserialization.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    interface SsdsActionRequiredVisitor<T> {
        fun caseActivate(value: SsdsActionRequired): T
        fun caseContactCsAboutCostBasis(value: SsdsActionRequired): T
        fun caseContactCsForTransfer(value: SsdsActionRequired): T
        fun caseCreateTransfer(value: SsdsActionRequired): T
        fun caseVerifyCostBasis(value: SsdsActionRequired): T
        fun caseWaitForTransfer(value: SsdsActionRequired): T
        fun caseWaitForCostBasis(value: SsdsActionRequired): T
        fun caseNone(value: SsdsActionRequired): T
        fun caseEnumDefaultValue(value: SsdsActionRequired): T
    }

    /**
     * Each constant passes itself, so one handler shared across several cases can still tell which
     * constant reached it.
     */
    fun <T> visit(visitor: SsdsActionRequiredVisitor<T>): T {
        return when (this) {
            ACTIVATE -> {
                visitor.caseActivate(this)
            }
            CONTACT_CS_ABOUT_COST_BASIS -> {
                visitor.caseContactCsAboutCostBasis(this)
            }
            CONTACT_CS_FOR_TRANSFER -> {
                visitor.caseContactCsForTransfer(this)
            }
            CREATE_TRANSFER -> {
                visitor.caseCreateTransfer(this)
            }
            VERIFY_COST_BASIS -> {
                visitor.caseVerifyCostBasis(this)
            }
            WAIT_FOR_TRANSFER -> {
                visitor.caseWaitForTransfer(this)
            }
            WAIT_FOR_COST_BASIS -> {
                visitor.caseWaitForCostBasis(this)
            }
            NONE -> {
                visitor.caseNone(this)
            }
            ENUM_DEFAULT_VALUE -> {
                visitor.caseEnumDefaultValue(this)
            }
        }
    }

    abstract class DefaultSsdsActionRequiredVisitor<T> : SsdsActionRequired.SsdsActionRequiredVisitor<T> {
        /**
         * get() runs again for each unhandled case, so a Supplier may give a different value on
         * each call.
         */
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) : super() {
            // Every unhandled case returns this same object.
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) : super() {
            this.defaultSupplier = defaultSupplier
        }

        constructor(defaultError: Class<out RuntimeException>) : super() {
            // Each call creates a new exception through the class's no-argument constructor and
            // throws it; if reflection cannot create it, that failure is rethrown wrapped in a
            // RuntimeException.
            this.defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                }
                catch (e: InstantiationException) {
                    throw RuntimeException(e)
                }
                catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * Each case method delegates to defaultSupplier; subclasses override the ones they handle.
         */
        override fun caseActivate(value: SsdsActionRequired): T {
            return defaultSupplier.get()
        }

        override fun caseContactCsAboutCostBasis(value: SsdsActionRequired): T {
            return defaultSupplier.get()
        }

        override fun caseContactCsForTransfer(value: SsdsActionRequired): T {
            return defaultSupplier.get()
        }

        override fun caseCreateTransfer(value: SsdsActionRequired): T {
            return defaultSupplier.get()
        }

        override fun caseVerifyCostBasis(value: SsdsActionRequired): T {
            return defaultSupplier.get()
        }

        override fun caseWaitForTransfer(value: SsdsActionRequired): T {
            return defaultSupplier.get()
        }

        override fun caseWaitForCostBasis(value: SsdsActionRequired): T {
            return defaultSupplier.get()
        }

        override fun caseNone(value: SsdsActionRequired): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: SsdsActionRequired): T {
            return defaultSupplier.get()
        }
    }
}
