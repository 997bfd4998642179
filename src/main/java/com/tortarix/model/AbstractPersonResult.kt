/*
 * Models the outcome of a person-related operation as a closed set of results. Each result carries
 * a mutable list of PersonError, and each variant holds a different payload: a nullable Boolean, a
 * PersonAsBeneficiary, a PersonAsTrustedContact, or nothing. Jackson maps the "errors" and
 * "result" properties and turns a JSON null errors value into an empty list. Callers branch on the
 * variant through visit, or extend DefaultAbstractPersonResultVisitor to handle only some
 * variants. Each variant is made through a fluent Builder, whose build requires errors to be
 * non-null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

@JsonClassDescription("")
sealed class AbstractPersonResult private constructor(@JsonProperty("errors") @JsonSetter(nulls=Nulls.AS_EMPTY) open val errors: MutableList<PersonError> = arrayListOf()) 
  {
  /**
   * DefaultEmptyAbstractPersonResult is tested first, so it and any subclass of it go to
   * visitDefault before the payload variants are checked.
   */
  public fun <T> visit(visitor: AbstractPersonResultVisitor<T>) : T = 
  if (this is DefaultEmptyAbstractPersonResult) {
    visitor.visitDefault(this)
  } else if (this is PersonAsBeneficiaryResult) {
    visitor.visit(this)
  } else if (this is PersonAsTrustedContactResult) {
    visitor.visit(this)
  } else if (this is BooleanPersonResult) {
    visitor.visit(this)
  } else {
    visitor.visitDefault(this)
  }


  /**
   * Has one method per payload variant plus visitDefault. A new variant needs a method here, a
   * branch in visit and an override in DefaultAbstractPersonResultVisitor.
   */
  public interface AbstractPersonResultVisitor<T> 
  {
    public fun visit(subclassInstance: BooleanPersonResult): T

    public fun visit(subclassInstance: PersonAsBeneficiaryResult): T

    public fun visit(subclassInstance: PersonAsTrustedContactResult): T

    public fun visitDefault(instance: AbstractPersonResult): T
  }


  /**
   * Its payload is a nullable Boolean, so a null result is distinct from false. As a data class,
   * its equality and copy cover both errors and result.
   */
  @JsonClassDescription("")
  public data class BooleanPersonResult
  public constructor(@JsonProperty("errors") @JsonSetter(nulls=Nulls.AS_EMPTY) override val errors: MutableList<PersonError> = arrayListOf(), @JsonProperty("result") public val result: Boolean? = null) : AbstractPersonResult(errors) {
    // The builder gets this instance's result and a copy of its errors, so editing the builder
    // leaves this instance unchanged.
    public fun copyToBuilder(): Builder = BooleanPersonResult.with(this)

    public class Builder() : AbstractPersonResult.Builder<Builder, BooleanPersonResult>() {
      private var result: Boolean? = null

      // The given list is copied, so later changes to the caller's list do not reach the builder.
      // Passing null clears errors and makes build fail.
      override public fun errors(errors: List<PersonError>?): Builder {
        this.errors = errors?.toMutableList()

        return this
      }

      // If errors(null) set the list to null, the added errors are dropped and build still fails.
      override public fun addErrors(vararg errors: PersonError): Builder {
        this.errors?.addAll(errors.toList())
        return this
      }

      public fun result(result: Boolean?): Builder {
        this.result = result
        return this
      }

      // errors starts as an empty list, so this check fails only after errors(null) has been
      // called, for example through with(null).
      private fun validate() {
        require(this.errors != null) {
          "BooleanPersonResult: Required property errors is null"
        }
      }

      // The result keeps the builder's own list rather than a copy, so calling addErrors on this
      // builder after build also changes that result's errors.
      override public fun build(): BooleanPersonResult {
        this.validate()

        return BooleanPersonResult(
          this.errors!!, 
          this.result
        )
      }

      override public fun buildForTesting(): BooleanPersonResult {
        this.validate()

        return BooleanPersonResult(
          this.errors!!, 
          this.result
        )
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: BooleanPersonResult?): Builder {
        val builder: Builder = Builder()
        builder
        .result(that?.result)
        .errors(that?.errors)

        return builder
      }
    }
  }

  /**
   * T is the concrete builder type, so the fluent methods return it. The unchecked cast this as T
   * holds because each subclass here passes itself as T.
   */
  public abstract class Builder<T : Builder<T, V>, V : AbstractPersonResult> 
  {
    /**
     * It starts empty rather than null, so a builder that never sets errors still builds a result
     * with no errors.
     */
    protected var errors: MutableList<PersonError>? = arrayListOf()

    public open fun errors(errors: List<PersonError>?): T {
      this.errors = errors?.toMutableList()
      return this as T
    }

    public open fun addErrors(vararg errors: PersonError): T {
      this.errors?.addAll(errors.toList())
      return this as T
    }

    public abstract fun build(): V

    public abstract fun buildForTesting(): V
  }

  /**
   * Every method returns defaultSupplier.get(), so a subclass overrides only the variants it
   * handles. The supplier runs again for each fallback call.
   */
  public abstract class DefaultAbstractPersonResultVisitor<T>(private val defaultSupplier: Supplier<T>) : AbstractPersonResultVisitor<T> {
    /**
     * Every fallback returns this same defaultValue object.
     */
    public constructor(defaultValue: T) : this(Supplier<T> { defaultValue })

    // Every unhandled case throws a new instance of the given exception type
    public constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
      // newInstance needs an accessible no-argument constructor. If reflective creation fails, the
      // failure is wrapped in a RuntimeException, so the supplier still throws an unchecked
      // exception.
      try {
        throw defaultError.newInstance()
      } catch (e: InstantiationException) {
        throw RuntimeException(e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
      }
    })

    override public fun visit(subclassInstance: BooleanPersonResult): T = 
    defaultSupplier.get()

    override public fun visit(subclassInstance: PersonAsBeneficiaryResult): T = 
    defaultSupplier.get()

    override public fun visit(subclassInstance: PersonAsTrustedContactResult): T = 
    defaultSupplier.get()

    override public fun visitDefault(instance: AbstractPersonResult): T = 
    defaultSupplier.get()
  }

  /**
   * This is the variant with no payload. Unlike the others it is open and not a data class, so it
   * uses identity equality, and visit sends any subclass of it to visitDefault.
   */
  open public class DefaultEmptyAbstractPersonResult
  constructor(@JsonProperty("errors") @JsonSetter(nulls=Nulls.AS_EMPTY) open override val errors: MutableList<PersonError> = arrayListOf()) : AbstractPersonResult(errors) {
    // There is no with() factory for this variant; errors is copied into a fresh builder here
    // instead.
    public fun copyToBuilder(): Builder = DefaultEmptyAbstractPersonResult.Builder().errors(this.errors)

    // V is declared as AbstractPersonResult, but build narrows the return type to this variant.
    public class Builder() : AbstractPersonResult.Builder<Builder, AbstractPersonResult>() {
      private fun validate() {
        require(this.errors != null) {
          "AbstractPersonResult: Required property errors is null"
        }
      }

      override public fun build(): DefaultEmptyAbstractPersonResult {
        this.validate()

        return DefaultEmptyAbstractPersonResult(
          this.errors!!
        )
      }

      override public fun buildForTesting(): DefaultEmptyAbstractPersonResult {
        this.validate()

        return DefaultEmptyAbstractPersonResult(
          this.errors!!
        )
      }
    }
  }

  /**
   * It has the same builder rules as BooleanPersonResult, with a nullable PersonAsBeneficiary as
   * the payload.
   */
  @JsonClassDescription("")
  public data class PersonAsBeneficiaryResult
  public constructor(@JsonProperty("errors") @JsonSetter(nulls=Nulls.AS_EMPTY) override val errors: MutableList<PersonError> = arrayListOf(), @JsonProperty("result") public val result: PersonAsBeneficiary? = null) : AbstractPersonResult(errors) {
    public fun copyToBuilder(): Builder = PersonAsBeneficiaryResult.with(this)

    public class Builder() : AbstractPersonResult.Builder<Builder, PersonAsBeneficiaryResult>() {
      private var result: PersonAsBeneficiary? = null

      override public fun errors(errors: List<PersonError>?): Builder {
        this.errors = errors?.toMutableList()

        return this
      }

      override public fun addErrors(vararg errors: PersonError): Builder {
        this.errors?.addAll(errors.toList())
        return this
      }

      public fun result(result: PersonAsBeneficiary?): Builder {
        this.result = result
        return this
      }

      private fun validate() {
        require(this.errors != null) {
          "PersonAsBeneficiaryResult: Required property errors is null"
        }
      }

      override public fun build(): PersonAsBeneficiaryResult {
        this.validate()

        return PersonAsBeneficiaryResult(
          this.errors!!, 
          this.result
        )
      }

      override public fun buildForTesting(): PersonAsBeneficiaryResult {
        this.validate()

        return PersonAsBeneficiaryResult(
          this.errors!!, 
          this.result
        )
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: PersonAsBeneficiaryResult?): Builder {
        val builder: Builder = Builder()
        builder
        .result(that?.result)
        .errors(that?.errors)

        return builder
      }
    }
  }

  /**
   * It has the same builder rules as BooleanPersonResult, with a nullable PersonAsTrustedContact
   * as the payload.
   */
  @JsonClassDescription("")
  public data class PersonAsTrustedContactResult
  public constructor(@JsonProperty("errors") @JsonSetter(nulls=Nulls.AS_EMPTY) override val errors: MutableList<PersonError> = arrayListOf(), @JsonProperty("result") public val result: PersonAsTrustedContact? = null) : AbstractPersonResult(errors) {
    public fun copyToBuilder(): Builder = PersonAsTrustedContactResult.with(this)

    public class Builder() : AbstractPersonResult.Builder<Builder, PersonAsTrustedContactResult>() {
      private var result: PersonAsTrustedContact? = null

      override public fun errors(errors: List<PersonError>?): Builder {
        this.errors = errors?.toMutableList()

        return this
      }

      override public fun addErrors(vararg errors: PersonError): Builder {
        this.errors?.addAll(errors.toList())
        return this
      }

      public fun result(result: PersonAsTrustedContact?): Builder {
        this.result = result
        return this
      }

      private fun validate() {
        require(this.errors != null) {
          "PersonAsTrustedContactResult: Required property errors is null"
        }
      }

      override public fun build(): PersonAsTrustedContactResult {
        this.validate()

        return PersonAsTrustedContactResult(
          this.errors!!, 
          this.result
        )
      }

      override public fun buildForTesting(): PersonAsTrustedContactResult {
        this.validate()

        return PersonAsTrustedContactResult(
          this.errors!!, 
          this.result
        )
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: PersonAsTrustedContactResult?): Builder {
        val builder: Builder = Builder()
        builder
        .result(that?.result)
        .errors(that?.errors)

        return builder
      }
    }
  }
}
