/*
 * Models an advice-tab disclosure, a call-to-action text paired with a URL, as a sealed hierarchy
 * that Jackson deserializes by its "type" property. Each concrete subtype has a nested builder on
 * top of a shared generic builder, which holds both nullable fields until build checks them.
 * Callers branch on the subtype with visit and a visitor, or extend the default visitor so that
 * unhandled cases return one fallback value or throw.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier

/**
 * A missing or unknown "type" value deserializes as the default-empty subtype instead of failing.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = AbstractAdviceTabDisclosure.DefaultEmptyAbstractAdviceTabDisclosure::class
)
@JsonSubTypes(
  JsonSubTypes.Type(
    name = "SimpleAdviceTabDisclosure",
    value = AbstractAdviceTabDisclosure.SimpleAdviceTabDisclosure::class
  ),
  JsonSubTypes.Type(
    name = "default-empty",
    value = AbstractAdviceTabDisclosure.DefaultEmptyAbstractAdviceTabDisclosure::class
  )
)
@JsonClassDescription("")
sealed class AbstractAdviceTabDisclosure(
  @JsonProperty("disclosureCtaText")
  open val disclosureCtaText: String?,
  @JsonProperty("disclosureUrl")
  open val disclosureUrl: String?
) {
  @JsonClassDescription("")
  data class SimpleAdviceTabDisclosure(
    @JsonProperty("disclosureCtaText")
    override val disclosureCtaText: String,
    @JsonProperty("disclosureUrl")
    override val disclosureUrl: String
  ) : AbstractAdviceTabDisclosure(
    disclosureCtaText = disclosureCtaText,
    disclosureUrl = disclosureUrl
  ) {
    /**
     * Prefills a new builder with both current values through with(this), so a caller can change
     * one field and build a modified copy.
     */
    fun copyToBuilder(): Builder = with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: SimpleAdviceTabDisclosure?): Builder = Builder()
        .disclosureCtaText(that?.disclosureCtaText)
        .disclosureUrl(that?.disclosureUrl)
    }

    /**
     * Overrides the setters only so they return this Builder type, while the stored fields stay in
     * the base builder.
     */
    class Builder : AbstractAdviceTabDisclosure.Builder<Builder, SimpleAdviceTabDisclosure>() {
      override fun disclosureCtaText(disclosureCtaText: String?): Builder = apply {
        this.disclosureCtaText = disclosureCtaText
      }

      override fun disclosureUrl(disclosureUrl: String?): Builder = apply {
        this.disclosureUrl = disclosureUrl
      }
      /**
       * Runs before construction so a missing field fails with an IllegalArgumentException that
       * names it, rather than a bare NullPointerException from the !! below.
       */
      private fun validate() {
        requireNotNull(this.disclosureCtaText) {
          "SimpleAdviceTabDisclosure: Required property disclosureCtaText is null"
        }
        requireNotNull(this.disclosureUrl) {
          "SimpleAdviceTabDisclosure: Required property disclosureUrl is null"
        }
      }

      override fun build(): SimpleAdviceTabDisclosure {
        validate()
        return SimpleAdviceTabDisclosure(
          disclosureCtaText = this.disclosureCtaText!!,
          disclosureUrl = this.disclosureUrl!!
        )
      }

      /**
       * Performs the same checks and construction as build.
       */
      override fun buildForTesting(): SimpleAdviceTabDisclosure {
        validate()
        return SimpleAdviceTabDisclosure(
          disclosureCtaText = this.disclosureCtaText!!,
          disclosureUrl = this.disclosureUrl!!
        )
      }
    }
  }

  /**
   * Jackson's target when the type id is absent or unknown; unlike the data-class subtype, it is
   * open.
   */
  open class DefaultEmptyAbstractAdviceTabDisclosure(
    @JsonProperty("disclosureCtaText")
    override val disclosureCtaText: String,
    @JsonProperty("disclosureUrl")
    override val disclosureUrl: String
  ) : AbstractAdviceTabDisclosure(
    disclosureCtaText = disclosureCtaText,
    disclosureUrl = disclosureUrl
  ) {
    fun copyToBuilder(): Builder = Builder()
      .disclosureCtaText(disclosureCtaText)
      .disclosureUrl(disclosureUrl)

    /**
     * V is the base type, but build returns the concrete class through a covariant override, and
     * the setters are inherited from the base builder.
     */
    class Builder : AbstractAdviceTabDisclosure.Builder<Builder, AbstractAdviceTabDisclosure>() {
      private fun validate() {
        requireNotNull(this.disclosureCtaText) {
          "AbstractAdviceTabDisclosure: Required property disclosureCtaText is null"
        }
        requireNotNull(this.disclosureUrl) {
          "AbstractAdviceTabDisclosure: Required property disclosureUrl is null"
        }
      }

      override fun build(): DefaultEmptyAbstractAdviceTabDisclosure {
        validate()
        return DefaultEmptyAbstractAdviceTabDisclosure(
          disclosureCtaText = this.disclosureCtaText!!,
          disclosureUrl = this.disclosureUrl!!
        )
      }

      override fun buildForTesting(): DefaultEmptyAbstractAdviceTabDisclosure {
        validate()
        return DefaultEmptyAbstractAdviceTabDisclosure(
          disclosureCtaText = this.disclosureCtaText!!,
          disclosureUrl = this.disclosureUrl!!
        )
      }
    }
  }

  /**
   * T is the concrete builder itself, so the base setters cast this to T and chained calls keep
   * the subtype's methods; for example, with().disclosureCtaText(a).disclosureUrl(b).build() stays
   * typed as the Simple builder.
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractAdviceTabDisclosure> {
    protected var disclosureCtaText: String? = null
    protected var disclosureUrl: String? = null
    abstract fun build(): V
    abstract fun buildForTesting(): V
    open fun disclosureCtaText(disclosureCtaText: String?): T = apply {
      this.disclosureCtaText = disclosureCtaText
    } as T

    open fun disclosureUrl(disclosureUrl: String?): T = apply {
      this.disclosureUrl = disclosureUrl
    } as T
  }

  /**
   * Dispatches on the runtime subtype: the Simple subtype goes to visit, the default-empty subtype
   * and anything else go to visitDefault, and the visitor's result is returned unchanged.
   */
  fun <T> visit(visitor: AbstractAdviceTabDisclosureVisitor<T>): T = run {
    when (this) {
      is SimpleAdviceTabDisclosure -> visitor.visit(this)
      is DefaultEmptyAbstractAdviceTabDisclosure -> visitor.visitDefault(this)
      else -> visitor.visitDefault(this)
    }
  }

  interface AbstractAdviceTabDisclosureVisitor<T> {
    fun visitDefault(instance: AbstractAdviceTabDisclosure): T
    fun visit(subclassInstance: SimpleAdviceTabDisclosure): T
  }

  /**
   * Base class for visitors that answer every case through one supplier; subclasses override only
   * the cases they handle.
   */
  @SuppressWarnings("LeakingThis")
  abstract class DefaultAbstractAdviceTabDisclosureVisitor<T> : AbstractAdviceTabDisclosureVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each visit creates a new exception from the class's no-argument constructor and throws it;
     * if that reflective creation fails, the failure is wrapped in a RuntimeException.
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

    /**
     * The supplier runs on every call, so a Supplier argument can yield a fresh value each time.
     */
    override fun visit(subclassInstance: SimpleAdviceTabDisclosure): T =
        defaultSupplier.get()

    override fun visitDefault(instance: AbstractAdviceTabDisclosure): T =
        defaultSupplier.get()
  }
}
