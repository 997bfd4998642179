/*
 * Names the trust kinds a JSON payload can carry and lets callers branch on them through a
 * visitor. visit routes each constant to its own visitor method. DefaultTrustTypesVisitor answers
 * every case from one supplier, so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TrustTypes {
    REVOCABLE,
    IRREVOCABLE,

    /**
     * Jackson reads unknown text as this constant when its read-unknown-enum-values-using-default
     * feature is on.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    fun <T : Any?> visit(visitor: TrustTypesVisitor<T>): T {
        return when (this) {
            REVOCABLE -> visitor.caseRevocable(this)
            IRREVOCABLE -> visitor.caseIrrevocable(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface TrustTypesVisitor<T> {
        fun caseRevocable(value: TrustTypes): T
        fun caseIrrevocable(value: TrustTypes): T
        fun caseEnumDefaultValue(value: TrustTypes): T
    }

    abstract class DefaultTrustTypesVisitor<T>(private val defaultSupplier: Supplier<T>) : TrustTypesVisitor<T> {
        constructor(defaultValue: T) : this(Supplier { defaultValue })
        /**
         * Each case that is not overridden creates and throws a new exception, so the class needs
         * an accessible no-arg constructor.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        override fun caseRevocable(value: TrustTypes): T {
            return defaultSupplier.get()
        }

        override fun caseIrrevocable(value: TrustTypes): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: TrustTypes): T {
            return defaultSupplier.get()
        }
    }
}
