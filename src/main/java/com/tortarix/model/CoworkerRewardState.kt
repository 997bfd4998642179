/*
 * Models the reward state (preview, available, unavailable, or an unrecognized value) with a
 * visitor for handling each state. visit routes the constant to its matching case method via an
 * exhaustive when. The nested default visitor resolves every case from one Supplier picked by its
 * constructor, so subclasses override only the states they treat specially.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * The state of the coworker reward.
 */
enum class CoworkerRewardState {
    PREVIEW,
    AVAILABLE,
    UNAVAILABLE,
    /**
     * Fallback for values this client doesn't know when deserializing the json response.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    interface CoworkerRewardStateVisitor<T> {
        fun casePreview(value: CoworkerRewardState): T

        fun caseAvailable(value: CoworkerRewardState): T

        fun caseUnavailable(value: CoworkerRewardState): T

        fun caseEnumDefaultValue(value: CoworkerRewardState): T
    }

    /**
     * Example: AVAILABLE.visit(v) returns v.caseAvailable(AVAILABLE), and a value deserialized as
     * ENUM_DEFAULT_VALUE reaches caseEnumDefaultValue.
     */
    fun <T> visit(visitor: CoworkerRewardStateVisitor<T>): T {
        return when (this) {
            PREVIEW -> visitor.casePreview(this)
            AVAILABLE -> visitor.caseAvailable(this)
            UNAVAILABLE -> visitor.caseUnavailable(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    abstract class DefaultCoworkerRewardStateVisitor<T> : CoworkerRewardStateVisitor<T> {

        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier<T> { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Makes every non-overridden case throw a new instance of defaultError, which needs a
         * no-argument constructor; if that constructor cannot be used, the reflection error is
         * rethrown inside a RuntimeException.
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

        override fun casePreview(value: CoworkerRewardState): T {
            return defaultSupplier.get()
        }

        override fun caseAvailable(value: CoworkerRewardState): T {
            return defaultSupplier.get()
        }

        override fun caseUnavailable(value: CoworkerRewardState): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: CoworkerRewardState): T {
            return defaultSupplier.get()
        }
    }
}
