/*
 * Lists the lifecycle states a plan can report and offers a visitor so callers can branch on a
 * state with a typed result. visit maps each constant to its own visitor method.
 * DefaultSsdsPlanStateVisitor answers every case from one shared supplier, so a subclass overrides
 * only the states it cares about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class SsdsPlanState {
    ACTIVE,
    CANCELED,
    PAUSED,
    PENDING_ACCOUNT,
    PREPARING,
    SUBMITTED,
    COMPLETED,
    /**
     * Jackson reads unrecognised state strings as this constant only when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise such input fails to deserialize.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * The when is exhaustive, so adding a constant fails compilation here until a matching visitor
     * case is added.
     */
    fun <T> visit(visitor: SsdsPlanStateVisitor<T>) = when (this) {
        ACTIVE -> visitor.caseActive(this)
        CANCELED -> visitor.caseCanceled(this)
        PAUSED -> visitor.casePaused(this)
        PENDING_ACCOUNT -> visitor.casePendingAccount(this)
        PREPARING -> visitor.casePreparing(this)
        SUBMITTED -> visitor.caseSubmitted(this)
        COMPLETED -> visitor.caseCompleted(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface SsdsPlanStateVisitor<T> {
        fun caseActive(value: SsdsPlanState): T
        fun caseCanceled(value: SsdsPlanState): T
        fun casePaused(value: SsdsPlanState): T
        fun casePendingAccount(value: SsdsPlanState): T
        fun casePreparing(value: SsdsPlanState): T
        fun caseSubmitted(value: SsdsPlanState): T
        fun caseCompleted(value: SsdsPlanState): T
        fun caseEnumDefaultValue(value: SsdsPlanState): T
    }

    abstract class DefaultSsdsPlanStateVisitor<T> : SsdsPlanStateVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) : this(Supplier { defaultValue })

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each call of a case left un-overridden creates a new instance of defaultError through
         * its no-argument constructor and throws it. A class that cannot be instantiated surfaces
         * instead as a RuntimeException wrapping the cause.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(
            Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        )

        override fun caseActive(value: SsdsPlanState) = defaultSupplier.get()

        override fun caseCanceled(value: SsdsPlanState) = defaultSupplier.get()

        override fun casePaused(value: SsdsPlanState) = defaultSupplier.get()

        override fun casePendingAccount(value: SsdsPlanState) = defaultSupplier.get()

        override fun casePreparing(value: SsdsPlanState) = defaultSupplier.get()

        override fun caseSubmitted(value: SsdsPlanState) = defaultSupplier.get()

        override fun caseCompleted(value: SsdsPlanState) = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: SsdsPlanState) = defaultSupplier.get()
    }
}
