/*
 * Lists the session kinds read by Jackson. When unknown-enum-default reading is enabled, an
 * unrecognised JSON string maps to ENUM_DEFAULT_VALUE. visit() sends each constant to its own
 * visitor method. DefaultSessionTypeVisitor answers every case from one Supplier, so a subclass
 * overrides only the cases it treats differently.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class SessionType {
    MOBILE_LONG,

    MOBILE_SHORT,

    WEB,

    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
    ;

    /**
     * The when is exhaustive without an else, so a new constant will not compile until it is added
     * here and to the visitor interface.
     */
    public fun <T> visit(visitor: SessionTypeVisitor<T>): T = when (this) {
        MOBILE_LONG  -> visitor.caseMobileLong(this)
        MOBILE_SHORT  -> visitor.caseMobileShort(this)
        WEB  -> visitor.caseWeb(this)
        ENUM_DEFAULT_VALUE  -> visitor.caseEnumDefaultValue(this)
    }

    public interface SessionTypeVisitor<out T> {
        public fun caseMobileLong(value: SessionType): T

        public fun caseMobileShort(value: SessionType): T

        public fun caseWeb(value: SessionType): T

        public fun caseEnumDefaultValue(value: SessionType): T
    }

    public abstract class DefaultSessionTypeVisitor<out T> : SessionTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The value is captured once, so every case that is not overridden returns that same
         * object.
         */
        public constructor(defaultValue: T) {
            defaultSupplier = Supplier{
                defaultValue
            }
        }

        public constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each case that is not overridden creates and throws a fresh instance of the given class
         * through reflection. This needs a no-argument constructor that can be reached; failures
         * to instantiate are wrapped in a RuntimeException instead.
         */
        public constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier{
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        public override fun caseMobileLong(value: SessionType): T = defaultSupplier.get()

        public override fun caseMobileShort(value: SessionType): T = defaultSupplier.get()

        public override fun caseWeb(value: SessionType): T = defaultSupplier.get()

        public override fun caseEnumDefaultValue(value: SessionType): T = defaultSupplier.get()
    }
}
