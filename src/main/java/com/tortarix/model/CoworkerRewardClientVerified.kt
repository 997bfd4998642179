/*
 * Models a client's verification status as an enum, with a visitor for branching on it. Calling
 * visit on a constant dispatches through an exhaustive when to exactly one case method. Adding a
 * constant therefore means adding a case to the interface, to visit and to the default visitor.
 * DefaultCoworkerRewardClientVerifiedVisitor answers every case from one stored supplier, so
 * subclasses override only the cases they care about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Verification status of a coworker reward client.
 */
enum class CoworkerRewardClientVerified {
    VERIFIED,
    UNVERIFIED,
    /**
     * Fallback for values this client doesn't know when deserializing the json response.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    interface CoworkerRewardClientVerifiedVisitor<T> {
        fun caseVerified(value: CoworkerRewardClientVerified): T

        fun caseUnverified(value: CoworkerRewardClientVerified): T

        fun caseEnumDefaultValue(value: CoworkerRewardClientVerified): T
    }

    /**
     * Returns whatever the chosen case method returns; for example UNVERIFIED.visit(v) yields
     * v.caseUnverified(UNVERIFIED).
     */
    fun <T> visit(visitor: CoworkerRewardClientVerifiedVisitor<T>): T {
        return when (this) {
            VERIFIED -> visitor.caseVerified(this)
            UNVERIFIED -> visitor.caseUnverified(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    abstract class DefaultCoworkerRewardClientVerifiedVisitor<T> : CoworkerRewardClientVerifiedVisitor<T> {

        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier<T> { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * The resulting supplier never returns: each get() builds a fresh exception through its
         * no-argument constructor and throws it, wrapping reflection failures in RuntimeException.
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

        override fun caseVerified(value: CoworkerRewardClientVerified): T {
            return defaultSupplier.get()
        }

        override fun caseUnverified(value: CoworkerRewardClientVerified): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: CoworkerRewardClientVerified): T {
            return defaultSupplier.get()
        }
    }
}
