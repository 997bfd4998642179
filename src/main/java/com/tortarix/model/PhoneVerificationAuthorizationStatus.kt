/*
 * Lists the authorization statuses of a phone verification and lets callers branch on them through
 * a visitor, where visit sends each constant to its matching case method. The abstract default
 * visitor answers every case from one Supplier, so a subclass overrides only the cases it handles.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PhoneVerificationAuthorizationStatus {
  VERIFIED,
  GRANDFATHERED,
  UNVERIFIED,
  /**
   * Jackson maps unrecognised strings to this constant only when the mapper has reading unknown
   * enum values as the default enabled.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when is exhaustive, so adding a constant requires a new branch here and a new visitor
   * method.
   */
  fun <T> visit(visitor: PhoneVerificationAuthorizationStatusVisitor<T>): T = when(this) {
    VERIFIED -> visitor.caseVerified(this)
    GRANDFATHERED -> visitor.caseGrandfathered(this)
    UNVERIFIED -> visitor.caseUnverified(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  abstract class DefaultPhoneVerificationAuthorizationStatusVisitor<T> : PhoneVerificationAuthorizationStatusVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }
    /**
     * Each fallback call creates a new exception through its no-argument constructor and throws
     * it. A failure to instantiate is rethrown wrapped in RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseVerified(value: PhoneVerificationAuthorizationStatus): T = this.defaultSupplier.get()
    override fun caseGrandfathered(value: PhoneVerificationAuthorizationStatus): T = this.defaultSupplier.get()
    override fun caseUnverified(value: PhoneVerificationAuthorizationStatus): T = this.defaultSupplier.get()
    override fun caseEnumDefaultValue(value: PhoneVerificationAuthorizationStatus): T = this.defaultSupplier.get()
  }

  interface PhoneVerificationAuthorizationStatusVisitor<T> {
    fun caseVerified(value: PhoneVerificationAuthorizationStatus): T
    fun caseGrandfathered(value: PhoneVerificationAuthorizationStatus): T
    fun caseUnverified(value: PhoneVerificationAuthorizationStatus): T
    fun caseEnumDefaultValue(value: PhoneVerificationAuthorizationStatus): T
  }
}
