/*
 * Models the on, off and fallback states of automatic reinvestment for a bond ladder as a closed
 * set of classes that Jackson reads and writes through a "type" property naming the subclass.
 * Callers branch on the concrete state with visit, which sends On and Off to their own visitor
 * overloads and the fallback state to visitDefault. None of the states carries fields, so equality
 * depends only on the runtime class. Each builder only validates nothing and constructs a fresh
 * instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

/**
 * These names are the values of the "type" property, so renaming one makes JSON that carries the
 * old name deserialize as the default-empty state through defaultImpl.
 */
@JsonSubTypes(
    value = [
        JsonSubTypes.Type(
            name = "BondLadderAutomaticReinvestmentStateOn",
            value = AbstractBondLadderAutomaticReinvestmentState.BondLadderAutomaticReinvestmentStateOn::class
        ),
        JsonSubTypes.Type(
            name = "BondLadderAutomaticReinvestmentStateOff",
            value = AbstractBondLadderAutomaticReinvestmentState.BondLadderAutomaticReinvestmentStateOff::class
        ),
        JsonSubTypes.Type(
            name = "default-empty",
            value = AbstractBondLadderAutomaticReinvestmentState.DefaultEmptyAbstractBondLadderAutomaticReinvestmentState::class
        )
    ]
)
/**
 * Because of defaultImpl, JSON with a missing or unrecognized type name becomes
 * DefaultEmptyAbstractBondLadderAutomaticReinvestmentState instead of failing.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = AbstractBondLadderAutomaticReinvestmentState.DefaultEmptyAbstractBondLadderAutomaticReinvestmentState::class
)
@JsonClassDescription
abstract class AbstractBondLadderAutomaticReinvestmentState private constructor() {
  fun <T> visit(visitor: AbstractBondLadderAutomaticReinvestmentStateVisitor<T>): T {
    // DefaultEmpty is tested first and is open, so any subclass of it is also routed to
    // visitDefault.
    return when (this) {
      is DefaultEmptyAbstractBondLadderAutomaticReinvestmentState -> visitor.visitDefault(this)
      is BondLadderAutomaticReinvestmentStateOn -> visitor.visit(this)
      is BondLadderAutomaticReinvestmentStateOff -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }
  }

  interface AbstractBondLadderAutomaticReinvestmentStateVisitor<T> {
    fun visitDefault(instance: AbstractBondLadderAutomaticReinvestmentState): T
    fun visit(subclassInstance: BondLadderAutomaticReinvestmentStateOn): T
    fun visit(subclassInstance: BondLadderAutomaticReinvestmentStateOff): T
  }

  /**
   * Answers every case with one supplied result, so a subclass overrides only the cases it needs
   * and inherits this fallback for the rest.
   */
  abstract class DefaultAbstractBondLadderAutomaticReinvestmentStateVisitor<T> :
    AbstractBondLadderAutomaticReinvestmentStateVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      // The value is captured once, so every unhandled visit returns that same object.
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      // The supplier is called again on each unhandled visit, so it can produce a fresh result
      // each time.
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultError: Class<out RuntimeException>) {
      // On each unhandled visit a new instance of the exception class is created and thrown, which
      // needs a no-argument constructor that reflection can reach; reflection failures are
      // rethrown wrapped in RuntimeException.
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

    override fun visit(subclassInstance: BondLadderAutomaticReinvestmentStateOn): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: BondLadderAutomaticReinvestmentStateOff): T {
      return defaultSupplier.get()
    }

    override fun visitDefault(instance: AbstractBondLadderAutomaticReinvestmentState): T {
      return defaultSupplier.get()
    }
  }

  /**
   * T is the builder's own type and V is the state it builds.
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractBondLadderAutomaticReinvestmentState> {
    abstract fun build(): V
    abstract fun buildForTesting(): V
  }

  @JsonClassDescription
  class BondLadderAutomaticReinvestmentStateOn : AbstractBondLadderAutomaticReinvestmentState() {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // With no fields, two objects are equal exactly when their runtime classes match, so an On
      // never equals an Off.
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      // Objects.hash with no arguments gives the same constant for every instance, which keeps
      // hashCode consistent with equals.
      return Objects.hash()
    }

    /**
     * Returns a new builder, and its build creates a new object rather than returning this one.
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : com.tortarix.model.AbstractBondLadderAutomaticReinvestmentState.Builder<Builder,
        AbstractBondLadderAutomaticReinvestmentState.BondLadderAutomaticReinvestmentStateOn>() {
      override fun build(): BondLadderAutomaticReinvestmentStateOn {
        // validate has nothing to check, so build and buildForTesting behave identically.
        validate()
        return BondLadderAutomaticReinvestmentStateOn()
      }

      override fun buildForTesting(): BondLadderAutomaticReinvestmentStateOn {
        validate()
        return BondLadderAutomaticReinvestmentStateOn()
      }

      private fun validate() {
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: BondLadderAutomaticReinvestmentStateOn): Builder {
        // The argument is not read because there is no state to copy.
        return Builder()
      }
    }
  }

  @JsonClassDescription
  class BondLadderAutomaticReinvestmentStateOff :
    AbstractBondLadderAutomaticReinvestmentState() {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // Equal only to another Off instance, whatever object it is compared with.
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }

    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder :
      com.tortarix.model.AbstractBondLadderAutomaticReinvestmentState.Builder<Builder,
          AbstractBondLadderAutomaticReinvestmentState.BondLadderAutomaticReinvestmentStateOff>() {
      override fun build(): BondLadderAutomaticReinvestmentStateOff {
        validate()
        return BondLadderAutomaticReinvestmentStateOff()
      }

      override fun buildForTesting(): BondLadderAutomaticReinvestmentStateOff {
        validate()
        return BondLadderAutomaticReinvestmentStateOff()
      }

      private fun validate() {
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: BondLadderAutomaticReinvestmentStateOff): Builder {
        return Builder()
      }
    }
  }

  /**
   * Unlike On and Off, this class is open and has no companion factories, so copyToBuilder
   * constructs its Builder directly.
   */
  open class DefaultEmptyAbstractBondLadderAutomaticReinvestmentState :
    AbstractBondLadderAutomaticReinvestmentState() {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }

    fun copyToBuilder(): Builder {
      return Builder()
    }

    class Builder :
      com.tortarix.model.AbstractBondLadderAutomaticReinvestmentState.Builder<Builder,
          AbstractBondLadderAutomaticReinvestmentState>() {
      override fun build(): DefaultEmptyAbstractBondLadderAutomaticReinvestmentState {
        validate()
        // Always builds the base default-empty class, even when reached through copyToBuilder on
        // an instance of a subclass of it.
        return DefaultEmptyAbstractBondLadderAutomaticReinvestmentState()
      }

      override fun buildForTesting(): DefaultEmptyAbstractBondLadderAutomaticReinvestmentState {
        validate()
        return DefaultEmptyAbstractBondLadderAutomaticReinvestmentState()
      }

      private fun validate() {
      }
    }
  }
}
