/*
 * Lists the states of a debit account request and dispatches on them through a visitor. visit
 * calls the case method that matches the constant, so a visitor must handle every state, including
 * ENUM_DEFAULT_VALUE. DefaultDebitAccountRequestStateVisitor answers every case from one supplier,
 * so a subclass overrides only the cases it treats differently.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class DebitAccountRequestState {
    CANCELED,
    PREPARING,
    SUBMITTED,
    /**
     * Jackson picks this constant for an unrecognised state string only when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise such input fails to deserialize.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
    ;

    public fun <T> visit(visitor: DebitAccountRequestStateVisitor<T>): T {
        // The when covers every constant without an else, so a new constant without a branch fails
        // to compile.
        return when(this) {
            CANCELED -> visitor.caseCanceled(this)
            PREPARING -> visitor.casePreparing(this)
            SUBMITTED -> visitor.caseSubmitted(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    public interface DebitAccountRequestStateVisitor<T> {
        public fun caseCanceled(`value`: DebitAccountRequestState): T

        public fun casePreparing(`value`: DebitAccountRequestState): T

        public fun caseSubmitted(`value`: DebitAccountRequestState): T

        public fun caseEnumDefaultValue(`value`: DebitAccountRequestState): T
    }

    public abstract class DefaultDebitAccountRequestStateVisitor<T> :
            DebitAccountRequestStateVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * Every unoverridden case returns this same value, e.g. a visitor built with false yields
         * false for CANCELED, PREPARING, SUBMITTED and ENUM_DEFAULT_VALUE.
         */
        public constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier runs on each unoverridden case, so it can compute a fresh value every time.
         */
        public constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unoverridden case creates a new instance of the given class through its no-argument
         * constructor and throws it instead of returning.
         */
        public constructor(defaultError: Class<out RuntimeException>) {
            // Reflection failures while creating the error are wrapped in a RuntimeException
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

        override public fun caseCanceled(`value`: DebitAccountRequestState): T = defaultSupplier.get()

        override public fun casePreparing(`value`: DebitAccountRequestState): T = defaultSupplier.get()

        override public fun caseSubmitted(`value`: DebitAccountRequestState): T = defaultSupplier.get()

        override public fun caseEnumDefaultValue(`value`: DebitAccountRequestState): T =
                defaultSupplier.get()
    }
}
