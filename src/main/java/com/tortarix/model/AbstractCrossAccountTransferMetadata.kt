package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.Objects
import java.util.function.Supplier

@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,defaultImpl = AbstractCrossAccountTransferMetadata.DefaultEmptyAbstractCrossAccountTransferMetadata::class,visible = true,include = JsonTypeInfo.As.PROPERTY,property = "type")
@JsonSubTypes(
        JsonSubTypes.Type(name = "StockPortfolioLiquidationCrossAccountTransferMetadata", value = AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata::class),
        JsonSubTypes.Type(name = "NoCrossAccountTransferMetadata", value = AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata::class),
        JsonSubTypes.Type(name = "StockPortfolioInvestmentCrossAccountTransferMetadata", value = AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata::class),
        JsonSubTypes.Type(name = "default-empty", value = AbstractCrossAccountTransferMetadata.DefaultEmptyAbstractCrossAccountTransferMetadata::class)
)
sealed class AbstractCrossAccountTransferMetadata {
    fun <T> visit(visitor: AbstractCrossAccountTransferMetadata.AbstractCrossAccountTransferMetadataVisitor<T>) : T {
        // DefaultEmpty instances go to visitDefault, not to a typed visit overload. Because the
        // class is open, its subclasses take that branch too.
        when(this) {
            is DefaultEmptyAbstractCrossAccountTransferMetadata -> return visitor.visitDefault(this)
            is StockPortfolioLiquidationCrossAccountTransferMetadata -> return visitor.visit(this)
            is NoCrossAccountTransferMetadata -> return visitor.visit(this)
            is StockPortfolioInvestmentCrossAccountTransferMetadata -> return visitor.visit(this)
            else -> return visitor.visitDefault(this)
        }
    }
    interface AbstractCrossAccountTransferMetadataVisitor<T> {
        fun visit(subclassInstance: AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata) : T
        fun visit(subclassInstance: AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata) : T
        fun visit(subclassInstance: AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata) : T
        fun visitDefault(instance: AbstractCrossAccountTransferMetadata) : T
    }
    /**
     * Every case falls back to the supplier unless a subclass overrides it, so a visitor only has
     * to handle the subtypes it cares about.
     */
    abstract class DefaultAbstractCrossAccountTransferMetadataVisitor<T>(private val defaultSupplier: Supplier<T>) : AbstractCrossAccountTransferMetadataVisitor<T> {
        /**
         * Every call returns this same value; it is not copied.
         */
        constructor(defaultValue: T) : this(Supplier<T> { defaultValue })
        /**
         * A new exception is created by reflection on every call, so the class needs an accessible
         * no-argument constructor. Reflective failures are rethrown wrapped in RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })
        override fun visit(subclassInstance: StockPortfolioLiquidationCrossAccountTransferMetadata): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: NoCrossAccountTransferMetadata): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: StockPortfolioInvestmentCrossAccountTransferMetadata): T {
            return defaultSupplier.get()
        }
        override fun visitDefault(instance: AbstractCrossAccountTransferMetadata): T {
            return defaultSupplier.get()
        }
    }
    /**
     * Each concrete builder names itself as T and its product as V. build and buildForTesting both
     * run validate before constructing.
     */
    abstract class Builder<T : Builder<T, V>, V : AbstractCrossAccountTransferMetadata> {
        abstract fun build(): V
        abstract fun buildForTesting(): V
    }
    open class DefaultEmptyAbstractCrossAccountTransferMetadata() : AbstractCrossAccountTransferMetadata() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing exact classes means a subclass instance is never equal to a base instance.
            // Any two instances of the same class are equal, since there are no fields.
            if (other == null || javaClass != other.javaClass) return false
            return true
        }
        override fun hashCode(): Int {
            // Hash of no values, which is always 1, matching the rule that all instances are
            // equal.
            return Objects.hash()
        }
        class Builder() : AbstractCrossAccountTransferMetadata.Builder<AbstractCrossAccountTransferMetadata.DefaultEmptyAbstractCrossAccountTransferMetadata.Builder, AbstractCrossAccountTransferMetadata>() {
            /**
             * Narrows the return type to the concrete class even though V is the base type.
             */
            override fun build(): AbstractCrossAccountTransferMetadata.DefaultEmptyAbstractCrossAccountTransferMetadata {
                validate()
                return AbstractCrossAccountTransferMetadata.DefaultEmptyAbstractCrossAccountTransferMetadata()
            }
            override fun buildForTesting(): AbstractCrossAccountTransferMetadata.DefaultEmptyAbstractCrossAccountTransferMetadata {
                validate()
                return AbstractCrossAccountTransferMetadata.DefaultEmptyAbstractCrossAccountTransferMetadata()
            }
            private fun validate() {
            }
        }
        fun copyToBuilder(): AbstractCrossAccountTransferMetadata.DefaultEmptyAbstractCrossAccountTransferMetadata.Builder {
            return AbstractCrossAccountTransferMetadata.DefaultEmptyAbstractCrossAccountTransferMetadata.Builder()
        }
    }
    @JsonClassDescription("")
    class NoCrossAccountTransferMetadata() : AbstractCrossAccountTransferMetadata() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Same equality rule as the fallback type: equal by class alone, with a constant hash
            // of 1.
            if (other == null || javaClass != other.javaClass) return false
            return true
        }
        override fun hashCode(): Int {
            return Objects.hash()
        }
        class Builder() : AbstractCrossAccountTransferMetadata.Builder<AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata.Builder, AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata>() {
             override fun build(): AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata {
                validate()
                return AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata()
            }
            override fun buildForTesting(): AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata {
                validate()
                return AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata()
            }
            private fun validate() {}
        }
        companion object {
            @JvmStatic
            fun with(): AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata.Builder {
                return AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata.Builder()
            }
            @JvmStatic
            fun with(that: AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata?): AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata.Builder {
                return AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata.Builder()
            }
        }
        fun copyToBuilder(): AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata.Builder {
            return AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata.with(this)
        }
    }
    /**
     * The generated equals and hashCode compare tradeInfo and transferSteps by content, together
     * with the three string fields.
     */
    @JsonClassDescription("")
    data class StockPortfolioInvestmentCrossAccountTransferMetadata(
            @JsonProperty("tradeInfo")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            val tradeInfo: List<Trade> = ArrayList(),
            @JsonProperty("transferSteps")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            val transferSteps: List<PendingTransferStep> = ArrayList(),
            @JsonProperty("title")
            val title: String,
            @JsonProperty("description")
            val description: String,
            @JsonProperty("destinationStockPortfolioId")
            val destinationStockPortfolioId: String
        ) : AbstractCrossAccountTransferMetadata() {
        class Builder() : AbstractCrossAccountTransferMetadata.Builder<AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata.Builder, AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata>() {
            private var tradeInfo: MutableList<Trade>? = mutableListOf()
            /**
             * The given list is copied, so later changes to the caller's list do not reach the
             * builder. Passing null clears it, after which addTradeInfo does nothing and build()
             * throws.
             */
            fun tradeInfo(tradeInfo: List<Trade>?) : Builder {
                this.tradeInfo = tradeInfo?.toMutableList()
                return this
            }
            /**
             * Appends to the list already held. On a fresh builder this is an empty list, so calls
             * accumulate in order.
             */
            fun addTradeInfo(vararg tradeInfo: Trade) : Builder {
                this.tradeInfo?.addAll(tradeInfo.toList())
                return this
            }
            private var transferSteps: MutableList<PendingTransferStep>? = mutableListOf()
            fun transferSteps(transferSteps: List<PendingTransferStep>?) : Builder {
                this.transferSteps = transferSteps?.toMutableList()
                return this
            }
            fun addTransferSteps(vararg transferSteps: PendingTransferStep) : Builder {
                this.transferSteps?.addAll(transferSteps.toList())
                return this
            }
            private var title: String? = null
            fun title(title: String?) : Builder {
                this.title = title
                return this
            }
            private var description: String? = null
            fun description(description: String?) : Builder {
                this.description = description
                return this
            }
            private var destinationStockPortfolioId: String? = null
            fun destinationStockPortfolioId(destinationStockPortfolioId: String?) : Builder {
                this.destinationStockPortfolioId = destinationStockPortfolioId
                return this
            }
            private fun validate() {
                if (this.tradeInfo == null) throw IllegalArgumentException("StockPortfolioInvestmentCrossAccountTransferMetadata: Required property tradeInfo is null")
                if (this.transferSteps == null) throw IllegalArgumentException("StockPortfolioInvestmentCrossAccountTransferMetadata: Required property transferSteps is null")
                if (this.title == null) throw IllegalArgumentException("StockPortfolioInvestmentCrossAccountTransferMetadata: Required property title is null")
                if (this.description == null) throw IllegalArgumentException("StockPortfolioInvestmentCrossAccountTransferMetadata: Required property description is null")
                if (this.destinationStockPortfolioId == null) throw IllegalArgumentException("StockPortfolioInvestmentCrossAccountTransferMetadata: Required property destinationStockPortfolioId is null")
            }
            override fun build(): AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata {
                // validate runs first so a missing field surfaces as an IllegalArgumentException
                // naming that field, not as a NullPointerException from the !! below. Checks run
                // in declaration order, so only the first missing field is reported.
                validate();
                return AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata(
                        this.tradeInfo!!,
                        this.transferSteps!!,
                        this.title!!,
                        this.description!!,
                        this.destinationStockPortfolioId!!
                )
            }
            /**
             * Runs the same validation and produces the same result as build().
             */
            override fun buildForTesting(): AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata {
                validate();
                return AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata(
                        this.tradeInfo!!,
                        this.transferSteps!!,
                        this.title!!,
                        this.description!!,
                        this.destinationStockPortfolioId!!
                )
            }
        }
        companion object {
            @JvmStatic
            fun with(): AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata.Builder {
                return AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata.Builder()
            }
            @JvmStatic
            fun with(that: AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata?): AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata.Builder {
                val builder = AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata.Builder()
                builder.tradeInfo(that?.tradeInfo)
                builder.transferSteps(that?.transferSteps)
                builder.title(that?.title)
                builder.description(that?.description)
                builder.destinationStockPortfolioId(that?.destinationStockPortfolioId)
                return builder
            }
        }
        /**
         * The builder receives copies of both lists, so adding to the builder leaves this instance
         * unchanged.
         */
        fun copyToBuilder(): AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata.Builder {
            return AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata.with(this)
        }
    }
    @JsonClassDescription("")
    data class StockPortfolioLiquidationCrossAccountTransferMetadata(
        @JsonProperty("tradeInfo") @JsonSetter(nulls = Nulls.AS_EMPTY) val tradeInfo: List<Trade> = ArrayList(),
        @JsonProperty("transferSteps") @JsonSetter(nulls = Nulls.AS_EMPTY) val transferSteps: List<PendingTransferStep> = ArrayList(),
        @JsonProperty("transferStepsSupportingMessage") val transferStepsSupportingMessage: String? = null,
        @JsonProperty("title") val title: String,
        @JsonProperty("description") val description: String,
        @JsonProperty("sourceStockPortfolioId") val sourceStockPortfolioId: String
    ) : AbstractCrossAccountTransferMetadata() {
        class Builder : AbstractCrossAccountTransferMetadata.Builder<AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata.Builder, AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata>() {
            private var tradeInfo: MutableList<Trade>? = mutableListOf()
            /**
             * apply returns this builder, so setters chain the same way as in the investment
             * builder.
             */
            fun tradeInfo(tradeInfo: List<Trade>?) = apply {
                this.tradeInfo = tradeInfo?.toMutableList()
            }
            fun addTradeInfo(vararg tradeInfo: Trade) = apply {
                this.tradeInfo?.addAll(tradeInfo.toList())
            }
            private var transferSteps: MutableList<PendingTransferStep>? = mutableListOf()
            fun transferSteps(transferSteps: List<PendingTransferStep>?) = apply {
                this.transferSteps = transferSteps?.toMutableList()
            }
            fun addTransferSteps(vararg transferSteps: PendingTransferStep) = apply {
                this.transferSteps?.addAll(transferSteps.toList())
            }
            private var transferStepsSupportingMessage: String? = null
            fun transferStepsSupportingMessage(transferStepsSupportingMessage: String?) = apply {
                this.transferStepsSupportingMessage = transferStepsSupportingMessage
            }
            private var title: String? = null
            fun title(title: String?) = apply { this.title = title }
            private var description: String? = null
            fun description(description: String?) = apply { this.description = description }
            private var sourceStockPortfolioId: String? = null
            fun sourceStockPortfolioId(sourceStockPortfolioId: String?) = apply { this.sourceStockPortfolioId = sourceStockPortfolioId }
            /**
             * tradeInfo, transferSteps, title, description and sourceStockPortfolioId are
             * required; transferStepsSupportingMessage is not checked.
             */
            private fun validate() {
                if (this.tradeInfo == null) { throw IllegalArgumentException("StockPortfolioLiquidationCrossAccountTransferMetadata: Required property tradeInfo is null") }
                if (this.transferSteps == null) { throw IllegalArgumentException("StockPortfolioLiquidationCrossAccountTransferMetadata: Required property transferSteps is null") }
                if (this.title == null) { throw IllegalArgumentException("StockPortfolioLiquidationCrossAccountTransferMetadata: Required property title is null") }
                if (this.description == null) { throw IllegalArgumentException("StockPortfolioLiquidationCrossAccountTransferMetadata: Required property description is null") }
                if (this.sourceStockPortfolioId == null) { throw IllegalArgumentException("StockPortfolioLiquidationCrossAccountTransferMetadata: Required property sourceStockPortfolioId is null") }
            }
            override fun build(): AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata {
                validate();
                return AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata(
                    this.tradeInfo!!,
                    this.transferSteps!!,
                    this.transferStepsSupportingMessage,
                    this.title!!,
                    this.description!!,
                    this.sourceStockPortfolioId!!
                )
            }
            override fun buildForTesting(): AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata {
                validate();
                return AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata(
                    this.tradeInfo!!,
                    this.transferSteps!!,
                    this.transferStepsSupportingMessage,
                    this.title!!,
                    this.description!!,
                    this.sourceStockPortfolioId!!
                )
            }
        }
        companion object {
            @JvmStatic
            fun with(): AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata.Builder {
                return AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata.Builder()
            }
            @JvmStatic
            fun with(that: AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata?): AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata.Builder {
                val builder = AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata.Builder()
                builder.tradeInfo(that?.tradeInfo)
                builder.transferSteps(that?.transferSteps)
                builder.transferStepsSupportingMessage(that?.transferStepsSupportingMessage)
                builder.title(that?.title)
                builder.description(that?.description)
                builder.sourceStockPortfolioId(that?.sourceStockPortfolioId)
                return builder
            }
        }
        /**
         * Goes through with(this), so the builder starts with copies of this instance's lists and
         * the same field values.
         */
        fun copyToBuilder(): AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata.Builder {
            return AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata.with(this)
        }
    }
}
