/*
 * Models the content metadata of a transfer-intent trigger as a sealed family that Jackson reads
 * and writes polymorphically, choosing the subclass by a "type" property. Code that consumes a
 * value calls visit with a visitor, which routes it to the overload for its runtime subclass. The
 * two data subclasses are created through builders. Each builder checks its required fields before
 * constructing. The copyToBuilder or with(that) methods seed a builder from an existing instance
 * so it can be modified and rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import java.util.Objects
import java.util.function.Supplier
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
@JsonSubTypes(JsonSubTypes.Type(
    name = "StockPortfolioRestrictedInvestmentsMetadata",
    value = AbstractTransferIntentTriggerContentMetadata.StockPortfolioRestrictedInvestmentsMetadata::class), JsonSubTypes.Type(
    name = "StockPortfolioRiskTransferIntentTriggerContentMetadata",
    value = AbstractTransferIntentTriggerContentMetadata.StockPortfolioRiskTransferIntentTriggerContentMetadata::class), JsonSubTypes.Type(
    name = "default-empty",
    value =
        AbstractTransferIntentTriggerContentMetadata.DefaultEmptyAbstractTransferIntentTriggerContentMetadata::class))
/**
 * visible = true also hands the "type" value to the chosen subclass's deserializer. A payload with
 * no "type" at all is read as the default-empty subclass.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true, defaultImpl = AbstractTransferIntentTriggerContentMetadata.DefaultEmptyAbstractTransferIntentTriggerContentMetadata::class)
sealed class AbstractTransferIntentTriggerContentMetadata {
  /**
   * Has one overload per data subclass and a visitDefault. visitDefault receives the default-empty
   * case and anything not matched by the other branches of visit.
   */
  interface AbstractTransferIntentTriggerContentMetadataVisitor<T> {
    fun visit(subclassInstance: StockPortfolioRestrictedInvestmentsMetadata): T
    fun visit(subclassInstance: StockPortfolioRiskTransferIntentTriggerContentMetadata): T
    fun visitDefault(instance: AbstractTransferIntentTriggerContentMetadata): T
  }

  /**
   * Every method returns defaultSupplier.get(), so a subclass overrides only the cases it handles
   * and the rest share one fallback.
   */
  abstract class DefaultAbstractTransferIntentTriggerContentMetadataVisitor<T> :
        AbstractTransferIntentTriggerContentMetadataVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The value is captured once, so every unhandled case returns that same object.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier {
        defaultValue
      }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each unhandled visit builds a fresh exception through the class's no-argument constructor
     * and throws it. If the class cannot be instantiated reflectively, the failure is wrapped in a
     * RuntimeException and thrown instead.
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

    override fun visit(subclassInstance: StockPortfolioRestrictedInvestmentsMetadata) = defaultSupplier.get()

    override fun visit(subclassInstance: StockPortfolioRiskTransferIntentTriggerContentMetadata) = defaultSupplier
          .get()

    override fun visitDefault(instance: AbstractTransferIntentTriggerContentMetadata) = defaultSupplier.get()
  }

  /**
   * Dispatch is by runtime type, and the default-empty check comes first. For example, a
   * StockPortfolioRestrictedInvestmentsMetadata with symbols ["A"] reaches
   * visitor.visit(StockPortfolioRestrictedInvestmentsMetadata), where the visitor sees the typed
   * instance.
   */
  fun <T> visit(visitor: AbstractTransferIntentTriggerContentMetadataVisitor<T>): T {
    return when {
      this is AbstractTransferIntentTriggerContentMetadata.DefaultEmptyAbstractTransferIntentTriggerContentMetadata ->
        visitor.visitDefault(this)
      this is AbstractTransferIntentTriggerContentMetadata.StockPortfolioRestrictedInvestmentsMetadata ->
        visitor.visit(this)
      this is AbstractTransferIntentTriggerContentMetadata.StockPortfolioRiskTransferIntentTriggerContentMetadata ->
        visitor.visit(this)
      else -> visitor.visitDefault(this)
    }
  }

  /**
   * T is the builder's own type and V is the instance it produces. Each nested Builder below
   * narrows build's return type to its concrete class.
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractTransferIntentTriggerContentMetadata> {
    abstract fun build(): V

    /**
     * do not use this function unless you are creating test instances
     */
    abstract fun buildForTesting(): V
  }

  open class DefaultEmptyAbstractTransferIntentTriggerContentMetadata :
        AbstractTransferIntentTriggerContentMetadata() {
    /**
     * Equality depends only on the exact runtime class, so any two instances of this class are
     * equal, while a subclass instance is not equal to one of this class.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other != null && javaClass == other.javaClass
    }

    /**
     * Objects.hash() with no arguments yields a constant, which is consistent with every instance
     * being equal.
     */
    override fun hashCode(): Int = Objects.hash()
    /**
     * There is no state to copy, so a fresh builder is equivalent.
     */
    fun copyToBuilder(): Builder {
      return Builder()
    }

    class Builder :
          AbstractTransferIntentTriggerContentMetadata.Builder<
                AbstractTransferIntentTriggerContentMetadata.DefaultEmptyAbstractTransferIntentTriggerContentMetadata.Builder,
                AbstractTransferIntentTriggerContentMetadata>() {
      /**
       * This subclass has no required fields, so there is nothing to check.
       */
      private fun validate() {
      }

      override fun build(): AbstractTransferIntentTriggerContentMetadata.DefaultEmptyAbstractTransferIntentTriggerContentMetadata {
        validate()
        return AbstractTransferIntentTriggerContentMetadata.DefaultEmptyAbstractTransferIntentTriggerContentMetadata()
      }

      /**
   * do not use this function unless you are creating test instances
   */
      override fun buildForTesting(): AbstractTransferIntentTriggerContentMetadata.DefaultEmptyAbstractTransferIntentTriggerContentMetadata {
        validate()
        return AbstractTransferIntentTriggerContentMetadata.DefaultEmptyAbstractTransferIntentTriggerContentMetadata()
      }
    }
  }

  /**
   * Nulls.AS_EMPTY turns a JSON null for symbols into an empty list, and an absent property falls
   * back to the default empty list, so symbols is non-null after reading.
   */
  @JsonClassDescription("")
  data class StockPortfolioRestrictedInvestmentsMetadata(@JsonProperty("symbols") @JsonSetter(nulls = Nulls.AS_EMPTY)
        val symbols: List<String> = mutableListOf()) : AbstractTransferIntentTriggerContentMetadata() {
    fun copyToBuilder(): Builder {
      return Companion.with(this)
    }

    class Builder :
          AbstractTransferIntentTriggerContentMetadata.Builder<
                AbstractTransferIntentTriggerContentMetadata.StockPortfolioRestrictedInvestmentsMetadata.Builder,
                AbstractTransferIntentTriggerContentMetadata.StockPortfolioRestrictedInvestmentsMetadata>() {
      /**
       * Starts as an empty list so addSymbols works without calling symbols first. After
       * symbols(null), the field is null, addSymbols adds nothing, and build throws.
       */
      private var symbols: MutableList<String>? = mutableListOf()
      fun symbols(symbols: List<String>?): Builder {
        // Copies the argument into a new mutable list so later addSymbols calls do not touch the
        // caller's list. For example, symbols(listOf("A")).addSymbols("B") holds ["A", "B"].
        this.symbols = symbols?.toMutableList()
        return this
      }

      fun addSymbols(vararg symbols: String): Builder {
        this.symbols?.addAll(symbols.toList())
        return this
      }

      /**
       * Null is the only rejected state. An empty list is accepted.
       */
      private fun validate() {
        if (symbols == null) {
          throw IllegalArgumentException("StockPortfolioRestrictedInvestmentsMetadata: Required property symbols is null")
        }
      }

      override fun build(): AbstractTransferIntentTriggerContentMetadata.StockPortfolioRestrictedInvestmentsMetadata {
        validate()
        return AbstractTransferIntentTriggerContentMetadata.StockPortfolioRestrictedInvestmentsMetadata(symbols!!)
      }

      /**
   * do not use this function unless you are creating test instances
   */
      override fun buildForTesting():
            AbstractTransferIntentTriggerContentMetadata.StockPortfolioRestrictedInvestmentsMetadata {
        validate()
        return AbstractTransferIntentTriggerContentMetadata.StockPortfolioRestrictedInvestmentsMetadata(symbols!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun
                with(that:
                AbstractTransferIntentTriggerContentMetadata.StockPortfolioRestrictedInvestmentsMetadata?):
                Builder {
        val builder = Builder()
        // With that = null, symbols becomes null, so build throws unless symbols(...) is called
        // with a non-null list.
        builder.symbols(that?.symbols)
        return builder
      }
    }
  }

  @JsonClassDescription("")
  data class StockPortfolioRiskTransferIntentTriggerContentMetadata
  /**
   * maxRecommendedDeposit is optional, while alreadyExceededMaxRecommendation and portfolioRisk
   * are required and non-null.
   */
  constructor(@JsonProperty("maxRecommendedDeposit")
    val maxRecommendedDeposit: BigDecimal? = null, @JsonProperty("alreadyExceededMaxRecommendation")
    val alreadyExceededMaxRecommendation: Boolean, @JsonProperty("portfolioRisk") val portfolioRisk:
        StockPortfolioRiskLevel) : AbstractTransferIntentTriggerContentMetadata() {
    fun copyToBuilder(): Builder {
      return Companion.with(this)
    }

    class Builder :
          AbstractTransferIntentTriggerContentMetadata.Builder<
                AbstractTransferIntentTriggerContentMetadata.StockPortfolioRiskTransferIntentTriggerContentMetadata.Builder,
                AbstractTransferIntentTriggerContentMetadata.StockPortfolioRiskTransferIntentTriggerContentMetadata>() {
      /**
       * All three fields start null so that validate can tell a required field that was never set
       * from one that was set.
       */
      private var maxRecommendedDeposit: BigDecimal? = null

      private var alreadyExceededMaxRecommendation: Boolean? = null

      private var portfolioRisk: StockPortfolioRiskLevel? = null

      fun maxRecommendedDeposit(maxRecommendedDeposit: BigDecimal?): Builder {
        this.maxRecommendedDeposit = maxRecommendedDeposit
        return this
      }

      fun alreadyExceededMaxRecommendation(alreadyExceededMaxRecommendation: Boolean?): Builder {
        this.alreadyExceededMaxRecommendation = alreadyExceededMaxRecommendation
        return this
      }

      fun portfolioRisk(portfolioRisk: StockPortfolioRiskLevel?): Builder {
        this.portfolioRisk = portfolioRisk
        return this
      }

      /**
       * maxRecommendedDeposit is not checked because null is a valid value for it. The checks run
       * in declaration order, so the first missing field is the one reported.
       */
      private fun validate() {
        if (alreadyExceededMaxRecommendation == null) {
          throw IllegalArgumentException("StockPortfolioRiskTransferIntentTriggerContentMetadata: Required property alreadyExceededMaxRecommendation is null")
        }
        if (portfolioRisk == null) {
          throw IllegalArgumentException("StockPortfolioRiskTransferIntentTriggerContentMetadata: Required property portfolioRisk is null")
        }
      }

      override fun build():
            AbstractTransferIntentTriggerContentMetadata.StockPortfolioRiskTransferIntentTriggerContentMetadata {
        validate()
        // The !! operators cannot fail here because validate has just rejected both nulls.
        return AbstractTransferIntentTriggerContentMetadata.StockPortfolioRiskTransferIntentTriggerContentMetadata(maxRecommendedDeposit
              , alreadyExceededMaxRecommendation!!, portfolioRisk!!)
      }

      /**
   * do not use this function unless you are creating test instances
   */
      override fun buildForTesting():
            AbstractTransferIntentTriggerContentMetadata.StockPortfolioRiskTransferIntentTriggerContentMetadata {
        validate()
        return AbstractTransferIntentTriggerContentMetadata.StockPortfolioRiskTransferIntentTriggerContentMetadata(maxRecommendedDeposit
              , alreadyExceededMaxRecommendation!!, portfolioRisk!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun
                with(that:
                AbstractTransferIntentTriggerContentMetadata.StockPortfolioRiskTransferIntentTriggerContentMetadata?):
                Builder {
        val builder = Builder()
        // Passing null leaves every field null. A build without further setters then fails on
        // alreadyExceededMaxRecommendation, since that is checked first.
        builder.maxRecommendedDeposit(that?.maxRecommendedDeposit).alreadyExceededMaxRecommendation(that?.alreadyExceededMaxRecommendation).portfolioRisk(that?.portfolioRisk)
        return builder
      }
    }
  }
}
