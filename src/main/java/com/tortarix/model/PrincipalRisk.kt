/*
 * Models whether a principal accepts risk as an enum with an extra fallback constant, and lets
 * callers branch on it through a visitor. visit maps each constant to exactly one visitor method.
 * The abstract default visitor answers every case from one shared supplier, so subclasses override
 * only the cases they care about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PrincipalRisk { 
  ACCEPTS_RISK, DOES_NOT_ACCEPT_RISK, 
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: PrincipalRiskVisitor<T>): T {
    return when (this) {
      ACCEPTS_RISK -> visitor.caseAcceptsRisk(this)
      DOES_NOT_ACCEPT_RISK -> visitor.caseDoesNotAcceptRisk(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface PrincipalRiskVisitor<T> {
    fun caseAcceptsRisk(value: PrincipalRisk): T

    fun caseDoesNotAcceptRisk(value: PrincipalRisk): T

    fun caseEnumDefaultValue(value: PrincipalRisk): T
  }

  abstract class DefaultPrincipalRiskVisitor<T> : PrincipalRiskVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    // Every unhandled case throws a fresh instance of the given exception type
    constructor(defaultError: Class<out RuntimeException>) {
      // Reflection failures while creating the exception, such as a missing public no-argument
      // constructor, reach the caller wrapped in RuntimeException instead of as the requested
      // type.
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

    override fun caseAcceptsRisk(value: PrincipalRisk): T = defaultSupplier.get()

    override fun caseDoesNotAcceptRisk(value: PrincipalRisk): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: PrincipalRisk): T = defaultSupplier.get()
  }
}
