/*
 * Holds one transfer group as a Jackson-bound record whose properties are all optional, and
 * supplies a fluent Builder for making or changing instances. with() starts an empty builder.
 * copyToBuilder and with(that) load a builder from an existing group, so a caller can change some
 * fields and call build to get a new object. TransferMethodEnum carries the transfer method and
 * uses a visitor for dispatch, with a default constant for values Jackson does not recognise.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import java.util.function.Supplier
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime

/**
 * Every property is nullable and defaults to null, so a group can be built or read with any subset
 * of its nine fields present. equals, hashCode and copy cover all nine fields.
 */
@JsonClassDescription("")
data class TransferGroup(
        @param:JsonProperty("transferGroupId")
        val transferGroupId: String? = null,
        @param:JsonProperty("totalAmount")
        val totalAmount: BigDecimal? = null,
        @param:JsonProperty("cancellable")
        val cancellable: Boolean? = null,
        @param:JsonProperty("accountId")
        val accountId: String? = null,
        @param:JsonProperty("bank")
        val bank: String? = null,
        @param:JsonProperty("bankNickname")
        val bankNickname: String? = null,
        @param:JsonProperty("deposit")
        val deposit: Boolean? = null,
        @param:JsonProperty("createdAt")
        val createdAt: DateTime? = null,
        @param:JsonProperty("transferMethod")
        val transferMethod: TransferGroup.TransferMethodEnum? = null
) {

    /**
     * Returns a new Builder holding this group's current values. Later changes to that builder
     * leave this instance untouched, because its properties are read-only.
     */
    fun copyToBuilder(): TransferGroup.Builder {
        return TransferGroup.with(this)
    }

    enum class TransferMethodEnum {
        ACH,
        CHECK,
        WIRE,

        @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        /**
         * Dispatches to exactly one visitor method per constant; for example, WIRE.visit(v)
         * returns v.caseWire(WIRE).
         */
        fun <T> visit(visitor: TransferGroup.TransferMethodEnum.TransferMethodEnumVisitor<T>): T {
            return when (this) {
                ACH -> visitor.caseAch(this)
                CHECK -> visitor.caseCheck(this)
                WIRE -> visitor.caseWire(this)
                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
            }
        }

        interface TransferMethodEnumVisitor<T> {
            fun caseAch(value: TransferGroup.TransferMethodEnum): T

            fun caseCheck(value: TransferGroup.TransferMethodEnum): T

            fun caseWire(value: TransferGroup.TransferMethodEnum): T

            fun caseEnumDefaultValue(value: TransferGroup.TransferMethodEnum): T
        }

        /**
         * All four methods return the supplier's result, so a subclass overrides only what it
         * needs. For example, overriding caseAch alone makes CHECK, WIRE and ENUM_DEFAULT_VALUE
         * all fall through to the shared default.
         */
        abstract class DefaultTransferMethodEnumVisitor<T> : TransferGroup.TransferMethodEnum.TransferMethodEnumVisitor<T> {
            private val defaultSupplier: Supplier<T>

            /**
             * The same defaultValue object is returned on every fallback.
             */
            constructor(defaultValue: T) {
                this.defaultSupplier = Supplier<T> { defaultValue }
            }

            /**
             * The supplier is called again on each fallback, so it may return a different value
             * each time.
             */
            constructor(defaultSupplier: Supplier<T>) {
                this.defaultSupplier = defaultSupplier
            }

            /**
             * Each fallback throws a new defaultError instance made by its no-arg constructor. If
             * reflection cannot create it, the InstantiationException or IllegalAccessException is
             * wrapped in a RuntimeException instead.
             */
            constructor(defaultError: Class<out RuntimeException>) {
                this.defaultSupplier = Supplier<T> {
                    try {
                        throw defaultError.newInstance()
                    } catch (e: InstantiationException) {
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(e)
                    }

                }
            }

            override fun caseAch(value: TransferGroup.TransferMethodEnum): T {
                return this.defaultSupplier.get()
            }

            override fun caseCheck(value: TransferGroup.TransferMethodEnum): T {
                return this.defaultSupplier.get()
            }

            override fun caseWire(value: TransferGroup.TransferMethodEnum): T {
                return this.defaultSupplier.get()
            }

            override fun caseEnumDefaultValue(value: TransferGroup.TransferMethodEnum): T {
                return this.defaultSupplier.get()
            }
        }
    }

    /**
     * Each setter stores its argument, including null, and returns the same builder for chaining.
     * A later call for the same field overwrites the earlier value.
     */
    class Builder {
        private var transferGroupId: String? = null
        private var totalAmount: BigDecimal? = null
        private var cancellable: Boolean? = null
        private var accountId: String? = null
        private var bank: String? = null
        private var bankNickname: String? = null
        private var deposit: Boolean? = null
        private var createdAt: DateTime? = null
        private var transferMethod: TransferGroup.TransferMethodEnum? = null

        fun transferGroupId(transferGroupId: String?): TransferGroup.Builder {
            this.transferGroupId = transferGroupId
            return this
        }

        fun totalAmount(totalAmount: BigDecimal?): TransferGroup.Builder {
            this.totalAmount = totalAmount
            return this
        }

        fun cancellable(cancellable: Boolean?): TransferGroup.Builder {
            this.cancellable = cancellable
            return this
        }

        fun accountId(accountId: String?): TransferGroup.Builder {
            this.accountId = accountId
            return this
        }

        fun bank(bank: String?): TransferGroup.Builder {
            this.bank = bank
            return this
        }

        fun bankNickname(bankNickname: String?): TransferGroup.Builder {
            this.bankNickname = bankNickname
            return this
        }

        fun deposit(deposit: Boolean?): TransferGroup.Builder {
            this.deposit = deposit
            return this
        }

        fun createdAt(createdAt: DateTime?): TransferGroup.Builder {
            this.createdAt = createdAt
            return this
        }

        fun transferMethod(transferMethod: TransferGroup.TransferMethodEnum?): TransferGroup.Builder {
            this.transferMethod = transferMethod
            return this
        }

        /**
         * validate performs no checks, so build returns a group for any mix of set and unset
         * fields, passing all nine values in constructor order.
         */
        fun build(): TransferGroup {
            this.validate()
            return TransferGroup(this.transferGroupId, this.totalAmount, this.cancellable, this.accountId, this.bank, this.bankNickname, this.deposit, this.createdAt, this.transferMethod)
        }

        /**
         * Produces the same result as build.
         */
        fun buildForTesting(): TransferGroup {
            this.validate()
            return TransferGroup(this.transferGroupId, this.totalAmount, this.cancellable, this.accountId, this.bank, this.bankNickname, this.deposit, this.createdAt, this.transferMethod)
        }

        private fun validate() {}
    }

    companion object {

        @JvmStatic
        fun with(): TransferGroup.Builder {
            return TransferGroup.Builder()
        }

        @JvmStatic
        fun with(that: TransferGroup?): TransferGroup.Builder {
            val builder = TransferGroup.Builder()
            builder.transferGroupId(that?.transferGroupId)
                    .totalAmount(that?.totalAmount)
                    .cancellable(that?.cancellable)
                    .accountId(that?.accountId)
                    .bank(that?.bank)
                    .bankNickname(that?.bankNickname)
                    .deposit(that?.deposit)
                    .createdAt(that?.createdAt)
                    .transferMethod(that?.transferMethod)
            return builder
        }
    }
}
