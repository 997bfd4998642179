/*
 * Models a reinvestment-preference response whose concrete class is chosen by a JSON "type"
 * property: three named variants plus an empty fallback. Each variant is made through its own
 * nested Builder, reached from the companion's with() or from copyToBuilder(), and build() checks
 * required fields before calling the internal constructor. Callers branch on the variant through
 * visit(), which hands the instance to the matching method of a visitor. The abstract default
 * visitor answers every case the same way, either with a supplied value or by throwing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import org.joda.time.DateTime
import java.util.Objects
import java.util.function.Supplier

/**
 * A payload whose "type" is missing, or names none of the subtypes below, is read as the empty
 * default rather than failing. visible = true also exposes the type id to the deserializer as an
 * ordinary property.
 */
@JsonTypeInfo(
  property = "type",
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  defaultImpl = AbstractBondLadderReinvestmentPreferencesResponse.DefaultEmptyAbstractBondLadderReinvestmentPreferencesResponse::class,
  visible = true,
)
/**
 * These names are the exact "type" strings read and written. "default-empty" may also be sent
 * explicitly.
 */
@JsonSubTypes(
  JsonSubTypes.Type(name = "KeepReinvestmentOnResponse", value = AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOnResponse::class),
  JsonSubTypes.Type(name = "KeepReinvestmentUntilTerminatedDateResponse", value = AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse::class),
  JsonSubTypes.Type(name = "KeepReinvestmentOffResponse", value = AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse::class),
  JsonSubTypes.Type(name = "default-empty", value = AbstractBondLadderReinvestmentPreferencesResponse.DefaultEmptyAbstractBondLadderReinvestmentPreferencesResponse::class),
)
@JsonClassDescription("")
sealed class AbstractBondLadderReinvestmentPreferencesResponse {
  /**
   * The empty default is tested first, so it and any subclass of that open class go to
   * visitDefault. Each other branch smart-casts this, so the right visitor overload is picked at
   * compile time.
   */
  fun <T> visit(visitor: AbstractBondLadderReinvestmentPreferencesResponseVisitor<T>): T = when (this) {
    is AbstractBondLadderReinvestmentPreferencesResponse.DefaultEmptyAbstractBondLadderReinvestmentPreferencesResponse -> visitor.visitDefault(this)
    is AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOnResponse -> visitor.visit(this)
    is AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse -> visitor.visit(this)
    is AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse -> visitor.visit(this)
    else -> visitor.visitDefault(this)
  }

  /**
   * As a data class, its equality and hash come from terminatedDate alone.
   */
  @JsonClassDescription("")
  data class KeepReinvestmentUntilTerminatedDateResponse internal constructor(
    @JsonProperty("terminatedDate")
    public val terminatedDate: DateTime,
  ) : AbstractBondLadderReinvestmentPreferencesResponse() {
    /**
     * Returns a builder prefilled with this date, so build() on it without changes gives an equal
     * instance.
     */
    public fun copyToBuilder(): Builder = with(this)

    public class Builder internal constructor() : AbstractBondLadderReinvestmentPreferencesResponse.Builder<Builder,
        KeepReinvestmentUntilTerminatedDateResponse>() {
      private var terminatedDate: DateTime? = null

      // Null is accepted here; the missing-value failure is deferred to build().
      public fun terminatedDate(terminatedDate: DateTime?): Builder = apply {
        this.terminatedDate = terminatedDate
      }

      // Throws IllegalArgumentException when the date was never set or was set to null, so the !!
      // in both build methods cannot throw.
      private fun validate() {
        require(null != terminatedDate) { "KeepReinvestmentUntilTerminatedDateResponse: Required property terminatedDate is null" }
      }

      // For example, with().build() fails with the message above, while
      // with().terminatedDate(d).build() returns an instance holding d.
      override fun build(): AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse {
        validate()
        return AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse(
            terminatedDate!!)
      }

      override fun buildForTesting(): AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse {
        validate()
        return AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse(
            terminatedDate!!)
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      /**
       * A null argument yields a builder with no date, so build() fails until terminatedDate is
       * called.
       */
      @JvmStatic
      public fun with(that:
          AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse?):
          Builder = Builder().apply {
        terminatedDate(that?.terminatedDate)
      }
    }
  }

  @JsonClassDescription("")
  class KeepReinvestmentOnResponse internal constructor() : AbstractBondLadderReinvestmentPreferencesResponse() {
    /**
     * This class has no state, so any two instances of exactly this class are equal. Comparing
     * runtime classes keeps On and Off responses unequal even though both are empty.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other != null && this::class.java == other::class.java
    }

    /**
     * Objects.hash with no arguments returns the same constant for every instance, which matches
     * equals.
     */
    override fun hashCode(): Int = Objects.hash()

    public fun copyToBuilder(): Builder = with(this)

    public class Builder internal constructor() : AbstractBondLadderReinvestmentPreferencesResponse.Builder<Builder,
        KeepReinvestmentOnResponse>() {
      private fun validate() {
      }

      override fun build(): AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOnResponse {
        validate()
        return AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOnResponse()
      }

      override fun buildForTesting(): AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOnResponse {
        validate()
        return AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOnResponse()
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      /**
       * The argument is ignored because there are no fields to copy.
       */
      @JvmStatic
      public fun with(that: AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOnResponse?):
          Builder = Builder()
    }
  }

  /**
   * Carries no data; it differs from the "on" response only by class and type name.
   */
  @JsonClassDescription("")
  class KeepReinvestmentOffResponse internal constructor() : AbstractBondLadderReinvestmentPreferencesResponse() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other != null && this::class.java == other::class.java
    }

    override fun hashCode(): Int = Objects.hash()

    public fun copyToBuilder(): Builder = with(this)

    public class Builder internal constructor() : AbstractBondLadderReinvestmentPreferencesResponse.Builder<Builder,
        KeepReinvestmentOffResponse>() {
      private fun validate() {
      }

      override fun build(): AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse {
        validate()
        return AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse()
      }

      override fun buildForTesting(): AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse {
        validate()
        return AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse()
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse?):
          Builder = Builder()
    }
  }

  /**
   * T is the concrete builder's own type and V the response it produces; both build methods must
   * return V.
   */
  public abstract class Builder<T : Builder<T, V>, V : AbstractBondLadderReinvestmentPreferencesResponse> {
    public abstract fun build(): V

    public abstract fun buildForTesting(): V
  }

  /**
   * Used when the type id is absent or unknown. equals compares exact classes, so an instance of a
   * subclass is never equal to a base instance.
   */
  public open class DefaultEmptyAbstractBondLadderReinvestmentPreferencesResponse internal constructor() :
      AbstractBondLadderReinvestmentPreferencesResponse() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other != null && this::class.java == other::class.java
    }

    override fun hashCode(): Int = Objects.hash()

    /**
     * Returns a fresh builder directly, because this class has no companion with() methods.
     */
    public fun copyToBuilder():
        AbstractBondLadderReinvestmentPreferencesResponse.DefaultEmptyAbstractBondLadderReinvestmentPreferencesResponse.Builder =
        Builder()

    /**
     * Declared with the base type as V, while both overrides narrow the return type to this class.
     */
    public class Builder internal constructor() : AbstractBondLadderReinvestmentPreferencesResponse.Builder<Builder,
        AbstractBondLadderReinvestmentPreferencesResponse>() {
      private fun validate() {
      }

      override fun build():
          AbstractBondLadderReinvestmentPreferencesResponse.DefaultEmptyAbstractBondLadderReinvestmentPreferencesResponse
          {
        validate()
        return AbstractBondLadderReinvestmentPreferencesResponse.DefaultEmptyAbstractBondLadderReinvestmentPreferencesResponse()
      }

      override fun buildForTesting():
          AbstractBondLadderReinvestmentPreferencesResponse.DefaultEmptyAbstractBondLadderReinvestmentPreferencesResponse
          {
        validate()
        return AbstractBondLadderReinvestmentPreferencesResponse.DefaultEmptyAbstractBondLadderReinvestmentPreferencesResponse()
      }
    }
  }

  /**
   * Every method returns defaultSupplier.get(), so a subclass overrides only the cases it handles
   * and the rest fall back to the default.
   */
  public abstract class DefaultAbstractBondLadderReinvestmentPreferencesResponseVisitor<T>(
    private val defaultSupplier: Supplier<T>,
  ) : AbstractBondLadderReinvestmentPreferencesResponseVisitor<T> {
    /**
     * The same value is returned on every unhandled visit.
     */
    public constructor(defaultValue: T) : this(Supplier { defaultValue })

    /**
     * On each unhandled visit, the exception class is instantiated through its no-argument
     * constructor and thrown. If instantiation fails with InstantiationException or
     * IllegalAccessException, that error is wrapped in a RuntimeException and thrown instead.
     */
    public constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
        try {
          throw defaultError.newInstance()
        } catch (error: InstantiationException) {
          throw RuntimeException(error)
        } catch (error: IllegalAccessException) {
          throw RuntimeException(error)
        }
    })

    override fun visit(subclassInstance:
        AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOnResponse): T =
        defaultSupplier.get()

    override fun visit(subclassInstance:
        AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse): T =
        defaultSupplier.get()

    override fun visit(subclassInstance:
        AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse): T =
        defaultSupplier.get()

    /**
     * Reached for the empty default response and its subclasses.
     */
    override fun visitDefault(instance: AbstractBondLadderReinvestmentPreferencesResponse): T =
        defaultSupplier.get()
  }

  /**
   * One overload exists per named variant, plus visitDefault for the fallback. An implementation
   * must handle all four.
   */
  public interface AbstractBondLadderReinvestmentPreferencesResponseVisitor<T> {
    public fun visit(subclassInstance:
        AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOnResponse): T

    public fun visit(subclassInstance:
        AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse): T

    public fun visit(subclassInstance:
        AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse): T

    public fun visitDefault(instance: AbstractBondLadderReinvestmentPreferencesResponse): T
  }
}
