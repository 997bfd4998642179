/*
 * Names whether Tlh is enabled or disabled, plus ENUM_DEFAULT_VALUE for unrecognized input, and
 * routes each constant to a visitor method through visit(). DefaultTlhSettingVisitor answers all
 * three cases from one supplier, so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class TlhSetting {
    TLH_ENABLED,
    /**
     * Jackson maps unmatched names to ENUM_DEFAULT_VALUE only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled; otherwise deserialization fails.
     */
    TLH_DISABLED, @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * The when is exhaustive, so a new constant needs a new visitor case before this compiles.
     */
    public fun <T> visit(visitor: TlhSettingVisitor<T>): T = when (this) {
        TLH_ENABLED -> visitor.caseTlhEnabled(this)
        TLH_DISABLED -> visitor.caseTlhDisabled(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    public interface TlhSettingVisitor<out T> {
        public fun caseTlhEnabled(value: TlhSetting): T

        public fun caseTlhDisabled(value: TlhSetting): T

        public fun caseEnumDefaultValue(value: TlhSetting): T
    }

    public abstract class DefaultTlhSettingVisitor<T> : TlhSettingVisitor<T> {
        private val defaultSupplier: Supplier<T>

        public constructor(defaultValue: T) {
            this.defaultSupplier =
                    Supplier { defaultValue }
        }

        public constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * The supplier throws a new instance of defaultError on every call, wrapping reflection
         * failures in RuntimeException.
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

        public override fun caseTlhEnabled(value: TlhSetting): T {
            return defaultSupplier.get()
        }

        public override fun caseTlhDisabled(value: TlhSetting): T {
            return defaultSupplier.get()
        }

        public override fun caseEnumDefaultValue(value: TlhSetting): T {
            return defaultSupplier.get()
        }
    }
}
