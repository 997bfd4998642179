package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo

import java.math.BigDecimal
import java.util.Objects
import java.util.function.Supplier

/**
 * The "type" property selects the subclass. A missing or unrecognized type deserializes to
 * DefaultEmptyAbstractYieldToMaturity instead of failing. visible = true also passes the type
 * property on to the chosen subclass.
 */
@JsonClassDescription("")
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type", defaultImpl =AbstractYieldToMaturity.DefaultEmptyAbstractYieldToMaturity::class, visible = true)
@JsonSubTypes(Type(value =AbstractYieldToMaturity.YieldToMaturityValue::class, name = "YieldToMaturityValue"), Type(value =AbstractYieldToMaturity.YieldToMaturityMaturing::class, name = "YieldToMaturityMaturing"), Type(value =AbstractYieldToMaturity.DefaultEmptyAbstractYieldToMaturity::class, name = "default-empty"))
sealed class AbstractYieldToMaturity {
  /**
   * Subclass YieldToMaturityValue.
   */
  @JsonClassDescription("")
  data class YieldToMaturityValue
    @JvmOverloads
    constructor(
      @JsonProperty("value")
      val value: BigDecimal,
    ) : AbstractYieldToMaturity() {
      /**
       * Returns a builder that can be modified for creating a copy.
       */
      fun copyToBuilder(): Builder = with(this)

      // Passing null to with(that) gives a builder whose value is null, so build() throws until
      // value is set.
      companion object {
        /**
         * Returns a builder for YieldToMaturityValue.
         */
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Returns a builder prefilled with the properties of the given YieldToMaturityValue instance.
         */
        @JvmStatic
        fun with(that: YieldToMaturityValue?): Builder =
          with().value(that?.value)
      }

      /**
       * Builder for YieldToMaturityValue.
       */
      class Builder : AbstractYieldToMaturity.Builder<Builder, YieldToMaturityValue>() {
        /**
         * This stays null until value() is called. Builders from with() therefore cannot build
         * without an explicit value.
         */
        private var value: BigDecimal? = null

        /**
         * Sets the value.
         */
        fun value(value: BigDecimal?): Builder {
          this.value = value
          return this
        }

        private fun validate() {
          // requireNotNull throws IllegalArgumentException with this message. This runs before the
          // !! in build, so a missing value never surfaces as a NullPointerException.
          requireNotNull(value) { "YieldToMaturityValue: Required property value is null" }
        }

        override fun build(): YieldToMaturityValue {
          validate()
          // The !! cannot fail here because validate() has just rejected null.
          return YieldToMaturityValue(value!!)
        }

        /**
         * For Testing only.
         */
        override fun buildForTesting(): YieldToMaturityValue {
          validate()
          // This performs the same validation as build(); the testing variant relaxes nothing.
          return YieldToMaturityValue(value!!)
        }
      }
    }

  /**
   * Subclass YieldToMaturityMaturing.
   */
  @JsonClassDescription("")
  data class YieldToMaturityMaturing
    @JvmOverloads
    constructor(
      @JsonProperty("value")
      val value: String,
    ) : AbstractYieldToMaturity() {
      /**
       * Returns a builder that can be modified for creating a copy.
       */
      fun copyToBuilder(): Builder = with(this)

      // As with YieldToMaturityValue, with(null) yields a builder that fails on build() until
      // value is set.
      companion object {
        /**
         * Returns a builder for YieldToMaturityMaturing.
         */
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Returns a builder prefilled with the properties of the given YieldToMaturityMaturing instance.
         */
        @JvmStatic
        fun with(that: YieldToMaturityMaturing?): Builder =
          with().value(that?.value)
      }

      /**
       * Builder for YieldToMaturityMaturing.
       */
      class Builder : AbstractYieldToMaturity.Builder<Builder, YieldToMaturityMaturing>() {
        /**
         * Unlike YieldToMaturityValue, this value is kept as a String and is never parsed as a
         * number.
         */
        private var value: String? = null

        /**
         * Sets the value.
         */
        fun value(value: String?): Builder {
          this.value = value
          return this
        }

        private fun validate() {
          // This throws IllegalArgumentException, so the !! below cannot fail.
          requireNotNull(value) { "YieldToMaturityMaturing: Required property value is null" }
        }

        override fun build(): YieldToMaturityMaturing {
          validate()
          return YieldToMaturityMaturing(value!!)
        }

        /**
         * For Testing only.
         */
        override fun buildForTesting(): YieldToMaturityMaturing {
          validate()
          return YieldToMaturityMaturing(value!!)
        }
      }
    }

  /**
   * Default empty class to help with deserialization. Shouldn't be used
   */
  open class DefaultEmptyAbstractYieldToMaturity : AbstractYieldToMaturity() {
    /**
     * Returns a builder that can be modified for creating a copy.
     */
    fun copyToBuilder(): Builder = Builder()

    /**
     * Equality method.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Equality compares the exact runtime class, so an instance of a subclass of this open class
      // never equals a base instance. The class has no state, so any two instances of the same
      // class are equal.
      if (other == null || javaClass != other.javaClass) return false
      return true
    }

    /**
     * Hash method.
     */
    override fun hashCode(): Int = Objects.hash()

    /**
     * Builder for DefaultEmptyAbstractYieldToMaturity.
     */
    class Builder : AbstractYieldToMaturity.Builder<Builder, AbstractYieldToMaturity>() {
      // There are no properties, so nothing is required.
      private fun validate() {
      }

      // The return type narrows the builder's declared V (AbstractYieldToMaturity) to this
      // concrete class.
      override fun build(): DefaultEmptyAbstractYieldToMaturity {
        validate()
        return DefaultEmptyAbstractYieldToMaturity()
      }

      /**
       * For Testing only.
       */
      override fun buildForTesting(): DefaultEmptyAbstractYieldToMaturity {
        validate()
        return DefaultEmptyAbstractYieldToMaturity()
      }
    }
  }

  /**
   * Builder contract for AbstractYieldToMaturity
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractYieldToMaturity> {
    /**
     * Build method. This may throw an IllegalArgumentException if some required properties
     * are not specified.
     */
    abstract fun build(): V

    /**
     * For Testing only.
     */
    abstract fun buildForTesting(): V
  }

  /**
   * Default visitor for the AbstractYieldToMaturity class. Every visit method returns the result of the default
   * supplier, which the chosen constructor sets to a fixed value, a given supplier, or the throwing of a new
   * instance of an exception class. Subclasses override the visit methods they need.
   */
  abstract class DefaultAbstractYieldToMaturityVisitor<out T> : AbstractYieldToMaturityVisitor<T> {
    /**
     * Exactly one constructor assigns this, and it is never reassigned.
     */
    private val defaultSupplier: Supplier<T>

    constructor(
      defaultValue: T,
    ) {
      // Every unhandled visit returns this same defaultValue instance.
      defaultSupplier = Supplier<T> { defaultValue }
    }

    constructor(
      defaultSupplier: Supplier<T>,
    ) {
      this.defaultSupplier = defaultSupplier
    }

    constructor(
      defaultError: Class<out RuntimeException>,
    ) {
      // The exception is created and thrown on each unhandled visit, not when the visitor is
      // constructed. The class needs an accessible no-argument constructor.
      defaultSupplier = Supplier<T> {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          // Reflection failures are wrapped so callers only ever see unchecked exceptions.
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visit(subclassInstance: YieldToMaturityValue): T = defaultSupplier.get()

    override fun visit(subclassInstance: YieldToMaturityMaturing): T = defaultSupplier.get()

    /**
     * This also handles DefaultEmptyAbstractYieldToMaturity, which has no visit overload of its
     * own.
     */
    override fun visitDefault(instance: AbstractYieldToMaturity): T = defaultSupplier.get()
  }

  /**
   * Visitor interface for types extending AbstractYieldToMaturity
   */
  interface AbstractYieldToMaturityVisitor<out T> {
    /**
     * The overload is chosen from the static argument type. Callers go through
     * AbstractYieldToMaturity.visit, which dispatches on the runtime type.
     */
    fun visit(subclassInstance: YieldToMaturityValue): T

    fun visit(subclassInstance: YieldToMaturityMaturing): T

    /**
     * Default method to call when on a subclass without a corresponding visit in the visitor.
     */
    fun visitDefault(instance: AbstractYieldToMaturity): T
  }

  /**
   * Visit method to perform operation on one of the sub models of AbstractYieldToMaturity.
   * @param visitor
   * @return <T> returns a value depending on which method in visitor is called.
   */
  fun <T> visit(visitor: AbstractYieldToMaturityVisitor<T>): T = when (this) {
    is DefaultEmptyAbstractYieldToMaturity -> visitor.visitDefault(this)
    is YieldToMaturityValue -> visitor.visit(this)
    is YieldToMaturityMaturing -> visitor.visit(this)
    else -> visitor.visitDefault(this)
  }
}
