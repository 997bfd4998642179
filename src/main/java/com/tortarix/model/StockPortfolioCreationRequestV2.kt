package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

/**
 * A missing or unrecognised "type" value is read as DefaultEmptyStockPortfolioCreationRequestV2
 * instead of failing. With visible = true, the "type" property also stays available to the chosen
 * subtype's deserializer.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type",
    include = JsonTypeInfo.As.PROPERTY,
    visible = true,
    defaultImpl = StockPortfolioCreationRequestV2.DefaultEmptyStockPortfolioCreationRequestV2::class
)
@JsonSubTypes(
    JsonSubTypes.Type(name = "ExistingAccountStockPortfolioCreationRequestV2", value = StockPortfolioCreationRequestV2.ExistingAccountStockPortfolioCreationRequestV2::class),
    JsonSubTypes.Type(name = "NewAccountStockPortfolioCreationRequestV2", value = StockPortfolioCreationRequestV2.NewAccountStockPortfolioCreationRequestV2::class),
    JsonSubTypes.Type(name = "default-empty", value = StockPortfolioCreationRequestV2.DefaultEmptyStockPortfolioCreationRequestV2::class)
)
@JsonClassDescription("")
/**
  * Defines the structure for a request to create a stock portfolio on the backend
  *
  * Defined fields are:
  *  displayName (required)
  *  instrumentsInPortfolio (required):	list of instrument identifiers for any instruments that will be in the portfolio
  */
sealed class StockPortfolioCreationRequestV2 protected constructor (
    @JsonProperty("displayName")
    open val displayName: String,
    @JsonProperty("instrumentsInPortfolio")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    open val instrumentsInPortfolio: List<Long> = mutableListOf(),
    @JsonProperty("requestMethodDetails")
    open val requestMethodDetails: StockPortfolioInstrumentRequestMethodDetails? = null
) {
    abstract class Builder<T : Builder<T, V>, V : StockPortfolioCreationRequestV2> {
        protected var displayName: String? = null
        protected var requestMethodDetails: StockPortfolioInstrumentRequestMethodDetails? = null
        /**
         * Starts as an empty list, so build() succeeds without any instruments being set. It
         * becomes null only through instrumentsInPortfolio(null).
         */
        protected var instrumentsInPortfolio: MutableList<Long>? = mutableListOf()
        open fun displayName(displayName: String?): T {
            this.displayName = displayName
            // Unchecked cast: each subclass must declare itself as T, as in Builder<Builder, ...>,
            // or callers will hit a ClassCastException.
            return this as T
        }
        open fun instrumentsInPortfolio(instrumentsInPortfolio: List<Long>?): T {
            // toMutableList copies the argument, so later adds never change the caller's list. A
            // null argument clears the list to null.
            this.instrumentsInPortfolio = instrumentsInPortfolio?.toMutableList()
            return this as T
        }
        open fun addInstrumentsInPortfolio(vararg instrumentsInPortfolio: Long): T {
            // This safe call adds nothing while the list is null. Otherwise it appends in order:
            // after instrumentsInPortfolio(listOf(5)), addInstrumentsInPortfolio(1, 2) gives [5,
            // 1, 2].
            this.instrumentsInPortfolio?.addAll(instrumentsInPortfolio.toList())
            return this as T
        }
        open fun requestMethodDetails(requestMethodDetails: StockPortfolioInstrumentRequestMethodDetails?): T {
            this.requestMethodDetails = requestMethodDetails
            return this as T
        }
        abstract fun build(): V
        abstract fun buildForTesting(): V
    }
    /**
     * Open, unlike the data subclasses, so it can be extended. Instances of any extension are
     * dispatched to visitDefault.
     */
    open class DefaultEmptyStockPortfolioCreationRequestV2 constructor (
        @JsonProperty("displayName")
        override val displayName: String,
        @JsonProperty("instrumentsInPortfolio")
        /**
          * List of instrument identifier that are to be added to the portfolio. By default, no instruments will be added.
          */
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        override val instrumentsInPortfolio: List<Long> = mutableListOf(),
        @JsonProperty("requestMethodDetails")
        override val requestMethodDetails: StockPortfolioInstrumentRequestMethodDetails? = null
    ) : StockPortfolioCreationRequestV2(displayName, instrumentsInPortfolio, requestMethodDetails) {
        /**
         * The returned builder's build() gives a new DefaultEmptyStockPortfolioCreationRequestV2
         * with the same field values. The instrument list is copied through the setter.
         */
        fun copyToBuilder(): Builder {
            return Builder()
                .displayName(displayName)
                .instrumentsInPortfolio(instrumentsInPortfolio)
                .requestMethodDetails(requestMethodDetails)
        }
        /**
          * Default implementation of a builder for StockPortfolioCreationRequestV2 'default-empty' subclass
          */
        class Builder : StockPortfolioCreationRequestV2.Builder<Builder, StockPortfolioCreationRequestV2>() {
            /**
             * displayName has no default, so it must be set. The instrument list fails here only
             * after an explicit null.
             */
            private fun validate() {
                require(displayName != null) {
                    "StockPortfolioCreationRequestV2: Required property displayName is null"
                }
                require(instrumentsInPortfolio != null) {
                    "StockPortfolioCreationRequestV2: Required property instrumentsInPortfolio is null"
                }
            }
            override fun build(): DefaultEmptyStockPortfolioCreationRequestV2 {
                validate()
                // Declared to return the concrete subtype, although the builder's V is the base
                // class.
                return DefaultEmptyStockPortfolioCreationRequestV2(
                    displayName = displayName!!,
                    instrumentsInPortfolio = instrumentsInPortfolio!!.toList(),
                    requestMethodDetails = requestMethodDetails
                )
            }
            /**
             * Runs the same checks and builds the same object as build().
             */
            override fun buildForTesting(): DefaultEmptyStockPortfolioCreationRequestV2 {
                validate()
                return DefaultEmptyStockPortfolioCreationRequestV2(
                    displayName = displayName!!,
                    instrumentsInPortfolio = instrumentsInPortfolio!!,
                    requestMethodDetails = requestMethodDetails
                )
            }
        }
    }
    /**
     * There is no callback for DefaultEmptyStockPortfolioCreationRequestV2; it is handled through
     * visitDefault together with unlisted subtypes.
     */
    interface StockPortfolioCreationRequestV2Visitor<T> {
        fun visit(subclassInstance: ExistingAccountStockPortfolioCreationRequestV2): T
        fun visit(subclassInstance: NewAccountStockPortfolioCreationRequestV2): T
        fun visitDefault(instance: StockPortfolioCreationRequestV2): T
    }
    fun <T> visit(visitor: StockPortfolioCreationRequestV2Visitor<T>): T {
        // DefaultEmptyStockPortfolioCreationRequestV2 is open, so it is checked first: it and any
        // subclass of it always go to visitDefault. The else branch covers any other subtype that
        // no named branch matches.
        return when (this) {
            is DefaultEmptyStockPortfolioCreationRequestV2 -> visitor.visitDefault(this)
            is ExistingAccountStockPortfolioCreationRequestV2 -> visitor.visit(this)
            is NewAccountStockPortfolioCreationRequestV2 -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }
    /**
     * Every callback returns defaultSupplier.get(). Subclasses override only the cases they
     * handle, and the rest yield the default value or throw the default error.
     */
    abstract class DefaultStockPortfolioCreationRequestV2Visitor<T> constructor(defaultSupplier: Supplier<T>) : StockPortfolioCreationRequestV2Visitor<T> {
        private val defaultSupplier: Supplier<T>
        /**
          * @param defaultValue the value to return from default callbacks.
          */
        constructor(defaultValue: T) : this(Supplier { defaultValue })
        /**
          * @param defaultError the subclass of {@link RuntimeException} to throw.
          */
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
            // This supplier never returns a value. Each default callback creates a new instance of
            // defaultError and throws it. That needs an accessible no-argument constructor; if
            // creation fails, the cause is wrapped in a RuntimeException and thrown instead.
            throw try {
                defaultError.newInstance()
            } catch (e: InstantiationException) {
                RuntimeException(e)
            } catch (e: IllegalAccessException) {
                RuntimeException(e)
            }
        })
        /**
         * All secondary constructors delegate to the primary one, so this assignment runs on every
         * construction path.
         */
        init {
            this.defaultSupplier = defaultSupplier
        }
        /**
         * The supplier is called on each visit, so a throwing supplier throws every time.
         */
        override fun visit(subclassInstance: ExistingAccountStockPortfolioCreationRequestV2): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: NewAccountStockPortfolioCreationRequestV2): T {
            return defaultSupplier.get()
        }
        override fun visitDefault(instance: StockPortfolioCreationRequestV2): T {
            return defaultSupplier.get()
        }
    }
    /**
     * externalizedAccountId has no default and is not nullable, so it must be present in JSON and
     * at construction.
     */
    @JsonClassDescription
    /**
      * Defines the structure for a request to create a stock portfolio on the backend against an existing account
      *
      * Defined fields are:
      *  displayName (required)
      *  instrumentsInPortfolio (required):	list of instrument identifiers for any instruments that will be in the portfolio
      *  externalizedAccountId (required): The external identifier of the account you want to create the stock portfolio against
      */
    data class ExistingAccountStockPortfolioCreationRequestV2 constructor (
        @JsonProperty("displayName")
        override val displayName: String,
        @JsonProperty("instrumentsInPortfolio")
        /**
          * List of instrument identifier that are to be added to the portfolio. By default, no instruments will be added.
          */
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        override val instrumentsInPortfolio: List<Long> = mutableListOf(),
        @JsonProperty("requestMethodDetails")
        override val requestMethodDetails: StockPortfolioInstrumentRequestMethodDetails? = null,
        @JsonProperty("externalizedAccountId")
        val externalizedAccountId: String
    ) : StockPortfolioCreationRequestV2(displayName, instrumentsInPortfolio, requestMethodDetails) {
        fun copyToBuilder(): Builder {
            // Copies all four fields into a new builder. Changing the builder never changes this
            // instance's list reference.
            return with(this)
        }
        /**
          * Default implementation of a builder for StockPortfolioCreationRequestV2 'ExistingAccountStockPortfolioCreationRequestV2' subclass
          */
        class Builder : StockPortfolioCreationRequestV2.Builder<Builder, ExistingAccountStockPortfolioCreationRequestV2>() {
            private var externalizedAccountId: String? = null
            override fun displayName(displayName: String?): Builder {
                // These overrides only narrow the return type to Builder, which is T here.
                return super.displayName(displayName)
            }
            override fun instrumentsInPortfolio(instrumentsInPortfolio: List<Long>?): Builder {
                return super.instrumentsInPortfolio(instrumentsInPortfolio)
            }
            override fun addInstrumentsInPortfolio(vararg instrumentsInPortfolio: Long): Builder {
                return super.addInstrumentsInPortfolio(*instrumentsInPortfolio)
            }
            override fun requestMethodDetails(requestMethodDetails: StockPortfolioInstrumentRequestMethodDetails?): Builder {
                return super.requestMethodDetails(requestMethodDetails)
            }
            /**
             * Accepts null so that with(null) can be used. Validation rejects null at build time.
             */
            fun externalizedAccountId(externalizedAccountId: String?): Builder {
                this.externalizedAccountId = externalizedAccountId
                return this
            }
            private fun validate() {
                require(displayName != null) {
                    "ExistingAccountStockPortfolioCreationRequestV2: Required property displayName is null"
                }
                require(instrumentsInPortfolio != null) {
                    "ExistingAccountStockPortfolioCreationRequestV2: Required property instrumentsInPortfolio is null"
                }
                // Required because the constructor parameter is non-null. The !! in build() relies
                // on this check running first.
                require(externalizedAccountId != null) {
                    "ExistingAccountStockPortfolioCreationRequestV2: Required property externalizedAccountId is null"
                }
            }
            override fun build(): ExistingAccountStockPortfolioCreationRequestV2 {
                validate()
                return ExistingAccountStockPortfolioCreationRequestV2(
                    displayName = displayName!!,
                    instrumentsInPortfolio = instrumentsInPortfolio!!.toList(),
                    requestMethodDetails = requestMethodDetails,
                    externalizedAccountId = externalizedAccountId!!
                )
            }
            /**
             * Identical to build(): the same validation applies.
             */
            override fun buildForTesting(): ExistingAccountStockPortfolioCreationRequestV2 {
                validate()
                return ExistingAccountStockPortfolioCreationRequestV2(
                    displayName = displayName!!,
                    instrumentsInPortfolio = instrumentsInPortfolio!!,
                    requestMethodDetails = requestMethodDetails,
                    externalizedAccountId = externalizedAccountId!!
                )
            }
        }
        companion object {
            /**
             * Builder with an empty instrument list and all other fields null.
             */
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }
            @JvmStatic
            fun with(that: ExistingAccountStockPortfolioCreationRequestV2?): Builder {
                return Builder()
                    .externalizedAccountId(that?.externalizedAccountId)
                    .displayName(that?.displayName)
                    .instrumentsInPortfolio(that?.instrumentsInPortfolio)
                    .requestMethodDetails(that?.requestMethodDetails)
            }
        }
    }
    /**
     * externalizedAccountRequestId has no default and is not nullable, so it must be present in
     * JSON and at construction.
     */
    @JsonClassDescription
    /**
      * Defines the structure for a request to create a stock portfolio on the backend at the same time as opening a new account
      *
      * Defined fields are:
      *  displayName (required)
      *  instrumentsInPortfolio (required):	list of instrument identifiers for any instruments that will be in the portfolio
      *  externalizedAccountRequestId (required): an account request id that represents the new account
      */
    data class NewAccountStockPortfolioCreationRequestV2 constructor (
        @JsonProperty("displayName")
        override val displayName: String,
        @JsonProperty("instrumentsInPortfolio")
        /**
          * List of instrument identifier that are to be added to the portfolio. By default, no instruments will be added.
          */
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        override val instrumentsInPortfolio: List<Long> = mutableListOf(),
        @JsonProperty("requestMethodDetails")
        override val requestMethodDetails: StockPortfolioInstrumentRequestMethodDetails? = null,
        @JsonProperty("externalizedAccountRequestId")
        val externalizedAccountRequestId: String
    ) : StockPortfolioCreationRequestV2(displayName, instrumentsInPortfolio, requestMethodDetails) {
        /**
         * Copies all four fields into a new builder, with the instrument list copied through the
         * setter.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }
        /**
          * Default implementation of a builder for StockPortfolioCreationRequestV2 'NewAccountStockPortfolioCreationRequestV2' subclass
          */
        class Builder : StockPortfolioCreationRequestV2.Builder<Builder, NewAccountStockPortfolioCreationRequestV2>() {
            private var externalizedAccountRequestId: String? = null
            /**
             * These overrides only narrow the return type to Builder, so chained calls keep the
             * subclass setters.
             */
            override fun displayName(displayName: String?): Builder {
                return super.displayName(displayName)
            }
            override fun instrumentsInPortfolio(instrumentsInPortfolio: List<Long>?): Builder {
                return super.instrumentsInPortfolio(instrumentsInPortfolio)
            }
            override fun addInstrumentsInPortfolio(vararg instrumentsInPortfolio: Long): Builder {
                return super.addInstrumentsInPortfolio(*instrumentsInPortfolio)
            }
            override fun requestMethodDetails(requestMethodDetails: StockPortfolioInstrumentRequestMethodDetails?): Builder {
                return super.requestMethodDetails(requestMethodDetails)
            }
            fun externalizedAccountRequestId(externalizedAccountRequestId: String?): Builder {
                this.externalizedAccountRequestId = externalizedAccountRequestId
                return this
            }
            private fun validate() {
                require(displayName != null) {
                    "NewAccountStockPortfolioCreationRequestV2: Required property displayName is null"
                }
                require(instrumentsInPortfolio != null) {
                    "NewAccountStockPortfolioCreationRequestV2: Required property instrumentsInPortfolio is null"
                }
                // Required because the constructor parameter is non-null. The !! in build() relies
                // on this check running first.
                require(externalizedAccountRequestId != null) {
                    "NewAccountStockPortfolioCreationRequestV2: Required property externalizedAccountRequestId is null"
                }
            }
            override fun build(): NewAccountStockPortfolioCreationRequestV2 {
                validate()
                return NewAccountStockPortfolioCreationRequestV2(
                    displayName = displayName!!,
                    instrumentsInPortfolio = instrumentsInPortfolio!!.toList(),
                    requestMethodDetails = requestMethodDetails,
                    externalizedAccountRequestId = externalizedAccountRequestId!!
                )
            }
            /**
             * Identical to build(): the same validation applies.
             */
            override fun buildForTesting(): NewAccountStockPortfolioCreationRequestV2 {
                validate()
                return NewAccountStockPortfolioCreationRequestV2(
                    displayName = displayName!!,
                    instrumentsInPortfolio = instrumentsInPortfolio!!,
                    requestMethodDetails = requestMethodDetails,
                    externalizedAccountRequestId = externalizedAccountRequestId!!
                )
            }
        }
        companion object {
            /**
             * Builder with an empty instrument list and all other fields null.
             */
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }
            @JvmStatic
            fun with(that: NewAccountStockPortfolioCreationRequestV2?): Builder {
                return Builder()
                    .externalizedAccountRequestId(that?.externalizedAccountRequestId)
                    .displayName(that?.displayName)
                    .instrumentsInPortfolio(that?.instrumentsInPortfolio)
                    .requestMethodDetails(that?.requestMethodDetails)
            }
        }
    }
}
