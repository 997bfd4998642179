/*
 * Models an update to bond-ladder reinvestment preferences as one of three variants, plus an empty
 * default, which Jackson reads and writes using a "type" property that names the variant. Each
 * variant has a nested builder. Its build and buildForTesting run the same validate step and then
 * construct the instance, and copyToBuilder seeds a builder from an existing instance. Callers
 * branch on the variant through visit, which routes to a visitor overload. The abstract default
 * visitor answers every case from one supplier, so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.DateTime
import java.util.Objects
import java.util.function.Supplier

@JsonClassDescription
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = AbstractBondLadderReinvestmentPreferencesUpdate.DefaultEmptyAbstractBondLadderReinvestmentPreferencesUpdate::class, visible = true
)
/**
 * These names are the exact strings expected in the "type" property; "default-empty" maps to the
 * fallback variant.
 */
@JsonSubTypes(
  JsonSubTypes.Type(name = "KeepReinvestmentOffUpdate", value = AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentOffUpdate::class), JsonSubTypes.Type(name = "KeepReinvestmentOnUpdate", value = AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentOnUpdate::class), JsonSubTypes.Type(name = "KeepReinvestmentUntilTerminatedDateUpdate", value = AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentUntilTerminatedDateUpdate::class), JsonSubTypes.Type(name = "default-empty", value = AbstractBondLadderReinvestmentPreferencesUpdate.DefaultEmptyAbstractBondLadderReinvestmentPreferencesUpdate::class)
)
sealed class AbstractBondLadderReinvestmentPreferencesUpdate {
  // Dispatches to the visitor method matching the concrete subtype; the empty default goes to visitDefault.
  fun <T> visit(visitor: AbstractBondLadderReinvestmentPreferencesUpdateVisitor<T>): T {
    return when {
      // The default case is tested first, so any subclass of the open empty variant also goes to
      // visitDefault.
      this is DefaultEmptyAbstractBondLadderReinvestmentPreferencesUpdate -> visitor.visitDefault(this)
      this is KeepReinvestmentOffUpdate -> visitor.visit(this)
      this is KeepReinvestmentOnUpdate -> visitor.visit(this)
      this is KeepReinvestmentUntilTerminatedDateUpdate -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }
  }

  /**
   * T is the builder's own type and V the type it produces; each variant's builder fixes both.
   */
  abstract class Builder<T : Builder<T, V>?, V : AbstractBondLadderReinvestmentPreferencesUpdate?> {
    abstract fun build(): V
    abstract fun buildForTesting(): V
  }

  open class DefaultEmptyAbstractBondLadderReinvestmentPreferencesUpdate: AbstractBondLadderReinvestmentPreferencesUpdate() {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // Equality depends on class alone: any two instances of the same class are equal, but a
      // subclass instance never equals a base instance.
      return other != null && this.javaClass == other.javaClass
    }

    /**
     * Objects.hash() with no arguments always returns 1, so every instance shares this hash, which
     * matches the class-only equality.
     */
    override fun hashCode(): Int = Objects.hash()

    /**
     * The empty variant carries no state, so a fresh builder is a full copy.
     */
    fun copyToBuilder(): Builder = DefaultEmptyAbstractBondLadderReinvestmentPreferencesUpdate.Builder()
    class Builder: AbstractBondLadderReinvestmentPreferencesUpdate.Builder<Builder?,
      AbstractBondLadderReinvestmentPreferencesUpdate?>() {
      override fun build(): DefaultEmptyAbstractBondLadderReinvestmentPreferencesUpdate {
        validate()
        return DefaultEmptyAbstractBondLadderReinvestmentPreferencesUpdate()
      }

      override fun buildForTesting(): DefaultEmptyAbstractBondLadderReinvestmentPreferencesUpdate {
        validate()
        return DefaultEmptyAbstractBondLadderReinvestmentPreferencesUpdate()
      }

      // There are no fields, so there is nothing to check.
      private fun validate() {
      }
    }
  }

  @JsonClassDescription
  data class KeepReinvestmentOffUpdate(
    @JsonProperty("destinationAccountRules") @JsonSetter(nulls = Nulls.AS_EMPTY)
    val destinationAccountRules: List<DestinationAccountRule> = mutableListOf()
  ): AbstractBondLadderReinvestmentPreferencesUpdate() {
    fun copyToBuilder(): Builder = Companion.with(this)
    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: KeepReinvestmentOffUpdate?): Builder {
        val builder = Builder()
        // with(null) sets the builder's list to null, so a later build fails in validate with
        // IllegalArgumentException.
        builder.destinationAccountRules(that?.destinationAccountRules)
        return builder
      }
    }

    class Builder: AbstractBondLadderReinvestmentPreferencesUpdate.Builder<Builder,
      KeepReinvestmentOffUpdate>() {
      /**
       * The list starts empty, so build succeeds even if no rule is ever set or added.
       */
      private var destinationAccountRules: MutableList<DestinationAccountRule>? = mutableListOf()

      fun destinationAccountRules(destinationAccountRules: List<DestinationAccountRule>?): Builder {
        // toMutableList copies the argument, so later adds do not touch the caller's list; passing
        // null clears the field.
        this.destinationAccountRules = destinationAccountRules?.toMutableList()
        return this
      }

      fun addDestinationAccountRules(vararg destinationAccountRules: DestinationAccountRule): Builder {
        // After destinationAccountRules(null) the field is null, and the safe call drops these
        // rules without error; build then fails.
        this.destinationAccountRules?.addAll(destinationAccountRules.toList())
        return this
      }

      private fun validate() {
        // require throws IllegalArgumentException with this message, before any constructor runs.
        require(this.destinationAccountRules != null) {
            "KeepReinvestmentOffUpdate: Required property destinationAccountRules is null"
        }
      }

      override fun build(): KeepReinvestmentOffUpdate {
        validate()
        // The validate step has already rejected null, so the non-null assertion cannot fail here.
        return KeepReinvestmentOffUpdate(this.destinationAccountRules!!)
      }

      override fun buildForTesting(): KeepReinvestmentOffUpdate {
        validate()
        return KeepReinvestmentOffUpdate(this.destinationAccountRules!!)
      }
    }
  }

  @JsonClassDescription
  class KeepReinvestmentOnUpdate: AbstractBondLadderReinvestmentPreferencesUpdate() {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // Like the empty variant, this type has no fields, so all of its instances are equal and
      // share hash 1.
      return other != null && this.javaClass == other.javaClass
    }

    override fun hashCode(): Int = Objects.hash()

    fun copyToBuilder(): Builder = Companion.with(this)
    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: KeepReinvestmentOnUpdate?): Builder {
        // The argument is ignored because there is nothing to copy.
        return Builder()
      }
    }

    class Builder: AbstractBondLadderReinvestmentPreferencesUpdate.Builder<Builder,
      KeepReinvestmentOnUpdate>() {
      override fun build(): KeepReinvestmentOnUpdate {
        validate()
        return KeepReinvestmentOnUpdate()
      }

      override fun buildForTesting(): KeepReinvestmentOnUpdate {
        validate()
        return KeepReinvestmentOnUpdate()
      }

      private fun validate() {
      }
    }
  }

  @JsonClassDescription
  data class KeepReinvestmentUntilTerminatedDateUpdate(
    @JsonProperty("terminatedDate") val terminatedDate: DateTime,
    @JsonProperty("destinationAccountRules") @JsonSetter(nulls = Nulls.AS_EMPTY)
    val destinationAccountRules: List<DestinationAccountRule> = mutableListOf()
  ): AbstractBondLadderReinvestmentPreferencesUpdate() {
    fun copyToBuilder(): Builder = Companion.with(this)
    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: KeepReinvestmentUntilTerminatedDateUpdate?): Builder {
        val builder = Builder()
        // With that = null both fields become null, and build reports the missing terminatedDate
        // first.
        builder.terminatedDate(that?.terminatedDate)
            .destinationAccountRules(that?.destinationAccountRules)
        return builder
      }
    }

    class Builder: AbstractBondLadderReinvestmentPreferencesUpdate.Builder<Builder,
      KeepReinvestmentUntilTerminatedDateUpdate>() {
      /**
       * This field starts null, unlike the list, so terminatedDate(...) must be called before
       * build.
       */
      private var terminatedDate: DateTime? = null

      private var destinationAccountRules: MutableList<DestinationAccountRule>? = mutableListOf()

      fun terminatedDate(terminatedDate: DateTime?): Builder {
        this.terminatedDate = terminatedDate
        return this
      }

      fun destinationAccountRules(destinationAccountRules: List<DestinationAccountRule>?): Builder {
        this.destinationAccountRules = destinationAccountRules?.toMutableList()
        return this
      }

      fun addDestinationAccountRules(vararg destinationAccountRules: DestinationAccountRule): Builder {
        this.destinationAccountRules?.addAll(destinationAccountRules.toList())
        return this
      }

      private fun validate() {
        // terminatedDate is checked first, so when both fields are missing the error names
        // terminatedDate.
        require(this.terminatedDate != null) {
            "KeepReinvestmentUntilTerminatedDateUpdate: Required property terminatedDate is null"
        }

        require(this.destinationAccountRules != null) {
            "KeepReinvestmentUntilTerminatedDateUpdate: Required property destinationAccountRules is null"
        }
      }

      override fun build(): KeepReinvestmentUntilTerminatedDateUpdate {
        validate()
        // Both values were checked for null in validate, so these assertions cannot fail.
        return KeepReinvestmentUntilTerminatedDateUpdate(this.terminatedDate!!,
            this.destinationAccountRules!!)
      }

      override fun buildForTesting(): KeepReinvestmentUntilTerminatedDateUpdate {
        validate()
        return KeepReinvestmentUntilTerminatedDateUpdate(this.terminatedDate!!,
            this.destinationAccountRules!!)
      }
    }
  }

  /**
   * Has one overload per concrete variant; visitDefault receives the empty variant and any
   * instance that matches none of them.
   */
  interface AbstractBondLadderReinvestmentPreferencesUpdateVisitor<T> {
    fun visit(subclassInstance: KeepReinvestmentOffUpdate): T
    fun visit(subclassInstance: KeepReinvestmentOnUpdate): T
    fun visit(subclassInstance: KeepReinvestmentUntilTerminatedDateUpdate): T
    fun visitDefault(instance: AbstractBondLadderReinvestmentPreferencesUpdate): T
  }

  /**
   * Each overload returns defaultSupplier.get(), so a subclass overrides only the variants it
   * handles and gets the default for the rest.
   */
  abstract class DefaultAbstractBondLadderReinvestmentPreferencesUpdateVisitor<T>:
      AbstractBondLadderReinvestmentPreferencesUpdateVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      // The same value object is returned on every unhandled visit.
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      // The supplier runs again on each unhandled visit, so it can produce a fresh value each
      // time.
      this.defaultSupplier = defaultSupplier
    }

    // Every visit throws a new instance of defaultError.
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          // The exception class needs an accessible no-argument constructor; if reflection fails,
          // the failure is wrapped in a RuntimeException instead of the requested type.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    /**
     * Example: a visitor built with defaultValue 0 that overrides only the
     * KeepReinvestmentOnUpdate overload returns 0 for a KeepReinvestmentOffUpdate.
     */
    override fun visit(subclassInstance: KeepReinvestmentOffUpdate): T = defaultSupplier.get()
    override fun visit(subclassInstance: KeepReinvestmentOnUpdate): T = defaultSupplier.get()
    override fun visit(subclassInstance: KeepReinvestmentUntilTerminatedDateUpdate): T =
        defaultSupplier.get()

    override fun visitDefault(instance: AbstractBondLadderReinvestmentPreferencesUpdate): T =
        defaultSupplier.get()
  }
}
