/*
 * Reports whether Tlh is enabled, disabled or unsupported, with ENUM_DEFAULT_VALUE as the fallback
 * for unrecognized input, and offers visitor dispatch over the four constants. TlhStatusResponse
 * carries one of these as its required field. visit() calls the matching TlhStatusVisitor method,
 * and DefaultTlhStatusVisitor gives every case the same supplier-provided answer unless a subclass
 * overrides it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Indicates the status of Tlh
 */
public enum class TlhStatus {
    /**
     * Tlh is enabled
     */
    TLH_ENABLED,
    /**
     * Tlh is disabled
     */
    TLH_DISABLED,
    /**
     * Tlh is unsupported
     */
    TLH_UNSUPPORTED, @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * The when lacks an else branch, so the compiler flags any new constant that is not routed to
     * a visitor method.
     */
    public fun <T> visit(visitor: TlhStatusVisitor<T>): T = when (this) {
        TLH_ENABLED -> visitor.caseTlhEnabled(this)
        TLH_DISABLED -> visitor.caseTlhDisabled(this)
        TLH_UNSUPPORTED -> visitor.caseTlhUnsupported(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    public interface TlhStatusVisitor<out T> {
        public fun caseTlhEnabled(value: TlhStatus): T

        public fun caseTlhDisabled(value: TlhStatus): T

        public fun caseTlhUnsupported(value: TlhStatus): T

        public fun caseEnumDefaultValue(value: TlhStatus): T
    }

    /**
     * For example, a subclass constructed with false that overrides only caseTlhEnabled to return
     * true yields true for TLH_ENABLED and false for the other three constants.
     */
    public abstract class DefaultTlhStatusVisitor<T> : TlhStatusVisitor<T> {
        private val defaultSupplier: Supplier<T>

        public constructor(defaultValue: T) {
            this.defaultSupplier =
                    Supplier { defaultValue }
        }

        public constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Reflection creates and throws a new exception on each call; reflection failures arrive
         * as RuntimeException.
         */
        public constructor(defaultError: Class<out RuntimeException>) {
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

        public override fun caseTlhEnabled(value: TlhStatus): T {
            return defaultSupplier.get()
        }

        public override fun caseTlhDisabled(value: TlhStatus): T {
            return defaultSupplier.get()
        }

        public override fun caseTlhUnsupported(value: TlhStatus): T {
            return defaultSupplier.get()
        }

        public override fun caseEnumDefaultValue(value: TlhStatus): T {
            return defaultSupplier.get()
        }
    }
}
