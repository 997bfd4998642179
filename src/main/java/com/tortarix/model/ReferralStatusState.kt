/*
 * Lists the states a referral can be in, with a fallback constant for values Jackson does not
 * recognise. visit() sends each constant to its own visitor method.
 * DefaultReferralStatusStateVisitor answers every case from one supplier, so subclasses override
 * only the cases they handle.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ReferralStatusState {
    PENDING,
    COMPLETED,
    /**
     * Unknown strings map here only when Jackson's unknown-enum-as-default feature is enabled.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    interface ReferralStatusStateVisitor<T> {
        fun casePending(value: ReferralStatusState): T
        fun caseCompleted(value: ReferralStatusState): T
        fun caseEnumDefaultValue(value: ReferralStatusState): T
    }

    abstract class DefaultReferralStatusStateVisitor<T> : ReferralStatusStateVisitor<T> {
        /**
         * Called again for each unhandled case.
         */
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled case creates and throws a fresh instance through the no-argument
         * constructor; instantiation failures come back wrapped in RuntimeException.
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

        override fun casePending(value: ReferralStatusState): T {
            return defaultSupplier.get()
        }

        override fun caseCompleted(value: ReferralStatusState): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: ReferralStatusState): T {
            return defaultSupplier.get()
        }
    }

    /**
     * The when is exhaustive, so adding a constant needs a new visitor method.
     */
    fun <T> visit(visitor: ReferralStatusStateVisitor<T>): T =
        when(this) {
            PENDING -> visitor.casePending(this)
            COMPLETED -> visitor.caseCompleted(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
}
