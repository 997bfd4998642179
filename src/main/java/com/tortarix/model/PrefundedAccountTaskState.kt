/*
 * Defines the states a prefunded account task can be in, with ENUM_DEFAULT_VALUE marked as
 * Jackson's fallback for unrecognised strings when default-value reading of unknown enums is
 * enabled. Callers branch on a state through visit, which hands the constant to the matching
 * visitor method; DefaultPrefundedAccountTaskStateVisitor answers every case from one shared
 * supplier, so subclasses override only the states they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/** Represents the state of a task. */
enum class PrefundedAccountTaskState {
  /** When task is not complete. */
  INCOMPLETE,

  /** When task is in review. */
  IN_REVIEW,

  /** When task is complete. */
  COMPLETE,

  /** When unknown state appears. */
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE
  ;

  /**
   * The when has no else branch, so adding a constant stops compilation until a matching visitor
   * case exists.
   */
  fun <T> visit(visitor: PrefundedAccountTaskStateVisitor<T>): T {
    return when (this) {
      INCOMPLETE -> visitor.caseIncomplete(this)
      IN_REVIEW -> visitor.caseInReview(this)
      COMPLETE -> visitor.caseComplete(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface PrefundedAccountTaskStateVisitor<T> {

    fun caseIncomplete(`value`: PrefundedAccountTaskState): T

    fun caseInReview(`value`: PrefundedAccountTaskState): T

    fun caseComplete(`value`: PrefundedAccountTaskState): T

    fun caseEnumDefaultValue(`value`: PrefundedAccountTaskState): T
  }

  abstract class DefaultPrefundedAccountTaskStateVisitor<T> : PrefundedAccountTaskStateVisitor<T> {

    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      defaultSupplier = Supplier { -> defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each unhandled case creates a new instance of the given exception class through its
     * no-argument constructor and throws it; reflection failures are rethrown wrapped in
     * RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
          try {
            throw defaultError.newInstance()
          }
          catch(e: java.lang.InstantiationException) {
            throw RuntimeException(e)
          }
          catch(e: java.lang.IllegalAccessException) {
            throw RuntimeException(e)
          }
      }
    }

    override fun caseIncomplete(`value`: PrefundedAccountTaskState): T = defaultSupplier.get()

    override fun caseInReview(`value`: PrefundedAccountTaskState): T = defaultSupplier.get()

    override fun caseComplete(`value`: PrefundedAccountTaskState): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(`value`: PrefundedAccountTaskState): T = defaultSupplier.get()
  }
}
