package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.function.Supplier

/**
 * An unknown or missing "type" value deserializes as DefaultEmptyAbstractAssetCostBasis. visible =
 * true keeps "type" readable to the subtype as well.
 */
@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  defaultImpl = AbstractAssetCostBasis.DefaultEmptyAbstractAssetCostBasis::class,
  visible = true)
@JsonSubTypes(
  JsonSubTypes.Type(
    value = AbstractAssetCostBasis.DefaultEmptyAbstractAssetCostBasis::class,
    name = "default-empty",
  ),
  JsonSubTypes.Type(
    value = AbstractAssetCostBasis.SingleAssetCostBasis::class,
    name = "SingleAssetCostBasis",
  ),
  JsonSubTypes.Type(
    value = AbstractAssetCostBasis.AverageAssetCostBasis::class,
    name = "AverageAssetCostBasis",
  ),
)
/**
 * The private constructor limits subclasses to this file. DefaultEmptyAbstractAssetCostBasis is
 * open, and visit tests it first, so any subclass of it is routed to visitDefault.
 */
sealed class AbstractAssetCostBasis private constructor(
  @JsonProperty("costBasis")
  open val costBasis: BigDecimal,
) {
  /**
   * Accept method for the visitor design pattern, for type-safe access to the subclasses of
   * {@link AbstractAssetCostBasis}.
   *
   * @param visitor visitor for all subclasses of {@link AbstractAssetCostBasis}
   * @return the final value of type {@link T}
   */
  fun <T> visit(visitor: AbstractAssetCostBasisVisitor<T>): T =
    when (this) {
      is DefaultEmptyAbstractAssetCostBasis -> visitor.visitDefault(this)
      is AverageAssetCostBasis -> visitor.visit(this)
      is SingleAssetCostBasis -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }

  /**
   * Visitor interface for subclasses of AverageAssetCostBasis, SingleAssetCostBasis, or
   * DefaultEmptyAbstractAssetCostBasis. Returns type {@link T} resulting from the computation.
   *
   * @param <T> type {@link T} to return as the result
   */
  interface AbstractAssetCostBasisVisitor<T> {
    /**
     * Visit a instance of {@link AverageAssetCostBasis}.
     *
     * @param subclassInstance instance of {@link AverageAssetCostBasis} subclass
     * @return the final value of type {@link T} after computation
     */
    fun visit(subclassInstance: AverageAssetCostBasis): T

    /**
     * Visit a instance of {@link SingleAssetCostBasis}.
     *
     * @param subclassInstance instance of {@link SingleAssetCostBasis} subclass
     * @return the final value of type {@link T} after computation
     */
    fun visit(subclassInstance: SingleAssetCostBasis): T

    /**
     * Visit a instance of {@link DefaultEmptyAbstractAssetCostBasis}.
     *
     * @param instance instance of {@link AbstractAssetCostBasis}
     * @return the final value of type {@link T} after computation
     */
    fun visitDefault(instance: AbstractAssetCostBasis): T
  }

  /**
   * Default visitor implementation for the visitor interface for all subclasses of
   * 'AbstractAssetCostBasis'. Override any of the default handlers for all
   * expected subclasses. Handlers that are not overridden return the value of the default supplier.
   *
   * @param <T> the type of value that is returned from the visitor
   */
  abstract class DefaultAbstractAssetCostBasisVisitor<T> : AbstractAssetCostBasisVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * @param defaultValue the default value to use when any `visit` method
     * is called. The same instance for each call
     */
    constructor(defaultValue: T) {
      // Every visit call returns this same instance, so a mutable default is shared across calls.
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * @param defaultSupplier the default value supplier to use when `visit`
     * methods are called.
     * The `Supplier.get()` is called to create a value for each `visit` method called
     */
    constructor(defaultSupplier: Supplier<T>) {
      // The supplier is called once per visit, so it can hand out a fresh value each time.
      this.defaultSupplier = defaultSupplier
    }

    /**
     * @param defaultError the class of the exception to throw when any `visit` method is invoked. One new exception
     * is created each time that a `visit` method is called.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
        try {
          // Class.newInstance needs an accessible no-arg constructor. If instantiation fails, the
          // checked exception is wrapped in a RuntimeException instead of the requested type.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visit(subclassInstance: AverageAssetCostBasis)
      : T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: SingleAssetCostBasis)
      : T {
      return defaultSupplier.get()
    }

    override fun visitDefault(instance: AbstractAssetCostBasis)
      : T {
      return defaultSupplier.get()
    }
  }

  @JsonClassDescription("")
  data class AverageAssetCostBasis(
    @param:JsonProperty("costBasis")
    override val costBasis: BigDecimal,
  ) : AbstractAssetCostBasis(costBasis = costBasis) {
    /**
     * This returns a new builder seeded with this value; changing the builder never alters this
     * instance.
     */
    fun copyToBuilder() = with(this)

    companion object {
      @JvmStatic
      fun with() = Builder()

      // with(null) leaves costBasis unset, so build() on that builder fails validation.
      @JvmStatic
      fun with(that: AverageAssetCostBasis?) = with().costBasis(that?.costBasis)
    }

    class Builder : AbstractAssetCostBasis.Builder<Builder, AverageAssetCostBasis>() {
      override fun costBasis(costBasis: BigDecimal?) = apply { this.costBasis = costBasis }

      private fun validate() {
        require(costBasis != null) { "AverageAssetCostBasis: Required property costBasis is null" }
      }

      /**
       * validate throws IllegalArgumentException first, so the !! below never sees null.
       */
      override fun build() = validate().let { AverageAssetCostBasis(costBasis!!) }

      /**
       * The same check as build applies here, so a test cannot build an instance with a null
       * costBasis.
       */
      override fun buildForTesting() = build()
    }
  }

  open class DefaultEmptyAbstractAssetCostBasis(
    @param:JsonProperty("costBasis")
    override val costBasis: BigDecimal,
  ) : AbstractAssetCostBasis(costBasis = costBasis) {
    fun copyToBuilder() = Builder().costBasis(costBasis)

    /**
     * Without an override of costBasis, chaining uses the base setter. build still returns the
     * concrete DefaultEmptyAbstractAssetCostBasis, typed as the base class.
     */
    class Builder : AbstractAssetCostBasis.Builder<Builder, AbstractAssetCostBasis>() {
      private fun validate() {
        require(costBasis != null) { "AbstractAssetCostBasis: Required property costBasis is null" }
      }

      override fun build() = validate().let { DefaultEmptyAbstractAssetCostBasis(costBasis!!) }

      override fun buildForTesting() = build()
    }
  }

  @JsonClassDescription("")
  data class SingleAssetCostBasis(
    @param:JsonProperty("costBasis")
    override val costBasis: BigDecimal,
  ) : AbstractAssetCostBasis(costBasis = costBasis) {
    fun copyToBuilder() = with(this)

    companion object {
      @JvmStatic
      fun with() = Builder()

      @JvmStatic
      fun with(that: SingleAssetCostBasis?) = with().costBasis(that?.costBasis)
    }

    class Builder : AbstractAssetCostBasis.Builder<Builder, SingleAssetCostBasis>() {
      override fun costBasis(costBasis: BigDecimal?) = apply { this.costBasis = costBasis }

      private fun validate() {
        require(costBasis != null) { "SingleAssetCostBasis: Required property costBasis is null" }
      }

      override fun build() = validate().let { SingleAssetCostBasis(costBasis!!) }

      override fun buildForTesting() = build()
    }
  }

  /**
   * T is the concrete builder's own type, so the costBasis setter chains without casts in callers.
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractAssetCostBasis> {
    protected var costBasis: BigDecimal? = null

    @Suppress("UNCHECKED_CAST")
    open fun costBasis(costBasis: BigDecimal?): T {
      this.costBasis = costBasis
      // This cast holds only when a subclass passes itself as T, as the builders in this file do.
      return this as T
    }

    abstract fun build(): V

    abstract fun buildForTesting(): V
  }
}
