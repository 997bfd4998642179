package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

/**
 * The "type" property picks the subclass by the names listed below. A payload without it
 * deserializes as DefaultEmptyStockPortfolioCreationRequest. visible = true also hands the "type"
 * value on to the chosen subclass's deserializer.
 */
@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  defaultImpl = StockPortfolioCreationRequest.DefaultEmptyStockPortfolioCreationRequest::class,
  visible = true,
)
@JsonSubTypes(
  JsonSubTypes.Type(
    StockPortfolioCreationRequest.NewAccountStockPortfolioCreationRequest::class,
    name = "NewAccountStockPortfolioCreationRequest",
  ),
  JsonSubTypes.Type(
    StockPortfolioCreationRequest.ExistingAccountStockPortfolioCreationRequest::class,
    name = "ExistingAccountStockPortfolioCreationRequest",
  ),
  JsonSubTypes.Type(
    StockPortfolioCreationRequest.DefaultEmptyStockPortfolioCreationRequest::class,
    name = "default-empty",
  ),
)
sealed class StockPortfolioCreationRequest(
  @JsonProperty("displayName") open val displayName: String,
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  @JsonProperty("instrumentWeights")
  open val instrumentWeights: MutableList<InstrumentWeight?> = mutableListOf(),
) {
  abstract class Builder<T : Builder<T, V>, V : StockPortfolioCreationRequest?> {
    protected var displayName: String? = null
    /**
     * This starts as an empty list, so addInstrumentWeights works without calling
     * instrumentWeights first. Setting it to null makes later adds do nothing and makes build
     * fail.
     */
    protected var instrumentWeights: MutableList<InstrumentWeight?>? = mutableListOf()

    open fun displayName(displayName: String?): T {
      this.displayName = displayName
      // This unchecked cast holds only when T is the concrete builder class itself, as the
      // self-bound T : Builder<T, V> intends.
      return this as T
    }

    open fun instrumentWeights(instrumentWeights: MutableList<InstrumentWeight?>?): T {
      this.instrumentWeights =
        if (instrumentWeights != null) {
          // The list is copied, so later adds on this builder never change the caller's list, and
          // changes to the caller's list never reach the builder.
          instrumentWeights.toMutableList()
        } else {
          null
        }
      return this as T
    }

    open fun addInstrumentWeights(vararg instrumentWeights: InstrumentWeight): T {
      // While the list is null, these weights are dropped without error. validate() rejects the
      // null list at build time anyway.
      if (this.instrumentWeights != null) {
        this.instrumentWeights!!.addAll(instrumentWeights.toList())
      }
      return this as T
    }

    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  interface StockPortfolioCreationRequestVisitor<T> {
    fun visit(subclassInstance: NewAccountStockPortfolioCreationRequest): T

    fun visit(subclassInstance: ExistingAccountStockPortfolioCreationRequest): T

    fun visitDefault(instance: StockPortfolioCreationRequest): T
  }

  abstract class DefaultStockPortfolioCreationRequestVisitor<T : Any?> : StockPortfolioCreationRequestVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      // Every visit method returns this same value, not a fresh one per call.
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /** @param defaultError must have a no-arg constructor
     */
    constructor(defaultError: Class<out RuntimeException?>) {
      this.defaultSupplier = Supplier {
        try {
          // A new exception is created and thrown on each visit. If the class cannot be
          // instantiated reflectively, that failure is wrapped in a RuntimeException instead.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visit(subclassInstance: NewAccountStockPortfolioCreationRequest): T = this.defaultSupplier.get()

    override fun visit(subclassInstance: ExistingAccountStockPortfolioCreationRequest): T = this.defaultSupplier.get()

    override fun visitDefault(instance: StockPortfolioCreationRequest): T = this.defaultSupplier.get()
  }

  open class DefaultEmptyStockPortfolioCreationRequest(
    @JsonProperty("displayName") override val displayName: String,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("instrumentWeights")
    override val instrumentWeights: MutableList<InstrumentWeight?> = mutableListOf(),
  ) : StockPortfolioCreationRequest(
      displayName = displayName,
      instrumentWeights = instrumentWeights,
    ) {
    /**
     * The builder receives a copy of instrumentWeights, so editing it leaves this instance
     * unchanged.
     */
    fun copyToBuilder(): Builder = Builder().displayName(displayName).instrumentWeights(instrumentWeights)

    /**
     * build and buildForTesting narrow the declared result type to
     * DefaultEmptyStockPortfolioCreationRequest.
     */
    class Builder : StockPortfolioCreationRequest.Builder<Builder, StockPortfolioCreationRequest>() {
      private fun validate() {
        // Only nulls are rejected. An empty displayName or an empty instrumentWeights list passes.
        require(displayName != null) {
          "StockPortfolioCreationRequest: Required property displayName is null"
        }
        require(instrumentWeights != null) {
          "StockPortfolioCreationRequest: Required property instrumentWeights is null"
        }
      }

      override fun build(): DefaultEmptyStockPortfolioCreationRequest {
        validate()
        return DefaultEmptyStockPortfolioCreationRequest(
          displayName = displayName!!,
          instrumentWeights = instrumentWeights!!,
        )
      }

      // This runs the same validation and builds the same object as build().
      override fun buildForTesting(): DefaultEmptyStockPortfolioCreationRequest {
        validate()
        return DefaultEmptyStockPortfolioCreationRequest(
          displayName = displayName!!,
          instrumentWeights = instrumentWeights!!,
        )
      }
    }
  }

  /**
   * As a data class, equals and hashCode include instrumentWeights. Since that list is mutable,
   * changing it after construction changes equality.
   */
  @JsonClassDescription("")
  data class ExistingAccountStockPortfolioCreationRequest(
    @JsonProperty("displayName") override val displayName: String,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("instrumentWeights")
    override val instrumentWeights: MutableList<InstrumentWeight?> = mutableListOf(),
    @JsonProperty("externalizedAccountId") val externalizedAccountId: String,
  ) : StockPortfolioCreationRequest(
      displayName = displayName,
      instrumentWeights = instrumentWeights,
    ) {
    /**
     * The builder gets its own copy of instrumentWeights, so editing it leaves this instance
     * unchanged.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder : StockPortfolioCreationRequest.Builder<Builder, ExistingAccountStockPortfolioCreationRequest>() {
      private var externalizedAccountId: String? = null

      // These overrides behave like the base builder methods but return this Builder type
      // directly.
      override fun displayName(displayName: String?) = apply { this.displayName = displayName }

      override fun instrumentWeights(instrumentWeights: MutableList<InstrumentWeight?>?) =
        apply {
          this.instrumentWeights =
            if (instrumentWeights != null) {
              instrumentWeights.toMutableList()
            } else {
              null
            }
        }

      override fun addInstrumentWeights(vararg instrumentWeights: InstrumentWeight): Builder {
        if (this.instrumentWeights != null) {
          this.instrumentWeights!!.addAll(instrumentWeights.toList())
        }
        return this
      }

      fun externalizedAccountId(externalizedAccountId: String?) = apply { this.externalizedAccountId = externalizedAccountId }

      // Each required property is checked in turn. The first null one fails with an
      // IllegalArgumentException naming that property.
      private fun validate() {
        require(displayName != null) {
          "ExistingAccountStockPortfolioCreationRequest: Required property displayName is null"
        }
        require(instrumentWeights != null) {
          "ExistingAccountStockPortfolioCreationRequest: Required property instrumentWeights is null"
        }
        require(externalizedAccountId != null) {
          "ExistingAccountStockPortfolioCreationRequest: Required property externalizedAccountId is null"
        }
      }

      override fun build(): ExistingAccountStockPortfolioCreationRequest {
        validate()
        return ExistingAccountStockPortfolioCreationRequest(
          displayName = displayName!!,
          instrumentWeights = instrumentWeights!!,
          externalizedAccountId = externalizedAccountId!!,
        )
      }

      override fun buildForTesting(): ExistingAccountStockPortfolioCreationRequest {
        validate()
        return ExistingAccountStockPortfolioCreationRequest(
          displayName = displayName!!,
          instrumentWeights = instrumentWeights!!,
          externalizedAccountId = externalizedAccountId!!,
        )
      }
    }

    companion object {
      @JvmStatic fun with(): Builder = Builder()

      /**
       * with(null) sets instrumentWeights to null, not empty. That builder fails build unless
       * instrumentWeights is set again, and addInstrumentWeights has no effect on it. with() keeps
       * the empty default instead.
       */
      @JvmStatic
      fun with(that: ExistingAccountStockPortfolioCreationRequest?) =
        Builder()
          .externalizedAccountId(that?.externalizedAccountId)
          .displayName(that?.displayName)
          .instrumentWeights(that?.instrumentWeights)
    }
  }

  @JsonClassDescription("")
  data class NewAccountStockPortfolioCreationRequest(
    @JsonProperty("displayName") override val displayName: String,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("instrumentWeights")
    override val instrumentWeights: MutableList<InstrumentWeight?> = mutableListOf(),
    @JsonProperty("externalizedAccountRequestId") val externalizedAccountRequestId: String,
  ) : StockPortfolioCreationRequest(
      displayName = displayName,
      instrumentWeights = instrumentWeights,
    ) {
    fun copyToBuilder(): Builder = with(this)

    class Builder : StockPortfolioCreationRequest.Builder<Builder, NewAccountStockPortfolioCreationRequest>() {
      private var externalizedAccountRequestId: String? = null

      override fun displayName(displayName: String?) = apply { this.displayName = displayName }

      override fun instrumentWeights(instrumentWeights: MutableList<InstrumentWeight?>?) =
        apply {
          this.instrumentWeights =
            if (instrumentWeights != null) {
              instrumentWeights.toMutableList()
            } else {
              null
            }
        }

      override fun addInstrumentWeights(vararg instrumentWeights: InstrumentWeight): Builder {
        if (this.instrumentWeights != null) {
          this.instrumentWeights!!.addAll(instrumentWeights.toList())
        }
        return this
      }

      fun externalizedAccountRequestId(externalizedAccountRequestId: String?) =
        apply {
          this.externalizedAccountRequestId = externalizedAccountRequestId
        }

      private fun validate() {
        require(displayName != null) {
          "NewAccountStockPortfolioCreationRequest: Required property displayName is null"
        }
        require(instrumentWeights != null) {
          "NewAccountStockPortfolioCreationRequest: Required property instrumentWeights is null"
        }
        require(externalizedAccountRequestId != null) {
          "NewAccountStockPortfolioCreationRequest: Required property externalizedAccountRequestId is null"
        }
      }

      override fun build(): NewAccountStockPortfolioCreationRequest {
        validate()
        return NewAccountStockPortfolioCreationRequest(
          displayName = displayName!!,
          instrumentWeights = instrumentWeights!!,
          externalizedAccountRequestId = externalizedAccountRequestId!!,
        )
      }

      override fun buildForTesting(): NewAccountStockPortfolioCreationRequest {
        validate()
        return NewAccountStockPortfolioCreationRequest(
          displayName = displayName!!,
          instrumentWeights = instrumentWeights!!,
          externalizedAccountRequestId = externalizedAccountRequestId!!,
        )
      }
    }

    companion object {
      @JvmStatic fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: NewAccountStockPortfolioCreationRequest?) =
        Builder()
          .externalizedAccountRequestId(that?.externalizedAccountRequestId)
          .displayName(that?.displayName)
          .instrumentWeights(that?.instrumentWeights)
    }
  }

  /**
   * DefaultEmptyStockPortfolioCreationRequest is checked first, so it and any subclass of it go to
   * visitDefault. The two named request types get their own visit overloads.
   */
  fun <T> visit(visitor: StockPortfolioCreationRequestVisitor<T>): T {
    if (this is DefaultEmptyStockPortfolioCreationRequest) {
      return visitor.visitDefault(this)
    } else if (this is NewAccountStockPortfolioCreationRequest) {
      return visitor.visit(this)
    } else if (this is ExistingAccountStockPortfolioCreationRequest) {
      return visitor.visit(this)
    }
    return visitor.visitDefault(this)
  }
}
