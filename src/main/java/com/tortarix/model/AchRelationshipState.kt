/*
 * Lists the states an ACH relationship can be in, and ENUM_DEFAULT_VALUE catches names Jackson
 * does not recognize. visit sends each constant to its own visitor method and returns that
 * method's result, so callers branch on state without writing a when.
 * DefaultAchRelationshipStateVisitor answers every case from one supplier, so a subclass overrides
 * only the cases it treats differently.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

@Suppress("unused", "NON_EXHAUSTIVE_WHEN")
enum class AchRelationshipState {
    CREATED,
    REQUESTED,
    PRENOTED,
    ACTIVATION_IN_PROGRESS,
    ACTIVE,
    CANCELED,
    FAILED,
    /**
     * Jackson maps unrecognized input strings to this constant when the mapper enables reading
     * unknown enum values as the default, so visitors must still handle it.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * As an expression, this when must cover all eight constants, so adding a constant without a
     * branch here fails compilation.
     */
    fun <T> visit(visitor: AchRelationshipStateVisitor<T>): T = when (this) {
        CREATED -> visitor.caseCreated(this)
        REQUESTED -> visitor.caseRequested(this)
        PRENOTED -> visitor.casePrenoted(this)
        ACTIVATION_IN_PROGRESS -> visitor.caseActivationInProgress(this)
        ACTIVE -> visitor.caseActive(this)
        CANCELED -> visitor.caseCanceled(this)
        FAILED -> visitor.caseFailed(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface AchRelationshipStateVisitor<T> {
        fun caseCreated(value: AchRelationshipState): T

        fun caseRequested(value: AchRelationshipState): T

        fun casePrenoted(value: AchRelationshipState): T

        fun caseActivationInProgress(value: AchRelationshipState): T

        fun caseActive(value: AchRelationshipState): T

        fun caseCanceled(value: AchRelationshipState): T

        fun caseFailed(value: AchRelationshipState): T

        fun caseEnumDefaultValue(value: AchRelationshipState): T
    }

    abstract class DefaultAchRelationshipStateVisitor<T> : AchRelationshipStateVisitor<T> {

        /**
         * The supplier is called again on each unhandled case, so it can return a fresh value or
         * throw every time.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * Every case that is not overridden returns this same value.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Cases that are not overridden throw a new instance of the given exception class, created
         * through its no-argument constructor; if that reflective creation fails, the failure is
         * wrapped in a RuntimeException and thrown instead.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * Each override below only returns defaultSupplier.get(); subclasses replace the cases
         * that need specific handling.
         */
        override fun caseCreated(value: AchRelationshipState): T {
            return defaultSupplier.get()
        }

        override fun caseRequested(value: AchRelationshipState): T {
            return defaultSupplier.get()
        }

        override fun casePrenoted(value: AchRelationshipState): T {
            return defaultSupplier.get()
        }

        override fun caseActivationInProgress(value: AchRelationshipState): T {
            return defaultSupplier.get()
        }

        override fun caseActive(value: AchRelationshipState): T {
            return defaultSupplier.get()
        }

        override fun caseCanceled(value: AchRelationshipState): T {
            return defaultSupplier.get()
        }

        override fun caseFailed(value: AchRelationshipState): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: AchRelationshipState): T {
            return defaultSupplier.get()
        }
    }
}
