/*
 * Holds one trade as an immutable record that Jackson reads and writes as JSON, where
 * transactionType and totalValue are required and every other field may be null. Records are made
 * directly or through Builder: with() starts empty, while with(trade) and copyToBuilder() prefill
 * every field from a record. The setters chain, and build() checks the two required fields before
 * constructing. The nested enum sends each of its three constants to the matching visitor method,
 * and the default visitor base answers every case from one supplier, so subclasses override only
 * the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import java.util.function.Supplier

@JsonClassDescription("")
data class Trade(
    @JsonProperty("symbol")
    val symbol: String? = null,

    @JsonProperty("transactionType")
    val transactionType: TransactionTypeEnum,

    @JsonProperty("numShares")
    val numShares: BigDecimal? = null,

    @JsonProperty("sharePrice")
    val sharePrice: BigDecimal? = null,

    @JsonProperty("totalValue")
    val totalValue: BigDecimal,

    @JsonProperty("securityName")
    val securityName: String? = null,

    @JsonProperty("maturityDescription")
    val maturityDescription: String? = null
) {
    /**
     * Editing the returned builder never changes this record, because every property is a val.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    enum class TransactionTypeEnum {
        /**
         * Jackson maps an unrecognized name to ENUM_DEFAULT_VALUE only when the mapper has the
         * read-unknown-as-default feature turned on.
         */
        BUY, SELL, @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        /**
         * The when is exhaustive over the constants, so a new constant does not compile until it
         * has a branch here and a case in the visitor interface.
         */
        fun <T> visit(visitor: TransactionTypeEnumVisitor<T>): T {
            return when (this) {
                BUY -> visitor.caseBuy(this)
                SELL -> visitor.caseSell(this)
                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
            }
        }

        interface TransactionTypeEnumVisitor<T> {
            fun caseBuy(value: TransactionTypeEnum): T
            fun caseSell(value: TransactionTypeEnum): T
            fun caseEnumDefaultValue(value: TransactionTypeEnum): T
        }

        /**
         * Has no abstract members, so a subclass can be empty and every case then returns the
         * default.
         */
        abstract class DefaultTransactionTypeEnumVisitor<T> : TransactionTypeEnumVisitor<T> {
            private val defaultSupplier: Supplier<T>

            /**
             * Each case call returns this same value.
             */
            constructor(defaultValue: T) {
                defaultSupplier = Supplier { defaultValue }
            }

            /**
             * The supplier runs again on each case call that is not overridden.
             */
            constructor(defaultSupplier: Supplier<T>) {
                this.defaultSupplier = defaultSupplier
            }

            /**
             * Each call creates a new instance of the given exception class by reflection and
             * throws it, so the class needs an accessible no-argument constructor. Reflection
             * failures are rethrown wrapped in a RuntimeException.
             */
            constructor(defaultError: Class<out RuntimeException>) {
                defaultSupplier = Supplier<T> {
                    try {
                        throw defaultError.newInstance()
                    } catch (e: InstantiationException) {
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(e)
                    }
                }
            }

            override fun caseBuy(value: TransactionTypeEnum): T {
                return defaultSupplier.get()
            }

            override fun caseSell(value: TransactionTypeEnum): T {
                return defaultSupplier.get()
            }

            override fun caseEnumDefaultValue(value: TransactionTypeEnum): T {
                return defaultSupplier.get()
            }
        }
    }

    /**
     * All fields are nullable so a trade can be assembled in any order; the required fields are
     * enforced only at build time.
     */
    class Builder {
        private var symbol: String? = null
        private var transactionType: TransactionTypeEnum? = null
        private var numShares: BigDecimal? = null
        private var sharePrice: BigDecimal? = null
        private var totalValue: BigDecimal? = null
        private var securityName: String? = null
        private var maturityDescription: String? = null
        fun symbol(symbol: String?): Builder {
            this.symbol = symbol
            return this
        }

        fun transactionType(transactionType: TransactionTypeEnum?): Builder {
            this.transactionType = transactionType
            return this
        }

        fun numShares(numShares: BigDecimal?): Builder {
            this.numShares = numShares
            return this
        }

        fun sharePrice(sharePrice: BigDecimal?): Builder {
            this.sharePrice = sharePrice
            return this
        }

        fun totalValue(totalValue: BigDecimal?): Builder {
            this.totalValue = totalValue
            return this
        }

        fun securityName(securityName: String?): Builder {
            this.securityName = securityName
            return this
        }

        fun maturityDescription(maturityDescription: String?): Builder {
            this.maturityDescription = maturityDescription
            return this
        }

        /**
         * requireNotNull throws IllegalArgumentException. transactionType is checked first, so
         * when both fields are missing the message names transactionType.
         */
        private fun validate() {
            requireNotNull(transactionType) { "Trade: Required property transactionType is null" }
            requireNotNull(totalValue) { "Trade: Required property totalValue is null" }
        }

        /**
         * The !! assertions cannot fail here because validate() has already rejected nulls.
         */
        fun build(): Trade {
            validate()
            return Trade(
                symbol,
                transactionType!!,
                numShares,
                sharePrice,
                totalValue!!,
                securityName,
                maturityDescription)
        }

        /**
         * Runs the same validation and construction as build().
         */
        fun buildForTesting(): Trade {
            validate()
            return Trade(
                symbol,
                transactionType!!,
                numShares,
                sharePrice,
                totalValue!!,
                securityName,
                maturityDescription)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: Trade?): Builder {
            return Builder()
                .symbol(that?.symbol)
                .transactionType(that?.transactionType)
                .numShares(that?.numShares)
                .sharePrice(that?.sharePrice)
                .totalValue(that?.totalValue)
                .securityName(that?.securityName)
                .maturityDescription(that?.maturityDescription)
        }
    }
}
