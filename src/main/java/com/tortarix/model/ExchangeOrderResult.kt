/*
 * Holds the outcome of an exchange order as an immutable, Jackson-mapped record whose nine
 * properties are all nullable and default to null. A nested status enum offers visit, which sends
 * each constant to the matching visitor method. It also offers a base visitor that answers every
 * case with one default. The companion's with functions and copyToBuilder start a mutable Builder,
 * optionally preloaded from an existing result, and build turns the builder's current fields into
 * a new result.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime
import org.joda.time.LocalDate
import java.math.BigDecimal
import java.util.function.Supplier

/**
 * The result of an Exchange Order
 *
 * @param instrumentId The ID of the instrument of this result.
 * @param cusip The cusip of the instrument of this result.
 * @param symbol The ticker symbol of the instrument of this result.
 * @param quantity The executed quantity of this result.
 * @param status The current status of this result.
 * @param expectedSettlementDate The expected settlement date of this result.
 * @param expectedFilledDate The expected filled date of this result.
 * @param filledAt The actual execution timestamp of this result.
 * @param price The actual execution price of this result.
 */

@JsonClassDescription("")
data class ExchangeOrderResult(

    @JsonProperty("instrumentId") val instrumentId: Long? = null,

    @JsonProperty("cusip") val cusip: String? = null,

    @JsonProperty("symbol") val symbol: String? = null,

    @JsonProperty("quantity") val quantity: BigDecimal? = null,

    @JsonProperty("status") val status: StatusEnum? = null,

    @JsonProperty("expectedSettlementDate") val expectedSettlementDate: LocalDate? = null,

    @JsonProperty("expectedFilledDate") val expectedFilledDate: LocalDate? = null,

    @JsonProperty("filledAt") val filledAt: DateTime? = null,

    @JsonProperty("price") val price: BigDecimal? = null
) {

    /**
     * Status values. With Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature enabled,
     * a status string that matches no constant deserializes to ENUM_DEFAULT_VALUE instead of
     * failing.
     */
    enum class StatusEnum {
            FILLED,
            QUEUED,
        @JsonEnumDefaultValue
            ENUM_DEFAULT_VALUE
    ;
        /**
         * The when covers each constant with no else branch, so adding a constant will not compile
         * until visit gets a branch for it. The constant itself is passed on to the visitor.
         */
        fun <T> visit(visitor: StatusEnumVisitor<T>): T = 
            when (this) {
                FILLED -> visitor.caseFilled(this)
                QUEUED -> visitor.caseQueued(this)
                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
            }
        interface StatusEnumVisitor<T> {
            fun caseFilled(value: StatusEnum): T
            fun caseQueued(value: StatusEnum): T
            fun caseEnumDefaultValue(value: StatusEnum): T
        }

        /**
         * Subclasses override only the cases they care about, and every case left alone returns
         * defaultSupplier.get(). For example, a subclass built with false that overrides
         * caseFilled to return true yields true for FILLED and false for QUEUED and
         * ENUM_DEFAULT_VALUE.
         */
        abstract class DefaultStatusEnumVisitor<T> : StatusEnumVisitor<T> {

            private val defaultSupplier: Supplier<T>

            /**
             * The value is captured once, so each unhandled case returns that same value.
             */
            constructor(defaultValue: T) { defaultSupplier = Supplier { defaultValue } }

            /**
             * The supplier is called anew on every unhandled case, not once at construction.
             */
            constructor(defaultSupplier: Supplier<T>) { this.defaultSupplier = defaultSupplier }

            /**
             * Each unhandled case throws a fresh instance of the given exception class, created
             * through its no-argument constructor. If reflection cannot create it, the
             * InstantiationException or IllegalAccessException is wrapped in a RuntimeException
             * and thrown instead.
             */
            constructor(defaultError: Class<out RuntimeException>) {
                this.defaultSupplier = Supplier<T> {
                    try { throw defaultError.newInstance()!! } catch (e: InstantiationException) { throw RuntimeException(e) } catch (e: IllegalAccessException) { throw RuntimeException(e) }
                }
            }

            override fun caseFilled(value: StatusEnum): T = defaultSupplier.get()
            override fun caseQueued(value: StatusEnum): T = defaultSupplier.get()

            override fun caseEnumDefaultValue(value: StatusEnum): T = defaultSupplier.get()
        }
    }
    /**
     * Starts a builder holding this result's current values, so a changed copy is made by calling
     * setters and then build.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {

        @JvmStatic
        fun with(): Builder = Builder()

        // A null argument is allowed: every safe call then yields null and the builder starts
        // empty, the same as with().
        @JvmStatic
        fun with(that: ExchangeOrderResult?): Builder =
            Builder()
                .instrumentId(that?.instrumentId)
                .cusip(that?.cusip)
                .symbol(that?.symbol)
                .quantity(that?.quantity)
                .status(that?.status)
                .expectedSettlementDate(that?.expectedSettlementDate)
                .expectedFilledDate(that?.expectedFilledDate)
                .filledAt(that?.filledAt)
                .price(that?.price)
    }

    /**
     * Mutable staging area for a result. Each setter stores its argument, including null, and
     * returns this builder so calls chain, and setting a property twice keeps the last value.
     */
    class Builder {
        
        private var instrumentId: Long? = null
        
        private var cusip: String? = null
        
        private var symbol: String? = null
        
        private var quantity: BigDecimal? = null
        
        private var status: StatusEnum? = null
        
        private var expectedSettlementDate: LocalDate? = null
        
        private var expectedFilledDate: LocalDate? = null
        
        private var filledAt: DateTime? = null
        
        private var price: BigDecimal? = null
        
        fun instrumentId(instrumentId: Long?): Builder = apply {
            this.instrumentId = instrumentId
        }
        
        fun cusip(cusip: String?): Builder = apply {
            this.cusip = cusip
        }
        
        fun symbol(symbol: String?): Builder = apply {
            this.symbol = symbol
        }
        
        fun quantity(quantity: BigDecimal?): Builder = apply {
            this.quantity = quantity
        }
        
        fun status(status: StatusEnum?): Builder = apply {
            this.status = status
        }
        
        fun expectedSettlementDate(expectedSettlementDate: LocalDate?): Builder = apply {
            this.expectedSettlementDate = expectedSettlementDate
        }
        
        fun expectedFilledDate(expectedFilledDate: LocalDate?): Builder = apply {
            this.expectedFilledDate = expectedFilledDate
        }
        
        fun filledAt(filledAt: DateTime?): Builder = apply {
            this.filledAt = filledAt
        }
        
        fun price(price: BigDecimal?): Builder = apply {
            this.price = price
        }
        
        /**
         * Every property is optional here, so building never rejects the builder's state. An empty
         * builder produces a result whose fields are all null.
         */
        fun build(): ExchangeOrderResult {
            validate()
            return buildForTesting()
        }

        fun buildForTesting() : ExchangeOrderResult {
            validate()
            return ExchangeOrderResult(
                    instrumentId = instrumentId,
                    cusip = cusip,
                    symbol = symbol,
                    quantity = quantity,
                    status = status,
                    expectedSettlementDate = expectedSettlementDate,
                    expectedFilledDate = expectedFilledDate,
                    filledAt = filledAt,
                    price = price
            )
        }
        
        private fun validate() {
        }
    }
}
