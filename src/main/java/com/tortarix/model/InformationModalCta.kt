/*
 * Models the call-to-action button of an information modal as a sealed hierarchy that Jackson
 * deserializes by reading the "type" property and choosing a subtype. The destination and URL
 * variants carry button text plus a target, and a fallback variant carries only the display style.
 * Callers branch on the variant through visit() and a visitor rather than by casting. Instances
 * are created through each variant's Builder, where every required property is checked for null
 * before the constructor runs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier

/**
 * Jackson uses the "type" value to pick a subtype. When that value is absent or matches no
 * registered name, Jackson falls back to DefaultEmptyInformationModalCta, so unexpected input
 * still yields an object holding a displayStyle.
 */
@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  property = "type",
  include = JsonTypeInfo.As.PROPERTY,
  visible = true,
  defaultImpl = InformationModalCta.DefaultEmptyInformationModalCta::class
)
/**
 * The names here must equal the incoming "type" strings exactly. The name "default-empty" maps to
 * the same fallback type that defaultImpl selects.
 */
@JsonSubTypes(
  JsonSubTypes.Type(value = InformationModalCta.InformationModalCtaDestination::class,
                    name = "InformationModalCtaDestination"),
  JsonSubTypes.Type(value = InformationModalCta.InformationModalCtaUrl::class,
                    name = "InformationModalCtaUrl"),
  JsonSubTypes.Type(value = InformationModalCta.DefaultEmptyInformationModalCta::class,
                    name = "default-empty")
)

sealed class InformationModalCta constructor(
  @JsonProperty("displayStyle")
  open val displayStyle: InformationModalCtaDisplayStyle
) {
  /**
   * The fallback is tested first. Because DefaultEmptyInformationModalCta is open, any subclass of
   * it also reaches visitDefault rather than one of the typed visit overloads.
   */
  fun <T> visit(visitor: InformationModalCtaVisitor<T>): T {
    return when (this) {
      is DefaultEmptyInformationModalCta -> visitor.visitDefault(this)
      is InformationModalCtaDestination -> visitor.visit(this)
      is InformationModalCtaUrl -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }
  }

  /**
   * Each concrete variant has its own overload, and the fallback goes to visitDefault, which
   * receives it as the base type.
   */
  interface InformationModalCtaVisitor<T> {
    fun visit(subclassInstance: InformationModalCtaDestination): T
    fun visit(subclassInstance: InformationModalCtaUrl): T
    fun visitDefault(instance: InformationModalCta): T
  }

  /**
   * Visitor base class for [InformationModalCta] that returns a default for every subtype
   * unless overridden. The default comes from a fixed value, a [Supplier], or an exception
   * class that is instantiated and thrown.
   */
  abstract class DefaultInformationModalCtaVisitor<T> : InformationModalCtaVisitor<T> {
    /**
     * The supplier is invoked again on every visit call, not once at construction.
     */
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      // The lambda captures defaultValue, so every call returns that same value, and it is shared
      // and not copied.
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * On each call this builds a fresh exception through the class's no-argument constructor and
     * throws it. If that reflective construction fails, the reflection error is wrapped in a
     * RuntimeException instead.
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

    override fun visit(subclassInstance: InformationModalCtaDestination): T {
      return defaultSupplier.get()
    }
    override fun visit(subclassInstance: InformationModalCtaUrl): T {
      return defaultSupplier.get()
    }
    override fun visitDefault(instance: InformationModalCta): T {
      return defaultSupplier.get()
    }
  }

  /**
   * T is the concrete builder type itself, so inherited setters can return it and chained calls
   * keep the subtype's own setters available. V is the value that build produces.
   */
  abstract class Builder<T : Builder<T, V>, V : InformationModalCta> {
    protected var displayStyle: InformationModalCtaDisplayStyle? = null

    /**
     * The cast to T is unchecked. Each concrete builder overrides this setter so that it returns
     * its own type directly.
     */
    open fun displayStyle(displayStyle: InformationModalCtaDisplayStyle?): T {
      this.displayStyle = displayStyle
      return this as T
    }

    abstract fun build(): V

    /**
     * Exists for testing only.
     */
    abstract fun buildForTesting(): V
  }

  @JsonClassDescription("")
  data class InformationModalCtaDestination constructor(
      @JsonProperty("displayStyle")
      override val displayStyle: InformationModalCtaDisplayStyle,
      /**
     * Text for rendering the CTA button.
     */
    @JsonProperty("ctaText")
    val ctaText: String,
    /**
     * Enum representing the type of CTA destination.
     */
    @JsonProperty("ctaDestination")
    val ctaDestination: InformationModalCtaDestinationType,
    /**
     * Account id for the CTA destination.
     */
    @JsonProperty("ctaDestinationAccountId")
    val ctaDestinationAccountId: String
  ) : InformationModalCta(displayStyle) {
    /**
     * The builder is prefilled from this immutable instance through with(this), so changing the
     * builder never alters the original.
     */
    fun copyToBuilder(): Builder {
      return Companion.with(this)
    }

    class Builder() : InformationModalCta.Builder<Builder, InformationModalCtaDestination>() {

      /**
       * The fields stay nullable until build, so setters can run in any order and can also clear a
       * value.
       */
      private var ctaText: String? = null
      private var ctaDestination: InformationModalCtaDestinationType? = null
      private var ctaDestinationAccountId: String? = null

      override fun displayStyle(displayStyle: InformationModalCtaDisplayStyle?): Builder {
        this.displayStyle = displayStyle
        return this
      }
      fun ctaText(ctaText: String?): Builder {
        this.ctaText = ctaText
        return this
      }
      fun ctaDestination(ctaDestination: InformationModalCtaDestinationType?): Builder {
        this.ctaDestination = ctaDestination
        return this
      }
      fun ctaDestinationAccountId(ctaDestinationAccountId: String?): Builder {
        this.ctaDestinationAccountId = ctaDestinationAccountId
        return this
      }
      /**
       * The checks run in a fixed order and only the first missing property is reported. For
       * example, if both displayStyle and ctaText are null, the message names displayStyle.
       */
      private fun validate() {
        if (displayStyle == null) {
            throw IllegalArgumentException("InformationModalCtaDestination: Required property displayStyle is null")
        }
        if (ctaText == null) {
            throw IllegalArgumentException("InformationModalCtaDestination: Required property ctaText is null")
        }
        if (ctaDestination == null) {
            throw IllegalArgumentException("InformationModalCtaDestination: Required property ctaDestination is null")
        }
        if (ctaDestinationAccountId == null) {
            throw IllegalArgumentException("InformationModalCtaDestination: Required property ctaDestinationAccountId is null")
        }
      }

      override fun build(): InformationModalCtaDestination {
        // validate throws before construction, so the non-null assertions that follow never see a
        // null.
        validate()
        return InformationModalCtaDestination(displayStyle!!, ctaText!!, ctaDestination!!, ctaDestinationAccountId!!)
      }

      /**
       * Exists for testing only.
       */
      override fun buildForTesting(): InformationModalCtaDestination {
        // This applies the same validation and construction as build.
        validate()
        return InformationModalCtaDestination(displayStyle!!, ctaText!!, ctaDestination!!, ctaDestinationAccountId!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      /**
       * Passing null leaves every field null, so a later build fails on displayStyle unless the
       * caller sets each property first.
       */
      @JvmStatic
      fun with(that: InformationModalCtaDestination?): Builder {
        return Builder()
            .ctaText(that?.ctaText)
            .ctaDestination(that?.ctaDestination)
            .ctaDestinationAccountId(that?.ctaDestinationAccountId)
            .displayStyle(that?.displayStyle)
      }
    }
  }

  @JsonClassDescription("")
  data class InformationModalCtaUrl constructor(
      @JsonProperty("displayStyle")
      override val displayStyle: InformationModalCtaDisplayStyle,
      /**
     * Text for rendering the CTA button.
     */
    @JsonProperty("ctaText")
    val ctaText: String,
    /**
     * URL which the CTA button triggers the client to navigate to.
     */
    @JsonProperty("ctaUrl")
    val ctaUrl: String
  ) : InformationModalCta(displayStyle) {
    fun copyToBuilder(): Builder {
      return Companion.with(this)
    }

    /**
     * This mirrors the destination builder but holds only ctaText and ctaUrl besides displayStyle.
     */
    class Builder() : InformationModalCta.Builder<Builder, InformationModalCtaUrl>() {

      private var ctaText: String? = null
      private var ctaUrl: String? = null

      override fun displayStyle(displayStyle: InformationModalCtaDisplayStyle?): Builder {
        this.displayStyle = displayStyle
        return this
      }
      fun ctaText(ctaText: String?): Builder {
        this.ctaText = ctaText
        return this
      }
      fun ctaUrl(ctaUrl: String?): Builder {
        this.ctaUrl = ctaUrl
        return this
      }
      /**
       * The checks run in the order displayStyle, ctaText, ctaUrl, and only the first missing
       * property is reported.
       */
      private fun validate() {
        if (displayStyle == null) {
            throw IllegalArgumentException("InformationModalCtaUrl: Required property displayStyle is null")
        }
        if (ctaText == null) {
            throw IllegalArgumentException("InformationModalCtaUrl: Required property ctaText is null")
        }
        if (ctaUrl == null) {
            throw IllegalArgumentException("InformationModalCtaUrl: Required property ctaUrl is null")
        }
      }

      override fun build(): InformationModalCtaUrl {
        // After validate returns, all three fields are non-null, so the assertions hold.
        validate()
        return InformationModalCtaUrl(displayStyle!!, ctaText!!, ctaUrl!!)
      }

      /**
       * Exists for testing only.
       */
      override fun buildForTesting(): InformationModalCtaUrl {
        // Validation and construction here match build.
        validate()
        return InformationModalCtaUrl(displayStyle!!, ctaText!!, ctaUrl!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      /**
       * A null argument produces an empty builder, the same as calling with().
       */
      @JvmStatic
      fun with(that: InformationModalCtaUrl?): Builder {
        return Builder()
            .ctaText(that?.ctaText)
            .ctaUrl(that?.ctaUrl)
            .displayStyle(that?.displayStyle)
      }
    }
  }

  /**
   * This is the fallback variant chosen for a missing or unmatched type. It keeps only
   * displayStyle, so every other property in the input is left unused.
   */
  open class DefaultEmptyInformationModalCta constructor(
      @JsonProperty("displayStyle")
      override val displayStyle: InformationModalCtaDisplayStyle
  ) : InformationModalCta(displayStyle) {
    /**
     * No companion with() exists here, so a new Builder is filled directly with the only property.
     */
    fun copyToBuilder(): Builder {
      return Builder()
            .displayStyle(displayStyle)
    }

    /**
     * V is declared as the base type, but build narrows its return through a covariant override,
     * so callers still receive DefaultEmptyInformationModalCta.
     */
    class Builder() : InformationModalCta.Builder<Builder, InformationModalCta>() {

      private fun validate() {
        // displayStyle is the only required property, and its null check is the only condition
        // that makes build throw.
        if (displayStyle == null) {
            throw IllegalArgumentException("InformationModalCta: Required property displayStyle is null")
        }
      }

      override fun build(): DefaultEmptyInformationModalCta {
        validate()
        return DefaultEmptyInformationModalCta(displayStyle!!)
      }

      /**
       * Exists for testing only.
       */
      override fun buildForTesting(): DefaultEmptyInformationModalCta {
        validate()
        return DefaultEmptyInformationModalCta(displayStyle!!)
      }
    }
  }
}
