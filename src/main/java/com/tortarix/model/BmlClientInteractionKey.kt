/*
 * Models a closed set of client interaction keys that Jackson reads and writes polymorphically,
 * with a "type" property choosing the subclass. Input with a missing or unrecognised type falls
 * back to the empty default key. Callers branch on a key through visit, which sends each listed
 * subclass to its own visitor overload and everything else to visitDefault. Each subclass has a
 * nested Builder whose build checks required fields, and copyToBuilder or the companion with
 * functions start a builder from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

/**
 * Because visible is true, the "type" value is passed on as a regular property as well as being
 * used to pick the subtype. An absent or unlisted type binds to
 * DefaultEmptyBmlClientInteractionKey.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  defaultImpl = BmlClientInteractionKey.DefaultEmptyBmlClientInteractionKey::class,
  visible = true
)
@JsonSubTypes(
  JsonSubTypes.Type(
    value = BmlClientInteractionKey.BmlClientInteractionKeyBmlGalleryRefresh::class,
    name = "BmlClientInteractionKeyBmlGalleryRefresh"
  ),
  JsonSubTypes.Type(
    value = BmlClientInteractionKey.BmlClientInteractionKeyBmlGalleryRefreshId::class,
    name = "BmlClientInteractionKeyBmlGalleryRefreshId"
  ),
  JsonSubTypes.Type(
    value = BmlClientInteractionKey.DefaultEmptyBmlClientInteractionKey::class,
    name = "default-empty"
  )
)
@JsonClassDescription("")
sealed class BmlClientInteractionKey {
  /**
   * A new subclass needs both a new overload here and a new branch in visit, or it ends up in
   * visitDefault.
   */
  interface BmlClientInteractionKeyVisitor<T> {
    fun visitDefault(instance: BmlClientInteractionKey): T

    fun visit(subclassInstance: BmlClientInteractionKeyBmlGalleryRefresh): T

    fun visit(subclassInstance: BmlClientInteractionKeyBmlGalleryRefreshId): T
  }

  /**
   * Every method returns the same supplier result, so a subclass overrides only the cases it
   * handles. The remaining cases yield the fixed value, the supplier's output, or a thrown
   * exception.
   */
  abstract class DefaultBmlClientInteractionKeyVisitor<T> : BmlClientInteractionKeyVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each call to the supplier creates defaultError through its no-arg constructor and throws it.
     * If the class cannot be instantiated or accessed, that failure is wrapped in a
     * RuntimeException instead.
     */
    constructor(defaultError: Class<out RuntimeException?>) {
      defaultSupplier = Supplier<T> {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visitDefault(instance: BmlClientInteractionKey): T { return defaultSupplier.get()
    }

    override fun visit(subclassInstance: BmlClientInteractionKey.BmlClientInteractionKeyBmlGalleryRefresh): T { return defaultSupplier.get()
    }

    override fun visit(subclassInstance: BmlClientInteractionKeyBmlGalleryRefreshId): T { return defaultSupplier.get()
    }
  }

  /**
   * Subclasses of the open DefaultEmptyBmlClientInteractionKey match its branch. Any other
   * unmatched instance also reaches visitDefault through else.
   */
  fun <T : Any?> visit(visitor: BmlClientInteractionKey.BmlClientInteractionKeyVisitor<T>): T {
    return when (this) {
      is BmlClientInteractionKey.BmlClientInteractionKeyBmlGalleryRefresh -> visitor.visit(this)
      is BmlClientInteractionKey.BmlClientInteractionKeyBmlGalleryRefreshId -> visitor.visit(this)
      is BmlClientInteractionKey.DefaultEmptyBmlClientInteractionKey -> visitor.visitDefault(this)
      else -> visitor.visitDefault(this)
    }
  }

  open class DefaultEmptyBmlClientInteractionKey : BmlClientInteractionKey {

    constructor() {
    }

    /**
     * Equality compares runtime classes, so two plain instances are equal, but a subclass instance
     * never equals a plain one.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      return other != null && javaClass == other.javaClass
    }

    /**
     * Objects.hash() with no arguments hashes an empty array and returns 1 for every instance,
     * which keeps it consistent with equals.
     */
    override fun hashCode(): Int { return Objects.hash()
    }

    fun copyToBuilder(): Builder {
      return Builder()
    }

    class Builder : BmlClientInteractionKey.Builder<Builder, BmlClientInteractionKey>() {
      override fun build(): BmlClientInteractionKey.DefaultEmptyBmlClientInteractionKey {
        validate()
        return BmlClientInteractionKey.DefaultEmptyBmlClientInteractionKey()
      }

      override fun buildForTesting(): BmlClientInteractionKey.DefaultEmptyBmlClientInteractionKey {
        validate()
        return BmlClientInteractionKey.DefaultEmptyBmlClientInteractionKey()
      }

      private fun validate() {

      }
    }
  }

  @JsonClassDescription("")
  data class BmlClientInteractionKeyBmlGalleryRefreshId(
    @JsonProperty("id") val id: String
  ) : BmlClientInteractionKey() {

    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : BmlClientInteractionKey.Builder<Builder, BmlClientInteractionKeyBmlGalleryRefreshId>() {
      /**
       * The field is nullable so setters can run in any order. build then rejects a null id with
       * an IllegalArgumentException from require.
       */
      private var id: String? = null

      fun id(id: String?): Builder {
        this.id = id
        return this
      }

      private fun validate() {
        require(id != null) { "BmlClientInteractionKeyBmlGalleryRefreshId: Required property id is null" }
      }

      override fun build(): BmlClientInteractionKeyBmlGalleryRefreshId {
        validate()

        return BmlClientInteractionKeyBmlGalleryRefreshId(
          id = id!!
        )
      }

      override fun buildForTesting(): BmlClientInteractionKeyBmlGalleryRefreshId {
        validate()

        return BmlClientInteractionKeyBmlGalleryRefreshId(
          id = id!!
        )
      }
    }
    companion object {
      /**
       * Passing null leaves id unset, so build fails validation until id is supplied.
       */
      @JvmStatic
      fun with(that: BmlClientInteractionKeyBmlGalleryRefreshId?): Builder {
        return Builder()
          .id(
            id = that?.id
          )
      }

      @JvmStatic
      fun with(): Builder {
        return Builder()
      }
    }
  }

  @JsonClassDescription("")
  class BmlClientInteractionKeyBmlGalleryRefresh : BmlClientInteractionKey {

    constructor() {
    }

    /**
     * Equality is class-based, as in the default key: all instances of this class compare equal
     * and hash to 1.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int { return Objects.hash()
    }

    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : BmlClientInteractionKey.Builder<Builder, BmlClientInteractionKeyBmlGalleryRefresh>() {
      override fun build(): BmlClientInteractionKeyBmlGalleryRefresh {
        validate()
        return BmlClientInteractionKeyBmlGalleryRefresh()
      }

      override fun buildForTesting(): BmlClientInteractionKeyBmlGalleryRefresh {
        validate()
        return BmlClientInteractionKeyBmlGalleryRefresh()
      }

      private fun validate() {

      }
    }
    companion object {
      /**
       * The argument is not read, since this key has no properties, so the result is the same as
       * with().
       */
      @JvmStatic
      fun with(that: BmlClientInteractionKeyBmlGalleryRefresh?): Builder {
        val builder = Builder()

        return builder
      }

      @JvmStatic
      fun with(): Builder {
        return Builder()
      }
    }
  }

  abstract class Builder<T : Builder<T, V>, V : BmlClientInteractionKey> {
    abstract fun build(): V

    abstract fun buildForTesting(): V
  }
}
