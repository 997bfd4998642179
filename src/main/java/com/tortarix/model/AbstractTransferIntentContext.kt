/*
 * Defines a closed family of transfer-intent context values that Jackson reads and writes
 * polymorphically by a "type" name. Each variant carries no fields, or up to three identifiers
 * that are either optional or required. Values come from Jackson, from direct construction, or
 * from a per-variant Builder whose build checks required fields and throws
 * IllegalArgumentException when one is missing. copyToBuilder and the companion with(that) work in
 * the other direction: they load an existing value's fields into a fresh Builder, so a caller can
 * change one field and build again. Callers branch on the variant through visit, which sends each
 * concrete class to one overload of the visitor interface;
 * DefaultAbstractTransferIntentContextVisitor answers every overload from one supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Maps each "type" name to the nested class Jackson creates. The names match the simple class
 * names, except the fallback, which is registered as "default-empty". A new variant needs an entry
 * here, a branch in visit, and an overload in both visitor types.
 */
@JsonClassDescription
@JsonSubTypes(
    JsonSubTypes.Type(
        name = "DepositTransferIntentContext",
        value = AbstractTransferIntentContext.DepositTransferIntentContext::class
    ),
    JsonSubTypes.Type(
        name = "CashToInvestmentTransferIntentContext",
        value = AbstractTransferIntentContext.CashToInvestmentTransferIntentContext::class
    ),
    JsonSubTypes.Type(
        name = "ExcessContributionRemovalTransferIntentContext",
        value = AbstractTransferIntentContext.ExcessContributionRemovalTransferIntentContext::class
    ),
    JsonSubTypes.Type(
        name = "StockCollectionTransferIntentContext",
        value = AbstractTransferIntentContext.StockCollectionTransferIntentContext::class
    ),
    JsonSubTypes.Type(
        name = "WireTransferIntentContext",
        value = AbstractTransferIntentContext.WireTransferIntentContext::class
    ),
    JsonSubTypes.Type(
        name = "CrossAccountTransferIntentContext",
        value = AbstractTransferIntentContext.CrossAccountTransferIntentContext::class
    ),
    JsonSubTypes.Type(
        name = "WithdrawalTransferIntentContext",
        value = AbstractTransferIntentContext.WithdrawalTransferIntentContext::class
    ),
    JsonSubTypes.Type(
        name = "IraContributionRecharacterizationTransferIntentContext",
        value = AbstractTransferIntentContext.IraContributionRecharacterizationTransferIntentContext::class
    ),
    JsonSubTypes.Type(
        name = "SingleHoldingTransferIntentContext",
        value = AbstractTransferIntentContext.SingleHoldingTransferIntentContext::class
    ),
    JsonSubTypes.Type(
        name = "ResidualCashTransferIntentContext",
        value = AbstractTransferIntentContext.ResidualCashTransferIntentContext::class
    ),
    JsonSubTypes.Type(
        name = "CashCategoryTransferIntentContext",
        value = AbstractTransferIntentContext.CashCategoryTransferIntentContext::class
    ),
    JsonSubTypes.Type(
        name = "UnifiedTransferTransferIntentContext",
        value = AbstractTransferIntentContext.UnifiedTransferTransferIntentContext::class
    ),
    JsonSubTypes.Type(
        name = "AutomatedAccountClosureTransferIntentContext",
        value = AbstractTransferIntentContext.AutomatedAccountClosureTransferIntentContext::class
    ),
    JsonSubTypes.Type(
        name = "InvestmentToCashTransferIntentContext",
        value = AbstractTransferIntentContext.InvestmentToCashTransferIntentContext::class
    ),
    JsonSubTypes.Type(
        name = "default-empty",
        value = AbstractTransferIntentContext.DefaultEmptyAbstractTransferIntentContext::class
    )
)
/**
 * Jackson writes the subtype name into a "type" property beside the fields and reads it back to
 * choose the class. A payload with no "type", or with a name not listed above, becomes
 * DefaultEmptyAbstractTransferIntentContext instead of failing. Because visible is true, the
 * "type" property stays in the input that the chosen subtype is read from; the type lookup does
 * not consume it.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = AbstractTransferIntentContext.DefaultEmptyAbstractTransferIntentContext::class
)
/**
 * Sealed, so the compiler knows the full set of direct subtypes declared here. That is what lets
 * the when in visit be exhaustive without an else branch.
 */
public sealed class AbstractTransferIntentContext {
  // Fallback that Jackson produces for a missing or unknown "type"; it carries no data. Unlike the
  // other field-less variants it is open, and it has no companion with(), so copyToBuilder creates
  // its Builder directly.
  public open class DefaultEmptyAbstractTransferIntentContext()
      : AbstractTransferIntentContext() {
    /**
     * With no fields, two instances are equal exactly when their runtime classes match. An
     * instance of a subclass of this open class is therefore not equal to a plain instance, which
     * keeps equals symmetric.
     */
    public override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other !== null
        && javaClass == other.javaClass)

    /**
     * Objects.hash() with no arguments hashes an empty array, so it returns 1 for every instance.
     * That agrees with the class-only equals above.
     */
    public override fun hashCode(): kotlin.Int = java.util.Objects.hash()

    /**
     * Returns a new, empty Builder, because there is no state to copy.
     */
    public fun copyToBuilder(): Builder = Builder()

    /**
     * Declared with V = AbstractTransferIntentContext, yet build narrows its return type to this
     * class through a covariant override.
     */
    public class Builder() : AbstractTransferIntentContext.Builder<Builder,
        AbstractTransferIntentContext>() {
      private fun validate() {}

      // validate checks nothing here, so build always succeeds and returns a new instance with no
      // data.
      public override fun build(): DefaultEmptyAbstractTransferIntentContext {
        validate()
        return DefaultEmptyAbstractTransferIntentContext()
      }

      // Produces the same result as build in this class.
      public override fun buildForTesting(): DefaultEmptyAbstractTransferIntentContext {
        validate()
        return DefaultEmptyAbstractTransferIntentContext()
      }
    }
  }

  // Field-less variant. Like the other field-less classes below, equality is decided by class
  // alone and the hash is always 1.
  @JsonClassDescription
  public class DepositTransferIntentContext() : AbstractTransferIntentContext() {
    public override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other !== null
        && javaClass == other.javaClass)

    public override fun hashCode(): kotlin.Int = java.util.Objects.hash()

    /**
     * Goes through the companion with(this), which ignores its argument because there is nothing
     * to copy.
     */
    public fun copyToBuilder(): Builder = DepositTransferIntentContext.with(this)

    public class Builder() : AbstractTransferIntentContext.Builder<Builder,
        DepositTransferIntentContext>() {
      private fun validate() {}

      public override fun build(): DepositTransferIntentContext {
        validate()
        return DepositTransferIntentContext()
      }

      public override fun buildForTesting(): DepositTransferIntentContext {
        validate()
        return DepositTransferIntentContext()
      }
    }

    /**
     * Factory entry points: with() starts an empty Builder, and with(that) starts one from an
     * existing value.
     */
    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      /**
       * Accepts null and returns the same kind of empty Builder either way.
       */
      @JvmStatic
      public fun with(that: DepositTransferIntentContext?): Builder = Builder()
    }
  }

  // Field-less variant, built and compared the same way as DepositTransferIntentContext.
  @JsonClassDescription
  public class CashToInvestmentTransferIntentContext() : AbstractTransferIntentContext() {
    public override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other !== null
        && javaClass == other.javaClass)

    public override fun hashCode(): kotlin.Int = java.util.Objects.hash()

    public fun copyToBuilder(): Builder = CashToInvestmentTransferIntentContext.with(this)

    public class Builder() : AbstractTransferIntentContext.Builder<Builder,
        CashToInvestmentTransferIntentContext>() {
      private fun validate() {}

      public override fun build(): CashToInvestmentTransferIntentContext {
        validate()
        return CashToInvestmentTransferIntentContext()
      }

      public override fun buildForTesting(): CashToInvestmentTransferIntentContext {
        validate()
        return CashToInvestmentTransferIntentContext()
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: CashToInvestmentTransferIntentContext?): Builder = Builder()
    }
  }

  // Data class whose sourceId is non-null in the constructor, so equals, hashCode and toString all
  // come from that one property. When building through the Builder, a missing sourceId is caught
  // by validate rather than by the constructor.
  @JsonClassDescription
  public data class ExcessContributionRemovalTransferIntentContext public constructor(
    @JsonProperty("sourceId") public val sourceId: kotlin.String
  ) : AbstractTransferIntentContext() {
    /**
     * Round trip: with(this) copies sourceId into a new Builder, so copyToBuilder().build()
     * returns a value equal to this one.
     */
    public fun copyToBuilder(): Builder = ExcessContributionRemovalTransferIntentContext.with(this)

    public class Builder() : AbstractTransferIntentContext.Builder<Builder,
        ExcessContributionRemovalTransferIntentContext>() {
      // Nullable inside the Builder so a caller can set fields in any order. Nullness is checked
      // only when building.
      private var sourceId: kotlin.String? = null

      // Returns this Builder for chaining. Passing null clears a value that was set earlier.
      public fun sourceId(sourceId: kotlin.String?): Builder = apply {
        this.sourceId = sourceId
      }

      // Guards both build and buildForTesting. Example: with().build() throws
      // IllegalArgumentException naming sourceId, while with().sourceId("s1").build() returns a
      // value whose sourceId is "s1". An empty string passes this check.
      private fun validate() {
        if (sourceId == null) {
          throw IllegalArgumentException(
              "ExcessContributionRemovalTransferIntentContext: Required property sourceId is null"
              )
        }
      }

      public override fun build(): ExcessContributionRemovalTransferIntentContext {
        validate()
        // The !! cannot fail at this point, because validate has just rejected null for this same
        // field.
        return ExcessContributionRemovalTransferIntentContext(sourceId!!)
      }

      public override fun buildForTesting(): ExcessContributionRemovalTransferIntentContext {
        validate()
        return ExcessContributionRemovalTransferIntentContext(sourceId!!)
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      /**
       * With a null argument the Builder starts empty, so building it without a later sourceId
       * call throws.
       */
      @JvmStatic
      public fun with(that: ExcessContributionRemovalTransferIntentContext?): Builder = Builder().sourceId(that?.sourceId)
    }
  }

  // Data class whose two ids both default to null. validate accepts any combination, including
  // both missing.
  @JsonClassDescription
  public data class StockCollectionTransferIntentContext public constructor(
    @JsonProperty("sourceId") public val sourceId: kotlin.String? = null,
    @JsonProperty("destinationId") public val destinationId: kotlin.String? = null
  ) : AbstractTransferIntentContext() {
    /**
     * Copies both ids into the new Builder. Example: for a value with sourceId "a" and
     * destinationId "b", copyToBuilder().destinationId(null).build() yields sourceId "a" and no
     * destination.
     */
    public fun copyToBuilder(): Builder = StockCollectionTransferIntentContext.with(this)

    public class Builder() : AbstractTransferIntentContext.Builder<Builder,
        StockCollectionTransferIntentContext>() {
      private var sourceId: kotlin.String? = null

      private var destinationId: kotlin.String? = null

      public fun sourceId(sourceId: kotlin.String?): Builder = apply {
        this.sourceId = sourceId
      }

      public fun destinationId(destinationId: kotlin.String?): Builder = apply {
        this.destinationId = destinationId
      }

      // There are no required fields, so nothing is checked.
      private fun validate() {}

      public override fun build(): StockCollectionTransferIntentContext {
        validate()
        return StockCollectionTransferIntentContext(sourceId, destinationId)
      }

      public override fun buildForTesting(): StockCollectionTransferIntentContext {
        validate()
        return StockCollectionTransferIntentContext(sourceId, destinationId)
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      /**
       * Null-safe: when that is null, each that?. read yields null, leaving both fields unset.
       */
      @JvmStatic
      public fun with(that: StockCollectionTransferIntentContext?): Builder = Builder().sourceId(that?.sourceId).destinationId(that?.destinationId)
    }
  }

  // Field-less variant with class-based equality and a constant hash of 1.
  @JsonClassDescription
  public class WireTransferIntentContext() : AbstractTransferIntentContext() {
    public override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other !== null
        && javaClass == other.javaClass)

    public override fun hashCode(): kotlin.Int = java.util.Objects.hash()

    public fun copyToBuilder(): Builder = WireTransferIntentContext.with(this)

    public class Builder() : AbstractTransferIntentContext.Builder<Builder,
        WireTransferIntentContext>() {
      private fun validate() {}

      public override fun build(): WireTransferIntentContext {
        validate()
        return WireTransferIntentContext()
      }

      public override fun buildForTesting(): WireTransferIntentContext {
        validate()
        return WireTransferIntentContext()
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: WireTransferIntentContext?): Builder = Builder()
    }
  }

  // Has the same two optional ids as StockCollectionTransferIntentContext but is a separate class.
  // The data-class equals also compares the class, so the two are never equal even with identical
  // ids, and visit sends them to different overloads.
  @JsonClassDescription
  public data class CrossAccountTransferIntentContext public constructor(
    @JsonProperty("sourceId") public val sourceId: kotlin.String? = null,
    @JsonProperty("destinationId") public val destinationId: kotlin.String? = null
  ) : AbstractTransferIntentContext() {
    public fun copyToBuilder(): Builder = CrossAccountTransferIntentContext.with(this)

    public class Builder() : AbstractTransferIntentContext.Builder<Builder,
        CrossAccountTransferIntentContext>() {
      private var sourceId: kotlin.String? = null

      private var destinationId: kotlin.String? = null

      public fun sourceId(sourceId: kotlin.String?): Builder = apply {
        this.sourceId = sourceId
      }

      public fun destinationId(destinationId: kotlin.String?): Builder = apply {
        this.destinationId = destinationId
      }

      private fun validate() {}

      public override fun build(): CrossAccountTransferIntentContext {
        validate()
        return CrossAccountTransferIntentContext(sourceId, destinationId)
      }

      public override fun buildForTesting(): CrossAccountTransferIntentContext {
        validate()
        return CrossAccountTransferIntentContext(sourceId, destinationId)
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: CrossAccountTransferIntentContext?): Builder = Builder().sourceId(that?.sourceId).destinationId(that?.destinationId)
    }
  }

  // Single optional sourceId. Building with nothing set yields a value whose sourceId is null.
  @JsonClassDescription
  public data class WithdrawalTransferIntentContext public constructor(@JsonProperty("sourceId") public val sourceId: kotlin.String? = null) :
      AbstractTransferIntentContext() {
    public fun copyToBuilder(): Builder = WithdrawalTransferIntentContext.with(this)

    public class Builder() : AbstractTransferIntentContext.Builder<Builder,
        WithdrawalTransferIntentContext>() {
      private var sourceId: kotlin.String? = null

      public fun sourceId(sourceId: kotlin.String?): Builder = apply {
        this.sourceId = sourceId
      }

      private fun validate() {}

      public override fun build(): WithdrawalTransferIntentContext {
        validate()
        return WithdrawalTransferIntentContext(sourceId)
      }

      public override fun buildForTesting(): WithdrawalTransferIntentContext {
        validate()
        return WithdrawalTransferIntentContext(sourceId)
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: WithdrawalTransferIntentContext?): Builder = Builder().sourceId(that?.sourceId)
    }
  }

  // As in ExcessContributionRemovalTransferIntentContext, sourceId is required: the constructor
  // type is non-null and validate rejects a null Builder field.
  @JsonClassDescription
  public data class IraContributionRecharacterizationTransferIntentContext public constructor(
    @JsonProperty("sourceId") public val sourceId: kotlin.String
  ) : AbstractTransferIntentContext() {
    public fun copyToBuilder(): Builder = IraContributionRecharacterizationTransferIntentContext.with(this)

    public class Builder() : AbstractTransferIntentContext.Builder<Builder,
        IraContributionRecharacterizationTransferIntentContext>() {
      private var sourceId: kotlin.String? = null

      public fun sourceId(sourceId: kotlin.String?): Builder = apply {
        this.sourceId = sourceId
      }

      // Throws before the constructor runs. The failure is therefore an IllegalArgumentException
      // whose message names the class and field, not a NullPointerException from the !! below.
      private fun validate() {
        if (sourceId == null) {
          throw IllegalArgumentException(
              "IraContributionRecharacterizationTransferIntentContext: Required property sourceId is null"
              )
        }
      }

      public override fun build(): IraContributionRecharacterizationTransferIntentContext {
        validate()
        return IraContributionRecharacterizationTransferIntentContext(sourceId!!)
      }

      public override fun buildForTesting(): IraContributionRecharacterizationTransferIntentContext {
        validate()
        return IraContributionRecharacterizationTransferIntentContext(sourceId!!)
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public
          /**
           * Copies only sourceId. Passing null produces an empty Builder, which will fail
           * validation unless sourceId is set afterwards.
           */
          fun with(that: IraContributionRecharacterizationTransferIntentContext?): Builder = Builder().sourceId(that?.sourceId)
    }
  }

  // Three optional fields, none checked on build. instrumentId is a Long, while the two ids are
  // strings.
  @JsonClassDescription
  public data class SingleHoldingTransferIntentContext public constructor(
    @JsonProperty("sourceId") public val sourceId: kotlin.String? = null,
    @JsonProperty("destinationId") public val destinationId: kotlin.String? = null,
    @JsonProperty("instrumentId") public val instrumentId: kotlin.Long? = null
  ) : AbstractTransferIntentContext() {
    /**
     * with(this) copies all three fields, so copyToBuilder().build() equals this value.
     */
    public fun copyToBuilder(): Builder = SingleHoldingTransferIntentContext.with(this)

    public class Builder() : AbstractTransferIntentContext.Builder<Builder,
        SingleHoldingTransferIntentContext>() {
      private var sourceId: kotlin.String? = null

      private var destinationId: kotlin.String? = null

      // Held as a boxed Long? so that an unset value stays distinct from 0.
      private var instrumentId: kotlin.Long? = null

      public fun sourceId(sourceId: kotlin.String?): Builder = apply {
        this.sourceId = sourceId
      }

      public fun destinationId(destinationId: kotlin.String?): Builder = apply {
        this.destinationId = destinationId
      }

      public fun instrumentId(instrumentId: kotlin.Long?): Builder = apply {
        this.instrumentId = instrumentId
      }

      private fun validate() {}

      public override fun build(): SingleHoldingTransferIntentContext {
        validate()
        return SingleHoldingTransferIntentContext(sourceId, destinationId, instrumentId)
      }

      public override fun buildForTesting(): SingleHoldingTransferIntentContext {
        validate()
        return SingleHoldingTransferIntentContext(sourceId, destinationId, instrumentId)
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public
          /**
           * Chains the three setters. Their order does not matter because each one writes a
           * separate field.
           */
          fun with(that: SingleHoldingTransferIntentContext?): Builder = Builder().sourceId(that?.sourceId).destinationId(that?.destinationId).instrumentId(that?.instrumentId)
    }
  }

  // Single optional sourceId, with the same shape as WithdrawalTransferIntentContext. It is still
  // a separate class for equality and for visiting.
  @JsonClassDescription
  public data class ResidualCashTransferIntentContext public constructor(@JsonProperty("sourceId") public val sourceId: kotlin.String? = null) :
      AbstractTransferIntentContext() {
    public fun copyToBuilder(): Builder = ResidualCashTransferIntentContext.with(this)

    public class Builder() : AbstractTransferIntentContext.Builder<Builder,
        ResidualCashTransferIntentContext>() {
      private var sourceId: kotlin.String? = null

      public fun sourceId(sourceId: kotlin.String?): Builder = apply {
        this.sourceId = sourceId
      }

      private fun validate() {}

      public override fun build(): ResidualCashTransferIntentContext {
        validate()
        return ResidualCashTransferIntentContext(sourceId)
      }

      public override fun buildForTesting(): ResidualCashTransferIntentContext {
        validate()
        return ResidualCashTransferIntentContext(sourceId)
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: ResidualCashTransferIntentContext?): Builder = Builder().sourceId(that?.sourceId)
    }
  }

  // Field-less variant; every instance equals every other instance of this class.
  @JsonClassDescription
  public class CashCategoryTransferIntentContext() : AbstractTransferIntentContext() {
    public override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other !== null
        && javaClass == other.javaClass)

    public override fun hashCode(): kotlin.Int = java.util.Objects.hash()

    public fun copyToBuilder(): Builder = CashCategoryTransferIntentContext.with(this)

    public class Builder() : AbstractTransferIntentContext.Builder<Builder,
        CashCategoryTransferIntentContext>() {
      private fun validate() {}

      public override fun build(): CashCategoryTransferIntentContext {
        validate()
        return CashCategoryTransferIntentContext()
      }

      public override fun buildForTesting(): CashCategoryTransferIntentContext {
        validate()
        return CashCategoryTransferIntentContext()
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: CashCategoryTransferIntentContext?): Builder = Builder()
    }
  }

  // Field-less variant, handled like the other variants that carry no data.
  @JsonClassDescription
  public class UnifiedTransferTransferIntentContext() : AbstractTransferIntentContext() {
    public override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other !== null
        && javaClass == other.javaClass)

    public override fun hashCode(): kotlin.Int = java.util.Objects.hash()

    public fun copyToBuilder(): Builder = UnifiedTransferTransferIntentContext.with(this)

    public class Builder() : AbstractTransferIntentContext.Builder<Builder,
        UnifiedTransferTransferIntentContext>() {
      private fun validate() {}

      public override fun build(): UnifiedTransferTransferIntentContext {
        validate()
        return UnifiedTransferTransferIntentContext()
      }

      public override fun buildForTesting(): UnifiedTransferTransferIntentContext {
        validate()
        return UnifiedTransferTransferIntentContext()
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: UnifiedTransferTransferIntentContext?): Builder = Builder()
    }
  }

  // Another variant with a required sourceId. Its Builder rejects a missing value the same way.
  @JsonClassDescription
  public data class AutomatedAccountClosureTransferIntentContext public constructor(
    @JsonProperty("sourceId") public val sourceId: kotlin.String
  ) : AbstractTransferIntentContext() {
    public fun copyToBuilder(): Builder = AutomatedAccountClosureTransferIntentContext.with(this)

    public class Builder() : AbstractTransferIntentContext.Builder<Builder,
        AutomatedAccountClosureTransferIntentContext>() {
      private var sourceId: kotlin.String? = null

      public fun sourceId(sourceId: kotlin.String?): Builder = apply {
        this.sourceId = sourceId
      }

      // Example: with(null).build() throws IllegalArgumentException, while
      // with(null).sourceId("x").build() succeeds.
      private fun validate() {
        if (sourceId == null) {
          throw IllegalArgumentException(
              "AutomatedAccountClosureTransferIntentContext: Required property sourceId is null"
              )
        }
      }

      public override fun build(): AutomatedAccountClosureTransferIntentContext {
        validate()
        return AutomatedAccountClosureTransferIntentContext(sourceId!!)
      }

      public override fun buildForTesting(): AutomatedAccountClosureTransferIntentContext {
        validate()
        return AutomatedAccountClosureTransferIntentContext(sourceId!!)
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: AutomatedAccountClosureTransferIntentContext?): Builder = Builder().sourceId(that?.sourceId)
    }
  }

  // Field-less variant, and the last case listed in visit and in both visitor types.
  @JsonClassDescription
  public class InvestmentToCashTransferIntentContext() : AbstractTransferIntentContext() {
    public override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other !== null
        && javaClass == other.javaClass)

    public override fun hashCode(): kotlin.Int = java.util.Objects.hash()

    public fun copyToBuilder(): Builder = InvestmentToCashTransferIntentContext.with(this)

    public class Builder() : AbstractTransferIntentContext.Builder<Builder,
        InvestmentToCashTransferIntentContext>() {
      private fun validate() {}

      public override fun build(): InvestmentToCashTransferIntentContext {
        validate()
        return InvestmentToCashTransferIntentContext()
      }

      public override fun buildForTesting(): InvestmentToCashTransferIntentContext {
        validate()
        return InvestmentToCashTransferIntentContext()
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: InvestmentToCashTransferIntentContext?): Builder = Builder()
    }
  }

  // Double dispatch: picks the visitor overload that matches this value's runtime class and
  // returns its result. Because the class is sealed and the when is used as an expression, adding
  // a nested subtype without a branch here stops compilation.
  public fun <T : kotlin.Any?> visit(visitor: AbstractTransferIntentContextVisitor<T>): T {
    // The fallback goes to visitDefault rather than to a visit overload. The is check also matches
    // subclasses of the open DefaultEmptyAbstractTransferIntentContext.
    return when (this) {
      is DefaultEmptyAbstractTransferIntentContext -> visitor.visitDefault(this)

      is DepositTransferIntentContext -> visitor.visit(this)

      is CashToInvestmentTransferIntentContext -> visitor.visit(this)

      is ExcessContributionRemovalTransferIntentContext -> visitor.visit(this)

      is StockCollectionTransferIntentContext -> visitor.visit(this)

      is WireTransferIntentContext -> visitor.visit(this)

      is CrossAccountTransferIntentContext -> visitor.visit(this)

      is WithdrawalTransferIntentContext -> visitor.visit(this)

      is IraContributionRecharacterizationTransferIntentContext -> visitor.visit(this)

      is SingleHoldingTransferIntentContext -> visitor.visit(this)

      is ResidualCashTransferIntentContext -> visitor.visit(this)

      is CashCategoryTransferIntentContext -> visitor.visit(this)

      is UnifiedTransferTransferIntentContext -> visitor.visit(this)

      is AutomatedAccountClosureTransferIntentContext -> visitor.visit(this)

      is InvestmentToCashTransferIntentContext -> visitor.visit(this)
    }
  }

  // Common base for the per-variant Builders. Each subclass names itself as T and its product as
  // V, and implements both build methods.
  public abstract class Builder<T : Builder<T, V>, V : AbstractTransferIntentContext>
      public constructor() {
    /**
     * Runs the subclass's validate and then constructs the value. Throws IllegalArgumentException
     * if a required field is unset.
     */
    public abstract fun build(): V

    /**
     * Every Builder in this file implements this exactly like build, with the same validation.
     */
    public abstract fun buildForTesting(): V
  }

  // Has one method per variant plus visitDefault. Direct implementations must handle all of them;
  // DefaultAbstractTransferIntentContextVisitor supplies a fallback for each.
  public interface AbstractTransferIntentContextVisitor<T : kotlin.Any?> {
    /**
     * Receives the Jackson fallback instance, typed as the base class.
     */
    public abstract fun visitDefault(instance: AbstractTransferIntentContext): T

    public abstract fun visit(subclassInstance: DepositTransferIntentContext): T

    public abstract fun visit(subclassInstance: CashToInvestmentTransferIntentContext): T

    public abstract
        fun visit(subclassInstance: ExcessContributionRemovalTransferIntentContext): T

    public abstract fun visit(subclassInstance: StockCollectionTransferIntentContext): T

    public abstract fun visit(subclassInstance: WireTransferIntentContext): T

    public abstract fun visit(subclassInstance: CrossAccountTransferIntentContext): T

    public abstract fun visit(subclassInstance: WithdrawalTransferIntentContext): T

    public abstract
        fun visit(subclassInstance: IraContributionRecharacterizationTransferIntentContext):
        T

    public abstract fun visit(subclassInstance: SingleHoldingTransferIntentContext): T

    public abstract fun visit(subclassInstance: ResidualCashTransferIntentContext): T

    public abstract fun visit(subclassInstance: CashCategoryTransferIntentContext): T

    public abstract fun visit(subclassInstance: UnifiedTransferTransferIntentContext): T

    public abstract
        fun visit(subclassInstance: AutomatedAccountClosureTransferIntentContext): T

    public abstract fun visit(subclassInstance: InvestmentToCashTransferIntentContext): T
  }

  // Visitor base that answers every case from defaultSupplier. A subclass overrides only the
  // overloads it cares about, and every other case falls through to the default. Because it is
  // abstract, it must be subclassed even when no case is overridden.
  public abstract
      class DefaultAbstractTransferIntentContextVisitor<T : kotlin.Any?>(defaultSupplier: java.util.function.Supplier<T>) :
      AbstractTransferIntentContextVisitor<T> {
    /**
     * Called once for each visit that is not overridden. The default value is produced, or the
     * error thrown, at visit time rather than at construction.
     */
    private val defaultSupplier: java.util.function.Supplier<T>

    init {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Returns the same defaultValue object on every unhandled visit, so a mutable value would be
     * shared across calls.
     */
    public constructor(defaultValue: T) : this(java.util.function.Supplier { defaultValue })

    /**
     * Makes every unhandled visit throw a new instance of the given RuntimeException class,
     * created reflectively through its no-argument constructor.
     */
    public constructor(defaultError: java.lang.Class<out kotlin.RuntimeException>) : this(java.util.function.Supplier {
          try {
            // newInstance needs an accessible no-argument constructor. The created exception is
            // thrown directly, so callers see that exact type.
            throw defaultError.newInstance()
          } catch (e: java.lang.InstantiationException) {
            // If the class cannot be instantiated, for example because it is abstract or has no
            // no-argument constructor, the cause is wrapped in a plain RuntimeException.
            throw RuntimeException(e)
          } catch (e: java.lang.IllegalAccessException) {
            // Raised when the no-argument constructor is not accessible; it is wrapped the same
            // way.
            throw RuntimeException(e)
          }
        })

    /**
     * The fallback instance gets the same default as any unhandled variant.
     */
    public override fun visitDefault(instance: AbstractTransferIntentContext): T =
        defaultSupplier.get()

    /**
     * Each overload from here on returns defaultSupplier.get(). Overriding one gives that variant
     * its own result without affecting the rest.
     */
    public override fun visit(subclassInstance: DepositTransferIntentContext): T =
        defaultSupplier.get()

    public override
        fun visit(subclassInstance: CashToInvestmentTransferIntentContext): T =
        defaultSupplier.get()

    public override
        fun visit(subclassInstance: ExcessContributionRemovalTransferIntentContext): T =
        defaultSupplier.get()

    public override fun visit(subclassInstance: StockCollectionTransferIntentContext): T =
        defaultSupplier.get()

    public override fun visit(subclassInstance: WireTransferIntentContext): T =
        defaultSupplier.get()

    public override fun visit(subclassInstance: CrossAccountTransferIntentContext): T =
        defaultSupplier.get()

    public override fun visit(subclassInstance: WithdrawalTransferIntentContext): T =
        defaultSupplier.get()

    public override
        fun
        visit(subclassInstance: IraContributionRecharacterizationTransferIntentContext):
        T =
        defaultSupplier.get()

    public override fun visit(subclassInstance: SingleHoldingTransferIntentContext): T =
        defaultSupplier.get()

    public override fun visit(subclassInstance: ResidualCashTransferIntentContext): T =
        defaultSupplier.get()

    public override fun visit(subclassInstance: CashCategoryTransferIntentContext): T =
        defaultSupplier.get()

    public override fun visit(subclassInstance: UnifiedTransferTransferIntentContext): T =
        defaultSupplier.get()

    public override
        fun visit(subclassInstance: AutomatedAccountClosureTransferIntentContext): T =
        defaultSupplier.get()

    public override
        /**
         * Last default overload. A new variant's overload must be added here too; otherwise every
         * subclass would have to implement it.
         */
        fun visit(subclassInstance: InvestmentToCashTransferIntentContext): T =
        defaultSupplier.get()
  }
}
