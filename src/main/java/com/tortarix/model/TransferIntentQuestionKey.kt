/*
 * Models the keys for the questions a transfer intent can ask, as an enum that Jackson reads from
 * JSON, with a catch-all constant for input it does not recognize. Callers branch on a key by
 * passing a visitor to visit, which sends each constant to its own case method and returns that
 * method's result. The nested default visitor lets a caller override only some cases while the
 * rest share one fallback supplier. The constants, the when branches, the interface methods and
 * the default overrides must all change together.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Holds 17 named keys plus ENUM_DEFAULT_VALUE, and declaration order fixes ordinal() and values(),
 * so inserting a constant mid-list shifts every later ordinal.
 */
enum class TransferIntentQuestionKey {
    SOURCE,
    DESTINATION,
    AMOUNT,
    SCHEDULE_TYPE,
    RECURRING_FREQUENCY,
    START_DATE,
    IRA_CONTRIBUTION_YEAR,
    IRA_CONTRIBUTION_TYPE,
    STOCK_DEPOSIT_SPLIT_TYPE,
    PLOC_PAYDOWN,
    IRA_WITHDRAWAL_TYPE,
    RECIPIENT_NAME,
    ADDRESS,
    MEMO,
    ROUTING_NUMBER,
    BANK_ACCOUNT_NUMBER,
    BANK_ACCOUNT_TYPE,
    /**
     * When the mapper enables READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, any incoming string
     * matching no other constant becomes this value instead of failing deserialization, so
     * visitors must handle it too.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * Passes the constant itself to the case method so one handler can serve several keys; for
     * example MEMO.visit(v) returns whatever v.caseMemo(MEMO) returns.
     */
    fun <T> visit(visitor: TransferIntentQuestionKeyVisitor<T>): T {
        when (this) {
            SOURCE -> {
                return visitor.caseSource(this)
            }
            DESTINATION -> {
                return visitor.caseDestination(this)
            }
            AMOUNT -> {
                return visitor.caseAmount(this)
            }
            SCHEDULE_TYPE -> {
                return visitor.caseScheduleType(this)
            }
            RECURRING_FREQUENCY -> {
                return visitor.caseRecurringFrequency(this)
            }
            START_DATE -> {
                return visitor.caseStartDate(this)
            }
            IRA_CONTRIBUTION_YEAR -> {
                return visitor.caseIraContributionYear(this)
            }
            IRA_CONTRIBUTION_TYPE -> {
                return visitor.caseIraContributionType(this)
            }
            STOCK_DEPOSIT_SPLIT_TYPE -> {
                return visitor.caseStockDepositSplitType(this)
            }
            PLOC_PAYDOWN -> {
                return visitor.casePlocPaydown(this)
            }
            IRA_WITHDRAWAL_TYPE -> {
                return visitor.caseIraWithdrawalType(this)
            }
            RECIPIENT_NAME -> {
                return visitor.caseRecipientName(this)
            }
            ADDRESS -> {
                return visitor.caseAddress(this)
            }
            MEMO -> {
                return visitor.caseMemo(this)
            }
            ROUTING_NUMBER -> {
                return visitor.caseRoutingNumber(this)
            }
            BANK_ACCOUNT_NUMBER -> {
                return visitor.caseBankAccountNumber(this)
            }
            BANK_ACCOUNT_TYPE -> {
                return visitor.caseBankAccountType(this)
            }
            ENUM_DEFAULT_VALUE -> {
                return visitor.caseEnumDefaultValue(this)
            }
        }
    }

    /**
     * An implementation must supply all 18 case methods, including caseEnumDefaultValue; they are
     * declared alphabetically, not in constant order.
     */
    interface TransferIntentQuestionKeyVisitor<T> {
        fun caseAddress(value: TransferIntentQuestionKey): T
        fun caseAmount(value: TransferIntentQuestionKey): T
        fun caseBankAccountNumber(value: TransferIntentQuestionKey): T
        fun caseBankAccountType(value: TransferIntentQuestionKey): T
        fun caseDestination(value: TransferIntentQuestionKey): T
        fun caseEnumDefaultValue(value: TransferIntentQuestionKey): T
        fun caseIraContributionType(value: TransferIntentQuestionKey): T
        fun caseIraContributionYear(value: TransferIntentQuestionKey): T
        fun caseIraWithdrawalType(value: TransferIntentQuestionKey): T
        fun caseMemo(value: TransferIntentQuestionKey): T
        fun casePlocPaydown(value: TransferIntentQuestionKey): T
        fun caseRecipientName(value: TransferIntentQuestionKey): T
        fun caseRecurringFrequency(value: TransferIntentQuestionKey): T
        fun caseRoutingNumber(value: TransferIntentQuestionKey): T
        fun caseScheduleType(value: TransferIntentQuestionKey): T
        fun caseSource(value: TransferIntentQuestionKey): T
        fun caseStartDate(value: TransferIntentQuestionKey): T
        fun caseStockDepositSplitType(value: TransferIntentQuestionKey): T
    }

    /**
     * Has no abstract members, so a subclass overrides only the cases it needs and every other
     * case returns defaultSupplier.get(). Example: built with IllegalStateException::class.java
     * and overriding only caseAmount, it gives that override's result for AMOUNT, while
     * SOURCE.visit on it throws a new IllegalStateException.
     */
    abstract class DefaultTransferIntentQuestionKeyVisitor<T> : TransferIntentQuestionKeyVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * Returns the same instance on every unhandled call, so a mutable default is shared across
         * all of them.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier<T>{defaultValue}
        }

        /**
         * The supplier runs again for each unhandled case, so it can build a fresh value or defer
         * work until a default is needed.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every unhandled case throws a fresh instance of the given exception type.
        constructor(defaultError: Class<out RuntimeException>) {
            // The supplier never returns normally; because the lambda only throws, its type is
            // Nothing, which fits any T.
            this.defaultSupplier = Supplier<T>{try {
                                                  // Class.newInstance needs an accessible no-argument
                                                  // constructor, and exceptions thrown by that
                                                  // constructor propagate out of the visit call.
                                                  throw defaultError.newInstance()
                                              } catch (e: InstantiationException) {
                                                  // Raised for an abstract class or one without a
                                                  // no-argument constructor; the access failure below
                                                  // is wrapped the same way, so callers still get an
                                                  // unchecked exception.
                                                  throw RuntimeException(e)
                                              } catch (e: IllegalAccessException) {
                                                  throw RuntimeException(e)
                                              }}
        }

        override fun caseSource(value: TransferIntentQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseDestination(value: TransferIntentQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseAmount(value: TransferIntentQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseScheduleType(value: TransferIntentQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseRecurringFrequency(value: TransferIntentQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseStartDate(value: TransferIntentQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseIraContributionYear(value: TransferIntentQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseIraContributionType(value: TransferIntentQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseStockDepositSplitType(value: TransferIntentQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun casePlocPaydown(value: TransferIntentQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseIraWithdrawalType(value: TransferIntentQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseRecipientName(value: TransferIntentQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseAddress(value: TransferIntentQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseMemo(value: TransferIntentQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseRoutingNumber(value: TransferIntentQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseBankAccountNumber(value: TransferIntentQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseBankAccountType(value: TransferIntentQuestionKey): T {
            return defaultSupplier.get()
        }

        /**
         * Also serves unknown JSON values read as ENUM_DEFAULT_VALUE, so with the throwing
         * constructor an unrecognized key fails at visit time, not during deserialization.
         */
        override fun caseEnumDefaultValue(value: TransferIntentQuestionKey): T {
            return defaultSupplier.get()
        }
    }
}
