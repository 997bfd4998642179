/*
 * Lists the places a drops-task call-to-action can send the user, and routes each constant to its
 * own method on a visitor. ENUM_DEFAULT_VALUE carries Jackson's default-value marker, so if that
 * deserialization feature is turned on, unknown strings map to it instead of failing. Callers
 * either implement the full visitor interface or extend the abstract default visitor. The default
 * visitor answers every case it is not told about from one supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class DropsTaskCtaDestination {
    OPEN_CASH_ACCOUNT,
    UPGRADE_CASH_ACCOUNT,
    DIRECT_DEPOSIT_SETUP,
    BILL_PAY_SETUP,
    SIGN_DROPS_AGREEMENT,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when expression must cover all six constants, so adding a constant without a matching
     * case here fails to compile. Each branch passes the receiver back to the visitor.
     */
    fun <T> visit(visitor: DropsTaskCtaDestinationVisitor<T>): T {
        return when (this) {
            OPEN_CASH_ACCOUNT -> visitor.caseOpenCashAccount(this)
            UPGRADE_CASH_ACCOUNT -> visitor.caseUpgradeCashAccount(this)
            DIRECT_DEPOSIT_SETUP -> visitor.caseDirectDepositSetup(this)
            BILL_PAY_SETUP -> visitor.caseBillPaySetup(this)
            SIGN_DROPS_AGREEMENT -> visitor.caseSignDropsAgreement(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface DropsTaskCtaDestinationVisitor<T> {
        fun caseOpenCashAccount(value: DropsTaskCtaDestination): T
        fun caseUpgradeCashAccount(value: DropsTaskCtaDestination): T
        fun caseDirectDepositSetup(value: DropsTaskCtaDestination): T
        fun caseBillPaySetup(value: DropsTaskCtaDestination): T
        fun caseSignDropsAgreement(value: DropsTaskCtaDestination): T
        fun caseEnumDefaultValue(value: DropsTaskCtaDestination): T
    }

    /**
     * Every case returns defaultSupplier.get(), so a subclass overrides only the destinations it
     * cares about. The supplier runs again on each call, so nothing is cached between visits.
     */
    abstract class DefaultDropsTaskCtaDestinationVisitor<T> : DropsTaskCtaDestinationVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each call to an unhandled case builds a new exception through the class's no-argument
         * constructor and throws it. If that constructor cannot be reached or run, the reflection
         * error is wrapped in a RuntimeException and thrown instead.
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

        override fun caseOpenCashAccount(value: DropsTaskCtaDestination): T {
            return defaultSupplier.get()
        }

        override fun caseUpgradeCashAccount(value: DropsTaskCtaDestination): T {
            return defaultSupplier.get()
        }

        override fun caseDirectDepositSetup(value: DropsTaskCtaDestination): T {
            return defaultSupplier.get()
        }

        override fun caseBillPaySetup(value: DropsTaskCtaDestination): T {
            return defaultSupplier.get()
        }

        override fun caseSignDropsAgreement(value: DropsTaskCtaDestination): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: DropsTaskCtaDestination): T {
            return defaultSupplier.get()
        }
    }
}
