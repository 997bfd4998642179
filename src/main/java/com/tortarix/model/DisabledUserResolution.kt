/*
 * Lists two DisabledUserResolution outcomes plus a fallback constant, with visit dispatching each
 * constant to its own method on a DisabledUserResolutionVisitor.
 * DefaultDisabledUserResolutionVisitor answers every case from one Supplier, so a subclass
 * overrides just the cases it handles and the rest yield a fixed value or a thrown exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class DisabledUserResolution {
    DISABLED_PASSWORD_RESET,
    DISABLED_CONTACT_US,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * Dispatches to the case method corresponding to this value.
     */
    fun <T> visit(visitor: DisabledUserResolutionVisitor<T>): T {
        // Exhaustive with no else, so a new constant will not compile until it gets a branch and a
        // matching visitor method.
        return when(this) {
            DISABLED_PASSWORD_RESET -> visitor.caseDisabledPasswordReset(this)
            DISABLED_CONTACT_US -> visitor.caseDisabledContactUs(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
     }

    /**
     * A visitor interface for visiting DisabledUserResolution.
     */
    interface DisabledUserResolutionVisitor<T> {
        fun caseDisabledPasswordReset(`value`: DisabledUserResolution): T

        fun caseDisabledContactUs(`value`: DisabledUserResolution): T

        fun caseEnumDefaultValue(`value`: DisabledUserResolution): T
    }

    /**
     * A visitor class that provides default implementations of DisabledUserResolution methods.
     */
    abstract class DefaultDisabledUserResolutionVisitor<T>(private val
            defaultSupplier: Supplier<T>) : DisabledUserResolutionVisitor<T> {
        /**
         * The single defaultValue object is returned by every unoverridden case, not a new one per
         * call.
         */
        constructor(defaultValue: T) : this(Supplier<T> { defaultValue })

        /**
         * Instantiates the given class through its no-argument constructor on each unoverridden
         * call and throws it; reflection failures become a wrapping RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        override fun caseDisabledPasswordReset(`value`: DisabledUserResolution): T {
            return defaultSupplier.get()
        }

        override fun caseDisabledContactUs(`value`: DisabledUserResolution): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(`value`: DisabledUserResolution): T {
            return defaultSupplier.get()
        }
    }
}
