/*
 * Lists the possible destination-account state codes and offers exhaustive dispatch over them
 * through a typed visitor. ENUM_DEFAULT_VALUE carries Jackson's default-value marker, so it is the
 * value Jackson uses for an unrecognised name when the mapper is set to read unknown enum values
 * as the default. visit maps each constant to exactly one visitor method.
 * DefaultDestinationAccountStateCodeVisitor sends every case to a fallback, so subclasses override
 * only the cases they care about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class DestinationAccountStateCode {

    REACHABLE,
    REACHABLE_UNLIMITED_REMAINDER_LIMITS_PLAN,
    UNREACHABLE,
    CLOSE_TO_CONTRIBUTION_LIMIT,
    CONTRIBUTION_LIMIT_REACHED,
    DELETED,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: DestinationAccountStateCodeVisitor<T>): T {
        // The when expression has no else branch, so adding a constant without a matching branch
        // fails to compile.
        return when (this) {
            REACHABLE -> visitor.caseReachable(this)
            REACHABLE_UNLIMITED_REMAINDER_LIMITS_PLAN -> visitor.caseReachableUnlimitedRemainderLimitsPlan(this)
            UNREACHABLE -> visitor.caseUnreachable(this)
            CLOSE_TO_CONTRIBUTION_LIMIT -> visitor.caseCloseToContributionLimit(this)
            CONTRIBUTION_LIMIT_REACHED -> visitor.caseContributionLimitReached(this)
            DELETED -> visitor.caseDeleted(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface DestinationAccountStateCodeVisitor<T> {
        fun caseReachable(value: DestinationAccountStateCode): T
        fun caseReachableUnlimitedRemainderLimitsPlan(value: DestinationAccountStateCode): T
        fun caseUnreachable(value: DestinationAccountStateCode): T
        fun caseCloseToContributionLimit(value: DestinationAccountStateCode): T
        fun caseContributionLimitReached(value: DestinationAccountStateCode): T
        fun caseDeleted(value: DestinationAccountStateCode): T
        fun caseEnumDefaultValue(value: DestinationAccountStateCode): T
    }

    /**
     * Each case returns defaultSupplier.get(), so a subclass that overrides nothing returns the
     * fallback for all seven constants.
     */
    abstract class DefaultDestinationAccountStateCodeVisitor<T> : DestinationAccountStateCodeVisitor<T> {
        private val defaultSupplier: java.util.function.Supplier<T>

        /**
         * Wraps a fixed value; every unhandled case returns that same instance.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = java.util.function.Supplier { defaultValue }
        }

        /**
         * The supplier is called again on each unhandled case, so it can produce a fresh value
         * every time.
         */
        constructor(defaultSupplier: java.util.function.Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled case creates and throws a new instance of the given exception class
         * through its no-argument constructor.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = java.util.function.Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseReachable(value: DestinationAccountStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseReachableUnlimitedRemainderLimitsPlan(value: DestinationAccountStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseUnreachable(value: DestinationAccountStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseCloseToContributionLimit(value: DestinationAccountStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseContributionLimitReached(value: DestinationAccountStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseDeleted(value: DestinationAccountStateCode): T {
            return defaultSupplier.get()
        }

        /**
         * Reached for names Jackson could not match when it is set to read unknown values as the
         * default.
         */
        override fun caseEnumDefaultValue(value: DestinationAccountStateCode): T {
            return defaultSupplier.get()
        }
    }
}
