package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id
import com.fasterxml.jackson.annotation.Nulls
import java.util.Objects
import java.util.function.Supplier

/**
 * Identifies an icon. Each sub-type corresponds to a specific category of icons.
 */
@JsonClassDescription("")
@JsonTypeInfo(
    use = Id.NAME,
    include = As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = IconIdentifier.DefaultEmptyIconIdentifier::class
)
/**
 * The names here must match the "type" property in JSON. A missing or unknown type falls back to
 * DefaultEmptyIconIdentifier through defaultImpl. The type property stays visible to the sub-type
 * as well.
 */
@JsonSubTypes(
    Type(value = IconIdentifier.TortarixIconIdentifier::class, name = "TortarixIconIdentifier"),
    Type(value = IconIdentifier.ExternalInstitutionIconIdentifier::class, name = "ExternalInstitutionIconIdentifier"),
    Type(value = IconIdentifier.CashCategoryIconIdentifier::class, name = "CashCategoryIconIdentifier"),
    Type(value = IconIdentifier.MiscIconIdentifier::class, name = "MiscIconIdentifier"),
    Type(value = IconIdentifier.StockPortfolioIconIdentifier::class, name = "StockPortfolioIconIdentifier"),
    Type(value = IconIdentifier.DefaultEmptyIconIdentifier::class, name = "default-empty")
)
public sealed class IconIdentifier {
  interface IconIdentifierVisitor<T> {
    fun visit(subclassInstance: TortarixIconIdentifier): T
    fun visit(subclassInstance: ExternalInstitutionIconIdentifier): T
    fun visit(subclassInstance: CashCategoryIconIdentifier): T
    fun visit(subclassInstance: MiscIconIdentifier): T
    fun visit(subclassInstance: StockPortfolioIconIdentifier): T
    fun visitDefault(instance: IconIdentifier): T
  }

  /**
   * Subclasses override only the cases they handle. Every other case, including visitDefault,
   * answers from the default supplier.
   */
  abstract class DefaultIconIdentifierVisitor<T> : IconIdentifierVisitor<T> {
    private val defaultSupplier: Supplier<T>
    /**
     * The supplier runs again on every visit, so each call can produce a new value.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Every visit returns this same value.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * Each visit throws a fresh instance made through the class's no-arg constructor. If that
     * instance can't be created, the InstantiationException or IllegalAccessException is rethrown
     * wrapped in a RuntimeException.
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

    override fun visit(subclassInstance: TortarixIconIdentifier): T = defaultSupplier.get()

    override fun visit(subclassInstance: ExternalInstitutionIconIdentifier): T = defaultSupplier.get()

    override fun visit(subclassInstance: CashCategoryIconIdentifier): T = defaultSupplier.get()

    override fun visit(subclassInstance: MiscIconIdentifier): T = defaultSupplier.get()

    override fun visit(subclassInstance: StockPortfolioIconIdentifier): T = defaultSupplier.get()

    override fun visitDefault(instance: IconIdentifier): T = defaultSupplier.get()
  }

  fun <T> visit(visitor: IconIdentifierVisitor<T>): T {
    // DefaultEmptyIconIdentifier is tested first, so it and any subclass of it always go to
    // visitDefault.
    return when(this) {
      is DefaultEmptyIconIdentifier -> visitor.visitDefault(this)
      is TortarixIconIdentifier -> visitor.visit(this)
      is ExternalInstitutionIconIdentifier -> visitor.visit(this)
      is CashCategoryIconIdentifier -> visitor.visit(this)
      is MiscIconIdentifier -> visitor.visit(this)
      is StockPortfolioIconIdentifier -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }
  }

  @JsonClassDescription("")
  data class TortarixIconIdentifier(
    @JsonProperty("value")
    val value: TortarixIcon
  ) : IconIdentifier() {

    fun copyToBuilder(): TortarixIconIdentifier.Builder = Companion.with(this)

    class Builder : IconIdentifier.Builder<TortarixIconIdentifier.Builder, TortarixIconIdentifier>() {
      private var value: TortarixIcon? = null

      fun value(value: TortarixIcon?): Builder {
        this.value = value
        return this
      }

      private fun validate() {
        // Throws IllegalArgumentException when value was never set or was set to null.
        require(this.value != null) { "TortarixIconIdentifier: Required property value is null" }
      }

      override fun build(): TortarixIconIdentifier {
        validate()
        // validate() has already rejected null, so the !! here does not throw.
        return TortarixIconIdentifier(value!!)
      }

      // Runs the same null check as build().
      override fun buildForTesting(): TortarixIconIdentifier = build()
    }

    companion object {
      @JvmStatic
      fun with(): TortarixIconIdentifier.Builder = Builder()

      @JvmStatic
      fun with(that: TortarixIconIdentifier?): TortarixIconIdentifier.Builder {
          val builder = Builder()
          // with(null) gives a builder with no value, and build() fails until value() is called.
          builder.value(that?.value)
          return builder
        }
    }
  }

  @JsonClassDescription("")
  data class ExternalInstitutionIconIdentifier(
    @JsonProperty("value")
    val value: InstitutionLogoIdentifier
  ) : IconIdentifier() {

    fun copyToBuilder(): ExternalInstitutionIconIdentifier.Builder = Companion.with(this)

    class Builder : IconIdentifier.Builder<ExternalInstitutionIconIdentifier.Builder, ExternalInstitutionIconIdentifier>() {
      private var value: InstitutionLogoIdentifier? = null

      fun value(value: InstitutionLogoIdentifier?): Builder {
        this.value = value
        return this
      }

      private fun validate() {
        require(this.value != null) { "ExternalInstitutionIconIdentifier: Required property value is null" }
      }

      override fun build(): ExternalInstitutionIconIdentifier {
        validate()
        return ExternalInstitutionIconIdentifier(value!!)
      }

      override fun buildForTesting(): ExternalInstitutionIconIdentifier = build()
    }

    companion object {
      @JvmStatic
      fun with(): ExternalInstitutionIconIdentifier.Builder = Builder()

      @JvmStatic
      fun with(that: ExternalInstitutionIconIdentifier?): ExternalInstitutionIconIdentifier.Builder {
          val builder = Builder()
          builder.value(that?.value)
          return builder
        }
    }
  }

  @JsonClassDescription("")
  data class CashCategoryIconIdentifier(
    @JsonProperty("value")
    val value: CashCategoryIcon
  ) : IconIdentifier() {

    fun copyToBuilder(): CashCategoryIconIdentifier.Builder = Companion.with(this)

    class Builder : IconIdentifier.Builder<CashCategoryIconIdentifier.Builder, CashCategoryIconIdentifier>() {
      private var value: CashCategoryIcon? = null

      fun value(value: CashCategoryIcon?): Builder {
        this.value = value
        return this
      }

      private fun validate() {
        require(this.value != null) { "CashCategoryIconIdentifier: Required property value is null" }
      }

      override fun build(): CashCategoryIconIdentifier {
        validate()
        return CashCategoryIconIdentifier(value!!)
      }

      override fun buildForTesting(): CashCategoryIconIdentifier = build()
    }

    companion object {
      @JvmStatic
      fun with(): CashCategoryIconIdentifier.Builder = Builder()

      @JvmStatic
      fun with(that: CashCategoryIconIdentifier?): CashCategoryIconIdentifier.Builder {
          val builder = Builder()
          builder.value(that?.value)
          return builder
        }
    }
  }

  @JsonClassDescription("")
  data class MiscIconIdentifier(
    @JsonProperty("value")
    val value: MiscIcon
  ) : IconIdentifier() {

    fun copyToBuilder(): MiscIconIdentifier.Builder = Companion.with(this)

    class Builder : IconIdentifier.Builder<MiscIconIdentifier.Builder, MiscIconIdentifier>() {
      private var value: MiscIcon? = null

      fun value(value: MiscIcon?): Builder {
        this.value = value
        return this
      }

      private fun validate() {
        require(this.value != null) { "MiscIconIdentifier: Required property value is null" }
      }

      override fun build(): MiscIconIdentifier {
        validate()
        return MiscIconIdentifier(value!!)
      }

      override fun buildForTesting(): MiscIconIdentifier = build()
    }

    companion object {
      @JvmStatic
      fun with(): MiscIconIdentifier.Builder = Builder()

      @JvmStatic
      fun with(that: MiscIconIdentifier?): MiscIconIdentifier.Builder {
          val builder = Builder()
          builder.value(that?.value)
          return builder
        }
    }
  }

  /**
   * A JSON null for stockIconImageUrls is read as an empty list, not as null.
   */
  @JsonClassDescription("")
  data class StockPortfolioIconIdentifier(
    @JsonProperty("stockIconImageUrls")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val stockIconImageUrls: MutableList<String> = mutableListOf()
  ) : IconIdentifier() {

    fun copyToBuilder(): StockPortfolioIconIdentifier.Builder = Companion.with(this)

    class Builder : IconIdentifier.Builder<StockPortfolioIconIdentifier.Builder, StockPortfolioIconIdentifier>() {
      // Starts empty, so build() succeeds with no URLs. Passing null to stockIconImageUrls() makes
      // later add calls do nothing, and build() then fails.
      private var stockIconImageUrls: MutableList<String>? = mutableListOf()

      fun stockIconImageUrls(stockIconImageUrls: List<String>?): Builder {
        // Copies the list, so later changes to the caller's list don't reach the builder.
        this.stockIconImageUrls = stockIconImageUrls?.toMutableList()
        return this
      }

      fun addStockIconImageUrls(vararg stockIconImageUrls: String): Builder {
          // Appends to whatever list is already set. For example, setting ["a"] and then adding
          // "b" gives ["a", "b"].
          this.stockIconImageUrls?.addAll(stockIconImageUrls.toList())
          return this
        }

      private fun validate() {
        require(this.stockIconImageUrls != null) { "StockPortfolioIconIdentifier: Required property stockIconImageUrls is null" }
      }

      override fun build(): StockPortfolioIconIdentifier {
        validate()
        return StockPortfolioIconIdentifier(stockIconImageUrls!!)
      }

      override fun buildForTesting(): StockPortfolioIconIdentifier = build()
    }

    companion object {
      @JvmStatic
      fun with(): StockPortfolioIconIdentifier.Builder = Builder()

      @JvmStatic
      fun with(that: StockPortfolioIconIdentifier?): StockPortfolioIconIdentifier.Builder {
          val builder = Builder()
          // Goes through the copying setter, so the new builder doesn't share the instance's list.
          builder.stockIconImageUrls(that?.stockIconImageUrls)
          return builder
        }
    }
  }

  open class DefaultEmptyIconIdentifier : IconIdentifier() {

    fun copyToBuilder(): DefaultEmptyIconIdentifier.Builder = Builder()

    /**
     * Equality depends only on the exact runtime class. A subclass instance is never equal to a
     * plain DefaultEmptyIconIdentifier.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other != null && javaClass == other.javaClass
    }

    /**
     * Objects.hash() with no arguments is always 1, so all instances share one hash, as equals
     * requires.
     */
    override fun hashCode(): Int = Objects.hash()

    /**
     * V is IconIdentifier, but build() narrows the return type to DefaultEmptyIconIdentifier.
     */
    class Builder : IconIdentifier.Builder<DefaultEmptyIconIdentifier.Builder, IconIdentifier>() {
      private fun validate() { }

      override fun build(): DefaultEmptyIconIdentifier {
        validate()
        return DefaultEmptyIconIdentifier()
      }

      override fun buildForTesting(): DefaultEmptyIconIdentifier = build()
    }
  }

  /**
   * T is the concrete builder's own type, and V is the type it builds.
   */
  abstract class Builder<T : Builder<T, V>, V : IconIdentifier> {
    abstract fun build(): V
    abstract fun buildForTesting(): V
  }
}
