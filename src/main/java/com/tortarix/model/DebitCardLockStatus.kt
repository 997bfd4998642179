/*
 * Lists the debit card lock states, including the two pending states before a lock or unlock
 * completes. ENUM_DEFAULT_VALUE takes unrecognized JSON names when Jackson's default-value feature
 * is enabled. visit routes each constant to one visitor method through an exhaustive when.
 * DefaultDebitCardLockStatusVisitor returns its supplier's result for every case, so a subclass
 * overrides only the statuses it distinguishes.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class DebitCardLockStatus {
    PENDING_LOCK,
    PENDING_UNLOCK,
    LOCKED,
    UNLOCKED,

    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * For example, PENDING_UNLOCK.visit(v) returns v.casePendingUnlock(PENDING_UNLOCK). An added
     * constant must get a branch here and a method in the visitor interface.
     */
    fun <T> visit(visitor: DebitCardLockStatusVisitor<T>): T {
        return when (this) {
            PENDING_LOCK -> visitor.casePendingLock(this)
            PENDING_UNLOCK -> visitor.casePendingUnlock(this)
            LOCKED -> visitor.caseLocked(this)
            UNLOCKED -> visitor.caseUnlocked(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }
    interface DebitCardLockStatusVisitor<T> {
        fun casePendingLock(value: DebitCardLockStatus): T
        fun casePendingUnlock(value: DebitCardLockStatus): T
        fun caseLocked(value: DebitCardLockStatus): T
        fun caseUnlocked(value: DebitCardLockStatus): T
        fun caseEnumDefaultValue(value: DebitCardLockStatus): T
    }

    abstract class DefaultDebitCardLockStatusVisitor<T> : DebitCardLockStatusVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The one defaultValue object is returned by every case that is not overridden.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is called again on each unhandled case, so it can produce a new value each
         * time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Unhandled cases throw a newly created instance of defaultError, which needs an
         * accessible no-argument constructor. Reflection failures surface as RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun casePendingLock(value: DebitCardLockStatus): T = defaultSupplier.get()
        override fun casePendingUnlock(value: DebitCardLockStatus): T = defaultSupplier.get()
        override fun caseLocked(value: DebitCardLockStatus): T = defaultSupplier.get()
        override fun caseUnlocked(value: DebitCardLockStatus): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: DebitCardLockStatus): T = defaultSupplier.get()
    }
}
