/*
 * An immutable cash-account transaction that Jackson maps to and from JSON by the annotated
 * property names. It carries a type, display text, an amount with the balance after it, a display
 * flag, the owning account id and its own id. Only date is optional. Instances come from the
 * constructor or from the nested Builder, which is filled field by field, either from scratch via
 * with() or from an existing transaction via with(that) or copyToBuilder(). build() rejects any
 * missing required field before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime

@JsonClassDescription("")
data class CashAccountTransaction
constructor(
        @JsonProperty("type") val type: CashAccountTransactionType,
        @JsonProperty("headline") val headline: String,
        @JsonProperty("body") val body: String,
        @JsonProperty("amount") val amount: BigDecimal,
        @JsonProperty("balanceAfter") val balanceAfter: BigDecimal,
        @JsonProperty("shouldDisplayBalance") val shouldDisplayBalance: Boolean,
        @JsonProperty("date") val date: DateTime? = null,
        @JsonProperty("accountId") val accountId: String,
        @JsonProperty("id") val id: String
) {

    // Gives a builder holding every property of this transaction, for making an edited copy
    // without changing this instance.
    fun copyToBuilder(): Builder = CashAccountTransaction.with(this)

    // Each field starts null, so the builder can tell a value that was never set apart from a set
    // one; date is the only field allowed to stay null at build time.
    class Builder {
        private var type: CashAccountTransactionType? = null
        private var headline: String? = null
        private var body: String? = null
        private var amount: BigDecimal? = null
        private var balanceAfter: BigDecimal? = null
        private var shouldDisplayBalance: Boolean? = null
        private var date: DateTime? = null
        private var accountId: String? = null
        private var id: String? = null

        fun type(type: CashAccountTransactionType?): Builder {
            this.type = type
            return this
        }

        fun headline(headline: String?): Builder {
            this.headline = headline
            return this
        }

        fun body(body: String?): Builder {
            this.body = body
            return this
        }

        fun amount(amount: BigDecimal?): Builder {
            this.amount = amount
            return this
        }

        fun balanceAfter(balanceAfter: BigDecimal?): Builder {
            this.balanceAfter = balanceAfter
            return this
        }

        // The parameter is a nullable Boolean, so leaving it unset differs from passing false;
        // false passes validation, and only null is rejected.
        fun shouldDisplayBalance(shouldDisplayBalance: Boolean?): Builder {
            this.shouldDisplayBalance = shouldDisplayBalance
            return this
        }

        fun date(date: DateTime?): Builder {
            this.date = date
            return this
        }

        fun accountId(accountId: String?): Builder {
            this.accountId = accountId
            return this
        }

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        // The checks run in the order type, headline, body, amount, balanceAfter,
        // shouldDisplayBalance, accountId, id, and the first failure is the one reported. For
        // example, if both body and id are unset, the message names body. Date is not checked.
        private fun validate() {
            require(type != null) {"CashAccountTransaction: Required property type is null"}
            require(headline != null) {"CashAccountTransaction: Required property headline is null"}
            require(body != null) {"CashAccountTransaction: Required property body is null"}
            require(amount != null) {"CashAccountTransaction: Required property amount is null"}
            require(balanceAfter != null) {"CashAccountTransaction: Required property balanceAfter is null"}
            require(shouldDisplayBalance != null) {"CashAccountTransaction: Required property shouldDisplayBalance is null"}
            require(accountId != null) {"CashAccountTransaction: Required property accountId is null"}
            require(id != null) {"CashAccountTransaction: Required property id is null"}
        }

        fun build(): CashAccountTransaction {
            validate()
            // The arguments follow the constructor's order, so date sits between
            // shouldDisplayBalance and accountId. It is passed without !! because it may be null.
            return CashAccountTransaction(
                    type!!, headline!!, body!!, amount!!, balanceAfter!!, shouldDisplayBalance!!, date, accountId!!,
                    id!!)
        }

        // Does the same validation and construction as build.
        fun buildForTesting(): CashAccountTransaction {
            validate()
            return CashAccountTransaction(
                    type!!, headline!!, body!!, amount!!, balanceAfter!!, shouldDisplayBalance!!, date, accountId!!,
                    id!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: CashAccountTransaction?): Builder = Builder()
                .type(that?.type)
                .headline(that?.headline)
                .body(that?.body)
                .amount(that?.amount)
                .balanceAfter(that?.balanceAfter)
                .shouldDisplayBalance(that?.shouldDisplayBalance)
                .date(that?.date)
                .accountId(that?.accountId)
                .id(that?.id)
    }
}
