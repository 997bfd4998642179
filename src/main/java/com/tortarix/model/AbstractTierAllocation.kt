/*
 * A polymorphic tier allocation model that Jackson reads and writes by a "type" property. The
 * property names one of three variants, and input with no type tag becomes the default-empty
 * variant. Each concrete variant has a fluent builder built on a shared generic Builder, which
 * holds the identifier and the item list. Each builder checks both for null in build() and returns
 * its own type, so chained calls keep the concrete builder. copyToBuilder seeds a builder from an
 * existing instance, and visit() sends the instance to the visitor method for its runtime
 * subclass.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier
import kotlin.jvm.JvmStatic

/**
 * defaultImpl makes JSON without a "type" value deserialize as DefaultEmptyAbstractTierAllocation,
 * and visible = true leaves the type value in the stream for property binding after the subtype is
 * chosen.
 */
@JsonClassDescription("")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type",
    defaultImpl = AbstractTierAllocation.DefaultEmptyAbstractTierAllocation::class,
    visible = true,
    include = JsonTypeInfo.As.PROPERTY
)
/**
 * These names are the values written to and matched against "type"; mapping "default-empty" lets
 * the fallback variant round-trip under its own tag.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = AbstractTierAllocation.CuratedTierAllocation::class, name = "CuratedTierAllocation"),
    JsonSubTypes.Type(value = AbstractTierAllocation.CustomTierAllocation::class, name = "CustomTierAllocation"),
    JsonSubTypes.Type(value = AbstractTierAllocation.DefaultEmptyAbstractTierAllocation::class, name = "default-empty")
)
/**
 * With Nulls.AS_EMPTY, an explicit JSON null for allocationItems is bound as an empty list instead
 * of null. Every subclass overrides both properties with the same values it passes up here.
 */
sealed class AbstractTierAllocation constructor(
    @JsonProperty("marketValueTierIdentifier")
    open val marketValueTierIdentifier: String,
    @JsonProperty("allocationItems")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    open val allocationItems: List<AllocationItem> = mutableListOf()
) {

  /**
   * T is the builder's own type, so base setters return the concrete builder after the unchecked
   * cast; this holds only while each subclass passes itself as T. V is the type that build()
   * produces.
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractTierAllocation> {
    protected var marketValueTierIdentifier: String? = null
    /**
     * Starts as an empty list, so addAllocationItems works without a prior allocationItems() call.
     * After allocationItems(null), addAllocationItems does nothing through ?. and build() fails
     * validation.
     */
    protected var allocationItems: MutableList<AllocationItem>? = ArrayList()

    @Suppress("UNCHECKED_CAST")
    open fun marketValueTierIdentifier(marketValueTierIdentifier: String?): T {
      this.marketValueTierIdentifier = marketValueTierIdentifier
      return this as T
    }

    @Suppress("UNCHECKED_CAST")
    open fun allocationItems(allocationItems: List<AllocationItem>?): T {
      // Copies the argument into a new mutable list, so later appends do not touch the caller's
      // list.
      this.allocationItems = allocationItems?.toMutableList()
      return this as T
    }

    @Suppress("UNCHECKED_CAST")
    open fun addAllocationItems(vararg allocationItems: AllocationItem): T {
      // Appends to the current list, for example allocationItems(listOf(a)) then
      // addAllocationItems(b, c) gives [a, b, c].
      this.allocationItems?.addAll(allocationItems.toList())
      return this as T
    }

    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  open class DefaultEmptyAbstractTierAllocation(
      @JsonProperty("marketValueTierIdentifier")
      override val marketValueTierIdentifier: String,
      @JsonProperty("allocationItems")
      @JsonSetter(nulls = Nulls.AS_EMPTY)
      override val allocationItems: List<AllocationItem> = mutableListOf()
  ) : AbstractTierAllocation(marketValueTierIdentifier, allocationItems) {

    /**
     * The new builder gets a mutable copy of allocationItems, so changes made through it leave
     * this instance unchanged.
     */
    fun copyToBuilder(): Builder =
        Builder()
            .marketValueTierIdentifier(marketValueTierIdentifier)
            .allocationItems(allocationItems)

    /**
     * V is the sealed base type, but build() and buildForTesting() narrow their return type to
     * DefaultEmptyAbstractTierAllocation.
     */
    class Builder : AbstractTierAllocation.Builder<Builder, AbstractTierAllocation>() {
      // require throws IllegalArgumentException with the property's name. Running it before the !!
      // turns a missing value into that message instead of a NullPointerException.
      private fun validate() {
        require(marketValueTierIdentifier != null) {
          "AbstractTierAllocation: Required property marketValueTierIdentifier is null"
        }
        require(allocationItems != null) {
          "AbstractTierAllocation: Required property allocationItems is null"
        }
      }

      override fun build(): DefaultEmptyAbstractTierAllocation {
        validate()
        return DefaultEmptyAbstractTierAllocation(marketValueTierIdentifier!!, allocationItems!!)
      }

      override fun buildForTesting(): DefaultEmptyAbstractTierAllocation {
        validate()
        return DefaultEmptyAbstractTierAllocation(marketValueTierIdentifier!!, allocationItems!!)
      }
    }
  }

  @JsonClassDescription("")
  data class CuratedTierAllocation(
      @JsonProperty("marketValueTierIdentifier")
      override val marketValueTierIdentifier: String,
      @JsonProperty("allocationItems")
      @JsonSetter(nulls = Nulls.AS_EMPTY)
      override val allocationItems: List<AllocationItem> = mutableListOf(),
      @JsonProperty("saaModel")
      val saaModel: SaaModel
  ) : AbstractTierAllocation(marketValueTierIdentifier, allocationItems) {

    /**
     * Passes this instance to the companion's with(that), which copies all three properties into a
     * new builder.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * The overrides repeat the base setters only to return Builder directly; their behavior is the
     * same.
     */
    class Builder : AbstractTierAllocation.Builder<Builder, CuratedTierAllocation>() {
      private var saaModel: SaaModel? = null

      override fun marketValueTierIdentifier(marketValueTierIdentifier: String?): Builder {
        this.marketValueTierIdentifier = marketValueTierIdentifier
        return this
      }

      override fun allocationItems(allocationItems: List<AllocationItem>?): Builder {
        this.allocationItems = allocationItems?.toMutableList()
        return this
      }

      override fun addAllocationItems(vararg allocationItems: AllocationItem): Builder {
        this.allocationItems?.addAll(allocationItems.toList())
        return this
      }

      fun saaModel(saaModel: SaaModel?): Builder {
        this.saaModel = saaModel
        return this
      }

      private fun validate() {
        require(marketValueTierIdentifier != null) {
          "CuratedTierAllocation: Required property marketValueTierIdentifier is null"
        }
        require(allocationItems != null) {
          "CuratedTierAllocation: Required property allocationItems is null"
        }
        // saaModel has no initial value, so a builder from with() fails here until saaModel(...)
        // has been called.
        require(saaModel != null) {
          "CuratedTierAllocation: Required property saaModel is null"
        }
      }

      override fun build(): CuratedTierAllocation {
        validate()
        // toList() copies the builder's list, so adding items to this builder after build() does
        // not change the returned instance.
        return CuratedTierAllocation(marketValueTierIdentifier!!, allocationItems!!.toList(), saaModel!!)
      }

      override fun buildForTesting(): CuratedTierAllocation {
        validate()
        return CuratedTierAllocation(marketValueTierIdentifier!!, allocationItems!!, saaModel!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: CuratedTierAllocation?): Builder {
          return Builder()
              .saaModel(that?.saaModel)
              .marketValueTierIdentifier(that?.marketValueTierIdentifier)
              .allocationItems(that?.allocationItems)
      }
    }
  }

  @JsonClassDescription("")
  data class CustomTierAllocation(
      @JsonProperty("marketValueTierIdentifier")
      override val marketValueTierIdentifier: String,
      @JsonProperty("allocationItems")
      @JsonSetter(nulls = Nulls.AS_EMPTY)
      override val allocationItems: List<AllocationItem> = mutableListOf()
  ) : AbstractTierAllocation(marketValueTierIdentifier, allocationItems) {

    /**
     * Delegates to the companion's with(that), which seeds a builder with this instance's
     * identifier and a copy of its items.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder : AbstractTierAllocation.Builder<Builder, CustomTierAllocation>() {
      override fun marketValueTierIdentifier(marketValueTierIdentifier: String?): Builder {
        this.marketValueTierIdentifier = marketValueTierIdentifier
        return this
      }

      override fun allocationItems(allocationItems: List<AllocationItem>?): Builder {
        this.allocationItems = allocationItems?.toMutableList()
        return this
      }

      override fun addAllocationItems(vararg allocationItems: AllocationItem): Builder {
        this.allocationItems?.addAll(allocationItems.toList())
        return this
      }

      private fun validate() {
        require(marketValueTierIdentifier != null) {
          "CustomTierAllocation: Required property marketValueTierIdentifier is null"
        }
        require(allocationItems != null) {
          "CustomTierAllocation: Required property allocationItems is null"
        }
      }

      override fun build(): CustomTierAllocation {
        validate()
        return CustomTierAllocation(marketValueTierIdentifier!!, allocationItems!!)
      }

      override fun buildForTesting(): CustomTierAllocation {
        validate()
        return CustomTierAllocation(marketValueTierIdentifier!!, allocationItems!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: CustomTierAllocation?): Builder {
          // A null argument leaves the identifier and the item list null, so build() fails until
          // both are set again.
          return Builder()
              .marketValueTierIdentifier(that?.marketValueTierIdentifier)
              .allocationItems(that?.allocationItems)
      }
    }
  }

  /**
   * There is one overload for each named subclass, and visitDefault for the default-empty variant.
   */
  interface AbstractTierAllocationVisitor<T> {
    fun visit(subclassInstance: CuratedTierAllocation): T
    fun visit(subclassInstance: CustomTierAllocation): T
    fun visitDefault(instance: AbstractTierAllocation): T
  }

  /**
   * Every case returns defaultSupplier.get(), so a subclass overrides only the cases it handles
   * and the rest fall back to the supplied value or error.
   */
  abstract class DefaultAbstractTierAllocationVisitor<T> : AbstractTierAllocationVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      // The same defaultValue instance is returned on every call.
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each call creates a new instance of defaultError by reflection through its no-argument
     * constructor and throws it. Reflection failures are wrapped in RuntimeException.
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

    override fun visitDefault(instance: AbstractTierAllocation): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: CuratedTierAllocation): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: CustomTierAllocation): T {
      return defaultSupplier.get()
    }
  }

  /**
   * Dispatches on the runtime class. DefaultEmptyAbstractTierAllocation and any subclass of it,
   * since it is open, go to visitDefault. The two named subclasses go to their own overloads, and
   * the else branch also uses visitDefault.
   */
  fun <T> visit(visitor: AbstractTierAllocationVisitor<T>): T {
    return when (this) {
      is DefaultEmptyAbstractTierAllocation ->
        visitor.visitDefault(instance = this)
      is CuratedTierAllocation ->
        visitor.visit(subclassInstance = this)
      is CustomTierAllocation ->
        visitor.visit(subclassInstance = this)
      else ->
        visitor.visitDefault(instance = this)
    }
  }
}
