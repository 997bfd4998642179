/*
 * Holds one transfer record whose fields map to JSON keys through Jackson's @JsonProperty, and
 * lets callers branch on it in two independent ways. The first way branches on the transferType
 * enum through TransferTypeEnum.visit. The second way branches on which of seven optional payload
 * objects is present, through Transfer.visit. Instances are built directly or through the Builder,
 * and with(that) or copyToBuilder seeds a Builder from an existing record. Neither visit path
 * reads the other's data: payload dispatch ignores transferType, and enum dispatch ignores the
 * payloads.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.function.Supplier

@JsonClassDescription("")
data class Transfer(
    @JsonProperty("transferType") val transferType: TransferTypeEnum? = null,
    @JsonProperty("transferTypeKey") val transferTypeKey: String? = null,
    @JsonProperty("accountId") val accountId: String? = null,
    @JsonProperty("transferGroup") val transferGroup: TransferGroup? = null,
    @JsonProperty("withdrawal") val withdrawal: Withdrawal? = null,
    @JsonProperty("recurringDeposit") val recurringDeposit: RecurringTransfer? = null,
    @JsonProperty("loanLiquidationRepayment") val loanLiquidationRepayment: LoanLiquidationRepayment? = null,
    @JsonProperty("loanWithdrawal") val loanWithdrawal: LoanWithdrawal? = null,
    @JsonProperty("accountTransferStatus") val accountTransferStatus: AccountTransferStatus? = null,
    @JsonProperty("crossAccountTransfer") val crossAccountTransfer: CrossAccountTransfer? = null,
) {
    /**
     * Has nine constants, each with a matching caseX method in TransferTypeEnumVisitor. Adding a
     * constant therefore means adding a visitor method and a branch in visit.
     */
    enum class TransferTypeEnum {
        DEPOSIT,

        WITHDRAWAL,

        RECURRING_DEPOSIT,

        LOAN_LIQUIDATION_REPAYMENT,

        LOAN_WITHDRAWAL,

        ACCOUNT_TRANSFER_STATUS,

        CROSS_ACCOUNT_TRANSFER,

        ROTH_CONVERSION,

        /**
         * With Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature enabled, an
         * unrecognised transferType string deserializes to this constant instead of failing.
         */
        @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        /**
         * Visitor interface for branching on TransferTypeEnum cases.
         *
         * @param <T> result type of branch
         */
        interface TransferTypeEnumVisitor<T> {
            fun caseDeposit(value: TransferTypeEnum): T

            fun caseWithdrawal(value: TransferTypeEnum): T

            fun caseRecurringDeposit(value: TransferTypeEnum): T

            fun caseLoanLiquidationRepayment(value: TransferTypeEnum): T

            fun caseLoanWithdrawal(value: TransferTypeEnum): T

            fun caseAccountTransferStatus(value: TransferTypeEnum): T

            fun caseCrossAccountTransfer(value: TransferTypeEnum): T

            fun caseRothConversion(value: TransferTypeEnum): T

            fun caseEnumDefaultValue(value: TransferTypeEnum): T
        }

        /**
         * Returns a result according to the TransferTypeEnum case.
         *
         * @param visitor visitor with a method for each case of the enum
         * @param <T> result type
         * @return result of visit method of matching type
         */
        fun <T> visit(visitor: TransferTypeEnumVisitor<T>): T {
            // The when is used as an expression over the enum, so it must be exhaustive. A new
            // constant without a branch here stops compilation rather than falling through at
            // runtime.
            return when (this) {
                DEPOSIT -> visitor.caseDeposit(this)
                WITHDRAWAL -> visitor.caseWithdrawal(this)
                RECURRING_DEPOSIT -> visitor.caseRecurringDeposit(this)
                LOAN_LIQUIDATION_REPAYMENT -> visitor.caseLoanLiquidationRepayment(this)
                LOAN_WITHDRAWAL -> visitor.caseLoanWithdrawal(this)
                ACCOUNT_TRANSFER_STATUS -> visitor.caseAccountTransferStatus(this)
                CROSS_ACCOUNT_TRANSFER -> visitor.caseCrossAccountTransfer(this)
                ROTH_CONVERSION -> visitor.caseRothConversion(this)
                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
            }
        }

        /**
         * Default-implementing visitor for TransferTypeEnum.
         *
         * This abstract class implements all visitor methods with callbacks to the default supplier.
         *
         * @param <T> result type
         */
        abstract class DefaultTransferTypeEnumVisitor<T> : TransferTypeEnumVisitor<T> {
            /**
             * Assigned by exactly one of the three constructors. Every case method below returns
             * its result, so a subclass gets the default for each case it does not override.
             */
            private val defaultSupplier: Supplier<T>

            /**
             * Default visitor implementation that is not dependent on the leaf type.
             *
             * @param defaultValue the default value
             */
            constructor(defaultValue: T) {
                // Captures the given value once, so every unoverridden case returns that same
                // object, including null when T is nullable.
                defaultSupplier = Supplier {
                    defaultValue
                }
            }

            /**
             * Default visitor implementation that is not dependent on the leaf type.
             *
             * @param defaultSupplier default value supplier
             */
            constructor(defaultSupplier: Supplier<T>) {
                this.defaultSupplier = defaultSupplier
            }

            /**
             * Default visitor implementation that is not dependent on the leaf type.
             *
             * @param defaultError class of exception to throw
             */
            constructor(defaultError: Class<out RuntimeException>) {
                // Each call creates a fresh exception through the class's no-argument constructor
                // and throws it. If the class cannot be instantiated, for example because it has
                // no accessible no-argument constructor, the resulting InstantiationException or
                // IllegalAccessException is wrapped in a RuntimeException instead.
                defaultSupplier = Supplier {
                    try {
                        val throwable = defaultError.newInstance()
                        throw throwable
                    } catch (exception: InstantiationException) {
                        throw RuntimeException(exception)
                    } catch (exception: IllegalAccessException) {
                        throw RuntimeException(exception)
                    }
                }
            }

            /**
             * Subclasses override only the cases they handle. For example, overriding caseDeposit
             * alone makes DEPOSIT return its own result while the other eight constants use the
             * default.
             */
            override fun caseDeposit(value: TransferTypeEnum): T {
                return defaultSupplier.get()
            }

            override fun caseWithdrawal(value: TransferTypeEnum): T {
                return defaultSupplier.get()
            }

            override fun caseRecurringDeposit(value: TransferTypeEnum): T {
                return defaultSupplier.get()
            }

            override fun caseLoanLiquidationRepayment(value: TransferTypeEnum): T {
                return defaultSupplier.get()
            }

            override fun caseLoanWithdrawal(value: TransferTypeEnum): T {
                return defaultSupplier.get()
            }

            override fun caseAccountTransferStatus(value: TransferTypeEnum): T {
                return defaultSupplier.get()
            }

            override fun caseCrossAccountTransfer(value: TransferTypeEnum): T {
                return defaultSupplier.get()
            }

            override fun caseRothConversion(value: TransferTypeEnum): T {
                return defaultSupplier.get()
            }

            override fun caseEnumDefaultValue(value: TransferTypeEnum): T {
                return defaultSupplier.get()
            }
        }
    }

    /**
     * The returned Builder holds the same field references as this record. Changing the builder
     * leaves this record untouched because all its properties are vals.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    /**
     * Side-effecting counterpart of ResultVisitor, with one overload per payload type plus
     * visitDefault for a record with no payload.
     */
    interface Visitor {
        fun visit(transferGroup: TransferGroup)

        fun visit(withdrawal: Withdrawal)

        fun visit(recurringDeposit: RecurringTransfer)

        fun visit(loanLiquidationRepayment: LoanLiquidationRepayment)

        fun visit(loanWithdrawal: LoanWithdrawal)

        fun visit(accountTransferStatus: AccountTransferStatus)

        fun visit(crossAccountTransfer: CrossAccountTransfer)

        fun visitDefault()
    }

    /**
     * Checks the payloads in a fixed priority order and calls only the first non-null one. For
     * example, a record with both withdrawal and loanWithdrawal set reaches visit(withdrawal)
     * only. A record whose payloads are all null goes to visitDefault whatever its transferType
     * is, even ROTH_CONVERSION or DEPOSIT.
     */
    fun visit(visitor: Visitor) {
        if (transferGroup != null) {
            visitor.visit(transferGroup)
        } else if (withdrawal != null) {
            visitor.visit(withdrawal)
        } else if (recurringDeposit != null) {
            visitor.visit(recurringDeposit)
        } else if (loanLiquidationRepayment != null) {
            visitor.visit(loanLiquidationRepayment)
        } else if (loanWithdrawal != null) {
            visitor.visit(loanWithdrawal)
        } else if (accountTransferStatus != null) {
            visitor.visit(accountTransferStatus)
        } else if (crossAccountTransfer != null) {
            visitor.visit(crossAccountTransfer)
        } else {
            visitor.visitDefault()
        }
    }

    interface ResultVisitor<T> {
        fun visit(transferGroup: TransferGroup): T

        fun visit(withdrawal: Withdrawal): T

        fun visit(recurringDeposit: RecurringTransfer): T

        fun visit(loanLiquidationRepayment: LoanLiquidationRepayment): T

        fun visit(loanWithdrawal: LoanWithdrawal): T

        fun visit(accountTransferStatus: AccountTransferStatus): T

        fun visit(crossAccountTransfer: CrossAccountTransfer): T

        fun visitDefault(): T
    }

    /**
     * Uses the same priority order as the Visitor overload above, so both always pick the same
     * branch for a given record. Keep the two chains in step when adding a payload field.
     */
    fun <T> visit(visitor: ResultVisitor<T>): T {
        return if (transferGroup != null) {
            visitor.visit(transferGroup)
        } else if (withdrawal != null) {
            visitor.visit(withdrawal)
        } else if (recurringDeposit != null) {
            visitor.visit(recurringDeposit)
        } else if (loanLiquidationRepayment != null) {
            visitor.visit(loanLiquidationRepayment)
        } else if (loanWithdrawal != null) {
            visitor.visit(loanWithdrawal)
        } else if (accountTransferStatus != null) {
            visitor.visit(accountTransferStatus)
        } else if (crossAccountTransfer != null) {
            visitor.visit(crossAccountTransfer)
        } else {
            visitor.visitDefault()
        }
    }

    /**
     * A mutable accumulator with one setter per constructor property. Every setter accepts null,
     * which clears that field, and returns this same builder so calls can be chained in any order.
     * A later call to the same setter overwrites the earlier value.
     */
    class Builder {
        private var transferType: TransferTypeEnum? = null
        private var transferTypeKey: String? = null
        private var accountId: String? = null
        private var transferGroup: TransferGroup? = null
        private var withdrawal: Withdrawal? = null
        private var recurringDeposit: RecurringTransfer? = null
        private var loanLiquidationRepayment: LoanLiquidationRepayment? = null
        private var loanWithdrawal: LoanWithdrawal? = null
        private var accountTransferStatus: AccountTransferStatus? = null
        private var crossAccountTransfer: CrossAccountTransfer? = null

        fun transferType(transferType: TransferTypeEnum?): Builder {
            this.transferType = transferType
            return this
        }

        fun transferTypeKey(transferTypeKey: String?): Builder {
            this.transferTypeKey = transferTypeKey
            return this
        }

        fun accountId(accountId: String?): Builder {
            this.accountId = accountId
            return this
        }

        fun transferGroup(transferGroup: TransferGroup?): Builder {
            this.transferGroup = transferGroup
            return this
        }

        fun withdrawal(withdrawal: Withdrawal?): Builder {
            this.withdrawal = withdrawal
            return this
        }

        fun recurringDeposit(recurringDeposit: RecurringTransfer?): Builder {
            this.recurringDeposit = recurringDeposit
            return this
        }

        fun loanLiquidationRepayment(
            loanLiquidationRepayment: LoanLiquidationRepayment?
        ): Builder {
            this.loanLiquidationRepayment = loanLiquidationRepayment
            return this
        }

        fun loanWithdrawal(loanWithdrawal: LoanWithdrawal?): Builder {
            this.loanWithdrawal = loanWithdrawal
            return this
        }

        fun accountTransferStatus(
            accountTransferStatus: AccountTransferStatus?
        ): Builder {
            this.accountTransferStatus = accountTransferStatus
            return this
        }

        fun crossAccountTransfer(
            crossAccountTransfer: CrossAccountTransfer?
        ): Builder {
            this.crossAccountTransfer = crossAccountTransfer
            return this
        }

        /**
         * Passes the fields positionally in the primary constructor's order, so reordering the
         * constructor's parameters requires the same reordering here. Because validate has an
         * empty body, any combination of fields is accepted, including all null.
         */
        fun build(): Transfer {
            validate()
            return Transfer(
                transferType,
                transferTypeKey,
                accountId,
                transferGroup,
                withdrawal,
                recurringDeposit,
                loanLiquidationRepayment,
                loanWithdrawal,
                accountTransferStatus,
                crossAccountTransfer,
            )
        }

        /**
         * Runs the same steps as build and produces an equal record.
         */
        fun buildForTesting(): Transfer {
            validate()
            return Transfer(
                transferType,
                transferTypeKey,
                accountId,
                transferGroup,
                withdrawal,
                recurringDeposit,
                loanLiquidationRepayment,
                loanWithdrawal,
                accountTransferStatus,
                crossAccountTransfer,
            )
        }

        private fun validate() {
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * A null argument gives an empty builder, the same as with(). Otherwise the builder copies
         * each of the ten field references, so nested payload objects are shared with the source
         * record, not duplicated.
         */
        @JvmStatic
        fun with(that: Transfer?): Builder {
            return Builder()
                .transferType(that?.transferType)
                .transferTypeKey(that?.transferTypeKey)
                .accountId(that?.accountId)
                .transferGroup(that?.transferGroup)
                .withdrawal(that?.withdrawal)
                .recurringDeposit(that?.recurringDeposit)
                .loanLiquidationRepayment(that?.loanLiquidationRepayment)
                .loanWithdrawal(that?.loanWithdrawal)
                .accountTransferStatus(that?.accountTransferStatus)
                .crossAccountTransfer(that?.crossAccountTransfer)
        }
    }
}
