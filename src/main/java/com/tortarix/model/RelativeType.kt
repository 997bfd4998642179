/*
 * Lists the relative types Jackson can map, with ENUM_DEFAULT_VALUE as the fallback for unknown
 * strings when that deserialization feature is on. visit routes each constant to the matching case
 * on a visitor. The default visitor returns one supplied result for every case that is not
 * overridden.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class RelativeType  {
    CHILD,
    OTHER_CHILD,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;


    /**
     * The when is exhaustive with no else, so a new constant must be added here and to the visitor
     * before the code compiles.
     */
    fun <T> visit(visitor: RelativeTypeVisitor<T>): T  {

        return when (this) {
            CHILD -> visitor.caseChild(this)
            OTHER_CHILD -> visitor.caseOtherChild(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    public interface RelativeTypeVisitor<T> {
        fun caseChild(value: RelativeType):T
        fun caseOtherChild(value: RelativeType):T
        fun caseEnumDefaultValue(value: RelativeType):T
    }

    public abstract class DefaultRelativeTypeVisitor<T>: RelativeTypeVisitor<T> {
        /**
         * The supplier is invoked afresh on each unhandled case, whether it returns a fixed value,
         * a computed value or throws.
         */
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier {defaultValue}
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every unhandled case throws a fresh instance of the given exception type.
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    // The new exception is thrown, not returned; it needs an accessible
                    // no-argument constructor, and reflective failures become RuntimeException.
                    throw defaultError.newInstance()

                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }

        }


        override fun caseChild(value: RelativeType): T {
            return defaultSupplier.get()
        }
        override fun caseOtherChild(value: RelativeType): T {
            return defaultSupplier.get()
        }
        override fun caseEnumDefaultValue(value: RelativeType): T {
            return defaultSupplier.get()
        }

    }
}
