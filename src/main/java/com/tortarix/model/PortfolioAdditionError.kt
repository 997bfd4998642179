/*
 * Models an error with a headline and a body as a sealed hierarchy that Jackson picks by its
 * "type" property. Each variant has a nested fluent builder that fills the base Builder's nullable
 * fields and checks both are set before it constructs. Callers branch on the variant through
 * visit, which dispatches to a PortfolioAdditionErrorVisitor. DefaultPortfolioAdditionErrorVisitor
 * lets them override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier

@JsonClassDescription("")
@JsonSubTypes(
    JsonSubTypes.Type(value = PortfolioAdditionError.FatalPortfolioAdditionError::class, name = "FatalPortfolioAdditionError"),
    JsonSubTypes.Type(value = PortfolioAdditionError.DefaultEmptyPortfolioAdditionError::class, name = "default-empty"),
)
/**
 * "FatalPortfolioAdditionError" selects the fatal variant. "default-empty", a missing property or
 * any other name all yield DefaultEmptyPortfolioAdditionError through defaultImpl.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = PortfolioAdditionError.DefaultEmptyPortfolioAdditionError::class,
    visible = true
)
sealed class PortfolioAdditionError constructor(@JsonProperty("headline") open val headline: String, @JsonProperty("body") open val body: String) {
  open class DefaultEmptyPortfolioAdditionError (@JsonProperty("headline") override val headline: String, @JsonProperty("body") override val body: String) : PortfolioAdditionError(headline, body)  {
    /**
     * V is the base type, but build narrows its return to DefaultEmptyPortfolioAdditionError.
     */
    class Builder : PortfolioAdditionError.Builder<Builder, PortfolioAdditionError>() {
      override fun build(): DefaultEmptyPortfolioAdditionError {
        validate()
        return DefaultEmptyPortfolioAdditionError(headline!!, body!!)
      }
      override fun buildForTesting(): DefaultEmptyPortfolioAdditionError {
        validate()
        return DefaultEmptyPortfolioAdditionError(headline!!, body!!)
      }
      /**
       * Throws IllegalArgumentException naming the first missing property, which keeps the !! in
       * both build methods from failing. For example, setting only headline("x") stops at the body
       * check.
       */
      private fun validate() {
        require(headline != null) { "PortfolioAdditionError: Required property headline is null" }
        require(body != null) { "PortfolioAdditionError: Required property body is null" }
      }
    }
    fun copyToBuilder(): Builder = Builder().headline(headline).body(body)
  }
  abstract class DefaultPortfolioAdditionErrorVisitor<T> : PortfolioAdditionErrorVisitor<T> {
    /**
     * Answers every case a subclass does not override. A value is shared across calls, and a
     * Supplier runs again on each visit. An exception class gets a fresh instance, made through
     * its no-argument constructor, which is thrown on every visit.
     */
    private val defaultSupplier: Supplier<T>
    constructor(defaultValue: T) { this.defaultSupplier = Supplier { defaultValue } }
    constructor(defaultSupplier: Supplier<T>) { this.defaultSupplier = defaultSupplier }
    constructor(defaultError: Class<out RuntimeException>) { this.defaultSupplier = Supplier { throw defaultError.newInstance() } }
    override fun visit(subclassInstance: FatalPortfolioAdditionError): T = defaultSupplier.get()
    override fun visitDefault(instance: PortfolioAdditionError): T = defaultSupplier.get()
  }
  @JsonClassDescription("")
  data class FatalPortfolioAdditionError (@JsonProperty("headline") override val headline: String, @JsonProperty("body") override val body: String) : PortfolioAdditionError(headline, body)  {
    companion object {
      @JvmStatic @JvmName("with") fun with(): Builder = Builder()
      /**
       * Passing null leaves both fields unset, so build fails validation until headline and body
       * are supplied.
       */
      @JvmStatic @JvmName("with") fun with(that: FatalPortfolioAdditionError?): Builder = Builder().headline(that?.headline).body(that?.body)
    }
    class Builder : PortfolioAdditionError.Builder<Builder, FatalPortfolioAdditionError>() {
      override fun headline(headline: String?): FatalPortfolioAdditionError.Builder {
        this.headline = headline
        return this
      }
      override fun body(body: String?): FatalPortfolioAdditionError.Builder {
        this.body = body
        return this
      }
      override fun build(): FatalPortfolioAdditionError {
        validate()
        return FatalPortfolioAdditionError(headline!!, body!!)
      }
      override fun buildForTesting(): FatalPortfolioAdditionError {
        validate()
        return FatalPortfolioAdditionError(headline!!, body!!)
      }
      private fun validate() {
        require(headline != null) { "FatalPortfolioAdditionError: Required property headline is null" }
        require(body != null) { "FatalPortfolioAdditionError: Required property body is null" }
      }
    }
    /**
     * Returns a builder prefilled with this instance's headline and body.
     */
    fun copyToBuilder(): Builder = with(this as FatalPortfolioAdditionError?)
  }

  /**
   * T is the concrete builder type, so the shared setters can return it through an unchecked cast
   * and keep chains on the subclass builder.
   */
  abstract class Builder<T : Builder<T, V>, V : PortfolioAdditionError> {
    protected var headline: String? = null
    protected var body: String? = null
    open fun headline(headline: String?): T {
      this.headline = headline
      return this as T
    }
    open fun body(body: String?): T {
      this.body = body
      return this as T
    }
    abstract fun build(): V
    abstract fun buildForTesting(): V
  }
  /**
   * DefaultEmptyPortfolioAdditionError and its subclasses go to visitDefault,
   * FatalPortfolioAdditionError goes to visit, and anything else also falls back to visitDefault.
   */
  fun <T> visit(visitor: PortfolioAdditionErrorVisitor<T>): T = when (this) {
    is DefaultEmptyPortfolioAdditionError -> visitor.visitDefault(this)
    is FatalPortfolioAdditionError -> visitor.visit(this)
    else -> visitor.visitDefault(this)
  }

  interface PortfolioAdditionErrorVisitor<T> {
    fun visit(subclassInstance: FatalPortfolioAdditionError): T
    fun visitDefault(instance: PortfolioAdditionError): T
  }
}
