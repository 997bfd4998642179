/*
 * Defines four DiRpRemoval choices plus a fallback constant, and a visitor so callers branch on a
 * value through one method per constant rather than their own when blocks. visit maps each
 * constant to its case method, and DefaultDiRpRemovalVisitor lets a subclass override only some
 * cases while the rest return one supplied result or throw one supplied exception type.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class DiRpRemoval {
    DI_ONLY,
    RP_ONLY,
    DI_AND_RP,
    NEITHER,
    /**
     * Jackson deserializes any unrecognized name to this constant when its unknown-enum-default
     * feature is enabled, so case implementations should expect it.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * Dispatches to the case method corresponding to this value.
     */
    fun <T> visit(visitor: DiRpRemovalVisitor<T>): T {
        // The when has no else branch, so adding a constant stops compilation here until it gets a
        // branch and a matching visitor method.
        return when(this) {
            DI_ONLY -> visitor.caseDiOnly(this)
            RP_ONLY -> visitor.caseRpOnly(this)
            DI_AND_RP -> visitor.caseDiAndRp(this)
            NEITHER -> visitor.caseNeither(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
     }

    /**
     * A visitor interface for visiting DiRpRemoval.
     */
    interface DiRpRemovalVisitor<T> {
        fun caseDiOnly(`value`: DiRpRemoval): T

        fun caseRpOnly(`value`: DiRpRemoval): T

        fun caseDiAndRp(`value`: DiRpRemoval): T

        fun caseNeither(`value`: DiRpRemoval): T

        fun caseEnumDefaultValue(`value`: DiRpRemoval): T
    }

    /**
     * A visitor class that provides default implementations of DiRpRemoval methods.
     */
    abstract class DefaultDiRpRemovalVisitor<T>(private val defaultSupplier: Supplier<T>) :
            DiRpRemovalVisitor<T> {
        constructor(defaultValue: T) : this(Supplier<T> { defaultValue })

        /**
         * Each unoverridden case creates a fresh instance through the class's no-argument
         * constructor and throws it; a class that can't be built that way surfaces as a
         * RuntimeException wrapping the reflection failure.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        override fun caseDiOnly(`value`: DiRpRemoval): T {
            return defaultSupplier.get()
        }

        override fun caseRpOnly(`value`: DiRpRemoval): T {
            return defaultSupplier.get()
        }

        override fun caseDiAndRp(`value`: DiRpRemoval): T {
            return defaultSupplier.get()
        }

        override fun caseNeither(`value`: DiRpRemoval): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(`value`: DiRpRemoval): T {
            return defaultSupplier.get()
        }
    }
}
