/*
 * Lists the micro-deposit states and dispatches on them with a visitor. visit maps each of the
 * five constants to its own case method, and the when has no else branch, so adding a constant
 * needs a new branch there and a new method in the interface. The abstract default visitor routes
 * all five cases to one supplier, so a subclass overrides only the states it handles.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class MicroDepositsState {

    NOT_REQUIRED,

    EARLY,

    READY,

    COMPLETED,

    /**
     * Jackson falls back to this constant for an unknown string only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * Visitor accept method.
     *
     * @param visitor the object visitor
     * @param <T> the return type
     * @return the result of the visitor
     */
    fun <T> visit(visitor: MicroDepositsStateVisitor<T>): T = when (this) {
        NOT_REQUIRED -> visitor.caseNotRequired(this)
        EARLY -> visitor.caseEarly(this)
        READY -> visitor.caseReady(this)
        COMPLETED -> visitor.caseCompleted(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    abstract class DefaultMicroDepositsStateVisitor<T> : MicroDepositsStateVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            // The value is captured once, so every unhandled case returns that same object.
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        constructor(defaultError: Class<out RuntimeException>) {
            // The exception is created lazily on each get, so constructing the visitor never
            // throws. The exception class needs an accessible no-argument constructor; otherwise
            // the reflective error is wrapped in RuntimeException.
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

        override fun caseNotRequired(value: MicroDepositsState) = defaultSupplier.get()

        override fun caseEarly(value: MicroDepositsState) = defaultSupplier.get()

        override fun caseReady(value: MicroDepositsState) = defaultSupplier.get()

        override fun caseCompleted(value: MicroDepositsState) = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: MicroDepositsState) = defaultSupplier.get()
    }


    /**
     * Abstract Visitor class.
     *
     * @param <T> the return type
     * @see enum class MicroDepositsState
     */
    interface MicroDepositsStateVisitor<T> {

        fun caseNotRequired(value: MicroDepositsState): T

        fun caseEarly(value: MicroDepositsState): T

        fun caseReady(value: MicroDepositsState): T

        fun caseCompleted(value: MicroDepositsState): T

        fun caseEnumDefaultValue(value: MicroDepositsState): T
    }
}
