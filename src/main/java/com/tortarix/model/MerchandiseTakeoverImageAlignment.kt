/*
 * Lists the alignments a takeover image can take and sends each constant to the matching method of
 * a visitor. Callers handle every case through one typed call instead of a when over the enum. The
 * default visitor base answers every case from one supplier, so subclasses override only the cases
 * they care about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class MerchandiseTakeoverImageAlignment {
    BLOCK_LEFT_ALIGNED,

    FULL_WIDTH,

    /**
     * Jackson maps an unrecognized alignment string to this constant when the mapper enables
     * reading unknown enum values as the default.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: MerchandiseTakeoverImageAlignmentVisitor<T>): T {
        return when (this) {
            BLOCK_LEFT_ALIGNED -> visitor.caseBlockLeftAligned(this)
            FULL_WIDTH -> visitor.caseFullWidth(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface MerchandiseTakeoverImageAlignmentVisitor<T> {
        fun caseBlockLeftAligned(value: MerchandiseTakeoverImageAlignment): T

        fun caseFullWidth(value: MerchandiseTakeoverImageAlignment): T

        fun caseEnumDefaultValue(value: MerchandiseTakeoverImageAlignment): T
    }

    abstract class DefaultMerchandiseTakeoverImageAlignmentVisitor<T>
    constructor(private val defaultSupplier: Supplier<T>) : MerchandiseTakeoverImageAlignmentVisitor<T> {

        constructor(defaultValue: T) : this(Supplier { defaultValue })

        /**
         * Each unhandled case creates and throws a new instance of the given exception class,
         * which needs a public no-argument constructor. Reflection failures are rethrown wrapped
         * in RuntimeException.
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

        override fun caseBlockLeftAligned(value: MerchandiseTakeoverImageAlignment): T {
            return defaultSupplier.get()
        }

        override fun caseFullWidth(value: MerchandiseTakeoverImageAlignment): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: MerchandiseTakeoverImageAlignment): T {
            return defaultSupplier.get()
        }
    }
}
