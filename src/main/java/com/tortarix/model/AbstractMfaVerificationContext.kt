/*
 * Defines a closed set of verification-context variants that Jackson reads and writes by a "type"
 * property. A missing or unmapped type falls back to the empty variant. Callers branch on the
 * variant through visit, which dispatches to a two-method visitor. The default visitor base
 * answers every case from one supplier, so subclasses override only the cases they need. Each
 * variant is made through a builder, and build checks required fields before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

/**
 * With visible = true the "type" value is not stripped during reading, so it is still available to
 * the subtype. For example, {"type":"WithdrawalMfaVerificationContext","withdrawalId":"w1"} yields
 * WithdrawalMfaVerificationContext("w1"), while a body with no "type" yields the empty variant.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = AbstractMfaVerificationContext.DefaultEmptyAbstractMfaVerificationContext::class
)
@JsonSubTypes(
  JsonSubTypes.Type(
    value = AbstractMfaVerificationContext.WithdrawalMfaVerificationContext::class,
    name = "WithdrawalMfaVerificationContext"
  ),
  JsonSubTypes.Type(
    value = AbstractMfaVerificationContext.DefaultEmptyAbstractMfaVerificationContext::class,
    name = "default-empty"
  )
)
@JsonClassDescription("")
public sealed class AbstractMfaVerificationContext {

  /**
   * The empty variant is routed to visitDefault rather than a method of its own, so visitors
   * implement only visit and visitDefault.
   */
  public fun <T> visit(visitor: `AbstractMfaVerificationContextVisitor`<T>): T = when(this) {
    is AbstractMfaVerificationContext.DefaultEmptyAbstractMfaVerificationContext -> visitor.visitDefault(this)
    is AbstractMfaVerificationContext.WithdrawalMfaVerificationContext -> visitor.visit(this)
    else -> visitor.visitDefault(this)
  }

  public interface `AbstractMfaVerificationContextVisitor`<T> {
    public fun visit(subclassInstance: AbstractMfaVerificationContext.WithdrawalMfaVerificationContext): T

    public fun visitDefault(instance: AbstractMfaVerificationContext): T
  }

  /**
   * T is the concrete builder's own type and V the type it produces; build and buildForTesting are
   * the only contract.
   */
  public abstract class `Builder`<T : Builder<T, V>, V : AbstractMfaVerificationContext> {
    public abstract fun build(): V

    public abstract fun buildForTesting(): V
  }

  public abstract class `DefaultAbstractMfaVerificationContextVisitor`<T> :
      `AbstractMfaVerificationContextVisitor`<T> {
    /**
     * The supplier is invoked on every visit call, not once, so each call gets a fresh value or a
     * fresh exception.
     */
    private val defaultSupplier: Supplier<T>

    public constructor(defaultValue: T) {
      defaultSupplier = Supplier {
        defaultValue
      }
    }

    public constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * The exception class needs an accessible no-argument constructor; reflective instantiation
     * failures are rethrown wrapped in RuntimeException.
     */
    public constructor(defaultError: Class<out RuntimeException>) {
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

    public override fun visit(subclassInstance: AbstractMfaVerificationContext.WithdrawalMfaVerificationContext): T
        = defaultSupplier.get()

    public override fun visitDefault(instance: AbstractMfaVerificationContext): T =
        defaultSupplier.get()
  }

  public open class DefaultEmptyAbstractMfaVerificationContext : AbstractMfaVerificationContext() {
    /**
     * Equality depends only on the runtime class, so any two instances of exactly this class are
     * equal, while a subclass instance is not equal to one of this class.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
  
      if (other == null || this::class != other::class) return false
  
      return true
    }
  
    /**
     * Objects.hash() with no arguments always returns 1, which matches the class-only equality.
     */
    override fun hashCode(): Int {
      return Objects.hash()
    }
  
    /**
     * The variant carries no state, so a new empty builder is a full copy.
     */
    public fun copyToBuilder(): AbstractMfaVerificationContext.DefaultEmptyAbstractMfaVerificationContext.Builder =
        Builder()
  
    public class Builder :
        AbstractMfaVerificationContext.Builder<AbstractMfaVerificationContext.DefaultEmptyAbstractMfaVerificationContext.Builder, AbstractMfaVerificationContext>()
        {
      private fun validate() {
      }
  
      public override fun build():
          AbstractMfaVerificationContext.DefaultEmptyAbstractMfaVerificationContext {
        this.validate()
        return AbstractMfaVerificationContext.DefaultEmptyAbstractMfaVerificationContext()
      }
  
      public override fun buildForTesting():
          AbstractMfaVerificationContext.DefaultEmptyAbstractMfaVerificationContext {
        this.validate()
        return AbstractMfaVerificationContext.DefaultEmptyAbstractMfaVerificationContext()
      }
    }
  }

  /**
   * Being a data class, equality and hashing come from withdrawalId alone.
   */
  @JsonClassDescription("")
  public data class WithdrawalMfaVerificationContext(
    @JsonProperty("withdrawalId")
    public val withdrawalId: String
  ) : AbstractMfaVerificationContext() {
    public fun copyToBuilder(): AbstractMfaVerificationContext.WithdrawalMfaVerificationContext.Builder =
        WithdrawalMfaVerificationContext.with(this)

    public companion object {
      @JvmStatic
      public fun with(that: AbstractMfaVerificationContext.WithdrawalMfaVerificationContext?):
          AbstractMfaVerificationContext.WithdrawalMfaVerificationContext.Builder = Builder().apply {
        withdrawalId(that?.withdrawalId)
      }

      @JvmStatic
      public fun with(): AbstractMfaVerificationContext.WithdrawalMfaVerificationContext.Builder =
          AbstractMfaVerificationContext.WithdrawalMfaVerificationContext.Builder()
    }

    public class Builder :
        AbstractMfaVerificationContext.Builder<AbstractMfaVerificationContext.WithdrawalMfaVerificationContext.Builder, AbstractMfaVerificationContext.WithdrawalMfaVerificationContext>()
        {
      /**
       * Stays null until withdrawalId is called; validate rejects a build while it is still null.
       */
      private var withdrawalId: String? = null

      public fun withdrawalId(withdrawalId: String?):
          AbstractMfaVerificationContext.WithdrawalMfaVerificationContext.Builder {
        this.withdrawalId = withdrawalId
        return this
      }

      private fun validate() {
        // require throws IllegalArgumentException carrying this message.
        require(this.withdrawalId != null) {
          "WithdrawalMfaVerificationContext: Required property withdrawalId is null" }
      }

      public override fun build():
          AbstractMfaVerificationContext.WithdrawalMfaVerificationContext {
        this.validate()
        // validate has already rejected null, so the !! cannot throw here.
        return AbstractMfaVerificationContext.WithdrawalMfaVerificationContext(withdrawalId =
            this.withdrawalId!!)
      }

      /**
       * Runs the same check and produces the same object as build.
       */
      public override fun buildForTesting():
          AbstractMfaVerificationContext.WithdrawalMfaVerificationContext {
        this.validate()
        return AbstractMfaVerificationContext.WithdrawalMfaVerificationContext(withdrawalId =
            this.withdrawalId!!)
      }
    }
  }
}
