/*
 * Defines a closed set of JSON response shapes for validating instrument additions to a stock
 * portfolio. Jackson picks the concrete subtype from the "type" property and falls back to the
 * default-empty case when that property is absent or names no registered subtype. Callers branch
 * on the concrete kind through visit, which hands the instance to the matching visitor method.
 * Each concrete kind has a nested Builder, started by a companion with() or by copyToBuilder(),
 * which collects values in mutable fields and checks them in validate before constructing the
 * immutable value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.Objects
import java.util.function.Supplier

@JsonClassDescription
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true, defaultImpl =
      AbstractValidateStockPortfolioIntentResponse.DefaultEmptyAbstractValidateStockPortfolioIntentResponse::class)
@JsonSubTypes(
  value = [
    JsonSubTypes.Type(value = AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse::class, name = "ValidateInstrumentListAdditionResponse"),
    JsonSubTypes.Type(value = AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse::class, name = "ValidateInstrumentAdditionResponse"),
    JsonSubTypes.Type(value = AbstractValidateStockPortfolioIntentResponse.DefaultEmptyAbstractValidateStockPortfolioIntentResponse::class, name = "default-empty")
  ])
sealed class AbstractValidateStockPortfolioIntentResponse {
  /**
   * Smart casts make each arm call the visitor overload for that exact subtype, while the empty
   * fallback is routed to visitDefault.
   */
  fun <T> visit(visitor: AbstractValidateStockPortfolioIntentResponse.AbstractValidateStockPortfolioIntentResponseVisitor<T>): T = when (this) {
    is AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse -> visitor.visit(this)
    is AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse -> visitor.visit(this)
    is AbstractValidateStockPortfolioIntentResponse.DefaultEmptyAbstractValidateStockPortfolioIntentResponse -> visitor.visitDefault(this)
    else-> visitor.visitDefault(this)
  }
  /**
   * Callers implement one method per concrete subtype plus visitDefault, so adding a subtype means
   * adding an overload here and an arm in visit.
   */
  interface AbstractValidateStockPortfolioIntentResponseVisitor<T> {
    fun visitDefault(instance: AbstractValidateStockPortfolioIntentResponse): T
    fun visit(subclassInstance: AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse): T
    fun visit(subclassInstance: AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse): T
  }
  /**
   * Answers every case from one shared supplier, so a subclass overrides only the cases it treats
   * differently and the rest yield the default.
   */
  abstract class DefaultAbstractValidateStockPortfolioIntentResponseVisitor<T>:
      AbstractValidateStockPortfolioIntentResponseVisitor<T> {
    private val defaultSupplier: Supplier<T>
    constructor(defaultValue: T) {
      // The same value object is returned on every call that is not overridden.
      defaultSupplier = Supplier { defaultValue }
    }
    constructor(defaultSupplier: Supplier<T>) {
      // The supplier is called again on each unhandled visit, so it can produce a fresh result
      // every time.
      this.defaultSupplier = defaultSupplier
    }
    constructor(defaultError: Class<out RuntimeException>) {
      // Each unhandled visit creates a new instance of the given exception class through its
      // no-argument constructor and throws it; if reflection cannot create the instance, that
      // failure is wrapped in a RuntimeException instead.
      defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        }
        catch (e: InstantiationException) {
          throw RuntimeException(e)
        }
        catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }
    override fun visit(subclassInstance: AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse): T = defaultSupplier.get()
    override fun visit(subclassInstance: AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse): T = defaultSupplier.get()
    override fun visitDefault(instance: AbstractValidateStockPortfolioIntentResponse): T = defaultSupplier.get()
  }
  @JsonClassDescription
  data class ValidateInstrumentListAdditionResponse
      constructor(
    @JsonProperty("validationErrors")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val validationErrors: List<InstrumentAdditionError> = ArrayList(),
    @JsonProperty("addedInstrumentIds")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val addedInstrumentIds: List<Long> = ArrayList()
  ):
      AbstractValidateStockPortfolioIntentResponse() {
    class Builder : AbstractValidateStockPortfolioIntentResponse.Builder<AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse.Builder, AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse>() {
      /**
       * Starting as an empty list lets addValidationErrors work without a prior call to the
       * setter.
       */
      private var validationErrors: MutableList<InstrumentAdditionError>? = ArrayList()
      private var addedInstrumentIds: MutableList<Long>? = ArrayList()
      fun validationErrors(validationErrors: List<InstrumentAdditionError>?): AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse.Builder {
        // The setter stores a mutable copy, so later changes to the caller's list do not reach the
        // builder. Passing null sets the field to null, after which add calls do nothing and build
        // fails.
        this.validationErrors = validationErrors?.toMutableList()
        return this
      }
      fun addValidationErrors(vararg validationErrors: InstrumentAdditionError): AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse.Builder {
        // The safe call skips the addition when the list was set to null, so that state is only
        // reported later by validate.
        this.validationErrors?.addAll(validationErrors.toList())
        return this
      }
      fun addedInstrumentIds(addedInstrumentIds: List<Long>?): AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse.Builder {
        this.addedInstrumentIds = addedInstrumentIds?.toMutableList()
        return this
      }
      fun addAddedInstrumentIds(vararg addedInstrumentIds: Long): AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse.Builder {
        // The vararg arrives as a primitive long array, and toList boxes each element into the
        // List<Long> the field holds.
        this.addedInstrumentIds?.addAll(addedInstrumentIds.toList())
        return this
      }
      override fun build(): AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse {
        // Running validate first turns a null list into an IllegalArgumentException with a
        // readable message before the !! assertions below could throw.
        validate()
        return AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse(
            validationErrors = this.validationErrors!!,
            addedInstrumentIds = this.addedInstrumentIds!!)
      }
      /**
       * Builds exactly as build does, including the same checks.
       */
      override fun buildForTesting(): AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse {
        validate()
        return AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse(
            validationErrors = this.validationErrors!!,
            addedInstrumentIds = this.addedInstrumentIds!!)
      }
      private fun validate() {
        require(validationErrors != null) {"ValidateInstrumentListAdditionResponse: Required property validationErrors is null"}
        require(addedInstrumentIds != null) {"ValidateInstrumentListAdditionResponse: Required property addedInstrumentIds is null"}
      }
    }
    // Starts a new builder holding copies of this instance's lists, so edits through the builder
    // leave this instance unchanged.
    fun copyToBuilder(): AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse.Builder = with(this)
    companion object {
      @JvmStatic
      fun with(): AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse.Builder = AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse.Builder()
      @JvmStatic
      fun with(that: AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse?): AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse.Builder = AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse.Builder()
        .validationErrors(that?.validationErrors)
        .addedInstrumentIds(that?.addedInstrumentIds)
    }
  }
  @JsonClassDescription
  data class ValidateInstrumentAdditionResponse
      constructor(
    @JsonProperty("validationErrors")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val validationErrors: List<InstrumentAdditionError> = ArrayList()
  ):
      AbstractValidateStockPortfolioIntentResponse() {
    class Builder : AbstractValidateStockPortfolioIntentResponse.Builder<AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse.Builder, AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse>() {
      private var validationErrors: MutableList<InstrumentAdditionError>? = ArrayList()
      fun validationErrors(validationErrors: List<InstrumentAdditionError>?): AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse.Builder {
        // A null argument leaves the field null, which makes addValidationErrors a no-op and makes
        // build throw.
        this.validationErrors = validationErrors?.toMutableList()
        return this
      }
      fun addValidationErrors(vararg validationErrors: InstrumentAdditionError): AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse.Builder {
        this.validationErrors?.addAll(validationErrors.toList())
        return this
      }
      override fun build(): AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse {
        // validate runs before the !! assertion, so a null list is reported by require with a
        // named message.
        validate()
        return AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse(
            validationErrors = this.validationErrors!!)
      }
      override fun buildForTesting(): AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse {
        validate()
        return AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse(
            validationErrors = this.validationErrors!!)
      }
      private fun validate() {
        require(validationErrors != null) {"ValidateInstrumentAdditionResponse: Required property validationErrors is null"}
      }
    }
    fun copyToBuilder(): AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse.Builder = with(this)
    companion object {
      @JvmStatic
      fun with(): AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse.Builder = AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse.Builder()
      @JvmStatic
      fun with(that: AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse?): AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse.Builder = AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse.Builder()
        .validationErrors(that?.validationErrors)
    }
  }
  // Fallback used when the "type" property names no known subtype.
  open class DefaultEmptyAbstractValidateStockPortfolioIntentResponse : AbstractValidateStockPortfolioIntentResponse() {
    /**
     * The type carries no state, so any two objects of exactly the same runtime class are equal,
     * and an instance of a subclass of this open class never equals a base instance.
     */
    override fun equals(other: Any?): Boolean = when {
      this === other -> true
      other == null -> false
      javaClass != other.javaClass -> false
      else -> true
    }
    /**
     * Objects.hash with no arguments always returns 1, which is consistent with equals treating
     * all same-class instances as equal.
     */
    override fun hashCode(): Int = Objects.hash()
    /**
     * The base Builder's product type is declared as the sealed parent, while build narrows its
     * return type to this subtype.
     */
    class Builder : AbstractValidateStockPortfolioIntentResponse.Builder<AbstractValidateStockPortfolioIntentResponse.DefaultEmptyAbstractValidateStockPortfolioIntentResponse.Builder, AbstractValidateStockPortfolioIntentResponse>() {
      override fun build(): AbstractValidateStockPortfolioIntentResponse.DefaultEmptyAbstractValidateStockPortfolioIntentResponse {
        validate()
        return AbstractValidateStockPortfolioIntentResponse.DefaultEmptyAbstractValidateStockPortfolioIntentResponse()
      }
      override fun buildForTesting(): AbstractValidateStockPortfolioIntentResponse.DefaultEmptyAbstractValidateStockPortfolioIntentResponse {
        validate()
        return AbstractValidateStockPortfolioIntentResponse.DefaultEmptyAbstractValidateStockPortfolioIntentResponse()
      }
      // There are no properties, so nothing is checked.
      private fun validate() {}
    }
    /**
     * A fresh builder is enough because there is no state to copy.
     */
    fun copyToBuilder(): AbstractValidateStockPortfolioIntentResponse.DefaultEmptyAbstractValidateStockPortfolioIntentResponse.Builder = Builder()
  }
  /**
   * T is the concrete builder type and V is the value it produces; both build methods return V, so
   * generic code can build any subtype through this type.
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractValidateStockPortfolioIntentResponse> {
    abstract fun build(): V
    abstract fun buildForTesting(): V
  }
}
