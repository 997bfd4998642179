/*
 * Represents whether a push setting is enabled or disabled, plus a fallback constant for
 * unrecognized JSON values. visit routes each constant to one of three visitor methods.
 * DefaultUserPushNotificationStateVisitor answers all three from one supplier, so a subclass
 * overrides only the states it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class UserPushNotificationState {
    ENABLED, DISABLED,
    /**
     * Jackson maps unknown state text here when the unknown-enum-default feature is on, so
     * visitors see it too.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE
    ;

    /**
     * Exhaustive when: a new constant needs a branch and a visitor method; e.g. DISABLED.visit(v)
     * returns v.caseDisabled(DISABLED).
     */
    fun <T> visit(visitor: UserPushNotificationStateVisitor<T>): T =
        when (this) {
            ENABLED -> visitor.caseEnabled(this)
            DISABLED -> visitor.caseDisabled(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }

    interface UserPushNotificationStateVisitor<T> {

        fun caseEnabled(value : UserPushNotificationState) : T

        fun caseDisabled(value : UserPushNotificationState) : T

        fun caseEnumDefaultValue(value : UserPushNotificationState) : T

    }

    /**
     * Unoverridden cases call defaultSupplier.get() on every call.
     */
    abstract class DefaultUserPushNotificationStateVisitor<T> : UserPushNotificationStateVisitor<T> {
        private val defaultSupplier : java.util.function.Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = java.util.function.Supplier {
                defaultValue
            }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * The exception class needs a reachable no-arg constructor; reflective failures are
         * rethrown wrapped in RuntimeException.
         */
        @Suppress("unused")
        constructor(defaultError : Class<out RuntimeException>) {
            this.defaultSupplier = java.util.function.Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseEnabled(value : UserPushNotificationState) : T = defaultSupplier.get()

        override fun caseDisabled(value : UserPushNotificationState) : T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value : UserPushNotificationState) : T = defaultSupplier.get()

    }
}
