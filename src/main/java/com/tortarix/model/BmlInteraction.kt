package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

@JsonClassDescription("")
@JsonSubTypes(
  JsonSubTypes.Type(name = "BmlClientInteraction", value = BmlInteraction.BmlClientInteraction::class),
  JsonSubTypes.Type(name = "BmlInteractionLink", value = BmlInteraction.BmlServerInteraction.BmlInteractionLink::class),
  JsonSubTypes.Type(name = "BmlInteractionTooltip", value = BmlInteraction.BmlServerInteraction.BmlInteractionTooltip::class),
  JsonSubTypes.Type(name = "default-empty", value = BmlInteraction.DefaultEmptyBmlInteraction::class)
)
// Unknown "type" values deserialize to DefaultEmptyBmlInteraction
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = BmlInteraction.DefaultEmptyBmlInteraction::class
)
sealed class BmlInteraction {

  fun <T> visit(visitor: BmlInteractionVisitor<T>): T {
    // DefaultEmptyBmlInteraction is checked first, so instances of any of its subclasses also
    // reach visitDefault.
    return when (this) {
      is DefaultEmptyBmlInteraction -> visitor.visitDefault(this)
      is BmlClientInteraction -> visitor.visit(this)
      is BmlServerInteraction.BmlInteractionLink -> visitor.visit(this)
      is BmlServerInteraction.BmlInteractionTooltip -> visitor.visit(this)
      else -> {
        visitor.visitDefault(this)
      }
    }
  }

  interface BmlInteractionVisitor<T> {
    fun visitDefault(instance: BmlInteraction): T
    fun visit(subclassInstance: BmlClientInteraction): T
    fun visit(subclassInstance: BmlServerInteraction.BmlInteractionLink): T
    fun visit(subclassInstance: BmlServerInteraction.BmlInteractionTooltip): T
  }

  /**
   * Every case falls back to the default, so subclasses override only the cases they handle.
   */
  abstract class DefaultBmlInteractionVisitor<T> : BmlInteractionVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      // The same value object is returned from every visit. Use the Supplier constructor to get a
      // fresh value on each call.
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each default visit throws a new instance made through the no-arg constructor. A class
     * without an accessible one surfaces as a RuntimeException wrapping the reflection error.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          // The thrown instance passes straight through, since the catches below only match
          // reflection failures.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visitDefault(instance: BmlInteraction): T = defaultSupplier.get()

    override fun visit(subclassInstance: BmlClientInteraction): T = defaultSupplier.get()

    override fun visit(subclassInstance: BmlServerInteraction.BmlInteractionLink): T = defaultSupplier.get()

    override fun visit(subclassInstance: BmlServerInteraction.BmlInteractionTooltip): T = defaultSupplier.get()
  }

  /**
   * T is the concrete builder type, so chained setters keep returning that builder.
   */
  abstract class Builder<T : Builder<T, V>, V : BmlInteraction> {
    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  open class DefaultEmptyBmlInteraction : BmlInteraction() {

    override fun equals(other: Any?): Boolean {
      // Equality is by exact runtime class. Two instances of the same class are equal, while a
      // subclass instance never equals a base instance.
      return (this === other) || (other != null) && javaClass == other.javaClass
    }

    /**
     * Objects.hash with no arguments always returns the same value, which matches equals ignoring
     * state.
     */
    override fun hashCode(): Int = Objects.hash()

    class Builder : BmlInteraction.Builder<Builder, BmlInteraction>() {
      override fun build(): DefaultEmptyBmlInteraction {
        validate()
        return DefaultEmptyBmlInteraction()
      }

      override fun buildForTesting(): DefaultEmptyBmlInteraction {
        validate()
        return DefaultEmptyBmlInteraction()
      }

      private fun validate() {
      }
    }

    fun copyToBuilder(): Builder = Builder()
  }

  @JsonClassDescription("")
  data class BmlClientInteraction(
    @JsonProperty("key")
    val key: BmlClientInteractionKey
  ) : BmlInteraction() {

    class Builder : BmlInteraction.Builder<Builder, BmlClientInteraction>() {
      private var key: BmlClientInteractionKey? = null

      fun key(key: BmlClientInteractionKey?) = apply {
        this.key = key
      }

      override fun build(): BmlClientInteraction {
        validate()
        // validate rejects a null key with IllegalArgumentException first, so the !! here never
        // throws.
        return BmlClientInteraction(key!!)
      }

      override fun buildForTesting(): BmlClientInteraction {
        validate()
        return BmlClientInteraction(key!!)
      }

      private fun validate() {
        require(key != null) { "BmlClientInteraction: Required property key is null" }
      }
    }

    companion object {

      @JvmStatic
      fun with() = Builder()

      @JvmStatic
      fun with(that: BmlClientInteraction?) = Builder().key(that?.key)
    }

    fun copyToBuilder(): Builder = with(this)
  }

  @JsonClassDescription("")
  sealed class BmlServerInteraction(
    @JsonProperty("clickMetric")
    open val clickMetric: BmlClickMetric? = null
  ) : BmlInteraction() {

    @JsonClassDescription("")
    data class BmlInteractionLink(
      @JsonProperty("clickMetric")
      override val clickMetric: BmlClickMetric? = null,
      @JsonProperty("url")
      val url: String,
      @JsonProperty("linkTargetBehavior")
      val linkTargetBehavior: LinkTargetBehavior
    ) : BmlServerInteraction(clickMetric) {

      class Builder : BmlServerInteraction.Builder<Builder, BmlInteractionLink>() {
        private var url: String? = null
        private var linkTargetBehavior: LinkTargetBehavior? = null

        /**
         * Overridden so chaining returns this Builder. The value is stored in the base field that
         * build reads.
         */
        override fun clickMetric(clickMetric: BmlClickMetric?) = apply {
          super.clickMetric = clickMetric
        }

        fun url(url: String?) = apply {
          this.url = url
        }

        fun linkTargetBehavior(linkTargetBehavior: LinkTargetBehavior?) = apply {
          this.linkTargetBehavior = linkTargetBehavior
        }

        override fun build(): BmlInteractionLink {
          validate()
          // clickMetric is optional and may be null. url and linkTargetBehavior were already
          // checked by validate.
          return BmlInteractionLink(clickMetric, url!!, linkTargetBehavior!!)
        }

        override fun buildForTesting(): BmlInteractionLink {
          validate()
          return BmlInteractionLink(clickMetric, url!!, linkTargetBehavior!!)
        }

        private fun validate() {
          require(url != null) { "BmlInteractionLink: Required property url is null" }
          require(linkTargetBehavior != null) { "BmlInteractionLink: Required property linkTargetBehavior is null" }
        }
      }

      companion object {

        @JvmStatic
        fun with() = Builder()

        @JvmStatic
        fun with(that: BmlInteractionLink?) = Builder()
            .url(that?.url)
            .linkTargetBehavior(that?.linkTargetBehavior)
            .clickMetric(that?.clickMetric)
      }

      fun copyToBuilder(): Builder = with(this)
    }

    @JsonClassDescription("")
    data class BmlInteractionTooltip(
      @JsonProperty("clickMetric")
      override val clickMetric: BmlClickMetric? = null,
      @JsonProperty("content")
      val content: BmlNode,
      @JsonProperty("modalImpressionMetric")
      val modalImpressionMetric: BmlModalImpressionMetric? = null
    ) : BmlServerInteraction(clickMetric) {

      class Builder : BmlServerInteraction.Builder<Builder, BmlInteractionTooltip>() {
        private var content: BmlNode? = null
        private var modalImpressionMetric: BmlModalImpressionMetric? = null

        override fun clickMetric(clickMetric: BmlClickMetric?) = apply {
          super.clickMetric = clickMetric
        }

        fun content(content: BmlNode?) = apply {
          this.content = content
        }

        fun modalImpressionMetric(modalImpressionMetric: BmlModalImpressionMetric?) = apply {
          this.modalImpressionMetric = modalImpressionMetric
        }

        override fun build(): BmlInteractionTooltip {
          validate()
          // Only content is required; both metrics may be null.
          return BmlInteractionTooltip(clickMetric, content!!, modalImpressionMetric)
        }

        override fun buildForTesting(): BmlInteractionTooltip {
          validate()
          return BmlInteractionTooltip(clickMetric, content!!, modalImpressionMetric)
        }

        private fun validate() {
          require(content != null) { "BmlInteractionTooltip: Required property content is null" }
        }
      }

      companion object {

        @JvmStatic
        fun with() = Builder()

        @JvmStatic
        fun with(that: BmlInteractionTooltip?) = Builder()
            .content(that?.content)
            .modalImpressionMetric(that?.modalImpressionMetric)
            .clickMetric(that?.clickMetric)
      }

      fun copyToBuilder(): Builder = with(this)
    }

    abstract class Builder<T : Builder<T, V>, V : BmlServerInteraction> : BmlInteraction.Builder<T, V>() {
      protected var clickMetric: BmlClickMetric? = null

      open fun clickMetric(clickMetric: BmlClickMetric?): T {
        this.clickMetric = clickMetric
        // The cast holds only when T is the builder class itself, as it is in
        // BmlInteractionLink.Builder and BmlInteractionTooltip.Builder.
        @Suppress("UNCHECKED_CAST")
        return this as T
      }

      abstract override fun build(): V

      abstract override fun buildForTesting(): V
    }
  }
}
