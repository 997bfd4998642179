/*
 * Holds one withdrawal record as an immutable data class that Jackson can build from JSON through
 * its constructor parameters, each bound to the JSON property of the same name. Every field is
 * nullable and defaults to null. The nested Builder gives a mutable, chainable way to set fields.
 * with(that) seeds a builder from an existing instance, and copyToBuilder uses it so a caller can
 * change a few fields and build a new Withdrawal while the original stays as it was.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime

@JsonClassDescription("")
data class Withdrawal(
    @param:JsonProperty("withdrawalId")
    val withdrawalId: String? = null,
    @param:JsonProperty("amount")
    val amount: BigDecimal? = null,
    @param:JsonProperty("cancellable")
    val cancellable: Boolean? = null,
    @param:JsonProperty("accountId")
    val accountId: String? = null,
    @param:JsonProperty("bank")
    val bank: String? = null,
    @param:JsonProperty("bankNickname")
    val bankNickname: String? = null,
    @param:JsonProperty("toDisplayString")
    val toDisplayString: String? = null,
    @param:JsonProperty("requiresConfirmation")
    val requiresConfirmation: Boolean? = null,
    @param:JsonProperty("isFullAccountWithdrawal")
    val isFullAccountWithdrawal: Boolean? = null,
    @param:JsonProperty("createdAt")
    val createdAt: DateTime? = null
) {
    /**
     * Because all fields are val, changing the returned builder and calling build() yields a new
     * Withdrawal and leaves this one untouched.
     */
    fun copyToBuilder() = Companion.with(this)

    companion object {
        // @JvmStatic lets Java callers write Withdrawal.with() without going through Companion;
        // this overload starts a builder with every field null.
        @JvmStatic
        fun with() = Builder()

        // Copies each field of that into a fresh builder; passing null gives a builder with all
        // fields null, the same as with().
        @JvmStatic
        fun with(that: Withdrawal?) = Builder()
                .withdrawalId(that?.withdrawalId)
                .amount(that?.amount)
                .cancellable(that?.cancellable)
                .accountId(that?.accountId)
                .bank(that?.bank)
                .bankNickname(that?.bankNickname)
                .toDisplayString(that?.toDisplayString)
                .requiresConfirmation(that?.requiresConfirmation)
                .isFullAccountWithdrawal(that?.isFullAccountWithdrawal)
                .createdAt(that?.createdAt)
    }

    /**
     * Each with() call makes its own builder, and build() can run more than once, each time
     * creating a new Withdrawal from the current values.
     */
    class Builder {
        private var withdrawalId: String? = null
        private var amount: BigDecimal? = null
        private var cancellable: Boolean? = null
        private var accountId: String? = null
        private var bank: String? = null
        private var bankNickname: String? = null
        private var toDisplayString: String? = null
        private var requiresConfirmation: Boolean? = null
        private var isFullAccountWithdrawal: Boolean? = null
        private var createdAt: DateTime? = null

        /**
         * Each setter returns this builder through apply so calls chain, e.g.
         * with().amount(BigDecimal("25.00")).bank(b).build(); passing null clears a value set
         * earlier.
         */
        fun withdrawalId(withdrawalId: String?) = apply {
            this.withdrawalId = withdrawalId
        }
        fun amount(amount: BigDecimal?) = apply {
            this.amount = amount
        }
        fun cancellable(cancellable: Boolean?) = apply {
            this.cancellable = cancellable
        }
        fun accountId(accountId: String?) = apply {
            this.accountId = accountId
        }
        fun bank(bank: String?) = apply {
            this.bank = bank
        }
        fun bankNickname(bankNickname: String?) = apply {
            this.bankNickname = bankNickname
        }
        fun toDisplayString(toDisplayString: String?) = apply {
            this.toDisplayString = toDisplayString
        }
        fun requiresConfirmation(requiresConfirmation: Boolean?) = apply {
            this.requiresConfirmation = requiresConfirmation
        }
        fun isFullAccountWithdrawal(isFullAccountWithdrawal: Boolean?) = apply {
            this.isFullAccountWithdrawal = isFullAccountWithdrawal
        }
        fun createdAt(createdAt: DateTime?) = apply {
            this.createdAt = createdAt
        }
        /**
         * Arguments are positional, so they must follow the constructor's field order whenever a
         * field is added or moved.
         */
        fun build(): Withdrawal {
            validate()
            return Withdrawal(
                    withdrawalId,
                    amount,
                    cancellable,
                    accountId,
                    bank,
                    bankNickname,
                    toDisplayString,
                    requiresConfirmation,
                    isFullAccountWithdrawal,
                    createdAt
            )
        }

        /**
         * Goes through build(), so it runs the same validate() step.
         */
        fun buildForTesting() = build()

        private fun validate() {
        }
    }
}
