/*
 * Lists the severities a trigger can have: ERROR, WARNING and INFO, plus ENUM_DEFAULT_VALUE, which
 * Jackson substitutes for unknown JSON names when its read-unknown-as-default feature is on.
 * visit() sends each constant to its own visitor method. The abstract default visitor returns the
 * result of one shared supplier for every case, so a subclass overrides only the severities it
 * treats differently.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class CashCategoryTransferMessageTriggerSeverity {
    ERROR,
    WARNING,
    INFO,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
    ;

    /**
     * Exhaustive over the four constants, so a new severity will not compile until it gets a
     * branch here and a method in the visitor interface.
     */
    fun <T> visit(visitor: CashCategoryTransferMessageTriggerSeverityVisitor<T>): T = when(this) {
        ERROR -> visitor.caseError(this)
        WARNING -> visitor.caseWarning(this)
        INFO -> visitor.caseInfo(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface CashCategoryTransferMessageTriggerSeverityVisitor<T> {
        fun caseError(value: CashCategoryTransferMessageTriggerSeverity): T

        fun caseWarning(value: CashCategoryTransferMessageTriggerSeverity): T

        fun caseInfo(value: CashCategoryTransferMessageTriggerSeverity): T

        fun caseEnumDefaultValue(value: CashCategoryTransferMessageTriggerSeverity): T
    }

    abstract class DefaultCashCategoryTransferMessageTriggerSeverityVisitor<T>(private val defaultSupplier: Supplier<T>) : CashCategoryTransferMessageTriggerSeverityVisitor<T> {
        /**
         * Every case that is not overridden returns this same object.
         */
        constructor(defaultValue: T) : this(defaultSupplier = Supplier { defaultValue })

        /**
         * Nothing is thrown when the visitor is built. Each unhandled case instantiates
         * defaultError reflectively and throws it. If that class cannot be instantiated without
         * arguments, the failure is rethrown wrapped in a RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(defaultSupplier = Supplier {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        override fun caseError(value: CashCategoryTransferMessageTriggerSeverity): T = defaultSupplier.get()

        override fun caseWarning(value: CashCategoryTransferMessageTriggerSeverity): T = defaultSupplier.get()

        override fun caseInfo(value: CashCategoryTransferMessageTriggerSeverity): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: CashCategoryTransferMessageTriggerSeverity): T = defaultSupplier.get()
    }
}
