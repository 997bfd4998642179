/*
 * Enumerates the ways a transfer can move money, including a no-transfer value, and provides a
 * typed visitor for switching on them. `visit` calls the one case method named for the constant.
 * `TransferMethodVisitor` requires all ten cases, while `DefaultTransferMethodVisitor` fills every
 * case from a shared supplier, so a subclass need write only, say, `caseWire`. Adding a constant
 * means updating the entries, `visit` and both visitor types.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferMethod {
    ACH,
    RTP,
    CHECK,
    WIRE,
    ACH_DIRECT_DEPOSIT,
    WIRE_DIRECT_DEPOSIT,
    CHECK_DIRECT_DEPOSIT,
    NO_TRANSFER,
    CROSS_ACCOUNT_TRANSFER,
    /**
     * Given the mapper's default-value option, JSON names that match none of the nine methods
     * deserialize to this value, which `visit` then sends to `caseEnumDefaultValue`.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
    ;

    /**
     * Each constant has exactly one branch and there is no `else`, so the compiler flags any
     * constant left unrouted.
     */
    public fun <T> visit(visitor: TransferMethodVisitor<T>): T = when (this) {
        ACH -> visitor.caseAch(this)
        RTP -> visitor.caseRtp(this)
        CHECK -> visitor.caseCheck(this)
        WIRE -> visitor.caseWire(this)
        ACH_DIRECT_DEPOSIT -> visitor.caseAchDirectDeposit(this)
        WIRE_DIRECT_DEPOSIT -> visitor.caseWireDirectDeposit(this)
        CHECK_DIRECT_DEPOSIT -> visitor.caseCheckDirectDeposit(this)
        NO_TRANSFER -> visitor.caseNoTransfer(this)
        CROSS_ACCOUNT_TRANSFER -> visitor.caseCrossAccountTransfer(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    public interface TransferMethodVisitor<T> {
        public fun caseAch(value: TransferMethod): T

        public fun caseRtp(value: TransferMethod): T

        public fun caseCheck(value: TransferMethod): T

        public fun caseWire(value: TransferMethod): T

        public fun caseAchDirectDeposit(value: TransferMethod): T

        public fun caseWireDirectDeposit(value: TransferMethod): T

        public fun caseCheckDirectDeposit(value: TransferMethod): T

        public fun caseNoTransfer(value: TransferMethod): T

        public fun caseCrossAccountTransfer(value: TransferMethod): T

        public fun caseEnumDefaultValue(value: TransferMethod): T
    }

    /**
     * Example: a subclass built with `defaultValue` false that overrides only `caseCheck` and
     * `caseCheckDirectDeposit` to return true answers true for those two constants and false for
     * the other eight.
     */
    public abstract class DefaultTransferMethodVisitor<T>(
        private val defaultSupplier: Supplier<T>,
    ) : TransferMethodVisitor<T> {
        public override fun caseAch(value: TransferMethod): T = defaultSupplier.get()

        public override fun caseRtp(value: TransferMethod): T = defaultSupplier.get()

        public override fun caseCheck(value: TransferMethod): T = defaultSupplier.get()

        public override fun caseWire(value: TransferMethod): T = defaultSupplier.get()

        public override fun caseAchDirectDeposit(value: TransferMethod): T = defaultSupplier.get()

        public override fun caseWireDirectDeposit(value: TransferMethod): T = defaultSupplier.get()

        public override fun caseCheckDirectDeposit(value: TransferMethod): T = defaultSupplier.get()

        public override fun caseNoTransfer(value: TransferMethod): T = defaultSupplier.get()

        public override fun caseCrossAccountTransfer(value: TransferMethod): T = defaultSupplier.get()

        public override fun caseEnumDefaultValue(value: TransferMethod): T = defaultSupplier.get()

        public constructor(defaultValue: T) : this(defaultSupplier = Supplier<T> { ->
            defaultValue
        })

        /**
         * For callers whose unhandled methods must fail loudly: each call reflectively creates the
         * given exception type and throws it, wrapping instantiation or access failures in
         * `RuntimeException`.
         */
        public constructor(defaultError: Class<out RuntimeException>) : this(defaultSupplier = Supplier<T> { ->
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })
    }
}
