/*
 * Lists the message codes a trigger can carry. ENUM_DEFAULT_VALUE is the constant Jackson falls
 * back to for unrecognised JSON names when its read-unknown-as-default feature is enabled. visit()
 * routes each constant to its visitor method, and the default visitor answers every case from one
 * supplier, so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class CashCategoryTransferMessageTriggerMessageCode {
    EXCEEDS_TOTAL_BALANCE,
    BELOW_MIN_AMOUNT,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
    ;

    /**
     * The when is an exhaustive expression over the constants, so adding a constant forces a new
     * branch here and a new visitor method.
     */
    fun <T> visit(visitor: CashCategoryTransferMessageTriggerMessageCodeVisitor<T>): T = when(this) {
        EXCEEDS_TOTAL_BALANCE -> visitor.caseExceedsTotalBalance(this)
        BELOW_MIN_AMOUNT -> visitor.caseBelowMinAmount(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface CashCategoryTransferMessageTriggerMessageCodeVisitor<T> {
        fun caseExceedsTotalBalance(value: CashCategoryTransferMessageTriggerMessageCode): T

        fun caseBelowMinAmount(value: CashCategoryTransferMessageTriggerMessageCode): T

        fun caseEnumDefaultValue(value: CashCategoryTransferMessageTriggerMessageCode): T
    }

    abstract class DefaultCashCategoryTransferMessageTriggerMessageCodeVisitor<T>(private val defaultSupplier: Supplier<T>) : CashCategoryTransferMessageTriggerMessageCodeVisitor<T> {
        constructor(defaultValue: T) : this(defaultSupplier = Supplier { defaultValue })

        /**
         * The exception is created and thrown only when a case that was not overridden runs, with
         * a new instance each time. A class without an accessible no-argument constructor surfaces
         * as a RuntimeException that wraps the reflection error.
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

        override fun caseExceedsTotalBalance(value: CashCategoryTransferMessageTriggerMessageCode): T = defaultSupplier.get()

        override fun caseBelowMinAmount(value: CashCategoryTransferMessageTriggerMessageCode): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: CashCategoryTransferMessageTriggerMessageCode): T = defaultSupplier.get()
    }
}
