/*
 * Enumerates where a wire is sent, self or an escrow company, plus a fallback for unknown values.
 * Each constant is dispatched to a matching visitor method through an exhaustive when.
 * DefaultWireDestinationVisitor supplies one shared answer for every case a subclass leaves
 * unoverridden.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class WireDestination {
    SELF,
    ESCROW_COMPANY,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: WireDestinationVisitor<T>): T = when(this) {
        SELF -> visitor.caseSelf(this)
        ESCROW_COMPANY -> visitor.caseEscrowCompany(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface WireDestinationVisitor<T> {
        fun caseSelf(value: WireDestination): T
        fun caseEscrowCompany(value: WireDestination): T
        fun caseEnumDefaultValue(value: WireDestination): T
    }

    /**
     * Each call to a case that is not overridden invokes the supplier again. A Supplier passed to
     * the constructor is therefore evaluated on every visit, while the value constructor returns
     * the same captured object each time.
     */
    abstract class DefaultWireDestinationVisitor<T> : WireDestinationVisitor<T> {
        private val defaultSupplier: Supplier<T>
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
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
        override fun caseSelf(value: WireDestination): T = defaultSupplier.get()
        override fun caseEscrowCompany(value: WireDestination): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: WireDestination): T = defaultSupplier.get()
    }
}
