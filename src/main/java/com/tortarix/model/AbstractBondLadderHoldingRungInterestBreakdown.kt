/*
 * Models a bond ladder rung's interest breakdown as a closed set of three variants, which Jackson
 * selects by the JSON "type" property. One variant carries earned and at-maturity interest
 * amounts, one marks the interest as incalculable, and the third is an empty fallback. Callers
 * branch on the variant through visit, which routes each instance to the matching visitor method;
 * the default visitor lets a caller answer only the cases it cares about. Each variant is made
 * through its own Builder, reached by with or copyToBuilder, and build validates the builder
 * before constructing. The two variants without fields compare equal to any instance of the same
 * class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.Objects
import java.util.function.Supplier

@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = AbstractBondLadderHoldingRungInterestBreakdown.DefaultEmptyAbstractBondLadderHoldingRungInterestBreakdown::class
)
/**
 * Each name here is a value expected in "type"; for example
 * {"type":"IncalculableBondLadderHoldingRungInterestBreakdown"} yields that variant.
 */
@JsonSubTypes(
  JsonSubTypes.Type(value = AbstractBondLadderHoldingRungInterestBreakdown.IncalculableBondLadderHoldingRungInterestBreakdown::class, name = "IncalculableBondLadderHoldingRungInterestBreakdown"),
  JsonSubTypes.Type(value = AbstractBondLadderHoldingRungInterestBreakdown.BondLadderHoldingRungInterestBreakdown::class, name = "BondLadderHoldingRungInterestBreakdown"),
  JsonSubTypes.Type(value = AbstractBondLadderHoldingRungInterestBreakdown.DefaultEmptyAbstractBondLadderHoldingRungInterestBreakdown::class, name = "default-empty")
)
sealed class AbstractBondLadderHoldingRungInterestBreakdown {
  /**
   * Implementers supply one method per concrete variant plus visitDefault, which receives the
   * fallback variant.
   */
  interface AbstractBondLadderHoldingRungInterestBreakdownVisitor<T> {
    fun visit(subclassInstance: BondLadderHoldingRungInterestBreakdown): T

    fun visit(subclassInstance: IncalculableBondLadderHoldingRungInterestBreakdown): T

    fun visitDefault(instance: AbstractBondLadderHoldingRungInterestBreakdown): T
  }

  /**
   * Answers every case from one supplier, so a subclass overrides only the visit methods whose
   * cases need a different result.
   */
  abstract class DefaultAbstractBondLadderHoldingRungInterestBreakdownVisitor<T> : AbstractBondLadderHoldingRungInterestBreakdownVisitor<T> {
    /**
     * Invoked on every visit, so a supplier may build a fresh result or throw each time.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * The same defaultValue instance is returned for every case the subclass does not override.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each unhandled visit creates a new defaultError through its no-argument constructor and
     * throws it; if that class cannot be instantiated, the failure is rethrown wrapped in a
     * RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException?>) {
      defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visit(subclassInstance: IncalculableBondLadderHoldingRungInterestBreakdown): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: BondLadderHoldingRungInterestBreakdown): T {
      return defaultSupplier.get()
    }

    override fun visitDefault(instance: AbstractBondLadderHoldingRungInterestBreakdown): T {
      return defaultSupplier.get()
    }
  }

  /**
   * The fallback check comes first, so instances of subclasses of the open DefaultEmpty class also
   * go to visitDefault; each concrete variant goes to its own overload.
   */
  fun <T> visit(visitor: AbstractBondLadderHoldingRungInterestBreakdownVisitor<T>): T {
    return when (this) {
      is DefaultEmptyAbstractBondLadderHoldingRungInterestBreakdown -> visitor.visitDefault(this)
      is IncalculableBondLadderHoldingRungInterestBreakdown -> visitor.visit(this)
      is BondLadderHoldingRungInterestBreakdown -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }
  }

  /**
   * The default sub class for defaulting to no value for an [AbstractBondLadderHoldingRungInterestBreakdown].
   */
  open class DefaultEmptyAbstractBondLadderHoldingRungInterestBreakdown @JvmOverloads constructor() : AbstractBondLadderHoldingRungInterestBreakdown() {
    /**
     * A Builder can be used to construct [DefaultEmptyAbstractBondLadderHoldingRungInterestBreakdown] entity.
     * Use the [copyToBuilder] method to start building.
     */
    class Builder : AbstractBondLadderHoldingRungInterestBreakdown.Builder<Builder, AbstractBondLadderHoldingRungInterestBreakdown>() {
      /**
       * Creates a new [DefaultEmptyAbstractBondLadderHoldingRungInterestBreakdown] entity from this builder.
       * An exception will be thrown if any state validation checks fail.
       */
      override fun build(): DefaultEmptyAbstractBondLadderHoldingRungInterestBreakdown {
        // validate checks nothing for this variant without fields, so build always returns a new
        // instance.
        validate()
        return DefaultEmptyAbstractBondLadderHoldingRungInterestBreakdown()
      }

      /**
       * Creates a new [DefaultEmptyAbstractBondLadderHoldingRungInterestBreakdown] entity from this builder.
       */
      override fun buildForTesting(): DefaultEmptyAbstractBondLadderHoldingRungInterestBreakdown {
        validate()
        return DefaultEmptyAbstractBondLadderHoldingRungInterestBreakdown()
      }

      private fun validate() {}
    }

    /**
     * Returns a fresh builder because there is no state to copy.
     */
    fun copyToBuilder(): Builder {
      return Builder()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Equal to any object of exactly the same runtime class, and never to null or to a subclass
      // instance, since instances hold no state.
      return !(this.javaClass != other?.javaClass || other == null)
    }

    override fun hashCode(): Int {
      // Objects.hash with no arguments always returns 1, which matches the rule that all instances
      // are equal.
      return Objects.hash()
    }
  }

  @JsonClassDescription("")
  class IncalculableBondLadderHoldingRungInterestBreakdown constructor() : AbstractBondLadderHoldingRungInterestBreakdown() {
    /**
     * A Builder can be used to construct [IncalculableBondLadderHoldingRungInterestBreakdown] entity.
     * Use the [with] method to start building.
     */
    class Builder : AbstractBondLadderHoldingRungInterestBreakdown.Builder<Builder, IncalculableBondLadderHoldingRungInterestBreakdown>() {
      /**
       * Creates a new [IncalculableBondLadderHoldingRungInterestBreakdown] entity from this builder.
       * An exception will be thrown if any state validation checks fail.
       */
      override fun build(): IncalculableBondLadderHoldingRungInterestBreakdown {
        // Both build methods run the same empty validation and return a new instance.
        validate()
        return IncalculableBondLadderHoldingRungInterestBreakdown()
      }

      /**
       * Creates a new [IncalculableBondLadderHoldingRungInterestBreakdown] entity from this builder.
       */
      override fun buildForTesting(): IncalculableBondLadderHoldingRungInterestBreakdown {
        validate()
        return IncalculableBondLadderHoldingRungInterestBreakdown()
      }

      private fun validate() {}
    }

    fun copyToBuilder(): Builder {
      return with(this)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return !(this.javaClass != other?.javaClass || other == null)
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: IncalculableBondLadderHoldingRungInterestBreakdown?): Builder {
        // The argument is ignored because the variant has no fields, so the result is the same as
        // with().
        return Builder()
      }
    }
  }

  /**
   * As a data class, equality and hashCode compare both amounts with BigDecimal.equals, so amounts
   * of 1.0 and 1.00 make two breakdowns unequal.
   */
  @JsonClassDescription("")
  data class BondLadderHoldingRungInterestBreakdown constructor(
      @JsonProperty("interestEarned")
      val interestEarned: BigDecimal,
      @JsonProperty("totalInterestAtMaturity")
      val totalInterestAtMaturity: BigDecimal
    ) : AbstractBondLadderHoldingRungInterestBreakdown() {
    /**
     * A Builder can be used to construct [BondLadderHoldingRungInterestBreakdown] entity.
     * Use the [with] method to start building.
     */
    class Builder internal constructor() : AbstractBondLadderHoldingRungInterestBreakdown.Builder<Builder, BondLadderHoldingRungInterestBreakdown>() {
      /**
       * Held as nullable so a builder can be partly filled; validate rejects a null value before
       * construction.
       */
      private var interestEarned: BigDecimal? = null
      fun interestEarned(interestEarned: BigDecimal?): Builder {
        this.interestEarned = interestEarned
        return this
      }

      private var totalInterestAtMaturity: BigDecimal? = null
      fun totalInterestAtMaturity(totalInterestAtMaturity: BigDecimal?): Builder {
        this.totalInterestAtMaturity = totalInterestAtMaturity
        return this
      }

      /**
       * Creates a new [BondLadderHoldingRungInterestBreakdown] entity from this builder.
       * An exception will be thrown if any state validation checks fail.
       */
      override fun build(): BondLadderHoldingRungInterestBreakdown {
        validate()
        // The non-null assertions cannot fail here because validate has already required both
        // fields.
        return BondLadderHoldingRungInterestBreakdown(interestEarned!!, totalInterestAtMaturity!!)
      }

      /**
       * Creates a new [BondLadderHoldingRungInterestBreakdown] entity from this builder.
       */
      override fun buildForTesting(): BondLadderHoldingRungInterestBreakdown {
        // Applies the same required-field checks as build.
        validate()
        return BondLadderHoldingRungInterestBreakdown(interestEarned!!, totalInterestAtMaturity!!)
      }

      private fun validate() {
        // require throws IllegalArgumentException with this message, so a builder from with() or
        // with(null) fails here until both amounts are set.
        require(interestEarned != null) { "BondLadderHoldingRungInterestBreakdown: Required property interestEarned is null" }
        require(totalInterestAtMaturity != null) { "BondLadderHoldingRungInterestBreakdown: Required property totalInterestAtMaturity is null" }
      }
    }

    fun copyToBuilder(): Builder {
      return with(this)
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: BondLadderHoldingRungInterestBreakdown?): Builder {
        // Copies both amounts into a new builder, so later setter calls leave that unchanged; a
        // null argument gives an empty builder.
        return Builder()
            .interestEarned(that?.interestEarned)
            .totalInterestAtMaturity(that?.totalInterestAtMaturity)
      }
    }
  }

  /**
   * T is the concrete builder's own type and V the variant it produces, so each subclass's build
   * returns its exact variant.
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractBondLadderHoldingRungInterestBreakdown> {
    /**
     * Creates a new [AbstractBondLadderHoldingRungInterestBreakdown] entity from this builder.
     * An exception will be thrown if any state validation checks fail.
     */
    abstract fun build(): V

    /**
     * Creates a new [AbstractBondLadderHoldingRungInterestBreakdown] entity from this builder.
     */
    abstract fun buildForTesting(): V
  }
}
