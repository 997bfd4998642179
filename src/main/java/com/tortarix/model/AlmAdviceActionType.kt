/*
 * Lists the kinds of action an advice item can ask for and lets callers branch on them through a
 * visitor instead of a when over the constants. visit hands each constant to its matching case
 * method, and DefaultAlmAdviceActionTypeVisitor answers every case from one supplier so a subclass
 * overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AlmAdviceActionType {
    TRANSFER,
    OPEN_ACCOUNT,

    /**
     * Jackson maps an unrecognized action name to this constant instead of failing, when the
     * mapper has READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE enabled.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: AlmAdviceActionTypeVisitor<T>): T {
        // result must be definitely assigned, so the when has to cover every constant and a new
        // constant won't compile until it gets a case here.
        val result: T
        when (this) {
            TRANSFER -> { result = visitor.caseTransfer(this)
            }
            OPEN_ACCOUNT -> { result = visitor.caseOpenAccount(this)
            }
            ENUM_DEFAULT_VALUE -> { result = visitor.caseEnumDefaultValue(this)
            }
        }
        return result
    }

    interface AlmAdviceActionTypeVisitor<T> {
        fun caseTransfer(value: AlmAdviceActionType): T

        fun caseOpenAccount(value: AlmAdviceActionType): T

        fun caseEnumDefaultValue(value: AlmAdviceActionType): T
    }

    abstract class DefaultAlmAdviceActionTypeVisitor<T> : AlmAdviceActionTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each default case throws a fresh defaultError made through its no-argument constructor;
         * if that constructor can't be invoked, the reflection exception is wrapped in a
         * RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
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

        override fun caseTransfer(value: AlmAdviceActionType): T = defaultSupplier.get()

        override fun caseOpenAccount(value: AlmAdviceActionType): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: AlmAdviceActionType): T = defaultSupplier.get()
    }
}
