/*
 * Models deposit positions as a sealed hierarchy that Jackson reads polymorphically from a "type"
 * property, with three data subtypes and an empty fallback. Each subtype has a builder whose
 * setters store nullable fields and whose build() runs validate() and then the constructor, so
 * setters can be called in any order before building. copyToBuilder() and the companion with(that)
 * seed a builder from an existing instance for modified copies. Callers branch on the concrete
 * subtype by passing a visitor to visit(), and DefaultAbstractDepositPositionVisitor answers every
 * case from one supplier so subclasses override only the cases they care about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.function.Supplier
import java.util.UUID

/**
 * The names in JsonSubTypes map the "type" value to a subclass, so
 * {"type":"CashDepositPosition","quantity":5} becomes CashDepositPosition(quantity = 5, price =
 * null).
 */
@JsonTypeInfo(defaultImpl = AbstractDepositPosition.DefaultEmptyAbstractDepositPosition::class,
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true)
@JsonSubTypes(
        JsonSubTypes.Type(
            name = "default-empty",
            value = AbstractDepositPosition.DefaultEmptyAbstractDepositPosition::class),
        JsonSubTypes.Type(
            name = "CashDepositPosition",
            value = AbstractDepositPosition.CashDepositPosition::class),
        JsonSubTypes.Type(
            name = "EquityDepositPosition",
            value = AbstractDepositPosition.EquityDepositPosition::class),
        JsonSubTypes.Type(
            name = "TreasuryDepositPosition",
            value = AbstractDepositPosition.TreasuryDepositPosition::class)
)
@JsonClassDescription("")
sealed class AbstractDepositPosition(
        @JsonProperty("quantity") open val quantity: BigDecimal? = null,
        @JsonProperty("price") open val price: BigDecimal? = null
) {

    /**
     * T is the concrete builder type, so the inherited setters can return it for chaining; the
     * unchecked casts below hold only when a subclass passes itself as T.
     */
    abstract class Builder<T : Builder<T, V>, V : AbstractDepositPosition> {
        protected var price: BigDecimal? = null
        protected var quantity: BigDecimal? = null

        @Suppress("UNCHECKED_CAST")
        open fun quantity(quantity: BigDecimal?): T {
            this.quantity = quantity
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun price(price: BigDecimal?): T {
            this.price = price
            return this as T
        }

        /**
         * In every subtype shown, build() and buildForTesting() run the same validate() and
         * construct the same object.
         */
        abstract fun build(): V

        abstract fun buildForTesting(): V
    }

    // Fallback subtype used when the "type" property is missing or unknown
    open class DefaultEmptyAbstractDepositPosition(
            @JsonProperty("quantity") override val quantity: BigDecimal? = null,
            @JsonProperty("price") override val price: BigDecimal? = null
    ) : AbstractDepositPosition(quantity, price) {

        /**
         * This subtype has no companion object, so it creates its builder directly instead of
         * going through with(this).
         */
        fun copyToBuilder(): DefaultEmptyAbstractDepositPosition.Builder {
            return DefaultEmptyAbstractDepositPosition.Builder().quantity(quantity).price(price)
        }

        /**
         * V is declared as the base type, but build() narrows the return to
         * DefaultEmptyAbstractDepositPosition through a covariant override; the setters are not
         * overridden and rely on the base-class cast for chaining.
         */
        class Builder : AbstractDepositPosition.Builder<DefaultEmptyAbstractDepositPosition.Builder, AbstractDepositPosition>() {
            override fun build(): DefaultEmptyAbstractDepositPosition {
                validate()
                return DefaultEmptyAbstractDepositPosition(quantity, price)
            }

            override fun buildForTesting(): DefaultEmptyAbstractDepositPosition {
                validate()
                return DefaultEmptyAbstractDepositPosition(quantity, price)
            }

            /**
             * Nothing is required, so any mix of null fields builds.
             */
            private fun validate() {}
        }
    }

    /**
     * As a data class it gets equals, hashCode and copy from quantity and price, whereas the open
     * fallback subtype keeps identity equality.
     */
    @JsonClassDescription("")
    data class CashDepositPosition(
            @JsonProperty("quantity") override val quantity: BigDecimal? = null,
            @JsonProperty("price") override val price: BigDecimal? = null
    ) : AbstractDepositPosition(quantity, price) {

        /**
         * Delegates to the companion, so copying and with(this) always produce the same builder
         * state.
         */
        fun copyToBuilder(): CashDepositPosition.Builder {
            return with(this)
        }

        class Builder : AbstractDepositPosition.Builder<CashDepositPosition.Builder, CashDepositPosition>() {
            override fun quantity(quantity: BigDecimal?): CashDepositPosition.Builder {
                this.quantity = quantity
                return this
            }

            override fun price(price: BigDecimal?): CashDepositPosition.Builder {
                this.price = price
                return this
            }

            override fun build(): CashDepositPosition {
                validate()
                return CashDepositPosition(quantity, price)
            }

            override fun buildForTesting(): CashDepositPosition {
                validate()
                return CashDepositPosition(quantity, price)
            }

            private fun validate() {}
        }

        companion object {
            @JvmStatic
            fun with(): CashDepositPosition.Builder {
                return CashDepositPosition.Builder()
            }

            @JvmStatic
            fun with(that: CashDepositPosition?): CashDepositPosition.Builder {
                val builder = CashDepositPosition.Builder()
                builder.quantity(that?.quantity).price(that?.price)
                return builder
            }
        }
    }

    @JsonClassDescription("")
    data class EquityDepositPosition(
            @JsonProperty("quantity") override val quantity: BigDecimal? = null,
            @JsonProperty("price") override val price: BigDecimal? = null,
            @JsonProperty("symbol") val symbol: String? = null
    ) : AbstractDepositPosition(quantity, price) {

        fun copyToBuilder(): EquityDepositPosition.Builder {
            return with(this)
        }

        class Builder : AbstractDepositPosition.Builder<EquityDepositPosition.Builder, EquityDepositPosition>() {
            /**
             * symbol lives only in this builder subclass, so with(that) must copy it explicitly
             * alongside the inherited fields.
             */
            private var symbol: String? = null

            override fun quantity(quantity: BigDecimal?): EquityDepositPosition.Builder {
                this.quantity = quantity
                return this
            }

            override fun price(price: BigDecimal?): EquityDepositPosition.Builder {
                this.price = price
                return this
            }

            fun symbol(symbol: String?): EquityDepositPosition.Builder {
                this.symbol = symbol
                return this
            }

            override fun build(): EquityDepositPosition {
                validate()
                return EquityDepositPosition(quantity, price, symbol)
            }

            override fun buildForTesting(): EquityDepositPosition {
                validate()
                return EquityDepositPosition(quantity, price, symbol)
            }

            private fun validate() {}
        }

        companion object {
            @JvmStatic
            fun with(): EquityDepositPosition.Builder {
                return EquityDepositPosition.Builder()
            }

            @JvmStatic
            fun with(that: EquityDepositPosition?): EquityDepositPosition.Builder {
                val builder = EquityDepositPosition.Builder()
                // symbol() is called first because it returns EquityDepositPosition.Builder, and
                // the overridden quantity and price setters then keep that type for the chain.
                builder.symbol(that?.symbol)
                        .quantity(that?.quantity).price(that?.price)
                return builder
            }
        }
    }

    /**
     * name is non-nullable in the constructor, unlike the other fields, so the builder checks for
     * it before constructing.
     */
    @JsonClassDescription("")
    data class TreasuryDepositPosition(
            @JsonProperty("quantity") override val quantity: BigDecimal? = null,
            @JsonProperty("price") override val price: BigDecimal? = null,
            @JsonProperty("name") val name: String
    ) : AbstractDepositPosition(quantity, price) {

        fun copyToBuilder(): TreasuryDepositPosition.Builder {
            return with(this)
        }

        class Builder : AbstractDepositPosition.Builder<TreasuryDepositPosition.Builder, TreasuryDepositPosition>() {
            /**
             * Kept nullable so name can be set at any point in the chain; the null check waits
             * until build time.
             */
            private var name: String? = null

            override fun quantity(quantity: BigDecimal?): TreasuryDepositPosition.Builder {
                this.quantity = quantity
                return this
            }

            override fun price(price: BigDecimal?): TreasuryDepositPosition.Builder {
                this.price = price
                return this
            }

            fun name(name: String?): TreasuryDepositPosition.Builder {
                this.name = name
                return this
            }

            private fun validate() {
                // require throws IllegalArgumentException with this message, so with().build() or
                // with(null).build() fails here.
                require(name != null) { "TreasuryDepositPosition: Required property name is null" }
            }

            override fun build(): TreasuryDepositPosition {
                validate()
                // The !! cannot throw because validate() has already rejected a null name.
                return TreasuryDepositPosition(quantity, price, name!!)
            }

            override fun buildForTesting(): TreasuryDepositPosition {
                validate()
                return TreasuryDepositPosition(quantity, price, name!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): TreasuryDepositPosition.Builder {
                return TreasuryDepositPosition.Builder()
            }

            @JvmStatic
            fun with(that: TreasuryDepositPosition?): TreasuryDepositPosition.Builder {
                val builder = TreasuryDepositPosition.Builder()
                // When that is null, name stays null and a later build() fails validation, unlike
                // the Cash and Equity builders, which build from null input.
                builder.name(that?.name).quantity(that?.quantity)
                        .price(that?.price)
                return builder
            }
        }
    }

    /**
     * Has one overload per data subtype; visitDefault receives the fallback subtype and any
     * instance that matches none of the concrete branches.
     */
    interface AbstractDepositPositionVisitor<T> {
        fun visit(subclassInstance: CashDepositPosition): T
        fun visit(subclassInstance: EquityDepositPosition): T
        fun visit(subclassInstance: TreasuryDepositPosition): T

        fun visitDefault(instance: AbstractDepositPosition): T
    }

    abstract class DefaultAbstractDepositPositionVisitor<T> : AbstractDepositPositionVisitor<T> {

        /**
         * Invoked on every visit call, so a Supplier passed in can produce a fresh result each
         * time, while the value constructor always returns the same instance.
         */
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each visit reflectively creates a new exception of the given class through its
         * no-argument constructor and throws it; if creating it fails, the failure is wrapped in a
         * RuntimeException instead.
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

        /**
         * All four methods delegate to the supplier, so a subclass that overrides only some cases
         * gets the default result or error for the others.
         */
        override fun visit(subclassInstance: CashDepositPosition): T {
            return this.defaultSupplier.get()
        }

        override fun visit(subclassInstance: EquityDepositPosition): T {
            return this.defaultSupplier.get()
        }

        override fun visit(subclassInstance: TreasuryDepositPosition): T {
            return this.defaultSupplier.get()
        }

        override fun visitDefault(instance: AbstractDepositPosition): T {
            return this.defaultSupplier.get()
        }
    }

    /**
     * Overloads are chosen at compile time, so the smart casts in this when route each instance to
     * the matching visit overload; for example, CashDepositPosition(1, 2).visit(v) returns
     * v.visit(CashDepositPosition).
     */
    fun <T> visit(visitor: AbstractDepositPositionVisitor<T>): T {
        // The fallback subtype is tested before the concrete ones and sent to visitDefault.
        return when (this) {
            is DefaultEmptyAbstractDepositPosition -> visitor.visitDefault(this)
            is CashDepositPosition -> visitor.visit(this)
            is EquityDepositPosition -> visitor.visit(this)
            is TreasuryDepositPosition -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }

    }
}
