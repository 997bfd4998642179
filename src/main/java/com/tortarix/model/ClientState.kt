/*
 * Models a client's state, ACTIVE or DELETED, plus ENUM_DEFAULT_VALUE, which carries Jackson's
 * enum default marker and is the fallback constant when the mapper is set to use it. visit sends
 * each constant to the matching ClientStateVisitor case. DefaultClientStateVisitor serves all
 * cases from one supplier, so subclasses override only some cases.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ClientState {
    ACTIVE,
    DELETED,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: ClientStateVisitor<T>): T {
        return when (this) {
            ACTIVE -> visitor.caseActive(this)
            DELETED -> visitor.caseDeleted(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }
    /**
     * The supplier is called again on each case that is not overridden, so the Supplier
     * constructor can yield a fresh value per call while the value constructor returns the same
     * object every time.
     */
    abstract class DefaultClientStateVisitor<T>: ClientStateVisitor<T> {
        private val defaultSupplier: Supplier<T>
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
        /**
         * Suits visitors that treat unhandled states as errors, because get throws a new instance
         * of the class on each call.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e);
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e);
                }
            }
        }

        override fun caseActive(value: ClientState): T {
            return this.defaultSupplier.get()
        }

        override fun caseDeleted(value: ClientState): T {
            return this.defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: ClientState): T {
            return this.defaultSupplier.get()
        }
    }
    interface ClientStateVisitor<T> {
        fun caseActive(value: ClientState): T

        fun caseDeleted(value: ClientState): T

        fun caseEnumDefaultValue(value: ClientState): T
    }
}
