/*
 * Models a stock-investing eligibility result that Jackson reads and writes as one of several
 * variants, chosen by a "type" property, with an empty fallback variant. Callers branch on the
 * variant through visit, which passes the instance to the matching method of a visitor.
 * DefaultAbstractStockInvestingEligibilityResponseVisitor answers every case from one supplied
 * default, so a subclass overrides only the cases it needs. Each variant has a Builder whose build
 * validates before it constructs, and copyToBuilder or with seed a builder from an existing
 * instance. Only the stock-account variant carries data; each other variant equals any instance of
 * exactly its own class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

/**
 * The type id is read from the "type" property and, being visible, stays available to the subtype
 * as well. A payload whose type id is missing or unrecognised becomes
 * DefaultEmptyAbstractStockInvestingEligibilityResponse instead of failing.
 */
@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  visible = true,
  property = "type",
  defaultImpl = AbstractStockInvestingEligibilityResponse.DefaultEmptyAbstractStockInvestingEligibilityResponse::class,
)
/**
 * Maps each type id string to its nested class; "default-empty" gives the fallback a registered
 * name of its own.
 */
@JsonSubTypes(
  value = [
    JsonSubTypes.Type(
      name = "HasCashAccountStockInvestingEligibilityResponse",
      value = AbstractStockInvestingEligibilityResponse.HasCashAccountStockInvestingEligibilityResponse::class,
    ),
    JsonSubTypes.Type(
      name = "StitchedOnboardingEligibleStockInvestingEligibilityResponse",
      value = AbstractStockInvestingEligibilityResponse.StitchedOnboardingEligibleStockInvestingEligibilityResponse::class,
    ),
    JsonSubTypes.Type(
      name = "HasStockAccountStockInvestingEligibilityResponse",
      value = AbstractStockInvestingEligibilityResponse.HasStockAccountStockInvestingEligibilityResponse::class,
    ),
    JsonSubTypes.Type(
      name = "IneligibleStockInvestingEligibilityResponse",
      value = AbstractStockInvestingEligibilityResponse.IneligibleStockInvestingEligibilityResponse::class,
    ),
    JsonSubTypes.Type(
      name = "default-empty",
      value = AbstractStockInvestingEligibilityResponse.DefaultEmptyAbstractStockInvestingEligibilityResponse::class,
    ),
  ],
)
public sealed class AbstractStockInvestingEligibilityResponse {
  /**
   * The order of the checks matters. DefaultEmpty is open, so it and any subclass of it go to
   * visitDefault before the named checks run. The four named variants go to their matching visit
   * overload, and anything else also falls to visitDefault. For example, an instance deserialised
   * from an unknown type id reaches visitDefault.
   */
  public fun <T> visit(visitor: AbstractStockInvestingEligibilityResponseVisitor<T>): T =
    when(this) {
      is DefaultEmptyAbstractStockInvestingEligibilityResponse -> visitor.visitDefault(this)
      is HasCashAccountStockInvestingEligibilityResponse -> visitor.visit(this)
      is StitchedOnboardingEligibleStockInvestingEligibilityResponse -> visitor.visit(this)
      is HasStockAccountStockInvestingEligibilityResponse -> visitor.visit(this)
      is IneligibleStockInvestingEligibilityResponse -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }

  /**
   * An implementation must handle every named variant plus the fallback. The overload that runs is
   * picked from the static type that each when branch above passes in.
   */
  public interface AbstractStockInvestingEligibilityResponseVisitor<T> {
    public fun visit(subclassInstance: HasCashAccountStockInvestingEligibilityResponse): T

    public fun visit(subclassInstance: StitchedOnboardingEligibleStockInvestingEligibilityResponse):
        T

    public fun visit(subclassInstance: HasStockAccountStockInvestingEligibilityResponse): T

    public fun visit(subclassInstance: IneligibleStockInvestingEligibilityResponse): T

    public fun visitDefault(instance: AbstractStockInvestingEligibilityResponse): T
  }

  /**
   * T is the concrete builder's own type and V is the response it builds. In every builder here,
   * build and buildForTesting run the same validation.
   */
  public abstract class Builder<T : Builder<T, V>, V : AbstractStockInvestingEligibilityResponse> {
    public abstract fun build(): V

    public abstract fun buildForTesting(): V
  }

  /**
   * Abstract, so callers subclass it and override only the visit methods they care about. Every
   * other variant, the fallback included, returns whatever defaultSupplier yields.
   */
  public abstract class DefaultAbstractStockInvestingEligibilityResponseVisitor<T>:
      AbstractStockInvestingEligibilityResponseVisitor<T> {
    /**
     * Queried afresh on each visit that is not overridden, so a supplier can produce a new value
     * per call.
     */
    private val defaultSupplier: Supplier<T>

    public constructor(defaultValue: T) {
      // Always hands back this same value, so a mutable default is shared across calls.
      defaultSupplier = Supplier { defaultValue }
    }

    public constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * The exception is created through its no-argument constructor only when a case that is not
     * overridden is visited, not here. If creating it fails, the reflective error is wrapped in a
     * RuntimeException and thrown instead.
     */
    public constructor(defaultError: Class<out RuntimeException>) {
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

    public override fun visit(subclassInstance: HasCashAccountStockInvestingEligibilityResponse): T =
        defaultSupplier.get()

    public override fun visit(subclassInstance: StitchedOnboardingEligibleStockInvestingEligibilityResponse):
        T = defaultSupplier.get()

    public override fun visit(subclassInstance: HasStockAccountStockInvestingEligibilityResponse): T
        = defaultSupplier.get()

    public override fun visit(subclassInstance: IneligibleStockInvestingEligibilityResponse): T =
        defaultSupplier.get()

    public override fun visitDefault(instance: AbstractStockInvestingEligibilityResponse): T =
        defaultSupplier.get()
  }

  /**
   * Fallback variant with no fields, which Jackson picks for missing or unknown type ids.
   */
  public open class DefaultEmptyAbstractStockInvestingEligibilityResponse:
      AbstractStockInvestingEligibilityResponse() {
    /**
     * With no fields, equality depends on the runtime class alone, so a subclass instance never
     * equals a plain instance.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other == null || javaClass != other.javaClass) return false

      return true
    }

    override fun hashCode(): Int {
      // Objects.hash with no arguments returns 1, so every instance hashes to 1, which agrees with
      // equals.
      return Objects.hash()
    }

    /**
     * Returns a new builder directly, since there is no state to copy and no companion factory.
     */
    public fun copyToBuilder(): Builder = Builder()

    /**
     * Declares the wider base type as V while its build methods return the narrower DefaultEmpty
     * type, which a covariant override permits.
     */
    public class Builder: AbstractStockInvestingEligibilityResponse.Builder<Builder,
        AbstractStockInvestingEligibilityResponse>() {
      public override fun build(): DefaultEmptyAbstractStockInvestingEligibilityResponse {
        validate()
        return DefaultEmptyAbstractStockInvestingEligibilityResponse()
      }

      public override fun buildForTesting(): DefaultEmptyAbstractStockInvestingEligibilityResponse {
        validate()
        return DefaultEmptyAbstractStockInvestingEligibilityResponse()
      }

      // Checks nothing because this variant has no required fields. build still calls it first,
      // matching the validate-then-construct order of the other builders.
      private fun validate() {
      }
    }
  }

  @JsonClassDescription("")
  public class StitchedOnboardingEligibleStockInvestingEligibilityResponse:
      AbstractStockInvestingEligibilityResponse() {
    /**
     * As with the other variants that have no fields, any two instances of exactly this class are
     * equal and both hash to 1.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other == null || javaClass != other.javaClass) return false

      return true
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }

    /**
     * Goes through with(this), which ignores its argument because there are no fields, so the
     * result equals a new builder.
     */
    public fun copyToBuilder(): Builder = StitchedOnboardingEligibleStockInvestingEligibilityResponse.with(this)

    public class Builder: AbstractStockInvestingEligibilityResponse.Builder<Builder,
        StitchedOnboardingEligibleStockInvestingEligibilityResponse>() {
      public override fun build(): StitchedOnboardingEligibleStockInvestingEligibilityResponse {
        validate()
        return StitchedOnboardingEligibleStockInvestingEligibilityResponse()
      }

      public override fun buildForTesting(): StitchedOnboardingEligibleStockInvestingEligibilityResponse {
        validate()
        return StitchedOnboardingEligibleStockInvestingEligibilityResponse()
      }

      private fun validate() {
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      /**
       * Accepts null too; either way it returns an empty builder, since there is nothing to copy.
       */
      @JvmStatic
      public fun with(that: StitchedOnboardingEligibleStockInvestingEligibilityResponse?): Builder =
          Builder()
    }
  }

  @JsonClassDescription("")
  public class HasCashAccountStockInvestingEligibilityResponse:
      AbstractStockInvestingEligibilityResponse() {
    /**
     * Equal to any other instance of exactly this class; the hash below is always 1.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other == null || javaClass != other.javaClass) return false

      return true
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }

    /**
     * Same as with(), because the argument is not read.
     */
    public fun copyToBuilder(): Builder = HasCashAccountStockInvestingEligibilityResponse.with(this)

    public class Builder: AbstractStockInvestingEligibilityResponse.Builder<Builder,
        HasCashAccountStockInvestingEligibilityResponse>() {
      public override fun build(): HasCashAccountStockInvestingEligibilityResponse {
        validate()
        return HasCashAccountStockInvestingEligibilityResponse()
      }

      public override fun buildForTesting(): HasCashAccountStockInvestingEligibilityResponse {
        validate()
        return HasCashAccountStockInvestingEligibilityResponse()
      }

      private fun validate() {
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: HasCashAccountStockInvestingEligibilityResponse?): Builder = Builder()
    }
  }

  @JsonClassDescription("")
  public class IneligibleStockInvestingEligibilityResponse:
      AbstractStockInvestingEligibilityResponse() {
    /**
     * Equality by runtime class only, matching the other variants that have no fields.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other == null || javaClass != other.javaClass) return false

      return true
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }

    public fun copyToBuilder(): Builder = IneligibleStockInvestingEligibilityResponse.with(this)

    public class Builder: AbstractStockInvestingEligibilityResponse.Builder<Builder,
        IneligibleStockInvestingEligibilityResponse>() {
      public override fun build(): IneligibleStockInvestingEligibilityResponse {
        validate()
        return IneligibleStockInvestingEligibilityResponse()
      }

      public override fun buildForTesting(): IneligibleStockInvestingEligibilityResponse {
        validate()
        return IneligibleStockInvestingEligibilityResponse()
      }

      private fun validate() {
      }
    }

    /**
     * Both factories return a new empty builder; the argument, possibly null, is never read.
     */
    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: IneligibleStockInvestingEligibilityResponse?): Builder = Builder()
    }
  }

  /**
   * The only variant with data. As a data class, its equals, hashCode and copy derive from both
   * constructor properties. Jackson binds those properties through the constructor by their
   * JsonProperty names.
   */
  @JsonClassDescription("")
  public data class HasStockAccountStockInvestingEligibilityResponse(
      @param:JsonProperty(value = "personalStockAccountId")
      public val personalStockAccountId: String,
      @param:JsonProperty(value = "personalStockAccountState")
      public val personalStockAccountState: CustomerAccountState
  ): AbstractStockInvestingEligibilityResponse() {
    public fun copyToBuilder(): Builder = HasStockAccountStockInvestingEligibilityResponse.with(this)

    public class Builder: AbstractStockInvestingEligibilityResponse.Builder<Builder,
        HasStockAccountStockInvestingEligibilityResponse>() {
      // Both fields start null, so validate can tell which required value was never set.
      private var personalStockAccountId: String? = null

      private var personalStockAccountState: CustomerAccountState? = null

      public fun personalStockAccountId(personalStockAccountId: String?): Builder = apply {
          this.personalStockAccountId = personalStockAccountId
      }

      public fun personalStockAccountState(personalStockAccountState: CustomerAccountState?): Builder
          = apply {
          this.personalStockAccountState = personalStockAccountState
      }

      // Throws IllegalArgumentException naming the first missing property, checking the id before
      // the state. For example, a builder with only the state set reports personalStockAccountId.
      private fun validate() {
        require(personalStockAccountId != null) {
          "HasStockAccountStockInvestingEligibilityResponse: Required property personalStockAccountId is null"
        }
        require(personalStockAccountState != null) {
          "HasStockAccountStockInvestingEligibilityResponse: Required property personalStockAccountState is null"
        }
      }

      public override fun build(): HasStockAccountStockInvestingEligibilityResponse {
        validate()
        // The !! assertions cannot throw here, because validate has already rejected nulls.
        return HasStockAccountStockInvestingEligibilityResponse(
            personalStockAccountId!!,
            personalStockAccountState!!
        )
      }

      // Identical to build, validation included, so test code gets no relaxed path.
      public override fun buildForTesting(): HasStockAccountStockInvestingEligibilityResponse {
        validate()
        return HasStockAccountStockInvestingEligibilityResponse(
            personalStockAccountId!!,
            personalStockAccountState!!
        )
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      /**
       * Copies both fields from that. A null that leaves them null, so build on the result fails
       * validation until both setters are called.
       */
      @JvmStatic
      public fun with(that: HasStockAccountStockInvestingEligibilityResponse?): Builder = Builder()
          .personalStockAccountId(that?.personalStockAccountId)
          .personalStockAccountState(that?.personalStockAccountState)
    }
  }
}
