/*
 * Lists the states a pending account task can be in and offers a visitor that maps each state to a
 * value through one method per constant. ENUM_DEFAULT_VALUE is marked as Jackson's fallback for
 * unrecognized strings when the mapper is set to read unknown enum values as the default. The
 * abstract default visitor lets a caller override only the cases it needs, with every other case
 * answered by one supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PendingAccountTaskState {
    INCOMPLETE,
    IN_REVIEW,
    COMPLETE,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE
    ;
    fun <T> visit(visitor: PendingAccountTaskStateVisitor<T>): T {
      // The when has no else branch, so adding a constant fails to compile until it gets a branch
      // here and a method in the visitor.
      return when (this) {
        INCOMPLETE -> visitor.caseIncomplete(this)
        IN_REVIEW -> visitor.caseInReview(this)
        COMPLETE -> visitor.caseComplete(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
      }
    }
    interface PendingAccountTaskStateVisitor<T> {
        fun caseIncomplete(value: PendingAccountTaskState): T
        fun caseInReview(value: PendingAccountTaskState): T
        fun caseComplete(value: PendingAccountTaskState): T
        fun caseEnumDefaultValue(value: PendingAccountTaskState): T
    }
    /**
     * Each case that is not overridden calls defaultSupplier.get() again; the defaultValue
     * constructor returns the same captured value every time.
     */
    abstract class DefaultPendingAccountTaskStateVisitor<T>(private val defaultSupplier: Supplier<T>) : PendingAccountTaskStateVisitor<T> {
        constructor(defaultValue: T) : this(Supplier<T> { defaultValue })
        // Every unhandled case throws a fresh instance of the given exception type
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        override fun caseIncomplete(value: PendingAccountTaskState): T = defaultSupplier.get()
        override fun caseInReview(value: PendingAccountTaskState): T = defaultSupplier.get()
        override fun caseComplete(value: PendingAccountTaskState): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: PendingAccountTaskState): T = defaultSupplier.get()
    }
}
