/*
 * Defines a sealed JSON model for an icon accessory that holds either an icon or an integer, with
 * an empty fallback variant. Jackson picks the subclass from the "type" property. Each variant has
 * a fluent builder that checks required fields before building, and a companion `with` that can
 * seed the builder from an existing value. The `visit` method sends an instance to one of the
 * visitor's methods by its runtime class, and the default visitor returns one shared fallback for
 * every case.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

/**
 * An accessory that is either a [RewardsHubAccessoryIcon] or an integer.
 * ### Attributes
 * | Name                | Documentation                             |               Type                |
 * | ------------------- | ----------------------------------------- | :-------------------------------: |
 * | `Icon`              | The RewardsHubAccessoryIcon to display.   | [RewardsHubIconAccessoryIcon]     |
 * | `Number`            | The integer to display.                   | [RewardsHubIconAccessoryNumber]   |
 */
@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  defaultImpl =  AbstractRewardsHubIconAccessory.DefaultEmptyAbstractRewardsHubIconAccessory::class,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true
)
/**
 * Each type id here must match the "type" value in the JSON. Because `visible = true`, the "type"
 * property is also passed on to the chosen subclass's deserializer.
 */
@JsonSubTypes(value = [
  Type(name = "RewardsHubIconAccessoryIcon", value = AbstractRewardsHubIconAccessory.RewardsHubIconAccessoryIcon::class),
  Type(name = "RewardsHubIconAccessoryNumber", value = AbstractRewardsHubIconAccessory.RewardsHubIconAccessoryNumber::class),
  Type(name = "default-empty", value = AbstractRewardsHubIconAccessory.DefaultEmptyAbstractRewardsHubIconAccessory::class)
])
sealed class AbstractRewardsHubIconAccessory {
  @JsonClassDescription("")
  data class RewardsHubIconAccessoryIcon(
    @JsonProperty("icon")
    val icon: RewardsHubAccessoryIcon
  ) : AbstractRewardsHubIconAccessory() {

    /**
     * Copies this value's icon into a fresh builder, so edits to the builder produce a new
     * instance and leave this one unchanged.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder : AbstractRewardsHubIconAccessory.Builder<Builder, RewardsHubIconAccessoryIcon>() {
      // Null means the icon has not been set yet, and `build` rejects that state.
      private var icon: RewardsHubAccessoryIcon? = null

      fun icon(icon: RewardsHubAccessoryIcon?) = apply {
        this.icon = icon
      }

      private fun validate() {
        // `require` throws IllegalArgumentException with this message when the icon was never set
        // or was set to null.
        require(icon != null) {
          "RewardsHubIconAccessoryIcon: Required property icon is null"
        }
      }

      override fun build(): RewardsHubIconAccessoryIcon {
        validate()
        // `validate` has just ruled out null, so this `!!` does not throw.
        return RewardsHubIconAccessoryIcon(icon!!)
      }

      override fun buildForTesting(): RewardsHubIconAccessoryIcon {
        validate()
        return RewardsHubIconAccessoryIcon(icon!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Passing null gives an empty builder, because `that?.icon` becomes null.
       */
      @JvmStatic
      fun with(
        that: RewardsHubIconAccessoryIcon?
      ): Builder = Builder().apply {
        icon(that?.icon)
      }
    }
  }

  @JsonClassDescription("")
  data class RewardsHubIconAccessoryNumber(
    @JsonProperty("number")
    val number: Int
  ) : AbstractRewardsHubIconAccessory() {

    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder : AbstractRewardsHubIconAccessory.Builder<Builder, RewardsHubIconAccessoryNumber>() {
      // This is nullable so that "never set" can be told apart from 0. For example, `number(0)`
      // passes validation, but an untouched builder does not.
      private var number: Int? = null

      fun number(number: Int?) = apply {
        this.number = number
      }

      private fun validate() {
        require(number != null) {
          "RewardsHubIconAccessoryNumber: Required property number is null"
        }
      }

      override fun build(): RewardsHubIconAccessoryNumber {
        validate()
        return RewardsHubIconAccessoryNumber(number!!)
      }

      override fun buildForTesting(): RewardsHubIconAccessoryNumber {
        validate()
        return RewardsHubIconAccessoryNumber(number!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(
        that: RewardsHubIconAccessoryNumber?
      ): Builder = Builder().apply {
        number(that?.number)
      }
    }
  }

  /**
   * Jackson also uses this variant when the type id is missing or unmapped, because it is the
   * `defaultImpl`.
   */
  open class DefaultEmptyAbstractRewardsHubIconAccessory :
      AbstractRewardsHubIconAccessory() {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Equality is decided by exact runtime class, so an instance of a subclass never equals a
      // base instance.
      return other != null && this::class == other::class
    }

    /**
     * With no fields, this always hashes to 1, which matches the class-based equality.
     */
    override fun hashCode() = Objects.hash()

    /**
     * No state to copy, so the builder starts empty.
     */
    fun copyToBuilder(): Builder = Builder()

    class Builder : AbstractRewardsHubIconAccessory.Builder<Builder, AbstractRewardsHubIconAccessory>() {
      override fun build() =
          DefaultEmptyAbstractRewardsHubIconAccessory().apply {
        validate()
      }

      override fun buildForTesting() =
          DefaultEmptyAbstractRewardsHubIconAccessory().apply {
        validate()
      }

      private fun validate() { }
    }
  }

  interface AbstractRewardsHubIconAccessoryVisitor<T> {
    fun visit(
      subclassInstance: RewardsHubIconAccessoryIcon
    ): T
    fun visit(
      subclassInstance: RewardsHubIconAccessoryNumber
    ): T
    fun visitDefault(instance: AbstractRewardsHubIconAccessory): T
  }

  /**
   * Until overridden, each of the three methods returns whatever the supplier produces.
   */
  abstract class DefaultAbstractRewardsHubIconAccessoryVisitor<T> : AbstractRewardsHubIconAccessoryVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(
      defaultValue: T
    ) : this( Supplier<T> { defaultValue } )

    /**
     * Every call to the supplier reflectively creates a new exception of this class and throws it.
     * Reflection failures are wrapped in RuntimeException.
     */
    constructor(
      defaultError: Class<out RuntimeException>
    ) : this( Supplier<T> { try {
    throw defaultError.newInstance()}
    catch (e: InstantiationException) {
    throw RuntimeException(e)}
    catch (e: IllegalAccessException) {
    throw RuntimeException(e)}
    })

    constructor(
      defaultSupplier: Supplier<T>
    ) {
      this.defaultSupplier = defaultSupplier
    }

    override fun visit(
      subclassInstance: RewardsHubIconAccessoryIcon
    ): T = defaultSupplier.get()

    override fun visit(
      subclassInstance: RewardsHubIconAccessoryNumber
    ): T = defaultSupplier.get()

    override fun visitDefault(instance: AbstractRewardsHubIconAccessory): T = defaultSupplier.get()
  }

  /**
   * The order of the checks matters: the empty variant is tested first, so any subclass of it also
   * goes to `visitDefault`.
   */
  fun <T>visit(
    visitor: AbstractRewardsHubIconAccessoryVisitor<T>
  ): T = when (this) {
    is DefaultEmptyAbstractRewardsHubIconAccessory -> visitor.visitDefault(this)
    is RewardsHubIconAccessoryIcon -> visitor.visit(this)
    is RewardsHubIconAccessoryNumber -> visitor.visit(this)
    else -> visitor.visitDefault(this)
  }

  /**
   * `TBuilder` is the builder's own type, and `TConcrete` is the variant that it builds.
   */
  abstract class Builder<out TBuilder : Builder<TBuilder, TConcrete>, out TConcrete : AbstractRewardsHubIconAccessory> {
    abstract fun build(): TConcrete

    abstract fun buildForTesting(): TConcrete
  }
}
