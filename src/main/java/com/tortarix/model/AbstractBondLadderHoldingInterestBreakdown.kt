/*
 * Models a bond ladder holding's interest figures, read from JSON by a "type" name. A value is one
 * of three variants: three BigDecimal amounts, a marker that the figures could not be calculated,
 * or an empty default that Jackson uses as its default implementation. Callers branch on the
 * variant through visit, which sends each sealed subclass to its matching visitor method. The
 * default visitor base sends every branch to one fallback. Each variant has its own builder, and
 * the amounts builder checks that all three fields are set before it constructs anything.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.Objects
import java.util.function.Supplier

/**
 * Each name must equal the JSON "type" value exactly, so "default-empty" selects the empty variant
 * explicitly.
 */
@JsonSubTypes(
    JsonSubTypes.Type(name="IncalculableBondLadderHoldingInterestBreakdown", value=AbstractBondLadderHoldingInterestBreakdown.IncalculableBondLadderHoldingInterestBreakdown::class),
    JsonSubTypes.Type(name="BondLadderHoldingInterestBreakdown", value=AbstractBondLadderHoldingInterestBreakdown.BondLadderHoldingInterestBreakdown::class),
    JsonSubTypes.Type(name="default-empty", value=AbstractBondLadderHoldingInterestBreakdown.DefaultEmptyAbstractBondLadderHoldingInterestBreakdown::class)
)
/**
 * With visible = true, the "type" property is also passed on to the chosen subtype's deserializer
 * instead of being consumed.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    defaultImpl = AbstractBondLadderHoldingInterestBreakdown.DefaultEmptyAbstractBondLadderHoldingInterestBreakdown::class,
    visible = true,
    property = "type"
)
@JsonClassDescription(value="")
public sealed class AbstractBondLadderHoldingInterestBreakdown {
  /**
   * The when is exhaustive over the sealed subclasses, so adding a variant fails to compile until
   * a branch is added here. Subclasses of the open empty variant also reach visitDefault.
   */
  public fun <T> visit(visitor: AbstractBondLadderHoldingInterestBreakdownVisitor<T>): T = when (this) {
    is DefaultEmptyAbstractBondLadderHoldingInterestBreakdown -> visitor.visitDefault(this)
    is IncalculableBondLadderHoldingInterestBreakdown -> visitor.visit(this)
    is BondLadderHoldingInterestBreakdown -> visitor.visit(this)
  }

  /**
   * Implementations must handle both concrete variants plus the default; T may be nullable.
   */
  public interface AbstractBondLadderHoldingInterestBreakdownVisitor<T : Any?> {
    public fun visit(subclassInstance: IncalculableBondLadderHoldingInterestBreakdown): T

    public fun visit(subclassInstance: BondLadderHoldingInterestBreakdown): T

    public fun visitDefault(instance: AbstractBondLadderHoldingInterestBreakdown): T
  }

  /**
   * No member is abstract; subclasses override only the branches they care about, and every other
   * branch returns the shared fallback.
   */
  public abstract class DefaultAbstractBondLadderHoldingInterestBreakdownVisitor<T> : AbstractBondLadderHoldingInterestBreakdownVisitor<T?> {
    /**
     * Called afresh on every fallback visit, never cached.
     */
    private val defaultSupplier: Supplier<T?>

    /**
     * Every fallback visit returns this same captured value, including null.
     */
    public constructor(defaultValue: T?) {
      this.defaultSupplier = Supplier<T?> { ->  defaultValue }
    }

    /**
     * The supplier runs once per fallback visit, so it can yield a fresh value each time.
     */
    public constructor(defaultSupplier: Supplier<T?>) {
      this.defaultSupplier = defaultSupplier
    }

    // Throws a new instance of the given exception type on every default visit.
    public constructor(defaultError: Class<out RuntimeException>) {
      // The class needs an accessible no-argument constructor; InstantiationException and
      // IllegalAccessException are wrapped in RuntimeException.
      this.defaultSupplier = Supplier<T?> { ->
        try {
          // The thrown object is a RuntimeException, so neither catch clause matches and it leaves
          // get() unchanged.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    /**
     * All three branches share one supplier, so a subclass that overrides one branch leaves the
     * other two on the fallback.
     */
    public override fun visit(subclassInstance: IncalculableBondLadderHoldingInterestBreakdown): T? = defaultSupplier.get()

    public override fun visit(subclassInstance: BondLadderHoldingInterestBreakdown): T? = defaultSupplier.get()

    public override fun visitDefault(instance: AbstractBondLadderHoldingInterestBreakdown): T? = defaultSupplier.get()
  }

  /**
   * T is the builder's own type and V the product; subclasses narrow the return types of both
   * methods.
   */
  public abstract class Builder<T : AbstractBondLadderHoldingInterestBreakdown.Builder<T, V>?, V : AbstractBondLadderHoldingInterestBreakdown?> {
    public abstract fun buildForTesting(): V

    public abstract fun build(): V
  }

  public open class DefaultEmptyAbstractBondLadderHoldingInterestBreakdown : AbstractBondLadderHoldingInterestBreakdown() {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // Comparing exact runtime classes means an instance of a subclass never equals a base
      // instance, which keeps equals symmetric.
      if (other == null || this::class.java != other::class.java) {
        return false
      }
      return true
    }

    /**
     * Objects.hash() with no arguments always returns 1, which is consistent with equals treating
     * all same-class instances as equal.
     */
    public override fun hashCode(): Int = Objects.hash()

    public fun copyToBuilder(): DefaultEmptyAbstractBondLadderHoldingInterestBreakdown.Builder = Builder()

    /**
     * V is the abstract base, but both overrides narrow the return type to the empty variant.
     */
    public class Builder : AbstractBondLadderHoldingInterestBreakdown.Builder<DefaultEmptyAbstractBondLadderHoldingInterestBreakdown.Builder, AbstractBondLadderHoldingInterestBreakdown>() {
      // Nothing to check, since the variant has no fields.
      private fun validateProperties() {
      }

      public override fun buildForTesting(): DefaultEmptyAbstractBondLadderHoldingInterestBreakdown {
        validateProperties()
        return DefaultEmptyAbstractBondLadderHoldingInterestBreakdown()
      }

      public override fun build(): DefaultEmptyAbstractBondLadderHoldingInterestBreakdown {
        validateProperties()
        return DefaultEmptyAbstractBondLadderHoldingInterestBreakdown()
      }
    }
  }

  /**
   * Equality comes from the data class and uses BigDecimal.equals, which compares scale, so
   * costBasis 1.0 and 1.00 make unequal instances.
   */
  @JsonClassDescription(value="")
  public data class BondLadderHoldingInterestBreakdown(
    @JsonProperty(value="costBasis")
    public val costBasis: BigDecimal,
    @JsonProperty(value="interestEarned")
    public val interestEarned: BigDecimal,
    @JsonProperty(value="totalInterestAtMaturity")
    public val totalInterestAtMaturity: BigDecimal,
  ) : AbstractBondLadderHoldingInterestBreakdown() {
    public companion object {
      @JvmStatic
      public fun with(): BondLadderHoldingInterestBreakdown.Builder = Builder()

      @JvmStatic
      public fun with(that: BondLadderHoldingInterestBreakdown?): BondLadderHoldingInterestBreakdown.Builder = with().costBasis(that?.costBasis).interestEarned(that?.interestEarned).totalInterestAtMaturity(that?.totalInterestAtMaturity)
    }

    /**
     * Lets a caller change one amount and rebuild, for example
     * copyToBuilder().interestEarned(x).build().
     */
    public fun copyToBuilder(): BondLadderHoldingInterestBreakdown.Builder = with(this)

    public class Builder : AbstractBondLadderHoldingInterestBreakdown.Builder<BondLadderHoldingInterestBreakdown.Builder, BondLadderHoldingInterestBreakdown>() {
      // Kept nullable so an unset field can be detected in validateProperties.
      private var costBasis: BigDecimal? = null

      private var interestEarned: BigDecimal? = null

      private var totalInterestAtMaturity: BigDecimal? = null

      // Passing null clears a previously set value; the builder is returned for chaining.
      public fun costBasis(costBasis: BigDecimal?): BondLadderHoldingInterestBreakdown.Builder {
        this.costBasis = costBasis
        return this
      }

      public fun interestEarned(interestEarned: BigDecimal?): BondLadderHoldingInterestBreakdown.Builder {
        this.interestEarned = interestEarned
        return this
      }

      public fun totalInterestAtMaturity(totalInterestAtMaturity: BigDecimal?): BondLadderHoldingInterestBreakdown.Builder {
        this.totalInterestAtMaturity = totalInterestAtMaturity
        return this
      }

      private fun validateProperties() {
        // Checks run in field order and the first null throws IllegalArgumentException; with only
        // interestEarned set, the message names costBasis.
        require(costBasis != null) { "BondLadderHoldingInterestBreakdown: Required property costBasis is null" }
        require(interestEarned != null) { "BondLadderHoldingInterestBreakdown: Required property interestEarned is null" }
        require(totalInterestAtMaturity != null) { "BondLadderHoldingInterestBreakdown: Required property totalInterestAtMaturity is null" }
      }

      // Does exactly what build does.
      public override fun buildForTesting(): BondLadderHoldingInterestBreakdown {
        validateProperties()
        // Once validateProperties has passed, none of the !! assertions can throw on an unchanged
        // builder.
        return BondLadderHoldingInterestBreakdown(costBasis = costBasis!!,
            interestEarned = interestEarned!!, totalInterestAtMaturity =
            totalInterestAtMaturity!!)
      }

      public override fun build(): BondLadderHoldingInterestBreakdown {
        validateProperties()
        return BondLadderHoldingInterestBreakdown(costBasis = costBasis!!,
            interestEarned = interestEarned!!, totalInterestAtMaturity =
            totalInterestAtMaturity!!)
      }
    }
  }

  @JsonClassDescription(value="")
  public class IncalculableBondLadderHoldingInterestBreakdown : AbstractBondLadderHoldingInterestBreakdown() {
    public companion object {
      @JvmStatic
      public fun with(): IncalculableBondLadderHoldingInterestBreakdown.Builder = Builder()

      @JvmStatic
      public fun with(that: IncalculableBondLadderHoldingInterestBreakdown?): IncalculableBondLadderHoldingInterestBreakdown.Builder = with()
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // Same exact-class rule as the empty variant: only other instances of this exact class are
      // equal, and all of them share hash 1.
      if (other == null || this::class.java != other::class.java) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = Objects.hash()

    public fun copyToBuilder(): IncalculableBondLadderHoldingInterestBreakdown.Builder = with(this)

    public class Builder : AbstractBondLadderHoldingInterestBreakdown.Builder<IncalculableBondLadderHoldingInterestBreakdown.Builder, IncalculableBondLadderHoldingInterestBreakdown>() {
      private fun validateProperties() {
      }

      public override fun buildForTesting(): IncalculableBondLadderHoldingInterestBreakdown {
        validateProperties()
        return IncalculableBondLadderHoldingInterestBreakdown()
      }

      public override fun build(): IncalculableBondLadderHoldingInterestBreakdown {
        validateProperties()
        return IncalculableBondLadderHoldingInterestBreakdown()
      }
    }
  }
}
