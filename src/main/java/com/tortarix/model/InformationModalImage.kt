/*
 * Models the image shown in an information modal as a sealed hierarchy that Jackson reads and
 * writes by its "type" property: a URL image, a local image picked by InformationModalImageType,
 * or an empty fallback. Callers branch on the variant through visit and an
 * InformationModalImageVisitor, or extend the default visitor to handle only some variants. Each
 * variant has a Builder that checks required fields in validate before it constructs the immutable
 * instance, and copyToBuilder and with(...) go back from an instance to a prefilled builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

/**
 * When "type" is missing or names no registered subtype, defaultImpl makes Jackson build
 * DefaultEmptyInformationModalImage instead of failing, so payloads with new image kinds still
 * deserialize.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = InformationModalImage.DefaultEmptyInformationModalImage::class, visible = true)
@JsonSubTypes(JsonSubTypes.Type(InformationModalImage.InformationModalImageUrl::class, name = "InformationModalImageUrl"), JsonSubTypes.Type(InformationModalImage.InformationModalImageLocal::class, name = "InformationModalImageLocal"), JsonSubTypes.Type(InformationModalImage.DefaultEmptyInformationModalImage::class, name = "default-empty"))
@JsonClassDescription("")
sealed class InformationModalImage {
  /**
   * The when is exhaustive over the sealed subclasses, so a new subclass must get a branch here;
   * the empty fallback goes to visitDefault, which takes the base type.
   */
  fun <T> visit(visitor: InformationModalImageVisitor<T>): T = when (this) {
    is DefaultEmptyInformationModalImage -> {
      visitor.visitDefault(this)
    }
    is InformationModalImageUrl -> {
      visitor.visit(this)
    }
    is InformationModalImageLocal -> {
      visitor.visit(this)
    }
  }

  interface InformationModalImageVisitor<T> {
    fun visit(subclassInstance: InformationModalImageUrl): T

    fun visit(subclassInstance: InformationModalImageLocal): T

    fun visitDefault(instance: InformationModalImage): T
  }

  /**
   * Every callback returns defaultSupplier.get(), calling the supplier once per visit; subclasses
   * override only the variants they handle.
   */
  abstract class DefaultInformationModalImageVisitor<T>(
      private val defaultSupplier: Supplier<T>
  ) : InformationModalImageVisitor<T> {
    constructor(defaultValue: T) : this(defaultSupplier = Supplier { defaultValue })

    /**
     * Each visit creates and throws a new instance of defaultError through its no-argument
     * constructor; reflection failures are wrapped in RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) : this(defaultSupplier = Supplier<T> {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      })

    override fun visit(subclassInstance: InformationModalImageUrl) = defaultSupplier.get()

    override fun visit(subclassInstance: InformationModalImageLocal) = defaultSupplier.get()

    override fun visitDefault(instance: InformationModalImage) = defaultSupplier.get()
  }

  open class DefaultEmptyInformationModalImage : InformationModalImage() {
    /**
     * With no fields, Objects.hash() gives the same value, 1, for every instance, which matches
     * equals treating all instances of one exact class as equal.
     */
    override fun hashCode(): Int = Objects.hash()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The comparison is by exact runtime class, so an instance of a subclass of this open class
      // never equals a plain DefaultEmptyInformationModalImage.
      if (other == null || javaClass != other.javaClass) return false
      return true
    }

    fun copyToBuilder(): Builder = Builder()

    class Builder : InformationModalImage.Builder<DefaultEmptyInformationModalImage.Builder,
        InformationModalImage>() {
      public override fun build(): DefaultEmptyInformationModalImage {
        validate()
        return DefaultEmptyInformationModalImage()
      }

      /**
       * Build an instance, intended for use in tests.
       */
      public override fun buildForTesting(): DefaultEmptyInformationModalImage {
        validate()
        return DefaultEmptyInformationModalImage()
      }

      private fun validate() {
      }
    }
  }

  @JsonClassDescription("")
  data class InformationModalImageUrl(
      @JsonProperty("url") public val url: String
  ) : InformationModalImage() {
    /**
     * Goes through with(this), so the new builder starts with this instance's url.
     */
    fun copyToBuilder(): Builder = InformationModalImageUrl.with(this)

    class Builder : InformationModalImage.Builder<Builder, InformationModalImageUrl>() {
      private var url: String?

      init {
        this.url = null
      }

      fun url(url: String?): Builder {
        this.url = url
        return this
      }

      private fun validate() {
        // Because this runs first in build and buildForTesting, the url!! after it cannot throw;
        // for example, Builder().build() fails here with IllegalArgumentException.
        if (url == null) throw IllegalArgumentException("InformationModalImageUrl: Required property url is null")
      }

      public override fun build(): InformationModalImageUrl {
        validate()
        return InformationModalImageUrl(this.url!!)
      }

      /**
       * Build an instance, intended for use in tests.
       */
      public override fun buildForTesting(): InformationModalImageUrl {
        validate()
        return InformationModalImageUrl(this.url!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: InformationModalImageUrl?): Builder {
        val builder = Builder()
        builder.url(that?.url)
        return builder
      }
    }
  }

  @JsonClassDescription("")
  data class InformationModalImageLocal(
      @JsonProperty("image") public val image: InformationModalImageType
  ) : InformationModalImage() {
    fun copyToBuilder(): Builder = InformationModalImageLocal.with(this)

    class Builder : InformationModalImage.Builder<Builder, InformationModalImageLocal>() {
      private var image: InformationModalImageType?

      init {
        this.image = null
      }

      fun image(image: InformationModalImageType?): Builder {
        this.image = image
        return this
      }

      private fun validate() {
        // Same rule as for url: a builder whose image was never set, or set to null, throws here
        // before image!! is reached.
        if (image == null) throw IllegalArgumentException("InformationModalImageLocal: Required property image is null")
      }

      public override fun build(): InformationModalImageLocal {
        validate()
        return InformationModalImageLocal(this.image!!)
      }

      /**
       * Build an instance, intended for use in tests.
       */
      public override fun buildForTesting(): InformationModalImageLocal {
        validate()
        return InformationModalImageLocal(this.image!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: InformationModalImageLocal?): Builder {
        val builder = Builder()
        builder.image(that?.image)
        return builder
      }
    }
  }

  /**
   * Each variant's Builder fills in build and buildForTesting; in every builder shown, both run
   * validate and construct the same way.
   */
  abstract class Builder<B : Builder<B, V>, V : InformationModalImage> {
    public abstract fun build(): V

    public abstract fun buildForTesting(): V
  }
}
