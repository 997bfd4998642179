/*
 * Lists IRA contribution types and dispatches each one through a typed visitor, so callers get a
 * result per case without writing their own when. visit maps each constant to one case method of
 * IraContributionTypeVisitor. DefaultIraContributionTypeVisitor implements all of these methods by
 * calling one shared Supplier, so a subclass overrides only the cases it treats differently.
 * ENUM_DEFAULT_VALUE is Jackson's fallback for unknown input when the read-unknown-as-default
 * feature is on, and it has its own case like any other constant.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class IraContributionType {
    TRADITIONAL,
    ROLLOVER,
    INDIRECT_ROLLOVER,
    EMPLOYER,
    ROTH,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: IraContributionTypeVisitor<T>): T {
        // Because this when is an exhaustive expression, a new constant will not compile until it
        // has a branch here and a matching visitor method; for example, INDIRECT_ROLLOVER.visit(v)
        // returns v.caseIndirectRollover(INDIRECT_ROLLOVER).
        return when (this) {
            TRADITIONAL -> visitor.caseTraditional(this)
            ROLLOVER -> visitor.caseRollover(this)
            INDIRECT_ROLLOVER -> visitor.caseIndirectRollover(this)
            EMPLOYER -> visitor.caseEmployer(this)
            ROTH -> visitor.caseRoth(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface IraContributionTypeVisitor<T> {
        fun caseTraditional(value: IraContributionType): T
        fun caseRollover(value: IraContributionType): T
        fun caseIndirectRollover(value: IraContributionType): T
        fun caseEmployer(value: IraContributionType): T
        fun caseRoth(value: IraContributionType): T
        fun caseEnumDefaultValue(value: IraContributionType): T
    }

    abstract class DefaultIraContributionTypeVisitor<T> : IraContributionTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            // Every defaulted case returns this same defaultValue instance; use the Supplier
            // constructor to get a fresh value on each call.
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        constructor(defaultError: Class<out RuntimeException>) {
            // On each defaulted case this throws a new instance of defaultError, built through its
            // no-argument constructor; if that constructor cannot be called, the reflective
            // exception is thrown wrapped in RuntimeException.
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

        override fun caseTraditional(value: IraContributionType): T {
            return defaultSupplier.get()
        }

        override fun caseRollover(value: IraContributionType): T {
            return defaultSupplier.get()
        }

        override fun caseIndirectRollover(value: IraContributionType): T {
            return defaultSupplier.get()
        }

        override fun caseEmployer(value: IraContributionType): T {
            return defaultSupplier.get()
        }

        override fun caseRoth(value: IraContributionType): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: IraContributionType): T {
            return defaultSupplier.get()
        }
    }
}
