/*
 * Lists the actions for an upcoming transfer, with ENUM_DEFAULT_VALUE taken by Jackson for unknown
 * JSON values when its read-unknown-as-default feature is enabled. visit sends each constant to
 * its own visitor method through an exhaustive when, so a new constant will not compile until it
 * gets a case here and in the interface. The default visitor answers every case from one supplier,
 * and subclasses override only the cases they handle.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AutopilotUpcomingTransferAction {
    EDIT_TRANSFER,
    SKIP_TRANSFER,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: AutopilotUpcomingTransferActionVisitor<T>): T {
        return when (this) {
            EDIT_TRANSFER -> visitor.caseEditTransfer(this)
            SKIP_TRANSFER -> visitor.caseSkipTransfer(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface AutopilotUpcomingTransferActionVisitor<T> {
        fun caseEditTransfer(value: AutopilotUpcomingTransferAction): T
        fun caseSkipTransfer(value: AutopilotUpcomingTransferAction): T
        fun caseEnumDefaultValue(value: AutopilotUpcomingTransferAction): T
    }

    abstract class DefaultAutopilotUpcomingTransferActionVisitor<T> : AutopilotUpcomingTransferActionVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * Every case that is not overridden returns this same value.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is called again on each unhandled visit, so it can yield a fresh value or
         * throw.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled visit creates a new instance through the class's no-argument constructor
         * and throws it; reflective creation errors are wrapped in RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try { throw defaultError.newInstance() }
                catch (e: InstantiationException) { throw RuntimeException(e) }
                catch (e: IllegalAccessException) { throw RuntimeException(e) }
            }
        }

        override fun caseEditTransfer(value: AutopilotUpcomingTransferAction) = defaultSupplier.get()
        override fun caseSkipTransfer(value: AutopilotUpcomingTransferAction) = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: AutopilotUpcomingTransferAction) = defaultSupplier.get()
    }
}
