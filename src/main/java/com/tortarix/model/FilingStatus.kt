/*
 * Lists filing statuses and routes each to its own FilingStatusVisitor method, giving callers a
 * switch the compiler forces them to keep complete. Jackson maps unrecognized JSON values to
 * ENUM_DEFAULT_VALUE. DefaultFilingStatusVisitor backs every case with one Supplier, built either
 * from a fixed value or from an exception class to throw.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class FilingStatus {
  SINGLE,
  HEAD_HOUSEHOLD,
  MARRIED_SEPARATE,
  MARRIED_JOINT,
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE; // : Deserialization-only

  /**
   * Example: MARRIED_JOINT.visit(v) calls v.caseMarriedJoint(MARRIED_JOINT) and returns its result
   * unchanged.
   */
  fun <T> visit(visitor: FilingStatusVisitor<T>): T {
    return when (this) {
        SINGLE -> visitor.caseSingle(this)
        HEAD_HOUSEHOLD -> visitor.caseHeadHousehold(this)
        MARRIED_SEPARATE -> visitor.caseMarriedSeparate(this)
        MARRIED_JOINT -> visitor.caseMarriedJoint(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
      }
  }

  interface FilingStatusVisitor<T> {
    fun caseSingle(value: FilingStatus): T

    fun caseHeadHousehold(value: FilingStatus): T

    fun caseMarriedSeparate(value: FilingStatus): T

    fun caseMarriedJoint(value: FilingStatus): T

    /**
     * Returned only if unknown value read from JSON and `ENUM_DEFAULT_VALUE` was used
     * to deserialize.
     */
    fun caseEnumDefaultValue(value: FilingStatus): T
  }

  /**
   * Subclasses override the statuses they distinguish; the rest, ENUM_DEFAULT_VALUE included, fall
   * through to the supplier, which is queried anew on each call.
   */
  abstract class DefaultFilingStatusVisitor<T>(private val defaultSupplier: Supplier<T>) : FilingStatusVisitor<T> {

    /**
     * The same defaultValue instance is returned for every unhandled case.
     */
    constructor(defaultValue: T) : this(Supplier<T> {
      defaultValue
    })

    // Reflection failures while creating the error are wrapped in a RuntimeException
    constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
      // Throws rather than returns, so visiting an unhandled status fails with a new defaultError
      // instance.
      throw try {
        defaultError.newInstance()
      } catch (e: InstantiationException) {
        RuntimeException(e)
      } catch (e: IllegalAccessException) {
        RuntimeException(e)
      }
    })

    override fun caseSingle(value: FilingStatus): T {
      return defaultSupplier.get()
    }

    override fun caseHeadHousehold(value: FilingStatus): T {
      return defaultSupplier.get()
    }

    override fun caseMarriedSeparate(value: FilingStatus): T {
      return defaultSupplier.get()
    }

    override fun caseMarriedJoint(value: FilingStatus): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: FilingStatus): T {
      return defaultSupplier.get()
    }
  }
}
