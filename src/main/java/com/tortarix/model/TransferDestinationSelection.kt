/*
 * Models the destination of a transfer as a polymorphic JSON type, using the "type" property to
 * pick between two field-less subclasses and a fallback. The fallback is used for the name
 * "default-empty" and for type ids Jackson cannot map. Callers branch on the concrete kind through
 * visit with a visitor. DefaultTransferDestinationSelectionVisitor answers every case from one
 * supplier, so a subclass overrides only the cases it cares about. Each subclass has a no-field
 * Builder, and equality depends only on class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

import java.util.Objects
import java.util.function.Supplier

/**
 *  Schema representing destination of a transfer
 */
@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  defaultImpl = TransferDestinationSelection.DefaultEmptyTransferDestinationSelection::class,
  visible = true
)
@JsonSubTypes(value = [
  (JsonSubTypes.Type(name = "ManagedPortfolioDestination", value =
      TransferDestinationSelection.ManagedPortfolioDestination::class)),
  (JsonSubTypes.Type(name = "LoanRepaymentDestination", value =
      TransferDestinationSelection.LoanRepaymentDestination::class)),
  (JsonSubTypes.Type(name = "default-empty", value =
      TransferDestinationSelection.DefaultEmptyTransferDestinationSelection::class))])
sealed class TransferDestinationSelection {
  interface TransferDestinationSelectionVisitor<T> {
    fun visitDefault(instance: TransferDestinationSelection): T

    fun visit(subclassInstance: LoanRepaymentDestination): T

    fun visit(subclassInstance: ManagedPortfolioDestination): T
  }

  // DefaultEmptyTransferDestinationSelection is tested first, so it and any subclass of it go to
  // visitDefault rather than to a typed visit overload.
  fun <T> visit(visitor: TransferDestinationSelectionVisitor<T>): T {
    when (this) {
      is DefaultEmptyTransferDestinationSelection -> {
        return visitor.visitDefault(this)
      }
      is ManagedPortfolioDestination -> {
        return visitor.visit(this)
      }
      is LoanRepaymentDestination -> {
        return visitor.visit(this)
      }
      else -> {
        return visitor.visitDefault(this)
      }
    }
  }

  // T is the concrete builder type and V is the selection type it produces, so each subclass
  // declares its own build return type.
  abstract class Builder<T : Builder<T, V>, V : TransferDestinationSelection> {
    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  abstract class DefaultTransferDestinationSelectionVisitor<T> : TransferDestinationSelectionVisitor<T> {
    /**
     * Called again on every visit, so a Supplier can produce a fresh value or side effect each
     * time.
     */
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      // Every visit returns this same object.
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each visit creates a new exception through the class's no-argument constructor and throws
     * it. If reflection cannot create the exception, that failure is wrapped in RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
          try {
                          throw defaultError.newInstance() as Throwable
          } catch (e: InstantiationException) {
                          throw RuntimeException(e)
          } catch (e: IllegalAccessException) {
                          throw RuntimeException(e)
          }
      }
    }

    /**
     * All three cases return the default; subclasses override only the cases they handle.
     */
    override fun visit(subclassInstance: ManagedPortfolioDestination): T {
      return this.defaultSupplier.get()
    }

    override fun visit(subclassInstance: LoanRepaymentDestination): T {
      return this.defaultSupplier.get()
    }

    override fun visitDefault(instance: TransferDestinationSelection): T {
      return this.defaultSupplier.get()
    }
  }

  @JsonClassDescription("")
  class ManagedPortfolioDestination : TransferDestinationSelection() {
    /**
     * No fields exist, so any two ManagedPortfolioDestination instances are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return (other != null && other is ManagedPortfolioDestination)
    }

    /**
     * Objects.hash() with no arguments always returns 1, which keeps hashCode consistent with the
     * field-less equals.
     */
    override fun hashCode(): Int = Objects.hash()

    /**
     * There is no state to copy, so the result matches a fresh builder.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder :
        TransferDestinationSelection.Builder<Builder, ManagedPortfolioDestination>() {
      override fun build(): ManagedPortfolioDestination {
        validate()
        return ManagedPortfolioDestination()
      }

      override fun buildForTesting(): ManagedPortfolioDestination {
        validate()
        return ManagedPortfolioDestination()
      }

      // No fields to check.
      private fun validate() {
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: ManagedPortfolioDestination?): Builder {
        // The argument is ignored because there is nothing to copy.
        return Builder()
      }
    }
  }

  /**
   * Destination capturing payments into a Loan Repayment account
   */
  @JsonClassDescription("")
  class LoanRepaymentDestination : TransferDestinationSelection() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Uses is, so a LoanRepaymentDestination compares equal to any other instance of it.
      return (other != null && other is LoanRepaymentDestination)
    }

    override fun hashCode(): Int = Objects.hash()

    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder :
        TransferDestinationSelection.Builder<Builder, LoanRepaymentDestination>() {
      override fun build(): LoanRepaymentDestination {
        validate()
        return LoanRepaymentDestination()
      }

      override fun buildForTesting(): LoanRepaymentDestination {
        validate()
        return LoanRepaymentDestination()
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
      fun with(that: LoanRepaymentDestination?): Builder {
        return Builder()
      }
    }
  }

  // This class is open, and equals compares exact runtime classes. A subclass instance is
  // therefore not equal to a plain DefaultEmptyTransferDestinationSelection, even though both
  // reach visitDefault.
  open class DefaultEmptyTransferDestinationSelection : TransferDestinationSelection() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other != null && javaClass == other::class.java
    }

    override fun hashCode(): Int = Objects.hash()

    /**
     * No companion with() exists here, so the builder is created directly.
     */
    fun copyToBuilder(): Builder = Builder()

    /**
     * V is the base type, while build returns the narrower subclass type through a covariant
     * override.
     */
    class Builder :
        TransferDestinationSelection.Builder<Builder, TransferDestinationSelection>() {
      override fun build(): DefaultEmptyTransferDestinationSelection {
        validate()
        return DefaultEmptyTransferDestinationSelection()
      }

      override fun buildForTesting(): DefaultEmptyTransferDestinationSelection {
        validate()
        return DefaultEmptyTransferDestinationSelection()
      }

      private fun validate() {
      }
    }
  }
}
