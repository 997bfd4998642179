/*
 * Models a withdrawal message trigger group as a sealed hierarchy that Jackson reads from JSON
 * using a "type" property, with three concrete variants that share a target rank and a list of
 * triggers. Each variant with its own fields has a fluent Builder built on a shared self-typed
 * base builder; validate() runs before the constructor so that required values are checked before
 * the !! unwraps. Callers branch on the variant through visit(), which sends each instance to the
 * matching WithdrawalMessageTriggerGroupVisitor method.
 * DefaultWithdrawalMessageTriggerGroupVisitor answers every case from one supplier, so a subclass
 * only overrides the cases it cares about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

/**
 * Jackson reads the "type" property and maps its name to a subclass through the list below; when
 * the property is absent or its name is not listed, the JSON is read as
 * DefaultEmptyWithdrawalMessageTriggerGroup. Because visible is true, the property is also passed
 * on to the subtype's deserializer.
 */
@JsonTypeInfo(
  property = "type",
  include = JsonTypeInfo.As.PROPERTY,
  use = JsonTypeInfo.Id.NAME,
  visible = true,
  defaultImpl = WithdrawalMessageTriggerGroup.DefaultEmptyWithdrawalMessageTriggerGroup::class,
)
/**
 * These names are the wire values of "type". A new variant needs an entry here, a branch in
 * visit() and a method on the visitor interface.
 */
@JsonSubTypes(
  value =
    [
      JsonSubTypes.Type(
        name = "external-account",
        value = WithdrawalMessageTriggerGroup.ExternalAccountWithdrawalMessageTriggerGroup::class,
      ),
      JsonSubTypes.Type(
        name = "existing-relationship",
        value = WithdrawalMessageTriggerGroup.ExistingRelationshipWithdrawalMessageTriggerGroup::class,
      ),
      JsonSubTypes.Type(
        name = "default-empty",
        value = WithdrawalMessageTriggerGroup.DefaultEmptyWithdrawalMessageTriggerGroup::class,
      ),
    ]
)
@JsonClassDescription("")
sealed class WithdrawalMessageTriggerGroup
/**
 * Nulls.AS_EMPTY turns an explicit JSON null for the trigger list into an empty list, so the
 * property is never null after deserialization. Every subclass overrides both properties and
 * passes them up here, so the base class and the subclass report the same values.
 */
constructor(
  @JsonProperty("withdrawalTargetRank") open val withdrawalTargetRank: Int,
  @JsonProperty("withdrawalMessageTriggers")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  open val withdrawalMessageTriggers: List<WithdrawalMessageTrigger> = mutableListOf()
) {
  // Dispatches to the visitor method matching the concrete subtype; unknown subtypes go to visitDefault.
  fun <T> visit(
    visitor: WithdrawalMessageTriggerGroupVisitor<T>,
  ): T =
    when (this) {
      is DefaultEmptyWithdrawalMessageTriggerGroup ->
        visitor.visitDefault(this as WithdrawalMessageTriggerGroup)
      is ExternalAccountWithdrawalMessageTriggerGroup -> visitor.visit(this)
      is ExistingRelationshipWithdrawalMessageTriggerGroup -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }

  // T is the concrete builder itself, so chained calls on the base setters return the subclass
  // builder; the unchecked "as T" casts hold only because each subclass passes its own Builder
  // type as T. The internal constructor means builders are made only inside this module, through
  // copyToBuilder or the companion with() methods.
  abstract class Builder<T : Builder<T, V>, V : WithdrawalMessageTriggerGroup> internal constructor() {
    /**
     * Starts as null, so build() fails until a rank is set.
     */
    protected var withdrawalTargetRank: Int? = null
    /**
     * Starts as an empty list so that add calls work at once. Passing null to the setter replaces
     * it with null; after that, add calls do nothing because of the safe call, and validate()
     * rejects the builder.
     */
    protected var withdrawalMessageTriggers: MutableList<WithdrawalMessageTrigger>? = mutableListOf()

    open fun withdrawalTargetRank(withdrawalTargetRank: Int?): T =
      apply { this.withdrawalTargetRank = withdrawalTargetRank } as T

    open fun withdrawalMessageTriggers(
      withdrawalMessageTriggers: List<WithdrawalMessageTrigger>?
    ): T =
      apply {
        // toMutableList makes a copy, so later changes to the caller's list do not reach the
        // builder, and add calls do not change the caller's list.
        this.withdrawalMessageTriggers = withdrawalMessageTriggers?.toMutableList()
      } as T

    /**
     * Appends to whatever list is currently held; for example, setting [a] and then adding b and c
     * gives [a, b, c], but setting the list after adding replaces the added items.
     */
    open fun addWithdrawalMessageTriggers(vararg withdrawalMessageTriggers: WithdrawalMessageTrigger): T = apply {
        this.withdrawalMessageTriggers?.addAll(withdrawalMessageTriggers.toList())
    } as T

    /**
     * In each shown subclass, build() and buildForTesting() both run validate() and then call the
     * constructor with the same arguments.
     */
    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  // Jackson's fallback type and the "default-empty" variant; visit() routes it and any subclass of
  // it to visitDefault rather than to a typed overload. It has no companion with(), so
  // copyToBuilder is the only way to get its builder from outside this class.
  open class DefaultEmptyWithdrawalMessageTriggerGroup
  constructor(
    @JsonProperty("withdrawalTargetRank") 
    override val withdrawalTargetRank: Int,
    @JsonProperty("withdrawalMessageTriggers") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val withdrawalMessageTriggers: List<WithdrawalMessageTrigger> = mutableListOf()
  ) : WithdrawalMessageTriggerGroup(withdrawalTargetRank, withdrawalMessageTriggers) {
    // Copies both fields into a new builder; the trigger list is copied again by the setter, so
    // editing the builder leaves this instance unchanged.
    fun copyToBuilder(): DefaultEmptyWithdrawalMessageTriggerGroup.Builder =
      Builder()
        .withdrawalTargetRank(withdrawalTargetRank)
        .withdrawalMessageTriggers(withdrawalMessageTriggers)

    // V is the base type here, but build() still declares the narrower
    // DefaultEmptyWithdrawalMessageTriggerGroup return type, which Kotlin allows as a covariant
    // override.
    class Builder internal constructor() :
      WithdrawalMessageTriggerGroup.Builder<
        DefaultEmptyWithdrawalMessageTriggerGroup.Builder,
        WithdrawalMessageTriggerGroup,
      >() {
      // requireNotNull throws IllegalArgumentException with the given message; this check must
      // come first so the !! in build() cannot throw a bare NullPointerException.
      private fun validate() {
        requireNotNull(this.withdrawalTargetRank) {
          "WithdrawalMessageTriggerGroup: Required property withdrawalTargetRank is null"
        }
        requireNotNull(this.withdrawalMessageTriggers) {
          "WithdrawalMessageTriggerGroup: Required property withdrawalMessageTriggers is null"
        }
      }

      override fun build(): DefaultEmptyWithdrawalMessageTriggerGroup {
        validate()
        // The builder's own list object is handed to the constructor without a copy, so the built
        // group and the builder share it.
        return DefaultEmptyWithdrawalMessageTriggerGroup(
          withdrawalTargetRank!!,
          withdrawalMessageTriggers!!,
        )
      }

      override fun buildForTesting(): DefaultEmptyWithdrawalMessageTriggerGroup {
        validate()
        return DefaultEmptyWithdrawalMessageTriggerGroup(
          withdrawalTargetRank!!,
          withdrawalMessageTriggers!!,
        )
      }
    }
  }

  // Data class, so equals, hashCode and copy cover all six constructor properties, including the
  // overridden base ones.
  @JsonClassDescription("")
  data class ExternalAccountWithdrawalMessageTriggerGroup
  constructor(
    @JsonProperty("withdrawalTargetRank") 
    override val withdrawalTargetRank: Int,
    @JsonProperty("withdrawalMessageTriggers") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val withdrawalMessageTriggers: List<WithdrawalMessageTrigger> = mutableListOf(),
    @JsonProperty("externalAccountId") val externalAccountId: String,
    @JsonProperty("externalAccountIds") @JsonSetter(nulls = Nulls.AS_EMPTY)
    val externalAccountIds: List<String> = mutableListOf()
  ) : WithdrawalMessageTriggerGroup(withdrawalTargetRank, withdrawalMessageTriggers) {
    // Goes through the companion with(this), so every field, both lists included, is copied into a
    // fresh builder.
    fun copyToBuilder(): Builder = ExternalAccountWithdrawalMessageTriggerGroup.with(this)

    class Builder internal constructor() :
      WithdrawalMessageTriggerGroup.Builder<
        ExternalAccountWithdrawalMessageTriggerGroup.Builder,
        ExternalAccountWithdrawalMessageTriggerGroup,
      >() {
      private var externalAccountId: String? = null
      // Same rule as the base trigger list: empty at first, null only if the setter is given null,
      // and in that case add calls do nothing.
      private var externalAccountIds: MutableList<String>? = mutableListOf()

      override fun withdrawalTargetRank(
        withdrawalTargetRank: Int?,
      ): ExternalAccountWithdrawalMessageTriggerGroup.Builder =
        apply { this.withdrawalTargetRank = withdrawalTargetRank }

      override fun withdrawalMessageTriggers(
        withdrawalMessageTriggers: List<WithdrawalMessageTrigger>?,
      ): ExternalAccountWithdrawalMessageTriggerGroup.Builder =
        apply {
          this.withdrawalMessageTriggers =
            withdrawalMessageTriggers?.toMutableList()
        }

      override fun addWithdrawalMessageTriggers(
        vararg withdrawalMessageTriggers: WithdrawalMessageTrigger,
      ): ExternalAccountWithdrawalMessageTriggerGroup.Builder =
        apply { this.withdrawalMessageTriggers?.addAll(withdrawalMessageTriggers.toList()) }

      fun externalAccountId(
        externalAccountId: String?
      ): ExternalAccountWithdrawalMessageTriggerGroup.Builder =
        apply { this.externalAccountId = externalAccountId }

      fun externalAccountIds(
        externalAccountIds: List<String>?
      ): ExternalAccountWithdrawalMessageTriggerGroup.Builder =
        apply { this.externalAccountIds = externalAccountIds?.toMutableList() }

      // Example: with().addExternalAccountIds("a").externalAccountIds(listOf("b")) ends with
      // ["b"], because the setter replaces the list and does not merge.
      fun addExternalAccountIds(vararg externalAccountIds: String): Builder = apply {
          this.externalAccountIds?.addAll(externalAccountIds.toList())
      }

      // All four properties are required; the order of the checks decides which message is
      // reported when several are missing.
      private fun validate() {
        requireNotNull(this.withdrawalTargetRank) {
          "ExternalAccountWithdrawalMessageTriggerGroup: Required property withdrawalTargetRank is null"
        }
        requireNotNull(this.withdrawalMessageTriggers) {
          "ExternalAccountWithdrawalMessageTriggerGroup: Required property withdrawalMessageTriggers is null"
        }
        requireNotNull(this.externalAccountId) {
          "ExternalAccountWithdrawalMessageTriggerGroup: Required property externalAccountId is null"
        }
        requireNotNull(this.externalAccountIds) {
          "ExternalAccountWithdrawalMessageTriggerGroup: Required property externalAccountIds is null"
        }
      }

      override fun build(): ExternalAccountWithdrawalMessageTriggerGroup {
        validate()
        // Arguments are positional and must follow the constructor order: rank, triggers,
        // externalAccountId, externalAccountIds.
        return ExternalAccountWithdrawalMessageTriggerGroup(
          withdrawalTargetRank!!,
          withdrawalMessageTriggers!!,
          externalAccountId!!,
          externalAccountIds!!,
        )
      }

      override fun buildForTesting(): ExternalAccountWithdrawalMessageTriggerGroup {
        validate()
        return ExternalAccountWithdrawalMessageTriggerGroup(
          withdrawalTargetRank!!,
          withdrawalMessageTriggers!!,
          externalAccountId!!,
          externalAccountIds!!,
        )
      }
    }

    companion object {
      /**
       * A fresh builder: the rank and the id are null, and both lists are empty.
       */
      @JvmStatic
      fun with() = Builder()

      /**
       * Passing null sets every field to null, lists included, so both list setters must be called
       * before add calls or build() can succeed.
       */
      @JvmStatic
      fun with(that: ExternalAccountWithdrawalMessageTriggerGroup?) =
        Builder()
          .externalAccountId(that?.externalAccountId)
          .externalAccountIds(that?.externalAccountIds)
          .withdrawalTargetRank(that?.withdrawalTargetRank)
          .withdrawalMessageTriggers(that?.withdrawalMessageTriggers)
    }
  }

  // achRelationshipId is required; externalAccountId and routingNumber may stay null, both when
  // built and when read from JSON.
  @JsonClassDescription("")
  data class ExistingRelationshipWithdrawalMessageTriggerGroup
  constructor(
    @JsonProperty("withdrawalTargetRank") 
    override val withdrawalTargetRank: Int,
    @JsonProperty("withdrawalMessageTriggers") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val withdrawalMessageTriggers: List<WithdrawalMessageTrigger> = mutableListOf(),
    @JsonProperty("achRelationshipId") val achRelationshipId: String,
    @JsonProperty("externalAccountId") val externalAccountId: String? = null,
    @JsonProperty("externalAccountIds") @JsonSetter(nulls = Nulls.AS_EMPTY)
    val externalAccountIds: List<String> = mutableListOf(),
    @JsonProperty("routingNumber") val routingNumber: String? = null
  ) : WithdrawalMessageTriggerGroup(withdrawalTargetRank, withdrawalMessageTriggers) {
    // Copies all six fields, including null optional ones, through with(this).
    fun copyToBuilder(): Builder = ExistingRelationshipWithdrawalMessageTriggerGroup.with(this)

    class Builder internal constructor() :
      WithdrawalMessageTriggerGroup.Builder<
        ExistingRelationshipWithdrawalMessageTriggerGroup.Builder,
        ExistingRelationshipWithdrawalMessageTriggerGroup,
      >() {
      private var achRelationshipId: String? = null
      private var externalAccountId: String? = null
      // Optional, like externalAccountId above; validate() does not check either one.
      private var routingNumber: String? = null
      private var externalAccountIds: MutableList<String>? = mutableListOf()

      override fun withdrawalTargetRank(
        withdrawalTargetRank: Int?,
      ): ExistingRelationshipWithdrawalMessageTriggerGroup.Builder =
        apply { this.withdrawalTargetRank = withdrawalTargetRank }

      override fun withdrawalMessageTriggers(
        withdrawalMessageTriggers: List<WithdrawalMessageTrigger>?,
      ): ExistingRelationshipWithdrawalMessageTriggerGroup.Builder =
        apply {
          this.withdrawalMessageTriggers =
            withdrawalMessageTriggers?.toMutableList()
        }

      override fun addWithdrawalMessageTriggers(
        vararg withdrawalMessageTriggers: WithdrawalMessageTrigger,
      ): ExistingRelationshipWithdrawalMessageTriggerGroup.Builder =
        apply { this.withdrawalMessageTriggers?.addAll(withdrawalMessageTriggers.toList()) }

      fun achRelationshipId(
        achRelationshipId: String?
      ): ExistingRelationshipWithdrawalMessageTriggerGroup.Builder =
        apply { this.achRelationshipId = achRelationshipId }

      fun externalAccountId(
        externalAccountId: String?
      ): ExistingRelationshipWithdrawalMessageTriggerGroup.Builder =
        apply { this.externalAccountId = externalAccountId }

      fun externalAccountIds(
        externalAccountIds: List<String>?
      ): ExistingRelationshipWithdrawalMessageTriggerGroup.Builder =
        apply { this.externalAccountIds = externalAccountIds?.toMutableList() }

      fun addExternalAccountIds(vararg externalAccountIds: String): Builder = apply {
          this.externalAccountIds?.addAll(externalAccountIds.toList())
      }

      fun routingNumber(
        routingNumber: String?
      ): ExistingRelationshipWithdrawalMessageTriggerGroup.Builder =
        apply { this.routingNumber = routingNumber }

      // Only the four non-null constructor properties are checked; externalAccountId and
      // routingNumber pass through as they are.
      private fun validate() {
        requireNotNull(this.withdrawalTargetRank) {
          "ExistingRelationshipWithdrawalMessageTriggerGroup: Required property withdrawalTargetRank is null"
        }
        requireNotNull(this.withdrawalMessageTriggers) {
          "ExistingRelationshipWithdrawalMessageTriggerGroup: Required property withdrawalMessageTriggers is null"
        }
        requireNotNull(this.achRelationshipId) {
          "ExistingRelationshipWithdrawalMessageTriggerGroup: Required property achRelationshipId is null"
        }
        requireNotNull(this.externalAccountIds) {
          "ExistingRelationshipWithdrawalMessageTriggerGroup: Required property externalAccountIds is null"
        }
      }

      override fun build(): ExistingRelationshipWithdrawalMessageTriggerGroup {
        validate()
        // The optional fields are passed without !!, so null values reach the constructor's
        // nullable parameters unchanged.
        return ExistingRelationshipWithdrawalMessageTriggerGroup(
          withdrawalTargetRank!!,
          withdrawalMessageTriggers!!,
          achRelationshipId!!,
          externalAccountId,
          externalAccountIds!!,
          routingNumber,
        )
      }

      override fun buildForTesting(): ExistingRelationshipWithdrawalMessageTriggerGroup {
        validate()
        return ExistingRelationshipWithdrawalMessageTriggerGroup(
          withdrawalTargetRank!!,
          withdrawalMessageTriggers!!,
          achRelationshipId!!,
          externalAccountId,
          externalAccountIds!!,
          routingNumber,
        )
      }
    }

    companion object {
      @JvmStatic
      fun with() = Builder()

      /**
       * As in the other companion, a null argument leaves every field null, lists included, and
       * build() fails until the rank, the triggers, achRelationshipId and externalAccountIds are
       * set.
       */
      @JvmStatic
      fun with(that: ExistingRelationshipWithdrawalMessageTriggerGroup?) =
        Builder()
          .achRelationshipId(that?.achRelationshipId)
          .externalAccountId(that?.externalAccountId)
          .externalAccountIds(that?.externalAccountIds)
          .routingNumber(that?.routingNumber)
          .withdrawalTargetRank(that?.withdrawalTargetRank)
          .withdrawalMessageTriggers(that?.withdrawalMessageTriggers)
    }
  }

  // The overload is picked at compile time from the static type in visit(), so each typed branch
  // there must call the matching method.
  interface WithdrawalMessageTriggerGroupVisitor<T> {
    fun visit(subclassInstance: ExternalAccountWithdrawalMessageTriggerGroup): T

    fun visit(subclassInstance: ExistingRelationshipWithdrawalMessageTriggerGroup): T

    fun visitDefault(instance: WithdrawalMessageTriggerGroup): T
  }

  // Every method returns defaultSupplier.get(), and the supplier is called again on each visit;
  // subclasses override only the cases they handle.
  abstract class DefaultWithdrawalMessageTriggerGroupVisitor<T>
  constructor(private val defaultSupplier: Supplier<T>) :
    WithdrawalMessageTriggerGroupVisitor<T> {
    /**
     * Wraps a fixed value, so every unhandled case returns that same object.
     */
    constructor(defaultValue: T) : this(Supplier<T> { defaultValue })

    // Every visit throws a fresh instance of the given exception type.
    constructor(
      defaultError: Class<out RuntimeException>
    ) : this(
      Supplier<T> {
        try {
          // Class.newInstance calls the public no-argument constructor, and the new exception is
          // thrown; an exception thrown by that constructor itself passes through instead.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          // Reflection failures, such as an abstract class or a constructor that cannot be
          // reached, are rethrown wrapped in RuntimeException.
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    )

    override fun visit(
      subclassInstance: ExternalAccountWithdrawalMessageTriggerGroup,
    ): T = this.defaultSupplier.get()

    override fun visit(
      subclassInstance: ExistingRelationshipWithdrawalMessageTriggerGroup,
    ): T = this.defaultSupplier.get()

    override fun visitDefault(instance: WithdrawalMessageTriggerGroup): T = this.defaultSupplier.get()
  }
}
