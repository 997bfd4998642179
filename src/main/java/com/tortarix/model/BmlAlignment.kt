/*
 * Defines an alignment enum whose visit method dispatches each constant to its own visitor
 * callback, so callers must handle every case, including ENUM_DEFAULT_VALUE.
 * DefaultBmlAlignmentVisitor routes all four callbacks to one supplier, so subclasses override
 * only the cases they need and the rest return or throw the default.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class BmlAlignment {
     START,
     CENTER,
     END,
    /**
     * Jackson uses this constant for unrecognized input only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled on the mapper.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: BmlAlignmentVisitor<T>): T {
        // The when has no else branch, so adding a constant without a matching case fails to
        // compile.
        return when (this) {
           START -> visitor.caseStart(this)
           CENTER -> visitor.caseCenter(this)
           END -> visitor.caseEnd(this)
           ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    /**
     * BmlAlignment Visitor
     */
    interface BmlAlignmentVisitor<T> {
        fun caseStart(value: BmlAlignment): T
        fun caseCenter(value: BmlAlignment): T
        fun caseEnd(value: BmlAlignment): T
        fun caseEnumDefaultValue(value: BmlAlignment): T
    }

    /**
     * Default BmlAlignmentVisitor Implementation
     * All visit methods are delegated to one supplied to the constructor
     * @param <T> return type
     */
    abstract class DefaultBmlAlignmentVisitor<T> : BmlAlignmentVisitor<T> {
        private val defaultSupplier: Supplier<T>
        
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * Each get() creates a new instance of the given exception class with its no-arg
         * constructor and throws it. Reflection failures are wrapped in RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                @Suppress("SwallowedException") try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * Each case calls get() again, so a supplier that makes fresh objects yields a new one per
         * visit.
         */
        override fun caseStart(value: BmlAlignment): T {
            return defaultSupplier.get()
        }

        override fun caseCenter(value: BmlAlignment): T {
            return defaultSupplier.get()
        }

        override fun caseEnd(value: BmlAlignment): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: BmlAlignment): T {
            return defaultSupplier.get()
        }
    }
}
