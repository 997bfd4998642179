/*
 * Lists the states a pending transfer step can be in, plus a fallback constant that Jackson
 * assigns to unknown values when it is set to read them as the enum default. visit dispatches each
 * constant to the matching method of a visitor. The abstract default visitor answers every case
 * from one supplier, so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class PendingTransferStepState {
    INCOMPLETE,
    ACTIVE,
    COMPLETE,

    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    abstract class DefaultPendingTransferStepStateVisitor<T> : PendingTransferStepStateVisitor<T> {
        private val defaultSupplier: java.util.function.Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = java.util.function.Supplier { defaultValue }
        }

        constructor(defaultSupplier: java.util.function.Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each case that is not overridden creates a new exception through the class's no-argument
         * constructor and throws it; reflection failures are rethrown wrapped in RuntimeException.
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

        override fun caseIncomplete(value: PendingTransferStepState): T = defaultSupplier.get()
        override fun caseActive(value: PendingTransferStepState): T = defaultSupplier.get()
        override fun caseComplete(value: PendingTransferStepState): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: PendingTransferStepState): T = defaultSupplier.get()
    }

    interface PendingTransferStepStateVisitor<T> {
        fun caseIncomplete(value: PendingTransferStepState): T
        fun caseActive(value: PendingTransferStepState): T
        fun caseComplete(value: PendingTransferStepState): T
        fun caseEnumDefaultValue(value: PendingTransferStepState): T
    }

    /**
     * The when covers every constant without an else, so adding a constant requires a new branch
     * here and a matching visitor method.
     */
    fun <T> visit(visitor: PendingTransferStepStateVisitor<T>): T = when (this) {
        INCOMPLETE -> visitor.caseIncomplete(this)
        ACTIVE -> visitor.caseActive(this)
        COMPLETE -> visitor.caseComplete(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
}
