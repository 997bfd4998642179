/*
 * Defines the trigger levels a transfer intent can carry, and a visitor so callers branch on a
 * level by type instead of writing a `when` at each call site. `visit` hands the constant to its
 * matching case method. `DefaultTransferIntentTriggerTypeVisitor` answers every case from one
 * supplier, so a subclass overrides only the levels it cares about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferIntentTriggerType {
    INFO,
    WARNING,
    ERROR,
    /**
     * When Jackson's read-unknown-enum-values-using-default-value feature is on, a name not listed
     * here is read as this constant instead of failing deserialization.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
    ;

    /**
     * The `when` has one branch per constant and no `else`, so adding a constant stops this from
     * compiling until it is routed to a case.
     */
    public fun <T> visit(visitor: TransferIntentTriggerTypeVisitor<T>): T = when (this) {
        INFO -> visitor.caseInfo(this)
        WARNING -> visitor.caseWarning(this)
        ERROR -> visitor.caseError(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    public interface TransferIntentTriggerTypeVisitor<T> {
        public fun caseInfo(value: TransferIntentTriggerType): T

        public fun caseWarning(value: TransferIntentTriggerType): T

        public fun caseError(value: TransferIntentTriggerType): T

        public fun caseEnumDefaultValue(value: TransferIntentTriggerType): T
    }

    public abstract class DefaultTransferIntentTriggerTypeVisitor<T>(
        private val defaultSupplier: Supplier<T>,
    ) : TransferIntentTriggerTypeVisitor<T> {
        public override fun caseInfo(value: TransferIntentTriggerType): T = defaultSupplier.get()

        public override fun caseWarning(value: TransferIntentTriggerType): T = defaultSupplier.get()

        public override fun caseError(value: TransferIntentTriggerType): T = defaultSupplier.get()

        public override fun caseEnumDefaultValue(value: TransferIntentTriggerType): T = defaultSupplier.get()

        public constructor(defaultValue: T) : this(defaultSupplier = Supplier<T> { ->
            defaultValue
        })

        /**
         * The supplier builds a fresh exception on each call and throws it, so the class needs an
         * accessible no-argument constructor; reflective instantiation or access failures arrive
         * wrapped in `RuntimeException`.
         */
        public constructor(defaultError: Class<out RuntimeException>) : this(defaultSupplier = Supplier<T> { ->
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })
    }
}
