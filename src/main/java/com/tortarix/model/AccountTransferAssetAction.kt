/*
 * Lists the asset actions an account transfer can carry and lets callers branch on them through a
 * visitor instead of a bare when. visit sends each constant to exactly one case method of
 * AccountTransferAssetActionVisitor. DefaultAccountTransferAssetActionVisitor answers every case
 * from one shared supplier, so a subclass overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AccountTransferAssetAction {
    INCORPORATE,
    LIQUIDATE,
    MIGRATE,
    /**
     * Jackson maps any unrecognized name to this constant when the mapper enables reading unknown
     * enum values as the default value; otherwise an unknown name fails to parse.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when has no else branch, so a new constant will not compile until it gets a branch here
     * and a case method on the visitor.
     */
    fun <T> visit(visitor: AccountTransferAssetActionVisitor<T>): T =
            when(this) {
                INCORPORATE -> visitor.caseIncorporate(this)
                LIQUIDATE -> visitor.caseLiquidate(this)
                MIGRATE -> visitor.caseMigrate(this)
                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
            }

    interface AccountTransferAssetActionVisitor<out T> {
        fun caseIncorporate(value: AccountTransferAssetAction) : T
        fun caseLiquidate(value: AccountTransferAssetAction) : T
        fun caseMigrate(value: AccountTransferAssetAction) : T
        fun caseEnumDefaultValue(value: AccountTransferAssetAction) : T
    }

    abstract class DefaultAccountTransferAssetActionVisitor<out T> : AccountTransferAssetActionVisitor<T> {
        override fun caseIncorporate(value: AccountTransferAssetAction) : T {
            return defaultSupplier.get()
        }
        override fun caseLiquidate(value: AccountTransferAssetAction) : T {
            return defaultSupplier.get()
        }
        override fun caseMigrate(value: AccountTransferAssetAction) : T {
            return defaultSupplier.get()
        }
        override fun caseEnumDefaultValue(value: AccountTransferAssetAction) : T {
            return defaultSupplier.get()
        }

        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled case builds a fresh exception through the class's no-argument constructor
         * and throws it. If that instance cannot be created, the reflective failure is wrapped in
         * a RuntimeException and thrown instead.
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
    }
}
