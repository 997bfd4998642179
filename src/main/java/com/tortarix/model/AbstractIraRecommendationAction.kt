/*
 * Models a recommendation action whose concrete kind Jackson picks from a "type" property, with
 * one nested subclass per kind plus a fallback kind. Each concrete kind has a fluent Builder that
 * checks required fields before it constructs. copyToBuilder and with(that) turn an instance back
 * into a builder for edits. Callers branch on the kind through visit, which routes to the matching
 * visitor overload. DefaultAbstractIraRecommendationActionVisitor lets a caller override only some
 * cases and answer the rest from one supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME
import java.util.function.Supplier

/**
 * The "type" value is matched against the names in JsonSubTypes. A missing or unlisted name falls
 * back to DefaultEmptyAbstractIraRecommendationAction through defaultImpl, as does the explicit
 * name "default-empty".
 */
@JsonClassDescription("")
@JsonTypeInfo(
  use = NAME,
  visible = true,
  property = "type",
  defaultImpl = AbstractIraRecommendationAction.DefaultEmptyAbstractIraRecommendationAction::class,
  include = As.PROPERTY
)
@JsonSubTypes(
  Type(
    name = "NoActionIraRecommendationAction",
    value = AbstractIraRecommendationAction.NoActionIraRecommendationAction::class
  ),
  Type(
    name = "AddFundsIraRecommendationAction",
    value = AbstractIraRecommendationAction.AddFundsIraRecommendationAction::class
  ),
  Type(
    name = "OpenAccountIraRecommendationAction",
    value = AbstractIraRecommendationAction.OpenAccountIraRecommendationAction::class
  ),
  Type(
    name = "default-empty",
    value = AbstractIraRecommendationAction.DefaultEmptyAbstractIraRecommendationAction::class
  )
)
/**
 * The constructor is private, so direct subclasses can only be declared inside this class.
 */
abstract class AbstractIraRecommendationAction private constructor(
  @JsonProperty("action")
  open val action: IraRecommendationAction
) {
  /**
   * DefaultEmpty is tested first, so it and any subclass of it go to visitDefault. For example,
   * JSON with type "AddFundsIraRecommendationAction" deserializes to AddFunds and reaches the
   * visit overload for AddFunds, resolved through the smart cast.
   */
  fun <T> visit(visitor: AbstractIraRecommendationActionVisitor<T>): T {
    return when (this) {
      is DefaultEmptyAbstractIraRecommendationAction -> visitor.visitDefault(this)
      is NoActionIraRecommendationAction -> visitor.visit(this)
      is AddFundsIraRecommendationAction -> visitor.visit(this)
      is OpenAccountIraRecommendationAction -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }
  }

  /**
   * Has one overload per named kind, plus visitDefault for the fallback. An implementation must
   * handle every kind.
   */
  interface AbstractIraRecommendationActionVisitor<T> {
    fun visit(subclassInstance: NoActionIraRecommendationAction): T
    fun visit(subclassInstance: AddFundsIraRecommendationAction): T
    fun visit(subclassInstance: OpenAccountIraRecommendationAction): T
    fun visitDefault(instance: AbstractIraRecommendationAction): T
  }

  /**
   * Every method returns defaultSupplier.get(), so a subclass overrides only the kinds it treats
   * differently.
   */
  abstract class DefaultAbstractIraRecommendationActionVisitor<T> :
    AbstractIraRecommendationActionVisitor<T> {
    /**
     * Called on each unhandled visit, not once at construction.
     */
    private val defaultSupplier: Supplier<T>

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Returns the same value on every unhandled visit.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * On each unhandled visit, creates and throws a new instance of defaultError through its
     * no-argument constructor. If that instantiation fails, the reflection exception is wrapped in
     * a RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (ex: InstantiationException) {
          throw RuntimeException(ex)
        } catch (ex: IllegalAccessException) {
          throw RuntimeException(ex)
        }
      }
    }

    override fun visit(subclassInstance: NoActionIraRecommendationAction) = defaultSupplier.get()

    override fun visit(subclassInstance: AddFundsIraRecommendationAction) = defaultSupplier.get()

    override fun visit(subclassInstance: OpenAccountIraRecommendationAction) = defaultSupplier.get()

    override fun visitDefault(instance: AbstractIraRecommendationAction) = defaultSupplier.get()
  }

  @JsonClassDescription("")
  data class NoActionIraRecommendationAction(
    @JsonProperty("action")
    override val action: IraRecommendationAction
  ) : AbstractIraRecommendationAction(action) {

    /**
     * Overrides action so that chained calls return this concrete Builder type.
     */
    class Builder : AbstractIraRecommendationAction.Builder<Builder, NoActionIraRecommendationAction>() {

      override fun action(action: IraRecommendationAction?) = apply { this.action = action }
      /**
       * require throws IllegalArgumentException when action is null. The !! after it depends on
       * that check having passed. buildForTesting performs the same steps.
       */
      override fun build(): NoActionIraRecommendationAction {
        validate()
        return NoActionIraRecommendationAction(action!!)
      }

      override fun buildForTesting(): NoActionIraRecommendationAction {
        validate()
        return NoActionIraRecommendationAction(action!!)
      }

      private fun validate() {
        require(action != null) { "NoActionIraRecommendationAction: Required property action is null" }
      }
    }

    /**
     * Seeds a new builder with this instance's values. Edits to the builder leave this instance
     * unchanged.
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: NoActionIraRecommendationAction?): Builder {
        return Builder()
          .action(that?.action)
      }
    }
  }

  @JsonClassDescription("")
  data class AddFundsIraRecommendationAction(
    @JsonProperty("action")
    override val action: IraRecommendationAction,
    @JsonProperty("accountId")
    val accountId: String,
    @JsonProperty("accountName")
    val accountName: String? = null
  ) : AbstractIraRecommendationAction(action) {

    class Builder : AbstractIraRecommendationAction.Builder<Builder, AddFundsIraRecommendationAction>() {
      /**
       * accountId is required by validate, while a null accountName is passed through to the
       * instance as is.
       */
      private var accountId: String? = null
      private var accountName: String? = null

      override fun action(action: IraRecommendationAction?) = apply { this.action = action }
      override fun build(): AddFundsIraRecommendationAction {
        validate()
        return AddFundsIraRecommendationAction(action!!, accountId!!, accountName)
      }

      override fun buildForTesting(): AddFundsIraRecommendationAction {
        validate()
        return AddFundsIraRecommendationAction(action!!, accountId!!, accountName)
      }

      private fun validate() {
        // action is checked before accountId, so when both are missing the message names action.
        require(action != null) { "AddFundsIraRecommendationAction: Required property action is null" }
        require(accountId != null) { "AddFundsIraRecommendationAction: Required property accountId is null" }
      }

      fun accountId(accountId: String?) = apply { this.accountId = accountId }
      fun accountName(accountName: String?) = apply { this.accountName = accountName }
    }

    fun copyToBuilder(): Builder {
      return with(this)
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: AddFundsIraRecommendationAction?): Builder {
        // Copies all three fields, so the copy builds an equal data-class instance unless it is
        // edited.
        return Builder()
          .accountId(that?.accountId)
          .accountName(that?.accountName)
          .action(that?.action)
      }
    }
  }

  @JsonClassDescription("")
  data class OpenAccountIraRecommendationAction(
    @JsonProperty("action")
    override val action: IraRecommendationAction
  ) : AbstractIraRecommendationAction(action) {

    class Builder : AbstractIraRecommendationAction.Builder<Builder, OpenAccountIraRecommendationAction>() {

      override fun action(action: IraRecommendationAction?) = apply { this.action = action }
      override fun build(): OpenAccountIraRecommendationAction {
        validate()
        return OpenAccountIraRecommendationAction(action!!)
      }

      override fun buildForTesting(): OpenAccountIraRecommendationAction {
        validate()
        return OpenAccountIraRecommendationAction(action!!)
      }

      private fun validate() {
        require(action != null) { "OpenAccountIraRecommendationAction: Required property action is null" }
      }
    }

    fun copyToBuilder(): Builder {
      return with(this)
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: OpenAccountIraRecommendationAction?): Builder {
        return Builder()
          .action(that?.action)
      }
    }
  }

  /**
   * Open, unlike the data-class kinds, so it can be extended. visit sends any such subclass to
   * visitDefault.
   */
  open class DefaultEmptyAbstractIraRecommendationAction(
    @JsonProperty("action")
    override val action: IraRecommendationAction
  ) : AbstractIraRecommendationAction(action) {

    /**
     * V is the abstract type, but build narrows its return type to DefaultEmpty. action is not
     * overridden here, so the base action() supplies chaining through its cast.
     */
    class Builder : AbstractIraRecommendationAction.Builder<Builder, AbstractIraRecommendationAction>() {

      override fun build(): DefaultEmptyAbstractIraRecommendationAction {
        validate()
        return DefaultEmptyAbstractIraRecommendationAction(action!!)
      }

      override fun buildForTesting(): DefaultEmptyAbstractIraRecommendationAction {
        validate()
        return DefaultEmptyAbstractIraRecommendationAction(action!!)
      }

      private fun validate() {
        require(action != null) { "AbstractIraRecommendationAction: Required property action is null" }
      }
    }

    /**
     * Builds the builder directly because this class has no companion with().
     */
    fun copyToBuilder(): Builder {
      return Builder()
        .action(action)
    }
  }

  /**
   * T is the concrete builder type, which lets the shared action() return the subclass builder for
   * chaining. V is the type that build returns.
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractIraRecommendationAction?> {
    protected var action: IraRecommendationAction? = null

    abstract fun build(): V
    abstract fun buildForTesting(): V

    open fun action(action: IraRecommendationAction?): T {
      this.action = action
      // This unchecked cast holds only when each subclass passes its own type as T, as every
      // builder here does.
      return this as T
    }
  }
}
