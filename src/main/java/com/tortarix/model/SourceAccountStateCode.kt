/*
 * Lists the codes a source account state can carry, plus a fallback constant, with a visitor for
 * exhaustive branching. visit() calls the one visitor method matching the constant and passes the
 * constant along, so a single visitor instance can serve all cases.
 * DefaultSourceAccountStateCodeVisitor answers every case from one Supplier, letting subclasses
 * override just the codes they treat specially.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class SourceAccountStateCode {
    DELETED,
    NEEDS_TO_FORM_ACH_RELATIONSHIP,
    NEEDS_CASH_THRESHOLD,
    /**
     * Receives unknown JSON strings only when the Jackson mapper has reading unknown enum values
     * as the default enabled.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE,
    ;

    fun <T> visit(visitor: SourceAccountStateCodeVisitor<T>): T {
        // The when has no else branch, so adding a constant breaks compilation here until a
        // matching visitor case exists.
        return when (this) {
            DELETED -> visitor.caseDeleted(this)
            NEEDS_TO_FORM_ACH_RELATIONSHIP -> visitor.caseNeedsToFormAchRelationship(this)
            NEEDS_CASH_THRESHOLD -> visitor.caseNeedsCashThreshold(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface SourceAccountStateCodeVisitor<T> {
        fun caseDeleted(value: SourceAccountStateCode): T
        fun caseNeedsToFormAchRelationship(value: SourceAccountStateCode): T
        fun caseNeedsCashThreshold(value: SourceAccountStateCode): T
        fun caseEnumDefaultValue(value: SourceAccountStateCode): T
    }

    abstract class DefaultSourceAccountStateCodeVisitor<T> : SourceAccountStateCodeVisitor<T> {
        private val defaultSupplier: Supplier<T>
        /**
         * The same defaultValue object is returned for every unhandled call, so a mutable value is
         * shared across all of them.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
        /**
         * A fresh exception is created on each call, so each throw carries its own stack trace;
         * the class needs an accessible no-argument constructor.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }
        override fun caseDeleted(value: SourceAccountStateCode): T {
            return defaultSupplier.get()
        }
        override fun caseNeedsToFormAchRelationship(value: SourceAccountStateCode): T {
            return defaultSupplier.get()
        }
        override fun caseNeedsCashThreshold(value: SourceAccountStateCode): T {
            return defaultSupplier.get()
        }
        override fun caseEnumDefaultValue(value: SourceAccountStateCode): T {
            return defaultSupplier.get()
        }
    }
}
