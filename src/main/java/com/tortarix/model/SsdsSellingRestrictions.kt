/*
 * Names the selling-restriction modes a plan can carry and lets callers branch on them through a
 * typed visitor. visit sends each constant to its own case method.
 * DefaultSsdsSellingRestrictionsVisitor routes every case to one supplier, built from a fixed
 * value, a given supplier, or an exception class to throw.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class SsdsSellingRestrictions {
    UNRESTRICTED,
    STANDARD_WINDOWS,
    RESTRICTED_10B51,
    /**
     * Jackson maps unrecognised restriction strings here only if the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, so visitors may receive it for values this
     * enum does not list.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: SsdsSellingRestrictionsVisitor<T>) = when (this) {
        UNRESTRICTED -> visitor.caseUnrestricted(this)
        STANDARD_WINDOWS -> visitor.caseStandardWindows(this)
        RESTRICTED_10B51 -> visitor.caseRestricted10b51(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface SsdsSellingRestrictionsVisitor<T> {
        fun caseUnrestricted(value: SsdsSellingRestrictions): T
        fun caseStandardWindows(value: SsdsSellingRestrictions): T
        fun caseRestricted10b51(value: SsdsSellingRestrictions): T
        fun caseEnumDefaultValue(value: SsdsSellingRestrictions): T
    }

    abstract class DefaultSsdsSellingRestrictionsVisitor<T> : SsdsSellingRestrictionsVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The value is captured once, so each un-overridden case returns that same object rather
         * than a new one.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        constructor(defaultError: Class<out RuntimeException>) : this(
            Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        )

        override fun caseUnrestricted(value: SsdsSellingRestrictions) = defaultSupplier.get()

        override fun caseStandardWindows(value: SsdsSellingRestrictions) = defaultSupplier.get()

        override fun caseRestricted10b51(value: SsdsSellingRestrictions) = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: SsdsSellingRestrictions) = defaultSupplier.get()
    }
}
