/*
 * Models an error with a headline and a body as a sealed hierarchy that Jackson reads
 * polymorphically from the "type" property: "FatalInstrumentAdditionError" selects the fatal
 * subclass, while "default-empty" or a missing or unrecognised type falls back to
 * DefaultEmptyInstrumentAdditionError. Each subclass has a builder built on a self-typed base
 * whose setters chain and whose build rejects a null field with IllegalArgumentException. visit
 * routes the fatal subclass to its own visitor method and every other instance to visitDefault,
 * and DefaultInstrumentAdditionErrorVisitor answers both from one supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier

@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type",
    visible = true, defaultImpl = InstrumentAdditionError.DefaultEmptyInstrumentAdditionError::class)
@JsonSubTypes(
    JsonSubTypes.Type(value = InstrumentAdditionError.FatalInstrumentAdditionError::class,
        name = "FatalInstrumentAdditionError"),
    JsonSubTypes.Type(value = InstrumentAdditionError.DefaultEmptyInstrumentAdditionError::class, name = "default-empty"))
public sealed class InstrumentAdditionError(
  public open val headline: String,
  public open val body: String
) {
  /**
   * The fatal check comes first; a DefaultEmpty instance and any other subclass both reach
   * visitDefault, so the else branch gives the same result as the DefaultEmpty branch.
   */
  public inline fun <T> visit(visitor: InstrumentAdditionErrorVisitor<T>): T = when (this) {
      is FatalInstrumentAdditionError -> visitor.visit(this)
      is DefaultEmptyInstrumentAdditionError -> visitor.visitDefault(this)
      else -> visitor.visitDefault(this)
    }

  /**
   * T is the concrete builder itself, so the shared setters return the subclass builder and chains
   * keep its type; V is the error type that build produces.
   */
  public abstract class Builder<T : Builder<T, V>, V : InstrumentAdditionError> {
    /**
     * Null means not yet set; the subclass validate turns a null here into an
     * IllegalArgumentException at build time.
     */
    protected var headline: String? = null


    protected var body: String? = null


    public open fun headline(headline: String?): T {
      this.headline = headline
      return this as T
    }

    public open fun body(body: String?): T {
      this.body = body
      return this as T
    }

    public abstract fun build(): V

    public abstract fun buildForTesting(): V
  }

  @JsonClassDescription("")
  public data class FatalInstrumentAdditionError public constructor(
    @JsonProperty(value = "headline")
    public override val headline: String,
    @JsonProperty(value = "body")
    public override val body: String
  ) : InstrumentAdditionError(headline = headline, body = body) {
    /**
     * Returns a new builder preloaded with this instance's headline and body; edits to that
     * builder leave this instance unchanged.
     */
    public fun copyToBuilder(): Builder = InstrumentAdditionError.FatalInstrumentAdditionError.with(
        this@FatalInstrumentAdditionError)

    public companion object {
      @JvmStatic
      public fun with(): InstrumentAdditionError.FatalInstrumentAdditionError.Builder = FatalInstrumentAdditionError.Builder()

      // Passing null yields a builder with both fields unset, so build then throws until headline
      // and body are supplied.
      @JvmStatic
      public fun with(that: InstrumentAdditionError.FatalInstrumentAdditionError?):
          InstrumentAdditionError.FatalInstrumentAdditionError.Builder {
          val builder: Builder = Builder()
          builder.headline(that?.headline).body(that?.body)
          return builder
        }
    }

    public class Builder : InstrumentAdditionError.Builder<Builder,
        InstrumentAdditionError.FatalInstrumentAdditionError>() {
      public override fun headline(headline: String?):
          InstrumentAdditionError.FatalInstrumentAdditionError.Builder {
        this.headline = headline
        return this
      }

      public override fun body(body: String?):
          InstrumentAdditionError.FatalInstrumentAdditionError.Builder {
        this.body = body
        return this
      }

      /**
       * Headline is checked first, so when both fields are missing the message names headline.
       */
      private fun validate(): Unit {
        if(this.headline == null) {
          throw IllegalArgumentException("FatalInstrumentAdditionError: Required property headline is null".toString())
        }

        if(this.body == null) {
          throw IllegalArgumentException("FatalInstrumentAdditionError: Required property body is null".toString())
        }
      }

      public override fun build():
          InstrumentAdditionError.FatalInstrumentAdditionError {
        validate()
        // The non-null assertions cannot fail here because validate has already thrown for either
        // null.
        val headline: String = this.headline!!
        val body: String = this.body!!
        return FatalInstrumentAdditionError(headline = headline, body = body)
      }

      /**
       * Runs the same validation and construction as build, so a test cannot create an instance
       * with a missing field either.
       */
      public override fun buildForTesting():
          InstrumentAdditionError.FatalInstrumentAdditionError {
        validate()
        val headline: String = this.headline!!
        val body: String = this.body!!
        return FatalInstrumentAdditionError(headline = headline, body = body)
      }
    }
  }

  public open class DefaultEmptyInstrumentAdditionError public constructor(
    @JsonProperty("headline")
    public override val headline: String,
    @JsonProperty("body")
    public override val body: String
  ) : InstrumentAdditionError(headline = headline, body = body) {
    /**
     * The inherited setters return Builder because T is bound to it, which keeps the chain typed
     * without overriding them.
     */
    public fun copyToBuilder(): Builder = Builder().headline(headline).body(body)

    /**
     * V is the base sealed type, but build and buildForTesting narrow their return type to
     * DefaultEmptyInstrumentAdditionError.
     */
    public class Builder : InstrumentAdditionError.Builder<Builder,
        InstrumentAdditionError>() {
      private fun validate(): Unit {
        if(this.headline == null) {
          throw IllegalArgumentException("InstrumentAdditionError: Required property headline is null".toString())
        }

        if(this.body == null) {
          throw IllegalArgumentException("InstrumentAdditionError: Required property body is null".toString())
        }
      }

      public override fun build(): InstrumentAdditionError.DefaultEmptyInstrumentAdditionError {
        validate()
        val headline: String = this.headline!!
        val body: String = this.body!!
        return DefaultEmptyInstrumentAdditionError(headline = headline, body = body)
      }

      public override fun buildForTesting(): InstrumentAdditionError.DefaultEmptyInstrumentAdditionError {
        validate()
        val headline: String = this.headline!!
        val body: String = this.body!!
        return DefaultEmptyInstrumentAdditionError(headline = headline, body = body)
      }
    }
  }

  public interface InstrumentAdditionErrorVisitor<T> {
    public fun visit(subclassInstance: FatalInstrumentAdditionError): T

    public fun visitDefault(instance: InstrumentAdditionError): T
  }

  public abstract class DefaultInstrumentAdditionErrorVisitor<T>(
    private val defaultSupplier: Supplier<T>
  ) : InstrumentAdditionError.InstrumentAdditionErrorVisitor<T> {
    public constructor(defaultValue: T): this(defaultSupplier = Supplier { defaultValue })

    /**
     * As in the other constructor, each unhandled visit reflectively creates and throws a new
     * exception of the given class, and a failure to instantiate it is rethrown wrapped in
     * RuntimeException.
     */
    public constructor(defaultError: Class<out RuntimeException>): this(defaultSupplier = Supplier {
      try {
        throw defaultError.newInstance()
      } catch (e: InstantiationException) {
        throw RuntimeException(e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
      }
    })

    public override fun visit(subclassInstance: FatalInstrumentAdditionError): T =
        defaultSupplier.get()

    /**
     * Covers DefaultEmpty instances, including those Jackson produced for a missing or
     * unrecognised type, unless a subclass overrides it.
     */
    public override fun visitDefault(instance: InstrumentAdditionError): T = defaultSupplier.get()
  }
}
