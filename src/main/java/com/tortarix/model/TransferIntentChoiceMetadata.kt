/*
 * Models a piece of choice metadata that Jackson reads polymorphically from a "type" property. One
 * variant carries a required icon and two optional strings. A field-less empty variant is the
 * fallback. Each variant has a fluent builder whose build checks required fields. copyToBuilder
 * and with(that) turn an instance back into a pre-filled builder. Callers branch over variants
 * through visit, which routes each instance to a visitor method. The default visitor answers every
 * case with one fallback unless a case is overridden.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

/**
 * "type" selects the subtype. A missing or unresolvable name deserializes to the empty variant
 * instead of failing. visible=true also leaves the property available to the chosen subtype's
 * deserializer.
 */
@JsonTypeInfo(
  include = JsonTypeInfo.As.PROPERTY,
  use = JsonTypeInfo.Id.NAME,
  property = "type",
  defaultImpl = TransferIntentChoiceMetadata.DefaultEmptyTransferIntentChoiceMetadata::class,
  visible = true,
)
@JsonSubTypes(
  JsonSubTypes.Type(
    value = TransferIntentChoiceMetadata.TransferEntityChoiceMetadata::class,
    name = "TransferEntityChoiceMetadata",
  ),
  JsonSubTypes.Type(
      value = TransferIntentChoiceMetadata.DefaultEmptyTransferIntentChoiceMetadata::class,
      name = "default-empty",
  ),
)
@JsonClassDescription("")
sealed class TransferIntentChoiceMetadata {
  /**
   * Shared base for the variant builders, with V as the variant produced. In both builders here,
   * build and buildForTesting run the same validation and construct the same way.
   */
  abstract class Builder<T : Builder<T, V>, V : TransferIntentChoiceMetadata> {
    abstract fun build(): V
    abstract fun buildForTesting(): V
  }

  @JsonClassDescription("")
  data class TransferEntityChoiceMetadata(
    @JsonProperty("icon")
    val icon: IconIdentifier,
    @JsonProperty("institutionDisplayName")
    val institutionDisplayName: String? = null,
    @JsonProperty("subtype")
    val subtype: String? = null,
  ) : TransferIntentChoiceMetadata() {
    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: TransferEntityChoiceMetadata?): Builder {
        // A null `that` passes null to every setter, giving an empty builder whose build then
        // fails on the missing icon.
        return Builder().icon(that?.icon).institutionDisplayName(that?.institutionDisplayName)
            .subtype(that?.subtype)
      }
    }

    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder :
        TransferIntentChoiceMetadata.Builder<TransferEntityChoiceMetadata.Builder,
          TransferEntityChoiceMetadata>() {
      /**
       * Kept nullable so the builder can be filled in any order; build is where non-null is
       * enforced.
       */
      private var icon: IconIdentifier? = null

      private var institutionDisplayName: String? = null

      private var subtype: String? = null

      fun icon(icon: IconIdentifier?) = apply {
        this.icon = icon
      }

      fun institutionDisplayName(institutionDisplayName: String?) = apply {
        this.institutionDisplayName = institutionDisplayName
      }

      fun subtype(subtype: String?) = apply {
        this.subtype = subtype
      }

      override fun build(): TransferEntityChoiceMetadata {
        // validate must run before icon!! so that a missing icon raises IllegalArgumentException
        // with a named property instead of a bare NullPointerException.
        validate()
        return TransferEntityChoiceMetadata(icon = icon!!, institutionDisplayName =
            institutionDisplayName, subtype = subtype)
      }

      override fun buildForTesting(): TransferEntityChoiceMetadata {
        validate()
        return TransferEntityChoiceMetadata(icon = icon!!, institutionDisplayName =
            institutionDisplayName, subtype = subtype)
      }

      private fun validate() {
        require(icon != null) {
          "TransferEntityChoiceMetadata: Required property icon is null"
        }
      }
    }
  }

  /**
   * Has no fields, so equality is by exact runtime class. All instances of this class are equal to
   * each other, but an instance of a subclass of this open class is not equal to a base instance.
   */
  open class DefaultEmptyTransferIntentChoiceMetadata : TransferIntentChoiceMetadata() {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      // Hashing no values gives a constant, which matches the class-only equality above.
      return Objects.hash()
    }

    fun copyToBuilder(): Builder {
      return Builder()
    }

    /**
     * The type argument V is the base type, but build narrows its return type to the empty
     * variant.
     */
    class Builder :
        TransferIntentChoiceMetadata.Builder<DefaultEmptyTransferIntentChoiceMetadata.Builder,
          TransferIntentChoiceMetadata>() {
      override fun build(): DefaultEmptyTransferIntentChoiceMetadata {
        validate()
        return DefaultEmptyTransferIntentChoiceMetadata()
      }

      override fun buildForTesting(): DefaultEmptyTransferIntentChoiceMetadata {
        validate()
        return DefaultEmptyTransferIntentChoiceMetadata()
      }

      private fun validate() {
      }
    }
  }

  /**
   * Subclass this and override only the cases of interest. Each case left alone returns whatever
   * defaultSupplier yields.
   */
  abstract class DefaultTransferIntentChoiceMetadataVisitor<T> :
      TransferIntentChoiceMetadataVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      // The value is captured once, so every unhandled case returns that same object.
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * The class needs an accessible no-argument constructor. Each unhandled visit creates and
     * throws a fresh instance, and reflective construction failures are wrapped in
     * RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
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

    override fun visit(subclassInstance: TransferEntityChoiceMetadata): T {
      return defaultSupplier.get()
    }

    override fun visitDefault(instance: TransferIntentChoiceMetadata): T {
      return defaultSupplier.get()
    }
  }

  interface TransferIntentChoiceMetadataVisitor<T> {
    fun visit(subclassInstance: TransferEntityChoiceMetadata): T

    fun visitDefault(instance: TransferIntentChoiceMetadata): T
  }

  /**
   * The empty variant, including any subclass of it, matches first and goes to visitDefault. The
   * final branch sends any other subclass to visitDefault as well, so only the entity variant
   * reaches visit.
   */
  fun <T> visit(visitor: TransferIntentChoiceMetadataVisitor<T>): T {
    if (this is TransferIntentChoiceMetadata.DefaultEmptyTransferIntentChoiceMetadata) {
      return visitor.visitDefault(this)
    } else if (this is TransferIntentChoiceMetadata.TransferEntityChoiceMetadata) {
      return visitor.visit(this)
    } else {
      return visitor.visitDefault(this)
    }
  }
}
