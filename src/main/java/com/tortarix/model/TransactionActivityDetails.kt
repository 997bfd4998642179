/*
 * Models the polymorphic details block of a transaction activity. Jackson reads the type property
 * to pick the trade, dividend or fallback variant, and a missing or unrecognized type id falls
 * back to the default-empty variant. Every variant shares body, header and link fields through the
 * sealed base. Each variant has its own Builder on a self-typed base builder, so chained setters
 * keep the concrete builder type. Callers branch on the variant through visit with a
 * TransactionActivityDetailsVisitor, or extend a default visitor that answers every case from one
 * supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

/**
 * Maps each type id string in the JSON to the subclass Jackson creates, e.g. type
 * TradeTransactionActivityDetails yields a TradeTransactionActivityDetails; the names must match
 * the data exactly.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        name = "TradeTransactionActivityDetails",
        value = TransactionActivityDetails.TradeTransactionActivityDetails::class
    ),
    JsonSubTypes.Type(
        name = "DividendTransactionActivityDetails",
        value = TransactionActivityDetails.DividendTransactionActivityDetails::class
    ),
    JsonSubTypes.Type(name = "default-empty", value = TransactionActivityDetails.DefaultEmptyTransactionActivityDetails::class)
)
@JsonClassDescription("")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = TransactionActivityDetails.DefaultEmptyTransactionActivityDetails::class
)
/**
 * body is nullable here but non-null in every subclass constructor, so any instance built through
 * a subclass has a body.
 */
sealed class TransactionActivityDetails(
    @JsonProperty("body") open val body: String?,
    @JsonProperty("header") open val header: String? = null,
    @JsonProperty("linkAction") open val linkAction: LinkActionEnum? = null,
    @JsonProperty("linkText") open val linkText: String? = null,
    @JsonProperty("linkUrl") open val linkUrl: String? = null
) {
    /**
     * ENUM_DEFAULT_VALUE carries JsonEnumDefaultValue, so Jackson maps unknown link actions to it
     * only when the mapper enables READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise an
     * unknown value fails to read.
     */
    enum class LinkActionEnum {
        GREEN_DOT_SUPPORT,
        TORTARIX_SUPPORT,
        @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        /**
         * The when is exhaustive over the constants, so adding a constant forces this when and the
         * visitor interface to change together.
         */
        fun <T> visit(visitor: LinkActionEnumVisitor<T>): T =
            when (this) {
                GREEN_DOT_SUPPORT -> visitor.caseGreenDotSupport(this)
                TORTARIX_SUPPORT -> visitor.caseTortarixSupport(this)
                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
            }

        interface LinkActionEnumVisitor<T> {
            fun caseGreenDotSupport(value: LinkActionEnum): T

            fun caseTortarixSupport(value: LinkActionEnum): T

            fun caseEnumDefaultValue(value: LinkActionEnum): T
        }

        /**
         * Default implementation of LinkActionEnumVisitor where all methods return the value from defaultSupplier
         * if not overridden
         */
        abstract class DefaultLinkActionEnumVisitor<T> : LinkActionEnumVisitor<T> {
            /**
             * Shared by all three case methods; each un-overridden case calls get again rather
             * than reusing an earlier result.
             */
            private val defaultSupplier: Supplier<T>

            constructor(defaultValue: T) {
                // Wraps a fixed value, so every un-overridden case returns that same object.
                defaultSupplier = Supplier { defaultValue }
            }

            constructor(defaultSupplier: Supplier<T>) {
                this.defaultSupplier = defaultSupplier
            }

            /**
             * Methods that are not overridden throw a new instance of defaultError
             */
            constructor(defaultError: Class<out RuntimeException>) {
                // The supplier throws on each call, not at construction. It creates a new
                // exception through the class's no-argument constructor and throws it, wrapping
                // reflection failures in RuntimeException.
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

            /**
             * Each case ignores value and returns or throws whatever the supplier gives, so a
             * subclass overrides only the constants it cares about.
             */
            override fun caseGreenDotSupport(value: LinkActionEnum): T = defaultSupplier.get()
            override fun caseTortarixSupport(value: LinkActionEnum): T = defaultSupplier.get()
            override fun caseEnumDefaultValue(value: LinkActionEnum): T = defaultSupplier.get()
        }
    }

    /**
     * Dispatches to the visitor method for the runtime subclass. The default-empty variant is
     * checked first, so it and any subclass of it go to visitDefault.
     */
    fun <T> visit(visitor: TransactionActivityDetailsVisitor<T>): T {
        return when (this) {
            is DefaultEmptyTransactionActivityDetails -> visitor.visitDefault(this)
            is TradeTransactionActivityDetails -> visitor.visit(this)
            is DividendTransactionActivityDetails -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }

    /**
     * T is the concrete builder type itself, so each setter can return this cast to T and chained
     * calls keep access to subclass setters such as trades; V is the variant that build produces.
     */
    sealed class Builder<T : Builder<T, V>, V : TransactionActivityDetails> {
        protected var body: String? = null
        protected var header: String? = null
        protected var linkAction: LinkActionEnum? = null
        protected var linkText: String? = null
        protected var linkUrl: String? = null

        @Suppress("UNCHECKED_CAST")
        open fun body(body: String?): T {
            this.body = body
            // The cast holds because each concrete builder in this file passes itself as T.
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun header(header: String?): T {
            this.header = header
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun linkAction(linkAction: LinkActionEnum?): T {
            this.linkAction = linkAction
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun linkText(linkText: String?): T {
            this.linkText = linkText
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun linkUrl(linkUrl: String?): T {
            this.linkUrl = linkUrl
            return this as T
        }

        abstract fun build(): V

        abstract fun buildForTesting(): V
    }

    interface TransactionActivityDetailsVisitor<T> {
        fun visit(subclassInstance: TradeTransactionActivityDetails): T
        fun visit(subclassInstance: DividendTransactionActivityDetails): T
        fun visitDefault(instance: TransactionActivityDetails): T
    }

    /**
     * Default implementation of TransactionActivityDetailsVisitor where all methods return the value from
     * defaultSupplier if not overridden
     */
    abstract class DefaultTransactionActivityDetailsVisitor<T> : TransactionActivityDetailsVisitor<T> {
        /**
         * Offers the same three construction options as the link-action visitor: a fixed value, a
         * supplier, or an exception class thrown afresh on each un-overridden visit.
         */
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Methods that are not overridden throw a new instance of defaultError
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

        override fun visit(subclassInstance: TradeTransactionActivityDetails): T = defaultSupplier.get()
        override fun visit(subclassInstance: DividendTransactionActivityDetails): T = defaultSupplier.get()
        override fun visitDefault(instance: TransactionActivityDetails): T = defaultSupplier.get()
    }

    /**
     * Fallback variant that Jackson creates for a missing or unknown type id; it holds only the
     * shared fields.
     */
    open class DefaultEmptyTransactionActivityDetails(
        @JsonProperty("body") override val body: String,
        @JsonProperty("header") override val header: String? = null,
        @JsonProperty("linkAction") override val linkAction: LinkActionEnum? = null,
        @JsonProperty("linkText") override val linkText: String? = null,
        @JsonProperty("linkUrl") override val linkUrl: String? = null
    ) : TransactionActivityDetails(body, header, linkAction, linkText, linkUrl) {
        /**
         * Rebuilds a builder from this instance's shared fields; the inherited setters return this
         * Builder type because it passes itself as T.
         */
        fun copyToBuilder(): Builder {
            return Builder()
                .body(body)
                .header(header)
                .linkAction(linkAction)
                .linkText(linkText)
                .linkUrl(linkUrl)
        }

        /**
         * build returns DefaultEmptyTransactionActivityDetails, narrower than the declared V,
         * which Kotlin allows as a covariant override.
         */
        class Builder() : TransactionActivityDetails.Builder<Builder, TransactionActivityDetails>() {
            private fun validate() {
                // Only body is required; the other shared fields may stay null.
                requireNotNull(body) {
                    "TransactionActivityDetails: Required property body is null"
                }

            }

            override fun build(): DefaultEmptyTransactionActivityDetails {
                validate()
                val instance =
                    DefaultEmptyTransactionActivityDetails(
                        body!!,
                        header,
                        linkAction,
                        linkText,
                        linkUrl
                    )
                return instance
            }

            override fun buildForTesting(): DefaultEmptyTransactionActivityDetails {
                validate()
                val instance =
                    DefaultEmptyTransactionActivityDetails(
                        body!!,
                        header,
                        linkAction,
                        linkText,
                        linkUrl
                    )
                return instance
            }
        }
    }

    @JsonClassDescription("")
    data class TradeTransactionActivityDetails constructor(
        @JsonProperty("body") override val body: String,
        @JsonProperty("header") override val header: String? = null,
        @JsonProperty("linkAction") override val linkAction: LinkActionEnum? = null,
        @JsonProperty("linkText") override val linkText: String? = null,
        @JsonProperty("linkUrl") override val linkUrl: String? = null,
        @JsonProperty("trades")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val trades: List<Trade> = ArrayList()
    ) : TransactionActivityDetails(body, header, linkAction, linkText, linkUrl) {
        /**
         * Delegates to the companion's with, which copies trades and every shared field.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : TransactionActivityDetails.Builder<Builder, TradeTransactionActivityDetails>() {
            /**
             * Starts empty, so a builder that sets only body can build a trade details with no
             * trades.
             */
            private var trades: MutableList<Trade>? = ArrayList()

            /**
             * Overridden to return this Builder directly through apply, so no unchecked cast is
             * involved.
             */
            override fun body(body: String?): Builder = apply { this.body = body }

            override fun header(header: String?): Builder = apply { this.header = header }

            override fun linkAction(linkAction: LinkActionEnum?): Builder = apply { this.linkAction = linkAction }

            override fun linkText(linkText: String?): Builder = apply { this.linkText = linkText }

            override fun linkUrl(linkUrl: String?): Builder = apply { this.linkUrl = linkUrl }

            /**
             * Stores a mutable copy of the list; null clears it and makes build fail its trades
             * check.
             */
            fun trades(trades: List<Trade>?): Builder = apply { this.trades = trades?.toMutableList() }

            /**
             * Appends to the current list; does nothing once trades(null) has set it to null.
             */
            fun addTrades(vararg trades: Trade): Builder = apply { this.trades?.addAll(trades.toList()) }

            /**
             * requireNotNull throws IllegalArgumentException for the first missing field, checking
             * body before trades.
             */
            private fun validate() {
                requireNotNull(body) {
                    "TradeTransactionActivityDetails: Required property body is null"
                }
                requireNotNull(trades) {
                    "TradeTransactionActivityDetails: Required property trades is null"
                }

            }

            override fun build(): TradeTransactionActivityDetails {
                validate()
                val instance =
                    TradeTransactionActivityDetails(
                        body!!,
                        header,
                        linkAction,
                        linkText,
                        linkUrl,
                        trades!!
                    )
                return instance
            }

            override fun buildForTesting(): TradeTransactionActivityDetails {
                validate()
                val instance =
                    TradeTransactionActivityDetails(
                        body!!,
                        header,
                        linkAction,
                        linkText,
                        linkUrl,
                        trades!!
                    )
                return instance
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * Sets trades before the shared fields. With null input trades becomes null, so a
             * builder from with(null) fails build until trades is set, whereas with() starts with
             * an empty list.
             */
            @JvmStatic
            fun with(that: TradeTransactionActivityDetails?): Builder = Builder().trades(that?.trades)
                .body(that?.body)
                .header(that?.header)
                .linkAction(that?.linkAction)
                .linkText(that?.linkText)
                .linkUrl(that?.linkUrl)
        }
    }

    @JsonClassDescription("")
    data class DividendTransactionActivityDetails constructor(
        @JsonProperty("body") override val body: String,
        @JsonProperty("header") override val header: String? = null,
        @JsonProperty("linkAction") override val linkAction: LinkActionEnum? = null,
        @JsonProperty("linkText") override val linkText: String? = null,
        @JsonProperty("linkUrl") override val linkUrl: String? = null,
        @JsonProperty("dividends")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val dividends: List<Dividend> = ArrayList()
    ) : TransactionActivityDetails(body, header, linkAction, linkText, linkUrl) {
        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : TransactionActivityDetails.Builder<Builder, DividendTransactionActivityDetails>() {
            /**
             * Starts empty like trades, so a builder can build without any dividends set.
             */
            private var dividends: MutableList<Dividend>? = ArrayList()

            override fun body(body: String?): Builder = apply { this.body = body }

            override fun header(header: String?): Builder = apply { this.header = header }

            override fun linkAction(linkAction: LinkActionEnum?): Builder = apply { this.linkAction = linkAction }

            override fun linkText(linkText: String?): Builder = apply { this.linkText = linkText }

            override fun linkUrl(linkUrl: String?): Builder = apply { this.linkUrl = linkUrl }

            fun dividends(dividends: List<Dividend>?): Builder = apply { this.dividends = dividends?.toMutableList() }

            /**
             * Appends to the current list; does nothing after dividends(null) has set it to null.
             */
            fun addDividends(vararg dividends: Dividend): Builder = apply { this.dividends?.addAll(dividends.toList()) }

            private fun validate() {
                requireNotNull(body) {
                    "DividendTransactionActivityDetails: Required property body is null"
                }
                requireNotNull(dividends) {
                    "DividendTransactionActivityDetails: Required property dividends is null"
                }

            }

            override fun build(): DividendTransactionActivityDetails {
                validate()
                val instance =
                    DividendTransactionActivityDetails(
                        body!!,
                        header,
                        linkAction,
                        linkText,
                        linkUrl,
                        dividends!!
                    )
                return instance
            }

            override fun buildForTesting(): DividendTransactionActivityDetails {
                validate()
                val instance =
                    DividendTransactionActivityDetails(
                        body!!,
                        header,
                        linkAction,
                        linkText,
                        linkUrl,
                        dividends!!
                    )
                return instance
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * Copies in the same order as the trade variant; with(null) leaves dividends null, so
             * build throws until a list, even an empty one, is supplied.
             */
            @JvmStatic
            fun with(that: DividendTransactionActivityDetails?): Builder = Builder().dividends(that?.dividends)
                .body(that?.body)
                .header(that?.header)
                .linkAction(that?.linkAction)
                .linkText(that?.linkText)
                .linkUrl(that?.linkUrl)
        }
    }
}
