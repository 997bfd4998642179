/*
 * Models whether a drops task is complete, plus a fallback constant that Jackson can pick for
 * unrecognised input. It uses the same visitor pattern: visit routes each constant to its own case
 * method. The abstract default visitor answers any case that is not overridden from one shared
 * supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class DropsTaskState {
    COMPLETE,
    INCOMPLETE,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The exhaustive when makes a new constant a compile error until it gets a case here.
     */
    fun <T> visit(visitor: DropsTaskStateVisitor<T>): T {
        return when (this) {
            COMPLETE -> visitor.caseComplete(this)
            INCOMPLETE -> visitor.caseIncomplete(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface DropsTaskStateVisitor<T> {
        fun caseComplete(value: DropsTaskState): T
        fun caseIncomplete(value: DropsTaskState): T
        fun caseEnumDefaultValue(value: DropsTaskState): T
    }

    abstract class DefaultDropsTaskStateVisitor<T> : DropsTaskStateVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Throws a freshly built instance of the given exception type for every unhandled case.
         * Reflection failures are wrapped in RuntimeException.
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

        override fun caseComplete(value: DropsTaskState): T {
            return defaultSupplier.get()
        }

        override fun caseIncomplete(value: DropsTaskState): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: DropsTaskState): T {
            return defaultSupplier.get()
        }
    }
}
